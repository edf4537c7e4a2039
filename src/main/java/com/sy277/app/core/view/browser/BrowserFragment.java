/*
 * Shows a web page in a WebView inside a fragment, with launch parameters read once from the
 * default MMKV store and then removed. onViewCreated calls doInitOnCreate, which reads the
 * parameters and then runs initViews and setH5FullScreen. initViews appends login credentials to
 * the URL and calls initWebView, which configures settings, attaches the clients, download
 * listener and script bridge, and loads stored HTML, a tenpay URL with a Referer header, or the
 * plain URL. Back presses walk the WebView history before popping the fragment; H5 game mode
 * instead calls a page-side function. Lifecycle callbacks forward pause and resume to the WebView
 * and destroy it with the fragment.
 */
package com.sy277.app.core.view.browser;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.bdtracker.ConfigStore;
import com.bytedance.bdtracker.UserInfoModel;
import com.sy277.app.R;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 描述：浏览器Fragment
 */
public final class BrowserFragment extends SupportFragment {


    /**
     * onCreateView inflates this layout, so setMLayoutResId only has an effect if it is called
     * before the view is created.
     */
    private int mLayoutResId = com.game277.btgame.R.layout.fragment_browser;
    private View mRootView;

    /**
     * Filled from MMKV in doInitOnCreate; initViews may then append username and token query
     * parameters before it is loaded.
     */
    @NotNull public String url;

    private boolean isH5;
    private String gameName;
    private String gameId;
    /**
     * Only the exact value "gash" matters: it switches the fragment to loading stored HTML instead
     * of url.
     */
    @NotNull public String gash;
    /**
     * When true, initViews leaves the URL as given and appends no credentials.
     */
    private boolean isStoreUrl;
    private boolean isGash;
    private boolean isNoPic;//是否屏蔽网络图片
    /**
     * Set only when the initial URL is a tenpay link; shouldOverrideUrlLoading then finishes the
     * activity after handing a link to another app, instead of reloading.
     */
    private boolean canClose;

    private NewJavaScriptInterface ajsi;

    /**
     * Sent as the Referer header on every tenpay load, both the initial load and links followed
     * inside the page.
     */
    private String referer = "https://pay.example";

    /**
     * With history, this also reveals the close-page button so the user can leave in one tap, then
     * steps back one page; without history it leaves the fragment.
     */
    private void actionBack() {
        if (getView().findViewById(R.id.webView) != null && ((WebView) getView().findViewById(R.id.webView)).canGoBack()) {
            if (getView().findViewById(R.id.tv_close_page) != null) {
                ((TextView) getView().findViewById(R.id.tv_close_page)).setVisibility(View.VISIBLE);
            }
            if (getView().findViewById(R.id.webView) != null) {
                ((WebView) getView().findViewById(R.id.webView)).goBack();
            }
        } else {
            pop();
        }
    }

