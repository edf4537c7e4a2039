// Stand-in for the WeChat Open SDK's factory (com.tencent.mm.opensdk:wechat-sdk-android), an outside
// billing service: see IWXAPI.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI(context);
    }
}
