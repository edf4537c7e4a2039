/*
 * Drives DealActivity and the pages it starts against a StubServer, using the GameTestSupport
 * helpers; every tab switch and tap is followed by idle so that posted work runs before the
 * assertions. Pages opened from the trade section arrive as FragmentHolderActivity starts, which
 * openStartedPage turns into running activities whose top fragment type is checked. Each test logs
 * out before and after, and a login made after the activity is open only shows once the controller
 * is paused and resumed. The last test uses AppJumpHelper with a store jump to check the store
 * page's titles and home list.
 */
package com.game277.btgame;

import static com.game277.btgame.GameTestSupport.idle;
import static com.game277.btgame.GameTestSupport.layout;
import static com.game277.btgame.GameTestSupport.login;
import static com.game277.btgame.GameTestSupport.openStartedPage;
import static com.game277.btgame.GameTestSupport.row;
import static com.game277.btgame.GameTestSupport.texts;
import static com.game277.btgame.GameTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.bdtracker.UserInfoModel;
import com.game277.stub.StubServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sy277.app.appstore.deal.DealActivity;
import com.sy277.app.appstore.deal.DealTransactionSellFragment;
import com.sy277.app.appstore.store.StoreFragment;
import com.sy277.app.core.AppJumpHelper;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment;
import com.sy277.app.core.view.transaction.TransactionNoticeFragment;
import com.sy277.app.core.view.transaction.record.TransactionRecordFragment;
import com.sy277.app.core.view.user.CertificationFragment;
import com.sy277.app.core.vm.user.UserViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The trade section (DealActivity, started as MainActivity's tab 3 starts it) and the store pages. */
@RunWith(RobolectricTestRunner.class)
public class DealTest {
    /**
     * Kept as a field so that a test can pause and resume the activity after logging in or
     * certifying.
     */
    private ActivityController<DealActivity> controller;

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

    private DealActivity openDeal() {
        // visible() also makes the window visible, so the views are attached when the tests lay
        // them out and click them.
        controller = Robolectric.buildActivity(DealActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DealActivity.class)).setup().visible();
        idle();
        return controller.get();
    }

    private static void tab(DealActivity deal, int itemId) {
        // A tab is switched by clicking the view found under the menu item's id, as a user would
        // tap it.
        deal.findViewById(itemId).performClick();
        idle();
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private static View page(DealActivity deal) {
        // dealContainer holds the current tab's page, so texts on it read only that page.
        return deal.findViewById(R.id.dealContainer);
    }

    private static Intent nextStarted() {
        // Pops the next started Intent from the application's queue; each call consumes one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeListsGoodsAndSellingNeedsLoginThenRealNameThenListsTheGood() {
        DealActivity deal = openDeal();
        waitUntil(() -> texts(page(deal)).contains("霸业S1 名将齐全"));
        // A row opens the good's trade detail.
        tap(row(deal.findViewById(R.id.xrecyclerView), "霸业S1 名将齐全"));
        FragmentHolderActivity detail = openStartedPage();
        assertTrue(detail.getTopFragment() instanceof TransactionGoodDetailFragment);

        // Logged out: selling opens the login.
        tab(deal, R.id.nav_home);
        tab(deal, R.id.nav_sell);
        // Logged out, the sell tab only starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Logged in without a real name: the certification page and the toast; certifying stores it.
        login("alice");
        controller.pause().resume();
        idle();
        // After pause and resume the bar is on home, so the refused sell tap has not left sell
        // selected.
        assertEquals(R.id.nav_home, ((BottomNavigationView) deal.findViewById(R.id.bnv)).getSelectedItemId());
        tab(deal, R.id.nav_sell);
        assertEquals("买号、卖号均需实名认证", ShadowToast.getTextOfLatestToast());
        FragmentHolderActivity certification = openStartedPage();
        assertTrue(certification.getTopFragment() instanceof CertificationFragment);
        ((EditText) certification.findViewById(R.id.et_real_name)).setText("王丽");
        ((EditText) certification.findViewById(R.id.et_id_card)).setText("110101199001011234");
        tap(certification.findViewById(R.id.btn_certification));
        // The certification goes to the server, and the stored user's idcard turns non-empty only
        // once the answer arrives.
        waitUntil(() -> !UserInfoModel.getInstance().getUserInfo().getIdcard().isEmpty());

        // With a real name: the sell page; a price under 6 or not whole is refused, then the good is listed.
        controller.pause().resume();
        idle();
        tab(deal, R.id.nav_sell);
        FragmentHolderActivity sell = openStartedPage();
        assertTrue(sell.getTopFragment() instanceof DealTransactionSellFragment);
        tap(sell.findViewById(R.id.ll_add_game));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("龙城传奇 · alice_lc01", choices.getAdapter().getItem(0));
        // The add-game dialog lists each account as game name and account name; clicking item 0
        // fills the account field with alice_lc01.
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        idle();
        assertEquals("alice_lc01", ((TextView) sell.findViewById(R.id.tv_transaction_xh_name)).getText().toString());
        ((EditText) sell.findViewById(R.id.et_transaction_game_server)).setText("龙城1服");
        ((EditText) sell.findViewById(R.id.tv_transaction_title)).setText("龙城 法师满级号");
        ((EditText) sell.findViewById(R.id.tv_transaction_secondary_password)).setText("8866");
        ((EditText) sell.findViewById(R.id.et_transaction_price)).setText("5");
        tap(sell.findViewById(R.id.btn_confirm_sell));
        // Prices are checked in turn: 5 is below the minimum of 6, 30.5 is not whole, and 88
        // passes, after which the page shows the success toast and finishes.
        waitUntil(() -> "售价不能低于6元".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) sell.findViewById(R.id.et_transaction_price)).setText("30.5");
        tap(sell.findViewById(R.id.btn_confirm_sell));
        waitUntil(() -> "售价须为整数（元）".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) sell.findViewById(R.id.et_transaction_price)).setText("88");
        tap(sell.findViewById(R.id.btn_confirm_sell));
        waitUntil(() -> "上架成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sell.isFinishing());

        // The good is first on the home list, and the seller has a message about it.
        tab(deal, R.id.nav_home);
        // The new good's title now appears on the home list.
        waitUntil(() -> texts(page(deal)).contains("龙城 法师满级号"));
        tab(deal, R.id.nav_message);
        waitUntil(() -> texts(page(deal)).contains("您的商品《龙城 法师满级号》已上架出售"));
    }

    @Test
    public void meShowsTheUserTheMessageDotAndOpensRecordsAndNotice() {
        login("alice");
        DealActivity deal = openDeal();
        tab(deal, R.id.nav_message);
        waitUntil(() -> texts(page(deal)).contains("交易成功"));
        tab(deal, R.id.nav_me);
        // The dot is set after the me page's data arrives, so the test waits for it.
        waitUntil(() -> deal.findViewById(R.id.vMessageDot).getVisibility() == View.VISIBLE);
        assertTrue(texts(page(deal)).containsAll(List.of("阿丽", "用户名：alice", "绑定手机：13800000001")));

        // The messages row switches to the messages tab; the dot then stays hidden for a day.
        tap(deal.findViewById(R.id.trMessage));
        assertEquals(R.id.nav_message, ((BottomNavigationView) deal.findViewById(R.id.bnv)).getSelectedItemId());
        tab(deal, R.id.nav_me);
        // The test waits until the me page has been rebuilt and idles once more, so the dot's
        // hidden state is applied before the check.
        waitUntil(() -> deal.findViewById(R.id.vUserAction) != null);
        idle();
        assertEquals(View.GONE, deal.findViewById(R.id.vMessageDot).getVisibility());

        // Records: what the user sold and what they bought.
        tap(deal.findViewById(R.id.trRecord));
        FragmentHolderActivity records = openStartedPage();
        assertTrue(records.getTopFragment() instanceof TransactionRecordFragment);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        waitUntil(() -> texts(list).contains("问道 满级法师号"));
        // row finds a list item by its title, and the texts of that item carry its status, sold
        // for one and bought for the other.
        assertTrue(texts(row(list, "问道 满级法师号")).contains("已售出"));
        assertTrue(texts(row(list, "龙之谷 VIP3 小号")).contains("已购买"));

        tap(deal.findViewById(R.id.trKnow));
        assertTrue(openStartedPage().getTopFragment() instanceof TransactionNoticeFragment);
    }

    @Test
    public void closingTheAccountRemovesItOnTheServerAndLogsOut() {
        login("bob");
        DealActivity deal = openDeal();
        tab(deal, R.id.nav_me);
        waitUntil(() -> texts(page(deal)).contains("小博"));
        tap(deal.findViewById(R.id.trDestroy));
        waitUntil(() -> "账户注销成功".equals(ShadowToast.getTextOfLatestToast()));
        // Closing the account clears the stored user, and the me page falls back to its login
        // prompt.
        assertNull(UserInfoModel.getInstance().getUserInfo());
        assertTrue(texts(page(deal)).contains("请点击登录或注册"));

        // A one-element array lets the anonymous callback hand its answer out; only onSuccess is
        // overridden, and the server's refusal for the removed account still arrives there with a
        // message.
        BaseVo[] answer = new BaseVo[1];
        new UserViewModel(RuntimeEnvironment.getApplication()).login("bob", "bob123", new com.bytedance.bdtracker.RequestCallback<UserInfoVo>() {
            @Override
            public void onSuccess(UserInfoVo data) {
                answer[0] = data;
            }
        });
        waitUntil(() -> answer[0] != null);
        // The server no longer knows bob, so the login answer says the account does not exist.
        assertEquals("账号不存在", answer[0].getMsg());
    }

    @Test
    public void storeFromTheHomeJumpRowShowsOnePagePerModuleWithItsTitle() {
        // A store jump listing nine modules, 1 to 9; the store builds one page per module, with
        // the titles asserted below in the same order.
        AppBaseJumpInfoBean bean = new com.google.gson.Gson().fromJson(
                "{\"page_type\":\"store\",\"param\":{\"index_module\":[\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\",\"8\",\"9\"]}}",
                AppBaseJumpInfoBean.class);
        // A plain started Activity serves as the jump's context; the holder it starts is then
        // taken from the application's Intent queue.
        new AppJumpHelper(Robolectric.buildActivity(android.app.Activity.class).setup().get()).jump(bean);
        FragmentHolderActivity activity = openStartedPage();
        assertTrue(activity.getTopFragment() instanceof StoreFragment);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        String[] titles = new String[pager.getAdapter().getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = pager.getAdapter().getPageTitle(i).toString();
        }
        assertEquals(List.of("首页", RuntimeEnvironment.getApplication().getString(R.string.youxiquan), "交易", "新服", "BT", "折扣", "H5", "单机", "攻略"), List.of(titles));

        // The home page's six games, in the order the code adds them.
        layout(pager);
        RecyclerView games = activity.findViewById(com.sy277.app.R.id.rlv);
        layout(games);
        // The filter keeps only the six expected names, so other texts in the list do not matter
        // while the order of these six does.
        assertEquals(List.of("龙城霸业", "仙剑奇缘", "魔域幻想", "三国群英", "星际远征", "萌宠大作战"),
                texts(games).stream().filter(t -> List.of("龙城霸业", "仙剑奇缘", "魔域幻想", "三国群英", "星际远征", "萌宠大作战").contains(t)).toList());

        // The account and customer-service icons end the indicator bar; logged out, the account one opens the login.
        android.view.ViewGroup bar = activity.findViewById(R.id.fl_indicator_layout);
        // The last two children of the indicator bar must both be ImageViews, and the second to
        // last is the account icon.
        View account = bar.getChildAt(bar.getChildCount() - 2);
        assertTrue(account instanceof android.widget.ImageView && bar.getChildAt(bar.getChildCount() - 1) instanceof android.widget.ImageView);
        tap(account);
        // Logged out, the account icon starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
