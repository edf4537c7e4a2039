/*
 * Drives the purchase of a traded account under Robolectric against a stub server. Setup logs in,
 * opens game 1, switches to its fourth tab, opens the listing row and waits for its price. The buy
 * helper then taps the buy button and waits for the purchase page's fourth pay way to appear. The
 * stub PayTask and PayApi then let each test cancel, pay, or confirm too early and check the
 * order's state on the server.
 */
package com.game277.btgame;

import static com.game277.btgame.GameTestSupport.layout;
import static com.game277.btgame.GameTestSupport.login;
import static com.game277.btgame.GameTestSupport.openGame;
import static com.game277.btgame.GameTestSupport.row;
import static com.game277.btgame.GameTestSupport.texts;
import static com.game277.btgame.GameTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import com.alipay.sdk.app.PayTask;
import com.bytedance.bdtracker.UserInfoModel;
import com.game277.stub.PayApi;
import com.game277.stub.StubServer;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment;
import com.sy277.app.core.view.transaction.buy.TransactionBuyFragment;
import com.sy277.app.core.view.transaction.buy.TransactionSuccessFragment;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Buying a traded account: from a game's trade list, its detail's buy button. */
@RunWith(RobolectricTestRunner.class)
public class TradeBuyTest {

    /**
     * Both fields are set in setup; detail is kept so the paid test can check that closing the
     * success page returns to this same fragment instance.
     */
    private FragmentHolderActivity activity;
    private TransactionGoodDetailFragment detail;

    @Before
    public void startServer() throws Exception {
        StubServer.start();
        // UserInfoModel is a shared singleton, so any login left over from an earlier test is
        // cleared before logging in.
        UserInfoModel.getInstance().logout();
        login("alice");
        activity = openGame(1, 1);
        NewGameDetailInfoFragment game = (NewGameDetailInfoFragment) activity.getTopFragment();
        // The trade list loads asynchronously, and row() can only find the listing once the
        // adapter has items.
        waitUntil(() -> game.getMAdapter4() != null && game.getMAdapter4().getItemCount() > 0);
        tap(game.getBd().rlTab4);
        tap(row(game.getMRecyclerView4(), "60级满V号 · 全套神装"));
        detail = (TransactionGoodDetailFragment) activity.getTopFragment();
        // The price text showing means the detail has loaded, so the buy button can be used.
        waitUntil(() -> texts(detail.getRootView()).contains("¥50.00"));
    }

    @After
    public void stopServer() {
        // Logging out again keeps this test's session from leaking into the next test through the
        // singleton.
        UserInfoModel.getInstance().logout();
        StubServer.stop();
    }

    private static void tap(View view) {
        // Idling after the click runs any posted work, such as fragment transactions, before the
        // caller looks at the screen.
        view.performClick();
        GameTestSupport.idle();
    }

    private TransactionBuyFragment buy() {
        tap(detail.findViewById(R.id.btn_buy_good));
        TransactionBuyFragment page = (TransactionBuyFragment) activity.getTopFragment();
        // The fourth pay way turns visible only once the page has its pay ways, so the returned
        // page is ready to confirm.
        waitUntil(() -> page.findViewById(R.id.ll_transaction_pay_way4).getVisibility() == View.VISIBLE);
        return page;
    }

    private static String orderNo(String alipayOrder) {
        // Takes the text between "out_trade_no=" (13 characters) and "&total_amount", so
        // "...out_trade_no=T9&total_amount=50.00" gives "T9"; this relies on out_trade_no coming
        // before total_amount.
        return alipayOrder.substring(alipayOrder.indexOf("out_trade_no=") + 13, alipayOrder.indexOf("&total_amount"));
    }

    /** The good, the tips dialog, the server's pay ways; left unpaid, the order is cancelled. */
    @Test
    public void buyLeftUnpaidCancelsTheOrder() {
        TransactionBuyFragment page = buy();
        Dialog tips = ShadowDialog.getLatestDialog();
        View gotIt = tips.findViewById(R.id.btn_got_it);
        // The tips dialog cannot be dismissed until its checkbox is ticked.
        assertFalse(gotIt.isEnabled());
        ((CheckBox) tips.findViewById(R.id.cb_button)).setChecked(true);
        tap(gotIt);
        assertFalse(tips.isShowing());

        layout(page.getRootView());
        List<String> screen = texts(page.getRootView());
        assertTrue(screen.containsAll(List.of("购买商品", "60级满V号 · 全套神装", "龙城传奇", "支付宝支付", "-50.00 CNY",
                "微信支付", "MyCard", "微信H5支付")));
        tap(page.findViewById(R.id.ll_transaction_pay_way3));
        // Choosing the third pay way switches the shown amount to TWD.
        assertTrue(texts(page.getRootView()).contains("-218 TWD"));

        // The first pay way is chosen again so that confirming hands the order string to the stub
        // PayTask.
        tap(page.findViewById(R.id.ll_transaction_pay_way1));
        // Recording the count first makes index `before` the order created by this confirm.
        int before = PayTask.orders().size();
        tap(page.findViewById(R.id.btn_confirm_pay));
        // No payNext handler is set, and the page reports the payment as cancelled.
        waitUntil(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        String no = orderNo(PayTask.orders().get(before));
        // The server cancels the order asynchronously, so its status is polled.
        waitUntil(() -> "cancelled".equals(PayApi.order(no).get("status").getAsString()));
    }

    /** Paid (the test pays): the success page; done, the purchase page closes and the detail shows the good sold. */
    @Test
    public void paidOpensSuccessAndTheDetailShowsSold() {
        TransactionBuyFragment page = buy();
        // The handler marks the order paid on the stub server as soon as PayTask receives its
        // order string.
        PayTask.payNext(order -> PayApi.paid(orderNo(order)));
        tap(page.findViewById(R.id.btn_confirm_pay));
        waitUntil(() -> activity.getTopFragment() instanceof TransactionSuccessFragment);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        tap(((TransactionSuccessFragment) activity.getTopFragment()).findViewById(R.id.btn_finish));
        // Finishing pops both the success and purchase pages, leaving the original detail on top.
        assertTrue(activity.getTopFragment() == detail);
        waitUntil(() -> texts(detail.getRootView()).contains("已售出"));
    }

    /** Confirming before a pay way is known asks for one and orders nothing. */
    @Test
    public void noPayTypeIsRefused() {
        // A plain click with no idle means the pay ways have not loaded when confirm is pressed
        // below.
        detail.findViewById(R.id.btn_buy_good).performClick();
        TransactionBuyFragment page = (TransactionBuyFragment) activity.getTopFragment();
        int before = PayTask.orders().size();
        page.findViewById(R.id.btn_confirm_pay).performClick();
        GameTestSupport.idle();
        assertEquals("请选择正确的支付方式", ShadowToast.getTextOfLatestToast());
        // An unchanged count shows no order string reached PayTask.
        assertEquals(before, PayTask.orders().size());
    }
}