    /**
     * 初始化View
     */
    private void initViews() {

        if (!isStoreUrl && UserInfoModel.getInstance().isLogin()) {
            UserInfoVo.DataBean userInfo = UserInfoModel.getInstance().getUserInfo();
            String userName = "";
            String token = "";
            if (userInfo != null) {
                userName = userInfo.getUsername();
                if (userName == null) {
                    userName = "";
                }
                token = userInfo.getToken();
                if (token == null) {
                    token = "";
                }
            }
            if (url.contains("?")) {
                url += "&username="
                        + Uri.encode(userName)
                        + "&token="
                        + Uri.encode(token);
            } else {
                url += "?username="
                        + Uri.encode(userName)
                        + "&token="
                        + Uri.encode(token);
            }
        }

        // This early title comes from the stored game name; onReceivedTitle later replaces it with
        // the page's own title.
        if (this.isH5) {
            setTitle(gameName);
        }
        initWebView();

        // Close always pops the fragment, whatever the WebView history holds.
        getView().findViewById(R.id.tv_close_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        getView().findViewById(R.id.ic_actionbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionBack();
            }
        });
    }

    /**
     * 初始化WebView
     */
    @SuppressLint("JavascriptInterface")
    private void initWebView() {

        ((WebView) getView().findViewById(R.id.webView)).setDrawingCacheEnabled(true);
        ((WebView) getView().findViewById(R.id.webView)).setWebChromeClient(new GameWebChromeClient());
        ((WebView) getView().findViewById(R.id.webView)).setWebViewClient(new MyWebViewClient());
        ((WebView) getView().findViewById(R.id.webView)).setDownloadListener(new MyWebViewDownLoadListener());
        ((WebView) getView().findViewById(R.id.webView)).getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ((WebView) getView().findViewById(R.id.webView)).getSettings().setUseWideViewPort(true);
        ((WebView) getView().findViewById(R.id.webView)).getSettings().setLoadWithOverviewMode(true);
        // Mixed-content mode is only set from Lollipop on, where the setting exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((WebView) getView().findViewById(R.id.webView)).getSettings().setMixedContentMode
                    (WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //webSettings的设置
        WebSettings webSettings = ((WebView) getView().findViewById(R.id.webView)).getSettings();
        webSettings.setJavaScriptEnabled(true);
        // With isNoPic true, network images are not fetched; local and inline images still show.
        webSettings.setBlockNetworkImage(isNoPic);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true); // 开启 DOM storageAPI 功能
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);
        }
        // The bridge is added before any load so page scripts can find it on the first page.
        ajsi = new NewJavaScriptInterface(this, _mActivity, (WebView) getView().findViewById(R.id.webView));
        ((WebView) getView().findViewById(R.id.webView)).addJavascriptInterface(ajsi, ajsi.getInterface());


        // In gash mode the HTML stored under "gash" in ConfigStore is loaded with no base URL, and
        // the method returns before url is read, which is why doInitOnCreate allows an empty url
        // here.
        if (isGash) {
            ConfigStore config = ConfigStore.get(_mActivity);
            String gash = config.getString("gash");
            ((WebView) getView().findViewById(R.id.webView)).loadDataWithBaseURL(null, gash, "text/html", "utf-8", null);
            return;
        }
        // A tenpay start page needs the Referer header and marks the fragment as closable after
        // handing off to another app.
        if (url.contains("https://wx.tenpay.com")) { //微信快捷支付
            canClose = true;
            Map<String, String> extraHeaders = new HashMap<String, String>();
            extraHeaders.put("Referer", referer); //HTTP头协议中的Referer
            if (getView().findViewById(R.id.webView) != null) {
                ((WebView) getView().findViewById(R.id.webView)).loadUrl(url, extraHeaders);
            }
            return;
        }
        ((WebView) getView().findViewById(R.id.webView)).loadUrl(url);
    }

    /**
     * Runs after initViews, so ajsi already exists in every path that reaches it; outside H5 mode
     * it does nothing.
     */
    private void setH5FullScreen() {
        if (isH5) {
            getView().findViewById(R.id.ll_toolbar).setVisibility(View.GONE);
            if (ajsi != null) {
                ajsi.setGameid(gameId);
            }
        }
    }

    /**
     * Shows the progress bar with the current value while loading is below 100 and hides it at
     * 100.
     */
    private final class GameWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (getView().findViewById(R.id.progress) != null) {
                if (newProgress < 100) {
                    if (getView().findViewById(R.id.progress) != null) {
                        ((ProgressBar) getView().findViewById(R.id.progress)).setVisibility(View.VISIBLE);
                    }
                    if (getView().findViewById(R.id.progress) != null) {
                        ((ProgressBar) getView().findViewById(R.id.progress)).setProgress(newProgress);
                    }
                }
                if (newProgress == 100) {
                    if (getView().findViewById(R.id.progress) != null) {
                        ((ProgressBar) getView().findViewById(R.id.progress)).setVisibility(View.GONE);
                    }
                }
            }

            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            setTitle(title);
        }

    }

    private void setTitle(String title) {
        if (getView().findViewById(R.id.ic_actionbar_title) != null) {
            ((TextView) getView().findViewById(R.id.ic_actionbar_title)).setText(title);
        }
    }

    /**
     * Downloads are not saved here; the URL goes to whatever app handles ACTION_VIEW for it, and
     * startActivity throws if no such app exists.
     */
    private final class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    final class MyWebViewClient extends WebViewClient {

        /**
         * Any certificate error cancels that load, so the page is not shown.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            if (handler != null) {
                handler.cancel();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                String link = url != null ? url : "";
                if (link.contains("https://wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", referer);
                    if (view != null) {
                        view.loadUrl(link, extraHeaders);
                    }
                    return true;
                }
                // 非 http(s) 协议的链接交给外部应用打开
                if (!link.startsWith("http")
                        && link.contains("://")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    // If no app handles the link, true is still returned so the WebView does not
                    // try to load the foreign scheme itself.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        return true;
                    }
                    // After the hand-off, a tenpay flow closes the whole activity; otherwise the
                    // page reloads 2000 ms later, with null checks because the view may be gone by
                    // then.
                    if (canClose) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    } else {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getView() != null && getView().findViewById(R.id.webView) != null) {
                                    ((WebView) getView().findViewById(R.id.webView)).reload();
                                }
                            }
                        }, 2000);
                    }
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Reloads on every resume, so returning from an external app shows the page's current state;
     * the first resume also reloads the load just started.
     */
    @Override
    public void onResume() {
        if (getView().findViewById(R.id.webView) != null) {
            ((WebView) getView().findViewById(R.id.webView)).onResume();
            ((WebView) getView().findViewById(R.id.webView)).reload();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getView().findViewById(R.id.webView) != null) {
            ((WebView) getView().findViewById(R.id.webView)).onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Uses mRootView because the fragment's view may already be detached by the time onDestroy
     * runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放资源
        if (mRootView.findViewById(R.id.webView) != null) {
            ((WebView) mRootView.findViewById(R.id.webView)).destroy();
        }
    }

    /**
     * In H5 mode the page's backfatherpage() is called and default back handling still runs;
     * otherwise actionBack handles it and the press is consumed.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (isH5) {
            if (getView().findViewById(R.id.webView) != null) {
                ((WebView) getView().findViewById(R.id.webView)).loadUrl("javascript:backfatherpage()");
            }
            return super.onBackPressedSupport();
        }
        actionBack();
        return true;
    }

    /**
     * Keys are removed right after reading, so a later launch without fresh values sees defaults.
     * An empty url without gash mode pops the fragment before any view setup.
     */
    public void doInitOnCreate() {
        url = MMKV.defaultMMKV().decodeString("BROWSER_URL", "");
        isH5 = MMKV.defaultMMKV().decodeBool("BROWSER_IS_H5_GAME", false);
        isNoPic = MMKV.defaultMMKV().decodeBool("BROWSER_NO_PIC", false);
        gameName = MMKV.defaultMMKV().decodeString("BROWSER_GAME_NAME", "");
        gameId = MMKV.defaultMMKV().decodeString("BROWSER_GAME_ID", "");
        gash = MMKV.defaultMMKV().decodeString("BROWSER_GASH", "");
        isStoreUrl = MMKV.defaultMMKV().decodeBool("BROWSER_STORE", false);
        MMKV.defaultMMKV().removeValuesForKeys(new String[]{
                "BROWSER_URL",
                "BROWSER_IS_H5_GAME",
                "BROWSER_GAME_NAME",
                "BROWSER_GAME_ID",
                "BROWSER_STORE",
                "BROWSER_GASH",
                "BROWSER_NO_PIC"
        });
        if (gash.equals("gash")) {
            isGash = true;
        } else if (TextUtils.isEmpty(url)) {
            pop();
            return;
        }
        initViews();
        setH5FullScreen();
    }

    public View getMRootView() {
        return mRootView;
    }

    public void setMRootView(View mRootView) {
        this.mRootView = mRootView;
    }

    public int getMLayoutResId() {
        return mLayoutResId;
    }

    public void setMLayoutResId(int mLayoutResId) {
        this.mLayoutResId = mLayoutResId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGash() {
        return gash;
    }

    public void setGash(String gash) {
        this.gash = gash;
    }

    public boolean isNoPic() {
        return isNoPic;
    }

    public void setNoPic(boolean noPic) {
        isNoPic = noPic;
    }

    public boolean isGash() {
        return isGash;
    }

    public void setGash(boolean gash) {
        isGash = gash;
    }

    public boolean isStoreUrl() {
        return isStoreUrl;
    }

    public void setStoreUrl(boolean storeUrl) {
        isStoreUrl = storeUrl;
    }

    /**
     * Inflated without a parent; the fragment framework attaches the returned view.
     */
    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(mLayoutResId, null, false);
        return mRootView;
    }

    /**
     * Initialization errors are printed and reported through MobclickAgent instead of crashing,
     * leaving the fragment showing an unconfigured view.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            doInitOnCreate();
        } catch (Exception e) {
            e.printStackTrace();
            MobclickAgent.reportError(_mActivity, e);
        }
    }
}
