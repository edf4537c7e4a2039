/*
 * Drives the home page's recommended tab inside a MainActivity built by Robolectric, with
 * StubServer answering its requests. The tests check the order of the page's blocks,
 * pull-to-refresh, where each tap leads, and the coupon rules. UI tests must call openHome first,
 * because it sets the page and list fields that rowWithText and pullToRefresh read. Each tap that
 * starts a page is followed by one getNextStartedActivity call, which removes that intent from the
 * application's queue, so taps and reads alternate. The coupon rules are also exercised directly
 * through BtGameRepository, with claim blocking until the callback delivers an answer.
 */
package com.game277.btgame;

import static com.game277.btgame.HomeTestSupport.idle;
import static com.game277.btgame.HomeTestSupport.layout;
import static com.game277.btgame.HomeTestSupport.openStartedPage;
import static com.game277.btgame.HomeTestSupport.texts;
import static com.game277.btgame.HomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.UserInfoModel;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.stub.StubServer;
import com.google.gson.Gson;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.appstore.deal.DealActivity;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.classification.GameClassificationFragment;
import com.sy277.app.core.view.community.task.NewTaskCenterFragment;
import com.sy277.app.core.view.coupon.CouponFragment;
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment;
import com.sy277.app1.core.view.game.GameBookFragment;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.core.view.login.LoginFragment;
import com.sy277.app.core.vm.main.BtGameRepository;
import com.sy277.app1.core.view.main.NewMainGamePageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The home page's recommended tab, hosted as MainActivity hosts it. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /**
     * Set by openHome to the fragment shown in fl_container.
     */
    private NewMainGamePageFragment page;
    /**
     * The page's RecyclerView, which rowWithText and pullToRefresh work on.
     */
    private RecyclerView list;

    /**
     * Logging out here means every test starts without a user, whatever the previous test left
     * behind.
     */
    @Before
    public void startServer() throws Exception {
        StubServer.start();
        UserInfoModel.getInstance().logout();
    }

    @After
    public void stopServer() {
        // Logs out before the server goes, so login state does not carry into the next test.
        UserInfoModel.getInstance().logout();
        StubServer.stop();
    }

    /**
     * setup() takes MainActivity through create, start and resume. The cast fails if fl_container
     * holds any other fragment.
     */
    private void openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        page = (NewMainGamePageFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        list = page.findViewById(R.id.recycler_view);
        // Rows arrive from a server answer, so the adapter starts empty. waitUntil idles the main
        // looper and sleeps 25 ms up to 200 times, about 5 s, and the page counts as loaded once
        // it has more than 10 rows.
        waitUntil(() -> list.getAdapter().getItemCount() > 10);
        // Without a layout pass the RecyclerView has no child views to search.
        layout(list);
    }

    private static void login(String username) {
        // Parses the login JSON from StubServer into a UserInfoVo.DataBean and hands it to
        // UserInfoModel, with no UI login flow.
        UserInfoModel.getInstance().login(new Gson().fromJson(StubServer.login(username), UserInfoVo.DataBean.class));
    }

    private View rowWithText(String text) {
        // Lays out again because a tap or refresh may have rebound rows since the last pass. Only
        // the attached children inside the 1080x5000 area are searched.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches when any visible text in the row equals the given text exactly, and returns
            // the first such row.
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    private void pullToRefresh() {
        // Every event uses this one time as both down time and event time, so all of them belong
        // to a single gesture.
        long t = SystemClock.uptimeMillis();
        // y goes 10, 40, 100, 700, then lifts at 700: a 690-pixel downward drag at a fixed x of
        // 10.
        float[] ys = {10, 40, 100, 700, 700};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 10, ys[i], 0));
        }
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Yields "" when no dialog exists or the latest one was dismissed, so a waitUntil on it
        // stays false instead of throwing.
        return dialog != null && dialog.isShowing() ? String.join("|", texts(dialog.getWindow().getDecorView())) : "";
    }

    @Test
    public void recommendedPageShowsItsBlocksInOrderAndPullReloadsIt() {
        openHome();
        List<String> shown = texts(list);
        List<String> order = Arrays.asList("请输入游戏名称", "龙城传奇今日10点开服", "账号交易", "任务中心", "新游首发", "龙城传奇",
                "满98元可用", "精品推荐", "BT福利", "热门合集", "折扣专区", "仙侠专题", "猜你喜欢", "霸业S1 名将齐全", "热门分类",
                "角色扮演", "我也是有底线的");
        // at is the index of the last matched text. Each search starts just after it, so the
        // blocks must come in order, though other texts may sit between them. Example with shown
        // [A, x, B] and order [A, B]: A is found at 0, so at becomes 0. The search for B covers
        // [x, B], finds it at 1, and at becomes 0 + 1 + 1 = 2.
        int at = -1;
        for (String text : order) {
            int next = shown.subList(at + 1, shown.size()).indexOf(text);
            assertTrue(text + " after " + (at < 0 ? "start" : shown.get(at)) + " in " + shown, next >= 0);
            at += next + 1;
        }
        // The count is taken before the refresh. The later equality check shows that a reload
        // replaces the rows instead of appending to them.
        int rows = list.getAdapter().getItemCount();

        pullToRefresh();
        // Checked straight after the gesture, with no idling, so the refreshing label must appear
        // at once.
        assertTrue(texts(list).contains("正在刷新..."));
        waitUntil(() -> !texts(list).contains("正在刷新..."));
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    @Test
    public void genreSearchRowAndPlaqueTapsOpenTheirPages() {
        openHome();
        View genre = rowWithText("热门分类");
        // The genre block holds its own nested list, whose tiles are bound only after this layout.
        layout(genre);
        RecyclerView tiles = genre.findViewById(R.id.rlv);
        tiles.getChildAt(0).performClick();
        // Builds the FragmentHolderActivity from the intent the tile started, and removes that
        // intent from the queue.
        FragmentHolderActivity genrePage = openStartedPage();
        GameClassificationFragment games = (GameClassificationFragment) genrePage.getTopFragment();
        RecyclerView gameList = games.findViewById(R.id.recycler_view);
        waitUntil(() -> texts(gameList).contains("龙城传奇"));
        // The first tile's game list includes 龙城传奇 and must leave out 龙之谷战记.
        assertFalse(texts(gameList).contains("龙之谷战记"));
        // The discount tab reloads the same gameList, so the wait watches for a game that only the
        // new list has.
        games.findViewById(R.id.fl_game_center_discount).performClick();
        waitUntil(() -> texts(gameList).contains("仙侠问道"));

        rowWithText("请输入游戏名称").performClick();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameSearchFragment.class.getName(), search.getStringExtra("fragment_class"));

        // Shortcuts: the trade section, the booking list, the coupon centre and the task centre.
        rowWithText("账号交易").findViewById(R.id.tvAccountDeal).performClick();
        // DealActivity is matched by component class. The other shortcuts go through
        // FragmentHolderActivity and are identified by their fragment_class extra.
        assertEquals(DealActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        rowWithText("精选好券").findViewById(R.id.tvGoodCoupon).performClick();
        assertEquals(CouponFragment.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("fragment_class"));
        rowWithText("任务中心").findViewById(R.id.tvTaskCenter).performClick();
        assertEquals(NewTaskCenterFragment.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("fragment_class"));

        rowWithText("游戏预约").findViewById(R.id.tvGameBook).performClick();
        assertEquals(GameBookFragment.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("fragment_class"));
        // A trade (the trade store's newest goods on sale) opens its detail.
        View trade = rowWithText("霸业S1 名将齐全");
        layout(trade);
        assertTrue(texts(trade).containsAll(Arrays.asList("霸业S1 名将齐全", "三国志霸业", "¥158", "60级满V号 · 全套神装", "龙城传奇", "¥50.00")));
        ((View) trade.findViewById(R.id.tv_goods_title).getParent().getParent()).performClick();
        FragmentHolderActivity detailPage = openStartedPage();
        TransactionGoodDetailFragment detail = (TransactionGoodDetailFragment) detailPage.getTopFragment();
        // The gid argument carries the trade's id into the detail page.
        assertEquals("3002", detail.getArguments().getString("gid"));
        // The detail page loads the goods on its own, so the test waits for the price before
        // reading the other texts.
        waitUntil(() -> texts(detail.getRootView()).contains("¥158"));
        assertTrue(texts(detail.getRootView()).containsAll(Arrays.asList("霸业S1 名将齐全", "三国志霸业", "立即购买")));

        // A game opens its detail page.
        View hot = rowWithText("精品推荐");
        layout(hot);
        ((RecyclerView) hot.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Intent game = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewGameDetailInfoFragment.class.getName(), game.getStringExtra("fragment_class"));
        // The first game of the block has id 1, which reaches the detail page as the gameid in
        // fragment_arguments.
        assertEquals(1, game.getBundleExtra("fragment_arguments").getInt("gameid"));

        // A new game, a game of a games plaque, a notice: their game's detail page.
        rowWithText("新游首发").findViewById(R.id.v).performClick();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getBundleExtra("fragment_arguments").getInt("gameid"));
        rowWithText("热门合集").findViewById(R.id.v1).performClick();
        assertEquals(NewGameDetailInfoFragment.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("fragment_class"));
        ((android.view.ViewGroup) rowWithText("龙城传奇今日10点开服").findViewById(R.id.gongGaoView)).getChildAt(0).performClick();
        // The notice's first child opens the same game, id 1, as the new-game slot does.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getBundleExtra("fragment_arguments").getInt("gameid"));

        // A plaque jumps by its page_type: this one ("url") opens its page in the browser.
        rowWithText("仙侠专题").performClick();
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertTrue(browser.getStringExtra("url").endsWith("/files/topic_xianxia.html"));
    }

    @Test
    public void newGameCouponNeedsLoginThenIsTakenOnceAndShownTakenAfterReload() {
        openHome();
        // The first coupon slot is tapped while logged out.
        rowWithText("新游首发").findViewById(R.id.iv1).performClick();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginFragment.class.getName(), login.getStringExtra("fragment_class"));

        login("alice");
        // The row is looked up again after login, since it may have been rebound.
        View slot = rowWithText("新游首发");
        slot.findViewById(R.id.iv1).performClick();
        // The label reads as taken straight after the tap, before the server's answer, which the
        // next line waits for as the success dialog.
        assertEquals("已领", ((TextView) slot.findViewById(R.id.tvGet1)).getText().toString());
        waitUntil(() -> dialogText().contains("领取成功"));
        // Dismissing it makes dialogText ignore this dialog from here on.
        ShadowDialog.getLatestDialog().dismiss();

        // Taken: a second tap shows the has-got dialog and sends nothing.
        slot.findViewById(R.id.iv1).performClick();
        // No wait is used here, so the already-taken dialog must appear within the tap itself.
        assertTrue(dialogText().contains("您已经领取过该优惠券了"));
        ShadowDialog.getLatestDialog().dismiss();

        // The reloaded page gets the taken state from the server.
        pullToRefresh();
        waitUntil(() -> !texts(list).contains("正在刷新..."));
        // After the reload, the first slot's taken state comes from the server. The second slot
        // still shows "领取", so the state is kept per coupon.
        assertEquals("已领", ((TextView) rowWithText("新游首发").findViewById(R.id.tvGet1)).getText().toString());
        assertEquals("领取", ((TextView) rowWithText("新游首发").findViewById(R.id.tvGet2)).getText().toString());
    }

    private static BaseVo claim(String couponId) {
        // The answer comes back through a callback. AtomicReference makes the value set there
        // visible to the polling loop.
        AtomicReference<BaseVo> answer = new AtomicReference<>();
        new BtGameRepository().receiveCoupon(couponId, new RequestCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                // Only onSuccess is overridden. If no success answer ever arrives, waitUntil fails
                // after about 5 s.
                answer.set(data);
            }
        });
        waitUntil(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void couponClaimRules() {
        // Claiming while logged out fails with a message, and does not use up coupon 101.
        BaseVo loggedOut = claim("101");
        assertFalse(loggedOut.isStateOK());
        assertEquals("请先登录", loggedOut.getMsg());

        login("alice");
        assertTrue(claim("102").isStateOK());
        BaseVo again = claim("102");
        assertFalse(again.isStateOK());
        assertEquals("您已经领取过该优惠券了", again.getMsg());
        // An unknown id is refused with its own message.
        assertEquals("优惠券不存在", claim("999").getMsg());

        // The last one of the stock went to alice.
        login("bob");
        // Alice's claim used up coupon 102's stock, so bob gets the sold-out message. Coupon 101
        // is still available.
        assertEquals("优惠券已被领完", claim("102").getMsg());
        assertTrue(claim("101").isStateOK());
    }
}
