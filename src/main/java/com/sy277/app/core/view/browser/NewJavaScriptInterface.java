package com.sy277.app.core.view.browser;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.sy277.app.core.AppJumpHelper;

/**
 * The JS bridge BrowserFragment adds to its WebView under getInterface() ("sdkcall").
 * The first commit's JavaScriptInterface is the same bridge with the pay calls; it is not in the
 * build until the pay stand-ins are, and then this class becomes a subclass of it (one bridge).
 */
public class NewJavaScriptInterface {

    private final Activity mActivity;
    private String gameid;

    public NewJavaScriptInterface(BrowserFragment fragment, Activity activity, WebView webView) {
        this.mActivity = activity;
    }

    /**
     * 跳转应用页面
     */
    @JavascriptInterface
    public void JumpAppAction(final String url) {
        mActivity.runOnUiThread(() -> new AppJumpHelper(mActivity).jump(url));
    }

    @JavascriptInterface
    public String getInterface() {
        return "sdkcall";
    }

    @JavascriptInterface
    public void h5Goback() {
        mActivity.finish();
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }
}
