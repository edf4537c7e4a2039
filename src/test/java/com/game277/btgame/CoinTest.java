/*
 * Drives CoinMainActivity through a Robolectric controller while a StubServer runs, using the
 * AccountScreens helpers for login, taps, text reads and waiting. The tests log in after the
 * screen is up and then pause and resume the controller so the screens pick up the account;
 * waitUntil covers the network answers that follow. Pages opened from the coin section arrive as
 * FragmentHolderActivity starts, taken up with next and read through their top fragment.
 */
package com.game277.btgame;

import static com.game277.btgame.AccountScreens.loginAs;
import static com.game277.btgame.AccountScreens.next;
import static com.game277.btgame.AccountScreens.rows;
import static com.game277.btgame.AccountScreens.settle;
import static com.game277.btgame.AccountScreens.startServer;
import static com.game277.btgame.AccountScreens.tap;
import static com.game277.btgame.AccountScreens.text;
import static com.game277.btgame.AccountScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.game277.stub.StubServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.sy277.app.appstore.coin.CoinGameFragment;
import com.sy277.app.appstore.coin.CoinMainActivity;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.core.data.model.coin.CoinMessageListVo;
import com.sy277.app.core.data.model.community.integral.IntegralDetailListVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.tryplay.TryGameDetailFragment;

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

