// Stand-in for the WeChat Open SDK's result handler (com.tencent.mm.opensdk:wechat-sdk-android).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onResp(BaseResp resp);
}
