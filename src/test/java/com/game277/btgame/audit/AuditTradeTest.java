/*
 * Drives the trade screens end to end through the AuditTestSupport helpers, against a stub server
 * started before each test and stopped after it. Each test logs in, opens the main activity, moves
 * between fragments by clicking views and finds each fragment again with page(main, ...). Because
 * lists and details load from the server asynchronously, each step waits on a text with waitFor
 * before asserting. The main field is shared by the helper methods, so each test sets it with
 * openAuditMain before calling them.
 */
package com.game277.btgame.audit;

import static com.game277.btgame.audit.AuditTestSupport.back;
import static com.game277.btgame.audit.AuditTestSupport.click;
import static com.game277.btgame.audit.AuditTestSupport.logIn;
import static com.game277.btgame.audit.AuditTestSupport.openAuditMain;
import static com.game277.btgame.audit.AuditTestSupport.page;
import static com.game277.btgame.audit.AuditTestSupport.row;
import static com.game277.btgame.audit.AuditTestSupport.rows;
import static com.game277.btgame.audit.AuditTestSupport.texts;
import static com.game277.btgame.audit.AuditTestSupport.toast;
import static com.game277.btgame.audit.AuditTestSupport.type;
import static com.game277.btgame.audit.AuditTestSupport.views;
import static com.game277.btgame.audit.AuditTestSupport.waitFor;
import static com.game277.btgame.audit.AuditTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.game277.btgame.R;
import com.alipay.sdk.app.PayTask;
import com.game277.stub.AuditTradeApi;
import com.bytedance.bdtracker.AuditUserModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.sy277.app.appstore.audit.view.game.AuditGameDetailInfoFragment;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.appstore.audit.view.main.AuditMainFragment;
import com.sy277.app.appstore.audit.view.transaction.AuditTransactionGoodDetailFragment;
import com.sy277.app.appstore.audit.view.transaction.AuditTransactionRecordFragment;
import com.sy277.app.appstore.audit.view.transaction.buy.AuditTransactionBuyFragment;
import com.sy277.app.appstore.audit.view.transaction.sell.AuditTransactionChooseGameFragment;
import com.sy277.app.appstore.audit.view.transaction.sell.AuditTransactionChooseXhFragment;
import com.sy277.app.appstore.audit.view.transaction.sell.AuditTransactionSellFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A good's detail for buyer and seller, buying, delisting and selling a sub-account. */
@RunWith(RobolectricTestRunner.class)
public class AuditTradeTest {
    /**
     * Set by openAuditMain at the start of each test and set again after logging in as another
     * user; goods, openGood and reload all read it.
     */
    private AuditMainActivity main;

    @Before
    public void setUp() throws Exception {
        AuditTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AuditTestSupport.stopServer();
    }

    private RecyclerView goods() {
        // The trade tab can hold several RecyclerViews, so the goods list is picked by its id;
        // get() throws if none has it, which fails the test.
        View tab = page(main, AuditMainFragment.class).getView();
        return views(tab, RecyclerView.class).stream().filter(v -> v.getId() == R.id.xrecyclerView).findFirst().get();
    }

    private View openGood(String title) {
        RecyclerView goods = goods();
        // The list fills only when the server answers, so it waits for a row with the title before
        // clicking that row.
        waitFor(title, () -> rows(goods).contains(title));
        click(row(goods, title));
        View detail = page(main, AuditTransactionGoodDetailFragment.class).getView();
        // The detail counts as loaded once one of its texts is the title in brackets, e.g.
        // "[满级法师出售]".
        waitFor("detail of " + title, () -> texts(detail).contains("[" + title + "]"));
        return detail;
    }

