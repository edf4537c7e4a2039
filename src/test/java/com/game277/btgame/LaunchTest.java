/*
 * Drives the app's launch from SplashActivity through the AppDriver helpers, which open
 * activities, advance the app's clock, wait for conditions, answer permission requests and read
 * started intents. StubServer answers the launch's requests, and tests change its answers through
 * SplashApi.settings() before launching. The launch runs from the consent dialog to the permission
 * dialog, the network check, the splash countdown and the edition choice, ending in MainActivity
 * or AuditMainActivity. The consent flag in MMKV and the granted permissions persist, and
 * consentedAndGranted sets both so a test can skip those dialogs. Time in the app moves only as
 * advance or await move it, which keeps countdown checks exact.
 */
package com.game277.btgame;

import static com.game277.btgame.run.AppDriver.advance;
import static com.game277.btgame.run.AppDriver.answerPermissions;
import static com.game277.btgame.run.AppDriver.asksPermissions;
import static com.game277.btgame.run.AppDriver.await;
import static com.game277.btgame.run.AppDriver.nextStarted;
import static com.game277.btgame.run.AppDriver.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.bdtracker.WechatSwitch;
import com.bytedance.bdtracker.ConfigStore;
import com.bytedance.bdtracker.AppSettings;
import com.bytedance.bdtracker.EventKeys;
import com.game277.btgame.run.DeviceSession;
import com.game277.stub.SplashApi;
import com.game277.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.mvvm.event.LiveBus;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.appstore.coin.CoinMainActivity;
import com.sy277.app.appstore.deal.DealActivity;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.community.task.TaskCenterFragment;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.splash.AppStyleHelper;
import com.sy277.app.core.view.splash.SplashActivity;
import com.sy277.app1.core.view.main.NewMainGamePageFragment;
import com.sy277.app1.view.RankFragment;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Permission;