/** The coin section, started with an Intent as MainActivity's tab 5 starts it. */
@RunWith(RobolectricTestRunner.class)
public class CoinTest {
    /**
     * Kept as a field so tests can pause and resume the coin activity after a login.
     */
    private ActivityController<CoinMainActivity> coin;
    /**
     * Decor view of the coin window; the text and tap helpers search it by view id.
     */
    private View screen;

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private void openCoin() {
        // Built from the same explicit Intent that starts the coin section from the main screen;
        // setup then runs create, start and resume.
        coin = Robolectric.buildActivity(CoinMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoinMainActivity.class)).setup();
        screen = coin.get().getWindow().getDecorView();
        // idle lets the first page's posted work run before the screen is read.
        AccountScreens.idle();
    }

    private void tab(int id) {
        ((BottomNavigationView) coin.get().findViewById(com.sy277.app.R.id.bnvCoin)).setSelectedItemId(id);
        // Selecting a bottom navigation item swaps the page, and idle lets the fragment
        // transaction complete.
        AccountScreens.idle();
    }

    private static BaseFragment<?> page(FragmentHolderActivity activity) {
        // The holder's top fragment, cast to BaseFragment so getRootView is reachable.
        return (BaseFragment<?>) activity.getTopFragment();
    }

    @Test
    public void signInStripSignsTodayOnceAndShowsThePlaceholderWhenLoggedOut() {
        openCoin();
        // Logged out, the strip shows zero days for both counters and the first cell is still
        // pending.
        assertEquals("已连续签到0天，累计签到0天", text(screen, R.id.tvSignDay));
        assertEquals("待签", text(screen, R.id.qmuiBtn13));

        loginAs("alice");
        coin.pause().resume();
        // For alice the server data gives 2 consecutive days and 3 in total, so cells one and two
        // are signed, cell three is pending, and tv32 shows the 15 that the reward dialog repeats.
        waitUntil(() -> text(screen, R.id.tvSignDay).equals("已连续签到2天，累计签到3天"));
        assertEquals("阿丽,您好", text(screen, R.id.tvUsername));
        assertEquals("已签", text(screen, R.id.qmuiBtn13));
        assertEquals("已签", text(screen, R.id.qmuiBtn23));
        assertEquals("待签", text(screen, R.id.qmuiBtn33));
        assertEquals("15", text(screen, R.id.tv32));

        // Tapping the third cell signs today in and shows the reward dialog; tv3 then dismisses
        // it.
        tap(screen, R.id.qmuiLL3);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("15金币", text(reward.getWindow().getDecorView(), R.id.tv2));
        tap(reward.getWindow().getDecorView(), R.id.tv3);
        assertFalse(reward.isShowing());

        coin.pause().resume();
        // After today's sign-in both counters go up by one, from 2 and 3 to 3 and 4.
        waitUntil(() -> text(screen, R.id.tvSignDay).equals("已连续签到3天，累计签到4天"));
        assertEquals("已签", text(screen, R.id.qmuiBtn33));
        // The cell keeps its tap; the server refuses a second sign-in today, so no reward shows.
        tap(screen, R.id.qmuiLL3);
        settle();
        // assertSame shows that the second tap created no new dialog.
        assertSame(reward, ShadowDialog.getLatestDialog());
    }

    @Test
    public void coinMeShowsTheAccountAndOpensMessagesAndCoinRecords() {
        openCoin();
        tab(R.id.coin_me);
        // Logged out, the account header shows no user and 0, and the coin info link opens the
        // login instead of the records.
        assertEquals("未登录", text(screen, R.id.tvNickname));
        assertEquals("0", text(screen, R.id.tv2));
        tap(screen, R.id.tvCoinInfo);
        next(LoginActivity.class);

        loginAs("alice");
        coin.pause().resume();
        assertEquals("用户名：alice", text(screen, R.id.tvUsername));
        assertEquals("阿丽,您好", text(screen, R.id.tvNickname));
        assertEquals("绑定手机：13800000001", text(screen, R.id.tvMobile));
        assertEquals("120", text(screen, R.id.tv2));

        tap(screen, R.id.tvCoinInfo);
        View records = page(next(FragmentHolderActivity.class)).getRootView();
        // The coin records arrive over the network, so the test waits for four rows; row 0 is the
        // daily sign-in and row 2 an entry of -30.
        waitUntil(() -> rows(records).size() == 4);
        IntegralDetailListVo.DataBean latest = (IntegralDetailListVo.DataBean) rows(records).get(0);
        assertEquals("每日签到", latest.getTitle());
        assertEquals(-30, ((IntegralDetailListVo.DataBean) rows(records).get(2)).getIntegral());

        tap(screen, R.id.tvMessage);
        BaseListFragment<?> messages = (BaseListFragment<?>) next(FragmentHolderActivity.class).getTopFragment();
        // Messages load in pages: 12 rows first, and onLoadMore adds 2 more for 14.
        waitUntil(() -> rows(messages.getRootView()).size() == 12);
        messages.onLoadMore();
        waitUntil(() -> rows(messages.getRootView()).size() == 14);
        assertEquals("签到规则更新（1）", ((CoinMessageListVo.DataBean) rows(messages.getRootView()).get(0)).getTitle());
    }

    @Test
    public void gameTabListsTryPlayGamesOpensOneAndGivesTheTabBackOnReturn() {
        openCoin();
        tab(R.id.coin_game);
        View list = coin.get().getWindow().getDecorView();
        waitUntil(() -> rows(list).size() == 5);
        androidx.recyclerview.widget.RecyclerView recycler = list.findViewById(R.id.recycler_view);
        recycler.measure(0, 0);
        // findViewHolderForAdapterPosition needs laid-out children, so the list is measured and
        // laid out by hand at 480 by 2000 before the second row is clicked.
        recycler.layout(0, 0, 480, 2000);
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();

        View detail = page(next(FragmentHolderActivity.class)).getRootView();
        waitUntil(() -> "三国志霸业".equals(text(detail, R.id.tv_try_game_name)));
        // The try-play detail lists two reward rows, one per task entry from the server.
        assertEquals(2, ((android.view.ViewGroup) detail.findViewById(R.id.ll_try_game_reward)).getChildCount());
        assertEquals("完成全部任务可得150积分", text(detail, R.id.tv_try_game_award));
        // The download button opens the store's game of the activity.
        tap(detail, R.id.fl_download);
        com.sy277.app1.core.view.game.NewGameDetailInfoFragment game =
                (com.sy277.app1.core.view.game.NewGameDetailInfoFragment) page(next(FragmentHolderActivity.class));
        // The game detail loads its info over the network; it is the game with id 2 that the
        // try-play activity names.
        waitUntil(() -> game.getGameInfoVo() != null);
        assertEquals(2, game.getGameInfoVo().getGameid());
        assertEquals("三国志霸业", game.getGameInfoVo().getGamename());

        coin.pause().resume();
        // Resuming the coin activity selects coin_home again, whichever tab opened the detail.
        assertEquals(R.id.coin_home, ((BottomNavigationView) coin.get().findViewById(com.sy277.app.R.id.bnvCoin)).getSelectedItemId());

        // An id of 99 that the server does not know makes the detail page show a not-found toast
        // once the request answers.
        FragmentHolderActivity.startFragmentInActivity(coin.get(), TryGameDetailFragment.newInstance(99));
        next(FragmentHolderActivity.class);
        waitUntil(() -> "试玩活动不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** CoinGameFragment (the coin activity's tab 2 page, which no tab opens) opens the game detail pages. */
    @Test
    public void coinGamePageOpensRewardLevelAndRankPages() {
        openCoin();
        FragmentHolderActivity.startFragmentInActivity(coin.get(), new CoinGameFragment());
        next(FragmentHolderActivity.class);
        // Two holder activities are started: the first next takes the one hosting
        // CoinGameFragment, the second the detail page that it opens.
        FragmentHolderActivity detail = next(FragmentHolderActivity.class);
        View root = page(detail).getRootView();
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        assertEquals("任务奖励", tabs.getTabAt(0).getText().toString());
        assertEquals("等级冲级赛", tabs.getTabAt(1).getText().toString());
        assertEquals("排行榜", tabs.getTabAt(2).getText().toString());

        ((ViewPager2) root.findViewById(R.id.viewpager2)).setCurrentItem(2, false);
        // The page switch runs without smooth scrolling, and idle lets the rank page's fragment be
        // created before it is looked up.
        AccountScreens.idle();
        // ViewPager2 hosts its pages as child fragments, so the rank page is found by type among
        // the children of the holder's first fragment.
        View rank = detail.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof com.sy277.app.appstore.coin.CoinRankFragment).findFirst().get().getView();
        tap(rank, R.id.rbLevel);
        assertEquals("等级", text(rank, R.id.tvText));
        // Tapping the level button checks it and switches the rank list's header to the level
        // label.
        assertTrue(((android.widget.RadioButton) rank.findViewById(R.id.rbLevel)).isChecked());
    }
}
