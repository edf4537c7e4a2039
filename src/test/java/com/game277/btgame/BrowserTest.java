package com.game277.btgame;

import static com.game277.btgame.run.AppDriver.nextStarted;
import static com.game277.btgame.run.AppDriver.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bytedance.bdtracker.UserInfoModel;
import com.game277.stub.StubServer;
import com.google.gson.Gson;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.browser.NewJavaScriptInterface;
import com.sy277.app.core.view.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The in-app browser (BrowserActivity + BrowserFragment), its JS bridge, and customer service. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    private String page;

    @Before
    public void setUp() throws Exception {
        UserInfoModel.getInstance().j();
        page = "http://127.0.0.1:" + StubServer.start() + "/files/splash_ad.html";
    }

    @After
    public void tearDown() {
        UserInfoModel.getInstance().j();
        StubServer.stop();
    }

    /** MainActivity with a jump of type "url" (as the splash image hands over) opens the page. */
    private BrowserActivity openFromMain(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("splash_jump", "{\"page_type\":\"url\",\"param\":{\"target_url\":\"" + url + "\"}}");
        open(intent);
        return open(nextStarted());
    }

    private static WebView webView(BrowserActivity browser) {
        return browser.findViewById(R.id.webView);
    }

    @Test
    public void pageLoadsWithTokenAndCloses() {
        UserInfoVo.DataBean user = new Gson().fromJson(StubServer.login("alice"), UserInfoVo.DataBean.class);
        UserInfoModel.getInstance().login(user);
        BrowserActivity browser = openFromMain(page);
        assertEquals(page + "?username=alice&token=" + user.getToken(), shadowOf(webView(browser)).getLastLoadedUrl());

        // With history, back goes back in the page and offers "close"; close leaves the browser.
        shadowOf(webView(browser)).setCanGoBack(true);
        browser.findViewById(R.id.ic_actionbar_back).performClick();
        assertEquals(1, shadowOf(webView(browser)).getGoBackInvocations());
        assertEquals(View.VISIBLE, browser.findViewById(R.id.tv_close_page).getVisibility());
        browser.findViewById(R.id.tv_close_page).performClick();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void emptyUrlCloses() {
        BrowserActivity browser = openFromMain("");
        assertTrue(browser.isFinishing());
    }

    /** A type-3 game's "play": full screen over http, the game's name, back asks the page first. */
    @Test
    public void h5GameMode() {
        MainActivity main = open(MainActivity.class);
        BrowserActivity.newInstance(main, page.replace("http:", "https:"), true, "三国H5", "7");
        ActivityController<BrowserActivity> controller = Robolectric.buildActivity(BrowserActivity.class, nextStarted()).setup();
        BrowserActivity browser = controller.get();
        assertEquals(page, shadowOf(webView(browser)).getLastLoadedUrl());
        assertEquals(View.GONE, browser.findViewById(R.id.ll_toolbar).getVisibility());
        assertEquals("三国H5", ((TextView) browser.findViewById(R.id.ic_actionbar_title)).getText().toString());

        browser.onBackPressed();
        assertEquals("javascript:backfatherpage()", shadowOf(webView(browser)).getLastLoadedUrl());
        assertTrue(browser.isFinishing());
        controller.pause().stop().destroy();
    }

    /** The page's calls: JumpAppAction opens the page its jump names, h5Goback closes the browser. */
    @Test
    public void jsBridge() {
        BrowserActivity browser = openFromMain(page);
        NewJavaScriptInterface bridge = (NewJavaScriptInterface) shadowOf(webView(browser)).getJavascriptInterface("sdkcall");
        bridge.JumpAppAction("{\"page_type\":\"url\",\"param\":{\"target_url\":\"" + page + "#next\"}}");
        com.game277.btgame.run.AppDriver.idle();
        assertEquals(page + "#next", nextStarted().getStringExtra("url"));
        bridge.h5Goback();
        assertTrue(browser.isFinishing());
    }
}