/** The launch from SplashActivity: consent, permissions, network check, splash, edition, MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The three permissions that consentedAndGranted grants.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    /**
     * The local port StubServer listens on, used to build the URLs of the served pages.
     */
    private int port;

    @Before
    public void setUp() throws Exception {
        // Clearing SPLASH_DATA on the LiveBus makes each test start without a splash answer held
        // from an earlier launch.
        port = StubServer.start();
        LiveBus.getDefault().clear(EventKeys.SPLASH_DATA, null);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static SplashActivity launch() {
        return open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /** An earlier launch was consented to and granted the permissions. */
    private static void consentedAndGranted() {
        // This is the same consent flag that the consent tests read back after the agree and exit
        // buttons.
        MMKV.defaultMMKV().encode("APP_FIRST_USER_PRIVACY_POLICY", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null once the latest dialog is dismissed. Callers that dereference it straight
        // away expect a dialog to be showing.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void clickSpan(TextView view, String text) {
        Spanned spanned = (Spanned) view.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            // Compares the exact text each span covers, and calls onClick directly on the first
            // match instead of simulating a touch.
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(text)) {
                span.onClick(view);
                return;
            }
        }
        fail("no link " + text);
    }

    /** Lets the app's clock run in steps until it starts an activity. */
    private static Intent awaitStarted() {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] started = new Intent[1];
        assertTrue(await(() -> {
            // Each try moves the app's clock 200 ms, then checks the queue. await must report
            // success, or the assertion fails.
            advance(200);
            started[0] = nextStarted();
            return started[0] != null;
        }));
        return started[0];
    }

    private static String className(Intent intent) {
        // Works only on explicit intents, which carry a component.
        return intent.getComponent().getClassName();
    }

    private static Fragment page(MainActivity main, Class<? extends Fragment> type) {
        // Returns the first fragment of the type among those the activity's fragment manager
        // holds, whether shown or hidden.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static TextView counter(SplashActivity splash) {
        return splash.findViewById(R.id.tv_count_down);
    }

    // ---- privacy consent ----

    @Test
    public void consentGoesOnAndIsNotAskedAgain() {
        SplashActivity splash = launch();
        Dialog consent = shownDialog();
        // The dialog's body must carry exactly three clickable links.
        assertEquals("用户协议与隐私政策", ((TextView) consent.findViewById(R.id.title)).getText().toString());
        Spanned text = (Spanned) ((TextView) consent.findViewById(R.id.qmuiTouchFixTv)).getText();
        assertEquals(3, text.getSpans(0, text.length(), ClickableSpan.class).length);

        consent.findViewById(R.id.tvBtnSure).performClick();
        assertFalse(consent.isShowing());
        // Agreeing stores the consent flag.
        assertTrue(MMKV.defaultMMKV().decodeBool("APP_FIRST_USER_PRIVACY_POLICY", false));
        // goes on: the permission dialog, then (granted) the splash
        Dialog permissionDialog = shownDialog();
        permissionDialog.findViewById(R.id.tv_commit).performClick();
        assertTrue(asksPermissions(splash));
        // The request is answered as granted, which closes the permission dialog and lets the
        // splash count down.
        answerPermissions(splash, true, false);
        assertFalse(permissionDialog.isShowing());
        // "跳过 [1-4]s" matches any remaining count from 1 to 4 seconds.
        assertTrue(await(() -> counter(splash).getText().toString().matches("跳过 [1-4]s")));

        // A second launch must show no new dialog, because the consent flag and the granted
        // permissions both persist.
        int dialogs = ShadowDialog.getShownDialogs().size();
        SplashActivity second = launch();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(await(() -> counter(second).length() > 0));
    }

    @Test
    public void refusingTheConsentEndsTheApp() {
        SplashActivity splash = launch();
        SecurityManager system = System.getSecurityManager();
        // The replacement manager turns System.exit into a SecurityException, so the test JVM
        // keeps running. The empty checkPermission allows everything else, including putting the
        // old manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            shownDialog().findViewById(R.id.tvBtnExit).performClick();
            fail("the app did not exit");
        } catch (SecurityException exit) {
            // The exit button ends the app with status 0.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Restored in finally, so the next tests run under the usual manager even when an
            // assertion fails.
            System.setSecurityManager(system);
        }
        assertTrue(splash.isFinishing());
        // Refusing leaves the consent flag unset, so the next launch asks again.
        assertFalse(MMKV.defaultMMKV().decodeBool("APP_FIRST_USER_PRIVACY_POLICY", false));
    }

    // ---- the policy pages ----

    @Test
    public void consentLinksOpenThePages() throws Exception {
        launch();
        TextView text = shownDialog().findViewById(R.id.qmuiTouchFixTv);
        clickSpan(text, "《隐私政策》");
        Intent privacy = nextStarted();
        // a second tap within a second is refused
        clickSpan(text, "《用户协议》");
        assertNull(nextStarted());
        assertEquals("请勿重复点击", ShadowToast.getTextOfLatestToast());
        BrowserActivity browser = open(privacy);
        // The browser's WebView must have loaded exactly the privacy-policy URL.
        assertEquals(AppSettings.PRIVACY_POLICY_URL, shadowOf((android.webkit.WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
        // Waits 1.1 s of real time, longer than the one-second repeat window, so the next tap is
        // accepted.
        Thread.sleep(1100);
        clickSpan(text, "《用户协议》");
        assertEquals(AppSettings.USER_AGREEMENT_URL, nextStarted().getStringExtra("url"));

        // the stub server serves both pages
        for (String page : new String[]{AppSettings.USER_AGREEMENT_URL, AppSettings.PRIVACY_POLICY_URL}) {
            // Only the path of each policy URL is kept, and it is fetched from the local server on
            // port.
            try (InputStream in = new URL("http://127.0.0.1:" + port + URI.create(page).getPath()).openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>"));
            }
        }
    }

    // ---- permissions ----

    @Test
    public void refusedPermissionsAskAgainThenOfferSettings() {
        // Consent is given but no permissions are granted, so the permission dialog is the first
        // thing shown.
        MMKV.defaultMMKV().encode("APP_FIRST_USER_PRIVACY_POLICY", true);
        SplashActivity splash = launch();
        Dialog dialog = shownDialog();
        dialog.findViewById(R.id.tv_commit).performClick();
        answerPermissions(splash, false, true);
        // After the first refusal the dialog stays open and can ask again.
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_commit).performClick();
        assertTrue(asksPermissions(splash));
        // This refusal is answered with the other final flag, after which the next tap no longer
        // asks.
        answerPermissions(splash, false, false);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_commit).performClick();
        // The third tap opens the app's system settings page and finishes the splash.
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertTrue(splash.isFinishing());
    }

    // ---- network check ----

    @Test
    public void unreachableServerAtTheCheckClosesTheSplash() throws Exception {
        // Delays the market-init answer by 1500 ms, which leaves a window between that answer and
        // the network check.
        SplashApi.settings().addProperty("market_init_delay_ms", 1500);
        consentedAndGranted();
        SplashActivity splash = launch();
        // the market-init answer is in; the server goes away before the network check
        for (int i = 0; i < 250 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(20);
        }
        StubServer.stop();
        assertTrue(await(() -> "网络不稳定，请稍后再试".equals(ShadowToast.getTextOfLatestToast())));
        // The toast alone does not close the splash. It finishes only after the further 2000 ms,
        // and starts no activity.
        assertFalse(splash.isFinishing());
        advance(2000);
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
    }

    // ---- splash and init data ----

    @Test
    public void splashSkipOpensMainAndInitDataIsKept() {
        consentedAndGranted();
        SplashActivity splash = launch();
        // Once the countdown shows 3 or 4, advancing 2000 ms must bring it to 1 or 2.
        assertTrue(await(() -> counter(splash).getText().toString().matches("跳过 [34]s")));
        advance(2000);
        assertTrue(counter(splash).getText().toString().matches("跳过 [12]s"));

        // the server's picture (from the stub server's files) replaces the layout's
        ImageView picture = splash.findViewById(R.id.iv_splash);
        // The layout's own picture is identified by its constant state. A BitmapDrawable with a
        // different constant state means the server's image has replaced it.
        Drawable.ConstantState layoutPicture = splash.getDrawable(R.mipmap.img_splash).getConstantState();
        assertTrue(await(() -> picture.getDrawable() instanceof BitmapDrawable
                && picture.getDrawable().getConstantState() != layoutPicture));
        // The values below were written from the init data: the WeChat switch, the style JSON, the
        // main-page frame list and the two China-IP flags.
        assertEquals(1, WechatSwitch.wxControl);
        assertTrue(splash.getSharedPreferences(AppStyleHelper.SP_APP_STYLE, Context.MODE_PRIVATE)
                .getString(AppStyleHelper.KEY_APP_STYLE_JSON, "").contains("#288dff"));
        assertEquals("[1,2,3]", ConfigStore.get(splash).getString("APP_MAIN_PAGE_FRAME_JSON_KEY"));
        // The defaults passed here (true and -1) differ from the expected values, so a pass proves
        // the values were stored.
        assertFalse(MMKV.defaultMMKV().decodeBool("IS_CHINA_IP", true));
        assertEquals(0, MMKV.defaultMMKV().decodeInt("IS_CHINA_IP_INT", -1));

        // Tapping the countdown skips the rest of it, opens MainActivity and finishes the splash.
        counter(splash).performClick();
        assertEquals(MainActivity.class.getName(), className(nextStarted()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashCountdownEndOpensMain() {
        consentedAndGranted();
        SplashActivity splash = launch();
        assertTrue(await(() -> counter(splash).length() > 0));
        // Nothing has started 3000 ms after the countdown appears, and MainActivity has opened by
        // 4000 ms.
        advance(3000);
        assertNull(nextStarted());
        advance(1000);
        assertEquals(MainActivity.class.getName(), className(nextStarted()));
    }

    @Test
    public void splashImageJumpReachesItsPage() {
        consentedAndGranted();
        SplashActivity splash = launch();
        assertTrue(await(() -> counter(splash).length() > 0));
        splash.findViewById(R.id.iv_splash).performClick();
        Intent main = nextStarted();
        // The splash image passes its jump to MainActivity as JSON in the splash_jump extra, and
        // MainActivity then opens the target page.
        assertTrue(main.getStringExtra("splash_jump").contains("\"page_type\":\"url\""));
        open(main);
        Intent page = nextStarted();
        assertEquals(BrowserActivity.class.getName(), className(page));
        assertEquals("http://127.0.0.1:" + port + "/files/splash_ad.html", page.getStringExtra("url"));
        // the countdown was stopped: MainActivity does not open twice
        advance(5000);
        assertNull(nextStarted());
    }

    @Test
    public void withoutSplashMainOpensAfterTenSeconds() {
        SplashApi.settings().getAsJsonObject("splash").addProperty("enabled", false);
        consentedAndGranted();
        SplashActivity splash = launch();
        // wxControl becoming 1 shows that the init data has arrived, even though no splash is
        // shown.
        assertTrue(await(() -> WechatSwitch.wxControl == 1));
        assertEquals(0, counter(splash).length());
        // With the splash disabled, MainActivity opens between 9900 and 10100 ms.
        advance(9900);
        assertNull(nextStarted());
        advance(200);
        assertEquals(MainActivity.class.getName(), className(nextStarted()));
    }

    // ---- edition choice ----

    @Test
    public void reviewEditionAndItsStatusIsKept() {
        JsonObject market = SplashApi.settings().getAsJsonObject("market_init");
        // Status 0 with modules 3 and 5 selects the AuditMainActivity edition, and the modules are
        // passed on in the index_module extra.
        market.addProperty("status", 0);
        JsonArray modules = new JsonArray();
        modules.add("3");
        modules.add("5");
        market.add("index_module", modules);
        consentedAndGranted();
        launch();
        Intent audit = awaitStarted();
        assertEquals(AuditMainActivity.class.getName(), className(audit));
        assertArrayEquals(new String[]{"3", "5"}, audit.getStringArrayExtra("index_module"));
        // The edition choice is stored in MMKV as IS_STORE_APP.
        assertTrue(MMKV.defaultMMKV().decodeBool("IS_STORE_APP", false));

        // the server now says "normal edition"; the first status received still decides
        market.addProperty("status", 1);
        launch();
        // Even though the server now sends status 1, the stored choice wins and the second launch
        // opens AuditMainActivity again.
        assertEquals(AuditMainActivity.class.getName(), className(awaitStarted()));
    }

    @Test
    public void failedMarketInitOpensTheReviewEdition() {
        consentedAndGranted();
        // an answer without the edition's data
        SplashApi.settings().add("market_init", JsonNull.INSTANCE);
        launch();
        assertArrayEquals(new String[]{"3", "4", "5", "6"}, awaitStarted().getStringArrayExtra("index_module"));
        // no answer
        StubServer.stop();
        launch();
        Intent audit = awaitStarted();
        assertEquals(AuditMainActivity.class.getName(), className(audit));
        assertArrayEquals(new String[]{"3", "4", "5", "6"}, audit.getStringArrayExtra("index_module"));
    }

    // ---- MainActivity ----

    @Test
    public void mainTabsOpenSectionsAndBackTwiceExits() {
        consentedAndGranted();
        SplashActivity splash = launch();
        assertTrue(await(() -> counter(splash).length() > 0));
        counter(splash).performClick();
        MainActivity main = open(nextStarted());
        Fragment home = page(main, NewMainGamePageFragment.class);
        assertTrue(home.isVisible());
        // Switching tabs shows one fragment and hides the others, so the same instances stay in
        // the fragment manager.
        main.findViewById(R.id.tab_main_page_2).performClick();
        Fragment rank = page(main, RankFragment.class);
        assertTrue(rank.isVisible());
        assertTrue(home.isHidden());
        main.findViewById(R.id.tab_main_page_4).performClick();
        assertTrue(page(main, TaskCenterFragment.class).isVisible());
        assertTrue(rank.isHidden());
        main.findViewById(R.id.tab_main_page_2).performClick();
        assertTrue(rank.isVisible());
        assertTrue(page(main, TaskCenterFragment.class).isHidden());

        // Tabs 3 and 5 start activities instead of switching fragments, and the checked tab stays
        // on 2.
        main.findViewById(R.id.tab_main_page_3).performClick();
        assertEquals(DealActivity.class.getName(), className(nextStarted()));
        main.findViewById(R.id.tab_main_page_5).performClick();
        assertEquals(CoinMainActivity.class.getName(), className(nextStarted()));
        assertTrue(((RadioButton) main.findViewById(R.id.tab_main_page_2)).isChecked());

        // The first back press only shows a toast, and the second, with the clock not advanced,
        // finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    // ---- the start command ----

    @Test
    public void startCommandShowsTheScreenAndTakesCommands() throws Exception {
        ByteArrayOutputStream screen = new ByteArrayOutputStream();
        // Each line is one DeviceSession command: tap a view by id, wait 1, or quit. The screen
        // output lists visible views as "[id] text", and it reports an unknown id with a "?" line.
        String commands = "tap tvBtnSure\ntap tv_commit\ntap permission_allow\nwait 1\ntap nothing\nquit\n";
        new DeviceSession().run(new BufferedReader(new StringReader(commands)), new PrintStream(screen, true, "UTF-8"));
        String shown = screen.toString("UTF-8");
        assertTrue(shown.contains("[tvBtnSure] 同意并继续"));
        assertTrue(shown.contains("[tv_commit] 去开启"));
        assertTrue(shown.contains("[permission_allow] 允许"));
        assertTrue(shown.contains("[tv_count_down] 跳过"));
        assertTrue(shown.contains("? no visible view nothing"));
    }
}
