// Stand-in for the WeChat Open SDK's pay request (com.tencent.mm.opensdk:wechat-sdk-android), part of
// an outside billing service; see IWXAPI for what the stand-in does with it.
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
