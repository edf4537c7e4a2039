/*
 * Drives BrowserActivity through Robolectric while a StubServer runs for each test, serving the
 * test page and the login data. Each test logs out before and after, so the shared UserInfoModel
 * singleton starts every test logged out. openFromMain repeats the splash hand-over: MainActivity
 * receives a splash_jump JSON of type url and starts the browser, and that started Intent is then
 * opened. The customer-service tests call KefuUtils.toKefu and read the opened chats, either
 * directly or after the permission dialog.
 */
package com.game277.btgame;

import static com.game277.btgame.run.AppDriver.answerPermissions;
import static com.game277.btgame.run.AppDriver.nextStarted;
import static com.game277.btgame.run.AppDriver.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bytedance.bdtracker.UserInfoModel;
import com.game277.btgame.run.AppDriver;
import com.alipay.sdk.app.PayTask;
import com.game277.stub.StubServer;
import com.qk.plugin.customservice.CustomServiceBean;
import com.qk.plugin.customservice.a;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.google.gson.Gson;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.browser.NewJavaScriptInterface;
import com.sy277.app.core.view.kefu.KefuUtils;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The in-app browser (BrowserActivity + BrowserFragment), its JS bridge, and customer service. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    /**
     * Address of splash_ad.html on the StubServer, rebuilt in setUp from the port that
     * StubServer.start returns, so it is only valid after the server has started.
     */
    private String page;

    @Before
    public void setUp() throws Exception {
        UserInfoModel.getInstance().logout();
        page = "http://127.0.0.1:" + StubServer.start() + "/files/splash_ad.html";
    }

    @After
    public void tearDown() {
        UserInfoModel.getInstance().logout();
        StubServer.stop();
    }

    /** MainActivity with a jump of type "url" (as the splash image hands over) opens the page. */
    private BrowserActivity openFromMain(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // The JSON is built by string concatenation, so url must not contain a double quote or a
        // backslash; an empty url yields an empty target_url, which emptyUrlCloses relies on.
        intent.putExtra("splash_jump", "{\"page_type\":\"url\",\"param\":{\"target_url\":\"" + url + "\"}}");
        // The order matters: MainActivity has to handle the extra before its started Intent
        // exists, and only then does nextStarted hand that Intent to the second open, which runs
        // the browser.
        open(intent);
        return open(nextStarted());
    }

    private static WebView webView(BrowserActivity browser) {
        return browser.findViewById(R.id.webView);
    }

    @Test
    public void pageLoadsWithTokenAndCloses() {
        // StubServer.login returns a user JSON for the given name; logging that user in makes the
        // browser append username and token query parameters, giving for example the page URL plus
        // ?username=alice&token= and the token.
        UserInfoVo.DataBean user = new Gson().fromJson(StubServer.login("alice"), UserInfoVo.DataBean.class);
        UserInfoModel.getInstance().login(user);
        BrowserActivity browser = openFromMain(page);
        assertEquals(page + "?username=alice&token=" + user.getToken(), shadowOf(webView(browser)).getLastLoadedUrl());

        // With history, back goes back in the page and offers "close"; close leaves the browser.
        shadowOf(webView(browser)).setCanGoBack(true);
        // With setCanGoBack true, the back button calls goBack once instead of finishing and makes
        // the close link visible.
        browser.findViewById(R.id.ic_actionbar_back).performClick();
        assertEquals(1, shadowOf(webView(browser)).getGoBackInvocations());
        assertEquals(View.VISIBLE, browser.findViewById(R.id.tv_close_page).getVisibility());
        browser.findViewById(R.id.tv_close_page).performClick();
        // idle flushes pending main-thread work so the effect of the close click is in place
        // before isFinishing is read.
        AppDriver.idle();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void emptyUrlCloses() {
        // An empty target_url leaves nothing to load, and the browser finishes itself at once.
        BrowserActivity browser = openFromMain("");
        assertTrue(browser.isFinishing());
    }

    /** A type-3 game's "play": full screen at the address given (https stays https), the game's name, back asks the page first. */
    @Test
    public void h5GameMode() {
        MainActivity main = open(MainActivity.class);
        // newInstance only starts the browser from main; the Intent is built into a controller by
        // hand so the test can pause, stop and destroy the activity at the end.
        BrowserActivity.newInstance(main, page.replace("http:", "https:"), true, "三国H5", "7");
        ActivityController<BrowserActivity> controller = Robolectric.buildActivity(BrowserActivity.class, nextStarted()).setup();
        BrowserActivity browser = controller.get();
        // The https form of the page is loaded unchanged, so the scheme is not rewritten in this
        // mode.
        assertEquals(page.replace("http:", "https:"), shadowOf(webView(browser)).getLastLoadedUrl());
        assertEquals(View.GONE, browser.findViewById(R.id.ll_toolbar).getVisibility());
        assertEquals("三国H5", ((TextView) browser.findViewById(R.id.ic_actionbar_title)).getText().toString());

        browser.onBackPressed();
        // One back press first loads the page's backfatherpage script and also finishes the
        // activity.
        assertEquals("javascript:backfatherpage()", shadowOf(webView(browser)).getLastLoadedUrl());
        assertTrue(browser.isFinishing());
        controller.pause().stop().destroy();
    }

    /**
     * The page's calls: JumpAppAction opens the page its jump names; aliPay and wxPay hand the order to
     * Alipay / WeChat (who answer "cancelled") and the page hears it through backtogame; h5Goback closes.
     */
    @Test
    public void jsBridge() {
        BrowserActivity browser = openFromMain(page);
        WebView webView = webView(browser);
        // The bridge is fetched by the name sdkcall it was registered under on the WebView; the
        // calls below go straight to its Java methods, as the page's script would.
        NewJavaScriptInterface bridge = (NewJavaScriptInterface) shadowOf(webView).getJavascriptInterface("sdkcall");
        bridge.JumpAppAction("{\"page_type\":\"url\",\"param\":{\"target_url\":\"" + page + "#next\"}}");
        AppDriver.idle();
        // A url jump starts a new browser whose url extra is the target, here the page with #next
        // appended.
        assertEquals(page + "#next", nextStarted().getStringExtra("url"));

        bridge.aliPay("{\"state\":\"ok\",\"data\":{\"out_trade_no\":\"h5-1\",\"version\":\"v2\",\"pay_str\":\"order=h5-1\"}}");
        // The Alipay answer arrives off the main thread, so await polls until the WebView's last
        // load is a backtogame call before its JSON is checked for status 3.
        assertTrue(AppDriver.await(() -> shadowOf(webView).getLastLoadedUrl().startsWith("javascript:backtogame(")));
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("\"status\":3"));
        // PayTask.orders records every pay string handed to it; the last one must be the pay_str
        // from the page's JSON.
        assertEquals("order=h5-1", PayTask.orders().get(PayTask.orders().size() - 1));

        bridge.wxPay("{\"state\":\"ok\",\"data\":{\"out_trade_no\":\"h5-2\",\"appid\":\"wx277\",\"prepayid\":\"p2\"}}");
        open(nextStarted());   // WeChat comes back to the app's WXPayEntryActivity
        // After WXPayEntryActivity runs the answer is already loaded, so no await is needed; the
        // exact string also pins the JSON field order.
        assertEquals("javascript:backtogame('{\"status\":3,\"message\":\"CANCEL\",\"type\":3}')", shadowOf(webView).getLastLoadedUrl());
        // IWXAPI.requests records the pay requests sent; the prepayid from the page's JSON has to
        // reach the latest request's prepayId.
        assertEquals("p2", IWXAPI.requests().get(IWXAPI.requests().size() - 1).prepayId);

        bridge.h5Goback();
        assertTrue(browser.isFinishing());
    }

    // ---- customer service ----

    private static final String[] KEFU_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Returns the last element of the opened-chat list from a.d(), or null when the list is empty.
     */
    private static CustomServiceBean lastChat() {
        List<CustomServiceBean> chats = a.d().getOpenedChats();
        return chats.isEmpty() ? null : chats.get(chats.size() - 1);
    }

    /** The review edition's main screen sets the plugin up; with the permissions the chat opens with the user's data. */
    @Test
    public void kefuOpensWithTheUsersData() {
        UserInfoModel.getInstance().login(new Gson().fromJson(StubServer.login("alice"), UserInfoVo.DataBean.class));
        AuditMainActivity audit = open(AuditMainActivity.class);
        // Opening AuditMainActivity alone has to initialise the plugin, which the service key read
        // back from its init bean confirms.
        assertEquals("YOUR_CUSTOM_SERVICE_KEY", a.d().getInitBean().getServiceKey());
        // Granting all three permissions up front lets toKefu open the chat directly, without the
        // request activity that the next test goes through.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(KEFU_PERMISSIONS);
        KefuUtils.INSTANCE.toKefu(audit, false);
        // The display name is the username followed by a value in parentheses, and the uid comes
        // from the same logged-in user's data.
        assertEquals("alice(50.0)", lastChat().getDisplayName());
        assertEquals("1001", lastChat().getUid());
    }

    /** Refused permissions: the dialog offers "ignore" (the chat opens anyway) and "go to settings". */
    @Test
    public void kefuWithoutPermissionsAsks() {
        MainActivity main = open(MainActivity.class);
        // The chat count is taken before the call, so the check after ignore is relative and holds
        // whatever chats earlier calls left in the list.
        int chats = a.d().getOpenedChats().size();
        KefuUtils.INSTANCE.toKefu(main, false);
        // Without granted permissions, toKefu starts a request activity; answering it with two
        // false arguments refuses the request, and the explanation dialog follows.
        Activity request = open(nextStarted());
        answerPermissions(request, false, false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("客服功能需要相机和存储权限，是否前往开启？", text(dialog.getWindow().getDecorView(), "客服功能需要相机和存储权限，是否前往开启？").getText().toString());
        text(dialog.getWindow().getDecorView(), "忽略").performClick();
        // Ignore still opens exactly one chat.
        assertEquals(chats + 1, a.d().getOpenedChats().size());

        AppDriver.settingsApp();
        KefuUtils.INSTANCE.toKefu(main, false);
        answerPermissions(open(nextStarted()), false, false);
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "前往开启").performClick();
        // The go-to-settings button starts the application details settings screen.
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }

    /** The visible TextView showing exactly that text. */
    private static TextView text(View view, String text) {
        // Depth-first search from view: a TextView matches only on its exact text, a group's
        // children are tried in index order, the first match wins, and null comes back when
        // nothing matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The login page's "forgot password" opens the chat as a guest who forgot the password. */
    @Test
    public void kefuFromLoginForgotPassword() {
        // The permissions are granted first, so forgot password opens the chat directly instead of
        // starting a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(KEFU_PERMISSIONS);
        LoginActivity login = open(LoginActivity.class);
        login.findViewById(R.id.btn_forget_password).performClick();
        assertEquals("忘记密码", lastChat().getDisplayName());
        // As a guest, the chat gets the forgot-password label as its display name and "1" as its
        // balance.
        assertEquals("1", lastChat().getBalance());
    }
}
