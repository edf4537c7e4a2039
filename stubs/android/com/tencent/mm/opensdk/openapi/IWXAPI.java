// Stand-in for the WeChat Open SDK's IWXAPI (com.tencent.mm.opensdk:wechat-sdk-android), an outside
// billing service that can't be had here. sendReq records the pay request and, as WeChat does when the
// user comes back, starts the app's <package>.wxapi.WXPayEntryActivity, whose handleIntent hands it the
// answer: cancelled by the user (-2). Only a test's own call (payNext) makes the next answer 0 (paid).
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IWXAPI {
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final List<PayReq> requests = Collections.synchronizedList(new ArrayList<PayReq>());
    private static boolean payNext;

    private final Context context;

    IWXAPI(Context context) {
        this.context = context;
    }

    public boolean registerApp(String appId) {
        return true;
    }

    public boolean sendReq(PayReq req) {
        requests.add(req);
        int errCode;
        synchronized (IWXAPI.class) {
            errCode = payNext ? BaseResp.ERR_OK : BaseResp.ERR_USER_CANCEL;
            payNext = false;
        }
        Intent intent = new Intent().setComponent(new ComponentName(context.getPackageName(),
                context.getPackageName() + ".wxapi.WXPayEntryActivity"));
        intent.putExtra(EXTRA_ERR_CODE, errCode);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    /** Hands the answer WeChat put in the intent to the handler; false when it holds none. */
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
            return false;
        }
        BaseResp resp = new BaseResp();
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ERR_COMM);
        handler.onResp(resp);
        return true;
    }

    /** The pay requests handed over so far, oldest first. */
    public static List<PayReq> requests() {
        return new ArrayList<>(requests);
    }

    /** For tests: the next pay request is paid. */
    public static synchronized void payNext() {
        payNext = true;
    }
}