    /** pulls the detail down: it loads again */
    private void reload(View detail, String shown) {
        SwipeRefreshLayout swipe = detail.findViewById(R.id.swipe_refresh_layout);
        // setRefreshing(true) only shows the spinner and never calls the refresh listener, so the
        // listener is called directly below, as a user's pull would call it.
        swipe.setRefreshing(true);
        // Runs the main looper's pending tasks before the reload starts.
        AuditTestSupport.idle();
        try {
            // The listener is only reachable through the private field mListener, so it is read by
            // reflection; if that field is missing, the test fails with an AssertionError.
            java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Callers pass a text that only the reloaded state shows, such as "已购买" after the payment
        // notice, so the wait cannot end on the old screen.
        waitFor(shown, () -> texts(detail).contains(shown));
    }

    private static String textOf(View root, int id) {
        // Fails with a ClassCastException if the view with that id is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void buyerPaysAndTheSoldGoodCannotBeBoughtAgain() {
        logIn("alice");
        main = openAuditMain("3");
        View detail = openGood("满级法师出售");
        // Before the purchase, the buy button is offered and the secondary password is hidden
        // behind "购买后查看".
        assertEquals("立即购买", textOf(detail, R.id.btn_buy_good));
        assertEquals("购买后查看", textOf(detail, R.id.tv_secondary_password));
        assertTrue(textOf(detail, R.id.tv_good_value).endsWith("天，累计充值1200元"));

        click(detail.findViewById(R.id.btn_buy_good));
        View buy = page(main, AuditTransactionBuyFragment.class).getView();
        assertEquals("-288.00 CNY", textOf(buy, R.id.tv_price_alipay));
        // Alipay (the stand-in) answers cancelled: the order is cancelled and the good is on sale again
        click(buy.findViewById(R.id.btn_confirm_pay));
        waitForToast("支付取消");
        // The last order string handed to PayTask must carry an out_trade_no that starts with T.
        assertTrue(PayTask.orders().get(PayTask.orders().size() - 1).startsWith("out_trade_no=T"));
        back(main);
        reload(detail, "立即购买");
        // After the cancelled payment and a reload, the buy button's frame is visible again.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_btn_buy_good).getVisibility());

        click(detail.findViewById(R.id.btn_buy_good));
        buy = page(main, AuditTransactionBuyFragment.class).getView();
        // The first payment above ended in "支付取消"; after payNext, the same click ends in "支付成功".
        PayTask.payNext();
        click(buy.findViewById(R.id.btn_confirm_pay));
        waitForToast("支付成功");
        page(main, AuditTransactionGoodDetailFragment.class);
        // the pay provider's notice reaches the server
        AuditTradeApi.paid(AuditTradeApi.lastOrderId());
        reload(detail, "已购买");
        // Once the server has the order as paid, the field shows the password instead of "购买后查看".
        assertEquals("8866", textOf(detail, R.id.tv_secondary_password));

        // another user finds it sold in the game's trade tab, and the server refuses a new order
        AuditUserModel.getInstance().logout();
        AuditTestSupport.register(main, "buyer003", "secret1");
        // Opened with "5" instead of "3"; after this, the first RecyclerView of the main fragment
        // lists games.
        main = openAuditMain("5");
        RecyclerView games = views(page(main, AuditMainFragment.class).getView(), RecyclerView.class).get(0);
        waitFor("games", () -> rows(games).contains("龙城传奇"));
        click(row(games, "龙城传奇"));
        View game = page(main, AuditGameDetailInfoFragment.class).getView();
        ViewPager tabs = game.findViewById(R.id.viewpager);
        // The trade list is on the game's third page (index 2); the pager can hold several
        // XRecyclerViews, so the one with the good's row is chosen.
        tabs.setCurrentItem(2);
        waitFor("sold good", () -> views(tabs, XRecyclerView.class).stream().anyMatch(l -> rows(l).contains("满级法师出售")));
        RecyclerView soldList = views(tabs, XRecyclerView.class).stream().filter(l -> rows(l).contains("满级法师出售")).findFirst().get();
        click(row(soldList, "满级法师出售"));
        View sold = page(main, AuditTransactionGoodDetailFragment.class).getView();
        waitFor("sold detail", () -> "角色已售出".equals(textOf(sold, R.id.btn_buy_good)));
        // A sold good's buy button reads "角色已售出" and is disabled.
        assertTrue(!sold.findViewById(R.id.btn_buy_good).isEnabled());
        // performClick calls the click listener even on a disabled view, which opens the buy page
        // anyway so that the server's refusal can be checked.
        sold.findViewById(R.id.btn_buy_good).performClick();
        View again = page(main, AuditTransactionBuyFragment.class).getView();
        click(again.findViewById(R.id.btn_confirm_pay));
        waitForToast("该商品已出售");
    }

    @Test
    public void sellerDelistsAGoodOnSale() {
        logIn("bob");
        main = openAuditMain("3");
        View detail = openGood("青云剑客 战力榜前十");
        assertEquals("出售中", textOf(detail, R.id.tv_good_status));
        // The second action button delists; the confirmation dialog's negative button carries out
        // the delisting.
        click(detail.findViewById(R.id.tv_btn_action_2));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        waitForToast("下架成功");
        waitFor("delisted", () -> "已下架".equals(textOf(detail, R.id.tv_good_status)));
        // back on the trade tab, the list loads again, without the good
        back(main);
        // goods() is looked up again on each check, after returning to the trade tab.
        waitFor("list without the good", () -> !rows(goods()).contains("青云剑客 战力榜前十"));
        // Only the delisted good leaves the list; the other one is still listed.
        assertTrue(rows(goods()).contains("满级法师出售"));

        // from the trade records: back from a delist, the record loads again
        click(page(main, AuditMainFragment.class).getView().findViewById(R.id.ll_transaction_record));
        RecyclerView records = views(page(main, AuditTransactionRecordFragment.class).getView(), RecyclerView.class).get(0);
        waitFor("records", () -> rows(records).contains("满级法师出售"));
        click(row(records, "满级法师出售"));
        View other = page(main, AuditTransactionGoodDetailFragment.class).getView();
        waitFor("detail", () -> "出售中".equals(textOf(other, R.id.tv_good_status)));
        // Same delisting, this time reached from the trade records.
        click(other.findViewById(R.id.tv_btn_action_2));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        waitFor("delisted", () -> "已下架".equals(textOf(other, R.id.tv_good_status)));
        back(main);
        // The record's item view is checked after going back, to show the record loaded again with
        // the new status.
        waitFor("record delisted", () -> texts(records.findContainingItemView(row(records, "满级法师出售"))).contains("已下架"));
    }

    @Test
    public void sellingNeedsGameSubAccountAndPrice() {
        logIn("alice");
        main = openAuditMain("3");
        click(page(main, AuditMainFragment.class).getView().findViewById(R.id.ll_transaction_sell_account));
        View sell = page(main, AuditTransactionSellFragment.class).getView();
        // With nothing filled in, the first check is for a chosen game.
        click(sell.findViewById(R.id.btn_confirm_sell));
        assertEquals("请先选择游戏", toast());

        click(sell.findViewById(R.id.ll_add_game));
        View choose = page(main, AuditTransactionChooseGameFragment.class).getView();
        RecyclerView games = choose.findViewById(R.id.xRecyclerView);
        waitFor("games", () -> rows(games).contains("三国志霸业"));
        // "仙侠问道" is not in the initial list of games but can still be reached by searching; only
        // "龙城传奇" is searched here.
        assertTrue(!rows(games).contains("仙侠问道"));
        type(choose.findViewById(R.id.et_search), "龙城");
        click(choose.findViewById(R.id.tv_search));
        // Search results appear in a separate list with id RecyclerView, not in the initial
        // xRecyclerView.
        RecyclerView found = choose.findViewById(R.id.RecyclerView);
        waitFor("search", () -> rows(found).contains("龙城传奇"));
        click(row(found, "龙城传奇"));
        page(main, AuditTransactionSellFragment.class);
        assertEquals("龙城传奇", textOf(sell, R.id.tv_transaction_gamename));

        click(sell.findViewById(R.id.ll_add_xh_name));
        RecyclerView xh = views(page(main, AuditTransactionChooseXhFragment.class).getView(), RecyclerView.class).get(0);
        // Waits for a sub-account row's recharge text before picking "龙城小号2" by its name.
        waitFor("sub-accounts", () -> rows(xh).contains("累计充值98元"));
        click(row(xh, "龙城小号2"));
        page(main, AuditTransactionSellFragment.class);
        assertEquals("龙城小号2", textOf(sell, R.id.tv_transaction_xh_name));

        type(sell.findViewById(R.id.et_transaction_game_server), "龙城2服");
        type(sell.findViewById(R.id.et_transaction_price), "5");
        click(sell.findViewById(R.id.ll_write_title));
        // The title is typed into the first EditText of the dialog that ll_write_title opens.
        type(views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).get(0), "龙城小号低价出");
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(sell.findViewById(R.id.btn_confirm_sell));
        // A price of 5 is refused with the minimum of 6.
        waitForToast("售价不能低于6元");
        type(sell.findViewById(R.id.et_transaction_price), "30");
        // For a price of 30 the field must read 28.50, which is 30 × 0.95; it changes as the price
        // is typed, with no button pressed.
        assertEquals("28.50", textOf(sell, R.id.tv_transaction_got_gold));
        click(sell.findViewById(R.id.btn_confirm_sell));
        waitForToast("提交成功，等待审核");

        click(page(main, AuditMainFragment.class).getView().findViewById(R.id.ll_transaction_record));
        RecyclerView records = views(page(main, AuditTransactionRecordFragment.class).getView(), RecyclerView.class).get(0);
        waitFor("records", () -> rows(records).contains("龙城小号低价出"));
        // The new record shows the pending-review status "待审核".
        assertTrue(rows(records).contains("待审核|"));
    }
}
