/*
 * Opens RechargeFragment as a server jump does, with AppJumpHelper.jump given page_type recharge
 * from a plain activity, then checks the pay-way tiles, the pay dialog, amounts, rates and
 * ordering flows against StubServer and PayApi. open stores the page only when recharge is the top
 * fragment, and openLoggedIn also waits until the server's pay ways fill the adapter. choose taps
 * a row in the open channel dialog when one is showing, otherwise a tile on the page, and
 * payDialog lays out the latest dialog so its texts and rows can be read. Each test starts with a
 * started server and a logged-out session, and tearDown logs out again before stopping the server.
 */
package com.game277.btgame;

import static com.game277.btgame.GameTestSupport.layout;
import static com.game277.btgame.GameTestSupport.login;
import static com.game277.btgame.GameTestSupport.openStartedPage;
import static com.game277.btgame.GameTestSupport.row;
import static com.game277.btgame.GameTestSupport.texts;
import static com.game277.btgame.GameTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bytedance.bdtracker.UserInfoModel;
import com.game277.stub.PayApi;
import com.game277.stub.StubServer;
import com.sy277.app.core.AppJumpHelper;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.browser.BrowserFragment;
import com.sy277.app.core.view.currency.CurrencyMainFragment;
import com.sy277.app.core.view.login.LoginFragment;
import com.sy277.app.core.view.pay.RechargeFragment;
import com.sy277.app.core.view.user.CertificationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The recharge page, opened as a server jump (page_type recharge) opens it. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    private FragmentHolderActivity activity;
    /**
     * Stays null when the jump lands elsewhere, as it does on the login page when nobody is logged
     * in.
     */
    private RechargeFragment page;

    @Before
    public void startServer() throws Exception {
        StubServer.start();
        UserInfoModel.getInstance().logout();
    }

    @After
    public void stopServer() {
        UserInfoModel.getInstance().logout();
        StubServer.stop();
    }

    private void open() {
        // A bare, set-up Activity serves only as the context the jump starts from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new AppJumpHelper(from).jump("{\"page_type\":\"recharge\"}");
        activity = openStartedPage();
        // Logged out, the top fragment is LoginFragment, so page is left unset.
        if (activity.getTopFragment() instanceof RechargeFragment) {
            page = (RechargeFragment) activity.getTopFragment();
        }
    }

    private void openLoggedIn(String username) {
        login(username);
        open();
        // Tests that tap a tile need these rows, which come from the server.
        waitUntil(() -> page.getMAllAdapter().getItemCount() > 0);
    }

    private static void tap(View view) {
        // Idling after the click runs the work the click handler posted, such as showing a dialog.
        view.performClick();
        GameTestSupport.idle();
    }

    private RecyclerView list(int id) {
        return page.getRootView().findViewById(id);
    }

    /** The tile (or dialog row) of a pay way. */
    private void choose(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog with the channel list takes the tap: choose("MyCard") taps the page
        // tile, and a following choose("MyCard点数卡") then lands on the dialog's row.
        RecyclerView list = dialog != null && dialog.isShowing() && dialog.findViewById(R.id.storeDlgRlv) != null
                ? dialog.findViewById(R.id.storeDlgRlv) : list(R.id.rlvAll);
        tap(row(list, name));
    }

    private Dialog payDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Laying out the decor view measures the dialog's views so their texts and rows can be
        // read.
        layout(dialog.getWindow().getDecorView());
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Gives a request that might have gone out the time to come back. */
    private static void settle() {
        // A fixed 300 ms followed by idling, used where the test expects nothing to happen and so
        // has no condition to wait on.
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        GameTestSupport.idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void loggedOutGoesToLogin() {
        open();
        waitUntil(() -> activity.getTopFragment() instanceof LoginFragment);
        LoginFragment login = (LoginFragment) activity.getTopFragment();
        assertFalse(activity.isFinishing());
        assertTrue(login.isResumed() && !login.isHidden());
        assertTrue(login.getRootView().findViewById(R.id.btn_login).isShown());
        // The recharge page was never added, not merely hidden behind the login page.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof RechargeFragment));
    }

    /** The header, the pay-type tiles in the server's order, the fast-pay row, amounts and rates. */
    @Test
    public void pageShowsUserAndPayData() {
        openLoggedIn("alice");
        layout(page.getRootView());
        List<String> screen = texts(page.getRootView());
        assertTrue(screen.containsAll(List.of("代币储值", "alice", "50.00", "快捷支付", "支付宝")));
        List<String> tiles = texts(list(R.id.rlvAll));
        // Tiles must appear in exactly the server's order.
        assertEquals(List.of("支付宝支付", "微信支付", "微信H5支付", "MyCard", "GASH", "GASH电信支付", "PayPal", "Razer Gold", "UniPin"), tiles);

        // PayPal pays in USD: the second amount (default_amount_index 2) at 7.1 platform coins per dollar.
        choose("PayPal");
        Dialog dialog = payDialog();
        assertEquals("USD", text(dialog, R.id.tvCurrency));
        assertEquals(List.of("1", "USD", "5", "USD", "10", "USD", "20", "USD", "50", "USD", "100", "USD"),
                texts(dialog.findViewById(R.id.storeAmountDlgRlv)));
        // The default amount index 2 selects the second value, 5 USD, and 5 × 7.1 gives the 35.50
        // coins shown.
        assertEquals("5", text(dialog, R.id.tvAmount));
        assertEquals("35.50", text(dialog, R.id.tvDaibi));
        tap(dialog.findViewById(R.id.ivStoreDlgBack));

        // The fast-pay row opens the way the user paid with last.
        tap(page.getRootView().findViewById(R.id.qmuiRllFast));
        // The fast-pay row reopens the dialog for the last-used way, which pays in CNY.
        assertEquals("CNY", text(payDialog(), R.id.tvCurrency));
    }

    /**
     * Pay in the Alipay app: a custom amount, the order on the server, the Alipay stand-in; left
     * unpaid it says so (and a second tap right away is too fast); paid, the balance and the records grow.
     */
    @Test
    public void alipayRechargeUnpaidThenPaid() {
        openLoggedIn("dora");
        choose("支付宝支付");
        Dialog dialog = payDialog();
        ((EditText) dialog.findViewById(R.id.etCustomNum)).setText("100");
        // 100 entered gives 100.00 coins, one coin per unit in this currency.
        assertEquals("100.00", text(dialog, R.id.tvDaibi));
        // Counting orders first makes the new order the one at index before.
        int before = PayTask.orders().size();
        tap(dialog.findViewById(R.id.qmuiBtnRecharge));
        waitUntil(() -> "支付取消".equals(toast()));
        String order = PayTask.orders().get(before);
        // The offset 13 is the length of "out_trade_no=", so the substring is the order number up
        // to "&total_amount".
        String no = order.substring(order.indexOf("out_trade_no=") + 13, order.indexOf("&total_amount"));
        assertTrue(order.endsWith("total_amount=100.00"));
        // The cancelled payment leaves the order unpaid on the server.
        assertEquals("unpaid", PayApi.order(no).get("status").getAsString());
        tap(dialog.findViewById(R.id.qmuiBtnRecharge));
        // An immediate second tap is answered only by the too-frequent toast.
        assertEquals("点击过于频繁，请稍后再试", toast());

        // A new visit: the user pays this time.
        activity.finish();
        open();
        waitUntil(() -> page.getMAllAdapter().getItemCount() > 0);
        // The next order handed to PayTask is marked paid on PayApi by its out_trade_no, so this
        // payment succeeds.
        PayTask.payNext(paid -> PayApi.paid(paid.substring(paid.indexOf("out_trade_no=") + 13, paid.indexOf("&total_amount"))));
        choose("支付宝支付");
        tap(payDialog().findViewById(R.id.qmuiBtnRecharge));
        waitUntil(() -> "支付成功".equals(toast()));
        // Waits for the balance to be read again after the payment.
        waitUntil(() -> "50.00".equals(((TextView) page.getRootView().findViewById(R.id.tvBalance)).getText().toString()));
        // This button opens the coin records, CurrencyMainFragment, on top of the page.
        tap(page.getRootView().findViewById(R.id.qmuillBtn));
        CurrencyMainFragment records = (CurrencyMainFragment) activity.getTopFragment();
        waitUntil(() -> texts(records.getRootView()).contains("+30.00"));
    }

    /** Pay pages: MyCard's channel opens its page in the browser; GASH's form is posted, its answer shown. */
    @Test
    public void pagePaysOpenTheBrowser() {
        openLoggedIn("dora");
        choose("MyCard");
        assertEquals(List.of("信用卡", "MyCard点数卡", "MyCard会员扣点", "MyCard电子钱包", "MyCard其他方式"),
                texts(ShadowDialog.getLatestDialog().findViewById(R.id.storeDlgRlv)));
        choose("MyCard点数卡");
        // The point-card channel defaults to 300.
        assertEquals("300", text(payDialog(), R.id.tvAmount));
        tap(payDialog().findViewById(R.id.qmuiBtnRecharge));
        waitUntil(() -> activity.getTopFragment() instanceof BrowserFragment);
        WebView web = ((BrowserFragment) activity.getTopFragment()).getView().findViewById(com.sy277.app.R.id.webView);
        // The browser loads the pay gate with an order number starting with R.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/paygate/mycard?out_trade_no=R"));

        activity.finish();
        // Finishing the activity and logging in again starts a fresh visit for GASH.
        openLoggedIn("dora");
        choose("GASH");
        choose("GASH点数卡");
        tap(payDialog().findViewById(R.id.qmuiBtnRecharge));
        waitUntil(() -> activity.getTopFragment() instanceof BrowserFragment);
        List<String> visits = PayApi.gateVisits();
        // GASH posts its form: PayApi records the visit as a POST carrying the order number, and
        // the browser shows the gate's answer as data instead of a URL.
        assertTrue(visits.get(visits.size() - 1).matches("POST /paygate/gash data=R\\d+"));
        WebView gash = ((BrowserFragment) activity.getTopFragment()).getView().findViewById(com.sy277.app.R.id.webView);
        assertTrue(shadowOf(gash).getLastLoadDataWithBaseURL().data.contains("未支付"));
    }

    /** Razer Gold's wallet picks a currency, which swaps the amounts and the rate. */
    @Test
    public void razerCurrencyGrid() {
        openLoggedIn("dora");
        choose("Razer Gold");
        choose("Razer Gold钱包");
        Dialog dialog = payDialog();
        // The wallet shows a grid of currencies, and the dialog starts at 30.00 coins.
        assertEquals(List.of("MYR", "SGD", "USD", "THB", "TWD", "HKD", "VND", "IDR"), texts(dialog.findViewById(R.id.rlvMol)));
        assertEquals("30.00", text(dialog, R.id.tvDaibi));
        tap(row(dialog.findViewById(R.id.rlvMol), "SGD"));
        assertEquals("SGD", text(dialog, R.id.tvRight2));
        assertEquals("10", text(dialog, R.id.tvAmount));
        // Choosing SGD sets its default amount 10, and 10 × 5.3 gives 53.00 coins.
        assertEquals("53.00", text(dialog, R.id.tvDaibi));
    }

    /** WeChat needs its app; an amount of 0 orders nothing; an uncertified user is sent to certification. */
    @Test
    public void refusalsAndIdCheck() {
        openLoggedIn("bob");
        choose("微信支付");
        tap(payDialog().findViewById(R.id.qmuiBtnRecharge));
        // The pay attempt ends with the not-installed toast.
        assertEquals("您尚未安装微信", toast());
        tap(payDialog().findViewById(R.id.ivStoreDlgBack));

        choose("支付宝支付");
        Dialog dialog = payDialog();
        ((EditText) dialog.findViewById(R.id.etCustomNum)).setText("0");
        // An amount of 0 is accepted into the field but, as the next steps check, sends the page
        // nowhere.
        assertEquals("0", text(dialog, R.id.tvAmount));
        tap(dialog.findViewById(R.id.qmuiBtnRecharge));
        // Nothing is expected to happen, so the test only settles and then checks that the page is
        // still on top.
        settle();
        assertTrue(activity.getTopFragment() instanceof RechargeFragment);

        ((EditText) dialog.findViewById(R.id.etCustomNum)).setText("10");
        tap(dialog.findViewById(R.id.qmuiBtnRecharge));
        // With an amount of 10, bob's tap starts a new activity, which must host
        // CertificationFragment.
        waitUntil(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        assertTrue(openStartedPage().getTopFragment() instanceof CertificationFragment);
    }
}
