// Stand-in for the WeChat Open SDK's response (com.tencent.mm.opensdk:wechat-sdk-android): errCode
// 0 paid, -1 failed, -2 cancelled by the user.
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    public static final int ERR_OK = 0;
    public static final int ERR_COMM = -1;
    public static final int ERR_USER_CANCEL = -2;

    public int errCode;
    public String errStr;
}
