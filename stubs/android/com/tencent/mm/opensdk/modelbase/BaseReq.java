// Stand-in for the WeChat Open SDK's request (com.tencent.mm.opensdk:wechat-sdk-android), handed to a
// result handler's onReq.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
