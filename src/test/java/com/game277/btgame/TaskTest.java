/*
 * Opens task centres, the coupon centre, rank pages and welfare pages in FragmentHolderActivity
 * against StubServer, with seeded users, and checks what they show, where taps lead and how the
 * server's integral changes. page mirrors FragmentHolderActivity.startFragmentInActivity and then
 * opens the started intent with AppDriver, while startedPage only reads the next started intent's
 * fragment_class, naming the page a tap would open without opening it. answer runs a view-model
 * request directly and returns its onSuccess data, and integral reads a user's points from a fresh
 * server login. Each test begins with a started server and a logged-out session, and tearDown logs
 * out and stops the server again.
 */
package com.game277.btgame;

import static com.game277.btgame.HomeTestSupport.rows;
import static com.game277.btgame.HomeTestSupport.texts;
import static com.game277.btgame.run.AppDriver.await;
import static com.game277.btgame.run.AppDriver.idle;
import static com.game277.btgame.run.AppDriver.nextStarted;
import static com.game277.btgame.run.AppDriver.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.UserInfoModel;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.stub.StubServer;
import com.google.gson.Gson;
import com.sy277.app.appstore.coin.CoinViewModel;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.dialog.KnowBtTipDialog;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment;
import com.sy277.app.core.view.community.qa.UserQaCollapsingCenterFragment;
import com.sy277.app.core.view.community.task.NewTaskCenterFragment;
import com.sy277.app.core.view.community.task.NewTaskDailyFragment;
import com.sy277.app.core.view.community.task.NewTaskSignFragment;
import com.sy277.app.core.view.community.task.NewTaskRookieFragment;
import com.sy277.app.core.view.community.task.TaskCenterFragment;
import com.sy277.app.core.view.community.task.TaskSignInFragment;
import com.sy277.app.core.view.community.user.CommunityUserFragment;
import com.sy277.app.core.view.coupon.CouponFragment;
import com.sy277.app.core.view.coupon.CouponListFragment;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.pay.RechargeFragment;
import com.sy277.app.core.view.tryplay.TryGameDetailFragment;
import com.sy277.app.core.view.tryplay.TryGamePlayListFragment;
import com.sy277.app.core.view.user.UserInfoFragment;
import com.sy277.app.core.view.user.welfare.GameWelfareFragment;
import com.sy277.app.core.view.user.welfare.MyCouponListFragment;
import com.sy277.app.core.vm.community.task.TaskViewModel;
import com.sy277.app.core.vm.coupon.CouponViewModel;
import com.sy277.app1.core.view.game.GameBookFragment;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;
import com.sy277.app1.view.ChildRankFragment;
import com.sy277.app1.view.RankFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/** Task centres, coupon centre, rank, their dialogs and the footprint list, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        UserInfoModel.getInstance().logout();
    }

    @After
    public void tearDown() {
        UserInfoModel.getInstance().logout();
        StubServer.stop();
    }

    private static void login(String username) {
        UserInfoModel.getInstance().login(new Gson().fromJson(StubServer.login(username), UserInfoVo.DataBean.class));
    }

    private static int integral(String username) {
        // Read from the server's login answer rather than the session, which keeps the value from
        // login time.
        return StubServer.login(username).get("integral").getAsInt();
    }

    /** Opens the page as FragmentHolderActivity.startFragmentInActivity does. */
    private static FragmentHolderActivity page(SupportFragment fragment) {
        FragmentHolderActivity.startFragmentInActivity(RuntimeEnvironment.getApplication(), fragment);
        // nextStarted takes the intent startFragmentInActivity started, and open turns it into the
        // running holder activity.
        return open(nextStarted());
    }

    private static String startedPage() {
        Intent intent = nextStarted();
        // Returns null when no activity was started, so an assertEquals against a class name fails
        // instead of throwing.
        return intent == null ? null : intent.getStringExtra("fragment_class");
    }

    private static Object top(FragmentHolderActivity activity) {
        return activity.getTopFragment();
    }

    /** The texts a view shows after a layout pass. */
    private static List<String> shown(View view) {
        HomeTestSupport.layout(view);
        return texts(view);
    }

    /** The list row showing that text (after a layout pass). */
    private static View row(RecyclerView list, String text) {
        // Returns the first row whose texts contain the text, and fails with every text of the
        // list when none does.
        for (View row : rows(list)) {
            if (texts(row).contains(text)) return row;
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    private static List<String> dialogTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs a request and returns its answer. */
    private static <T extends BaseVo> T answer(java.util.function.Consumer<RequestCallback<T>> request) {
        // A one-element array lets the anonymous callback hand its result out.
        Object[] box = new Object[1];
        // Only onSuccess is overridden, so a failed request leaves the box empty and the assertion
        // below fails once await gives up.
        request.accept(new RequestCallback<T>() {
            @Override
            public void onSuccess(T data) {
                box[0] = data;
            }
        });
        assertTrue(await(() -> box[0] != null));
        // The unchecked cast holds because only onSuccess, typed T, fills the box.
        @SuppressWarnings("unchecked") T data = (T) box[0];
        return data;
    }

    @Test
    public void taskCentreListsTasksAndOpensThem() {
        login("alice");
        FragmentHolderActivity activity = page(TaskCenterFragment.newInstance(true));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list fills from the server, so the test waits until its last section, the daily
        // recharge task, is shown.
        assertTrue(await(() -> shown(list).contains("每日充值")));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("阿丽", "火力值30", "120", "Lv3",
                "邀请好友", "游戏点评", "游戏问答", "限时任务", "三国志霸业", "龙之谷战记", "龙城传奇")));
        // newbie tasks not all claimed: before sign-in and recharge
        assertTrue(shown.indexOf("新手任务") < shown.indexOf("每日签到"));
        assertTrue(shown.indexOf("每日签到") < shown.indexOf("每日充值"));
        // Rows are looked up once, before any click changes what is on top.
        View limited = row(list, "限时任务"), trial = row(list, "龙之谷战记"), newbie = row(list, "新手任务");
        View sign = row(list, "每日签到"), recharge = row(list, "每日充值");

        limited.performClick();
        // The limited-time and trial rows start new activities, so the started intent names the
        // page.
        assertEquals(TryGamePlayListFragment.class.getName(), startedPage());
        trial.performClick();
        assertEquals(TryGameDetailFragment.class.getName(), startedPage());
        recharge.performClick();
        // The recharge task opens a tip dialog instead of a page.
        assertTrue(dialogTexts().contains("游戏内充值任意金额即奖励50积分哦"));
        sign.performClick();
        idle();
        // Sign-in and newbie rows replace the top fragment in this activity, so the test idles and
        // reads the top.
        assertTrue(top(activity) instanceof TaskSignInFragment);
        newbie.performClick();
        idle();
        // Compared by simple name, since the newbie list's class is not imported here.
        assertEquals("NewbieTaskListFragment", top(activity).getClass().getSimpleName());
    }

    @Test
    public void taskCentreHeaderOpensMallCommentAdAndFootprints() {
        login("alice");
        FragmentHolderActivity activity = page(TaskCenterFragment.newInstance(true));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(await(() -> shown(list).contains("每日充值")));

        // Tapped with a touch at the image's centre rather than performClick, so whatever view the
        // window shows there takes the tap.
        touch(activity.findViewById(R.id.iv_task_ad));
        assertEquals(RechargeFragment.class.getName(), startedPage());
        activity.findViewById(R.id.tv_integral_mall).performClick();
        idle();
        assertTrue(top(activity) instanceof CommunityIntegralMallFragment);
        // the comment cell: tip dialog, "take part" opens the welfare page's comment part
        ((View) findText(list, "游戏点评").getParent()).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts().contains("优质点评有奖"));
        // The tip's second button closes it and opens the welfare page at index 0, its comment
        // part.
        tip.findViewById(R.id.btn_txt_2).performClick();
        idle();
        assertFalse(tip.isShowing());
        assertTrue(top(activity) instanceof GameWelfareFragment);
        assertEquals(0, ((Fragment) top(activity)).getArguments().getInt("index"));

        // the user card: the user's page with the games they played
        activity.findViewById(R.id.ll_user_header).performClick();
        idle();
        CommunityUserFragment user = (CommunityUserFragment) top(activity);
        RecyclerView games = user.getRootView().findViewById(R.id.recycler_view);
        assertTrue(await(() -> shown(games).contains("远古战歌")));
        // Rows 1 to 3 hold the played games, each read by its first text, in this order.
        assertEquals(Arrays.asList("消消乐大作战", "龙城传奇", "远古战歌"),
                Arrays.asList(texts(rows(games).get(1)).get(0), texts(rows(games).get(2)).get(0), texts(rows(games).get(3)).get(0)));
        row(games, "远古战歌").findViewById(R.id.ll_rootview).performClick();
        // A withdrawn game answers with a toast; a listed game opens its detail page.
        assertEquals("该游戏已退出江湖", toast());
        row(games, "龙城传奇").findViewById(R.id.ll_rootview).performClick();
        assertEquals(NewGameDetailInfoFragment.class.getName(), startedPage());
    }

    /** The task centre asks for its data twice on opening (initView, onSupportVisible): both answers in before a claim. */
    private static void letOpeningAnswersIn() {
        // Waits one second of wall time; await's result is ignored because its condition is only
        // the clock.
        long settled = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > settled);
    }

    private static View findText(View view, String text) {
        // A depth-first search that returns the first TextView, in child order, whose text equals
        // the given one, or null when none matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void newTaskCentreClaimsBookingRewardAndOpensTasks() {
        login("alice"); // seeded: has booked a game
        FragmentHolderActivity activity = page(new NewTaskCenterFragment());
        TextView book = activity.findViewById(R.id.tvBookStatus), mine = activity.findViewById(R.id.tvMyIntegral);
        // alice's booking makes the booking task claimable as soon as the page loads.
        assertTrue(await(() -> "领取".contentEquals(book.getText())));
        assertEquals("我的积分：120", mine.getText().toString());
        for (int dot : new int[]{R.id.ivDot1, R.id.ivDot2, R.id.ivDot3, R.id.ivDot4}) {
            assertEquals(View.VISIBLE, activity.findViewById(dot).getVisibility());
        }
        letOpeningAnswersIn();
        book.performClick();
        assertTrue(await(() -> "已完成".contentEquals(book.getText())));
        // The claim hides the fourth dot, the booking task's.
        assertEquals(View.GONE, activity.findViewById(R.id.ivDot4).getVisibility());
        mine.performClick();
        // Tapping the integral line reads it again: 120 plus the booking reward of 50 gives 170.
        assertTrue(await(() -> "我的积分：170".contentEquals(mine.getText())));

        // Cells and pages pair up by index, so the two arrays must keep the same length and order.
        int[] cells = {R.id.clDiary, R.id.clDialySign, R.id.clComment, R.id.clQa, R.id.clNewUser, R.id.clBook, R.id.tvIntegralMall};
        Class<?>[] pages = {NewTaskDailyFragment.class, NewTaskSignFragment.class, GameWelfareFragment.class,
                UserQaCollapsingCenterFragment.class, NewTaskRookieFragment.class, GameBookFragment.class, CommunityIntegralMallFragment.class};
        for (int i = 0; i < cells.length; i++) {
            // Each cell starts a new activity, and the test checks only which page it names.
            activity.findViewById(cells[i]).performClick();
            assertEquals(pages[i].getName(), startedPage());
        }
    }

    @Test
    public void signInPageAndMallShowTheServersIntegral() {
        login("alice"); // 120; signed in the two days before: today gives 15
        FragmentHolderActivity activity = page(new NewTaskSignFragment());
        TextView count = activity.findViewById(R.id.tv_integral_count);
        touch(activity.findViewById(R.id.iv_button_sign_in));
        // Signing in adds 15 to alice's 120, giving 135.
        assertTrue(await(() -> "135".contentEquals(count.getText())));

        FragmentHolderActivity mall = page(new CommunityIntegralMallFragment()); // the session still says 120
        TextView mine = mall.findViewById(R.id.tvMyIntegral);
        // The mall shows 135 from the server although the session still holds 120.
        assertTrue(await(() -> "我的积分：135".contentEquals(mine.getText())));
        assertEquals("积分明细", ((TextView) mall.findViewById(R.id.tv_integral_detail)).getText().toString());
        assertEquals("我的礼券", ((TextView) mall.findViewById(R.id.tv_user_mine_coupon)).getText().toString());

        // opened logged out, the mall reads the integral again on a login
        UserInfoModel.getInstance().logout();
        TextView loggedOut = page(new CommunityIntegralMallFragment()).findViewById(R.id.tvMyIntegral);
        // Logged out, the mall shows 0.
        assertTrue(await(() -> "我的积分：0".contentEquals(loggedOut.getText())));
        login("alice");
        // Logging in while the mall is open makes it read the integral again.
        assertTrue(await(() -> "我的积分：135".contentEquals(loggedOut.getText())));
    }

    @Test
    public void bookingTaskIsDoneOnceTheUserHasBookedAGame() {
        login("dora"); // no booking yet
        FragmentHolderActivity centre = page(new NewTaskCenterFragment());
        TextView book = centre.findViewById(R.id.tvBookStatus);
        // dora has booked nothing, so the task asks her to go and do it.
        assertTrue(await(() -> "去完成".contentEquals(book.getText())));

        // 去完成 opens the booking list; a game is booked there.
        book.performClick();
        // The tap starts the booking list in a new activity, which the test opens.
        GameBookFragment books = (GameBookFragment) top(open(nextStarted()));
        // The first child of the view pager is the list that holds the bookable game.
        RecyclerView all = (RecyclerView) books.getBd().vp.getChildAt(0);
        assertTrue(await(() -> shown(all).contains("城堡守卫")));
        row(all, "城堡守卫").findViewById(R.id.btnBook).performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains("预约成功")));

        // A freshly opened centre reads the new booking and offers the claim.
        FragmentHolderActivity again = page(new NewTaskCenterFragment());
        TextView claim = again.findViewById(R.id.tvBookStatus);
        assertTrue(await(() -> "领取".contentEquals(claim.getText())));
        letOpeningAnswersIn();
        claim.performClick();
        assertTrue(await(() -> "已完成".contentEquals(claim.getText())));
        // The claim reaches the server, which now holds 60 points for dora.
        assertEquals(60, integral("dora"));
    }

    @Test
    public void dailyTaskRewardIsClaimedOnce() {
        login("alice"); // seeded: logged in to a game today
        FragmentHolderActivity activity = page(new NewTaskDailyFragment());
        RecyclerView list = activity.findViewById(com.sy277.app.R.id.rlv);
        assertTrue(await(() -> shown(list).contains("登录游戏")));
        View gameLogin = row(list, "登录游戏");
        // alice's seeded game login makes the claim button visible.
        assertEquals(View.VISIBLE, gameLogin.findViewById(R.id.btnGet).getVisibility());
        gameLogin.findViewById(R.id.btnGet).performClick();
        assertTrue(await(() -> "领取成功".equals(toast())));
        assertTrue(await(() -> row(list, "登录游戏").findViewById(R.id.qmuiRB3).getVisibility() == View.VISIBLE));
        // alice's 120 plus this task's reward gives 140.
        assertEquals(140, integral("alice"));

        // not done yet: a tip with the task's reward
        row(list, "每日充值").findViewById(R.id.qmuiRB1).performClick();
        // The unfinished recharge task opens a tip naming its reward instead of claiming.
        assertTrue(dialogTexts().contains("完成任务后可领取50积分"));
    }

    @Test
    public void newbieTasksClaimAndGo() {
        login("alice");
        FragmentHolderActivity activity = page(new NewTaskRookieFragment());
        RecyclerView list = activity.findViewById(R.id.rlv);
        assertTrue(await(() -> shown(list).contains("了解BT版")));
        assertEquals(View.VISIBLE, row(list, "修改昵称").findViewById(R.id.btnGet).getVisibility());

        // "know BT": the explanation shows and the task is done on the server
        row(list, "了解BT版").findViewById(R.id.qmuiRB1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof KnowBtTipDialog);
        // Reading the explanation completes the task on the server, which makes the claim button
        // appear.
        assertTrue(await(() -> row(list, "了解BT版").findViewById(R.id.btnGet).getVisibility() == View.VISIBLE));
        row(list, "了解BT版").findViewById(R.id.btnGet).performClick();
        assertTrue(await(() -> row(list, "了解BT版").findViewById(R.id.qmuiRB3).getVisibility() == View.VISIBLE));
        // alice's 120 plus this task's reward gives 130.
        assertEquals(130, integral("alice"));

        row(list, "设置头像").findViewById(R.id.qmuiRB1).performClick();
        idle();
        // Setting an avatar starts the user info page.
        assertEquals(UserInfoFragment.class.getName(), startedPage());
    }

    @Test
    public void couponCentrePagesAndTakesCoupons() {
        login("bob");
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        main.putExtra("splash_jump", "{\"page_type\":\"coupon_center\"}");
        // MainActivity handles the splash_jump extra by starting a holder activity with the coupon
        // centre.
        open(main);
        FragmentHolderActivity activity = open(nextStarted());
        // The coupon list is the first child fragment of the centre.
        CouponListFragment coupons = (CouponListFragment) ((Fragment) top(activity)).getChildFragmentManager().getFragments().get(0);
        RecyclerView list = coupons.getRootView().findViewById(R.id.recycler_view);
        // The first page brings 12 coupon rows.
        assertTrue(await(() -> coupons(list) == 12));
        assertTrue(texts(row(list, "龙之谷战记5元券")).contains("已抢\n60%"));
        View later = row(list, "仙侠问道50元券");
        // A coupon that opens later shows a countdown in place of the take button.
        assertEquals(View.VISIBLE, later.findViewById(R.id.tvCountDownTime).getVisibility());
        assertEquals(View.GONE, later.findViewById(R.id.btnCouponGet).getVisibility());
        assertEquals(View.VISIBLE, row(list, "消消乐大作战6.0元券").findViewById(R.id.ivCouponOver).getVisibility());

        // a load-more that fails ends its footer, and the next one asks for the same page again
        String api = System.getProperty("app.api.url");
        // Pointing the API base URL at a path that does not exist makes the next load-more fail.
        System.setProperty("app.api.url", api.replace("/api", "/none"));
        // Reporting the scroll as idle triggers the load-more, whose footer shows the loading
        // text.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        View footer = GameTestSupport.withText(list, "正在加载...");
        assertTrue(footer.getLayoutParams().height > 0);
        // The failed load ends with the footer's height back at 0.
        assertTrue(await(() -> footer.getLayoutParams().height == 0));
        System.setProperty("app.api.url", api);
        // With the URL restored, a second load-more asks for the same page and this time adds
        // rows.
        coupons.onLoadMore();
        assertTrue(await(() -> shown(list).contains("荒岛求生15元券")));
        assertTrue(coupons(list) > 12);

        // the last one: taken, and the refreshed list shows it as the user's
        row(list, "龙城传奇30.0元券").findViewById(R.id.btnCouponGet).performClick();
        assertTrue(await(() -> "领取成功".equals(toast())));
        // After taking it, the refreshed row shows the coupon as the user's own.
        assertTrue(await(() -> texts(row(list, "龙城传奇30.0元券")).contains("我的礼券")));
        row(list, "龙城传奇30.0元券").findViewById(R.id.btnCouponGet).performClick();
        // A second tap on a taken coupon opens the user's coupons page instead of taking it again.
        assertEquals(GameWelfareFragment.class.getName(), startedPage());

        coupons.getCoupon("");
        assertEquals("优惠券不存在", toast());
        CouponViewModel vm = new CouponViewModel(RuntimeEnvironment.getApplication());
        // bob asking again for coupon 102 is refused as already taken.
        assertEquals("您已经领取过该优惠券了", answer((RequestCallback<BaseVo> cb) -> vm.receiveCoupon("102", cb)).getMsg());
        login("alice");
        // For alice the same coupon is refused as all taken.
        assertEquals("优惠券已被领完", answer((RequestCallback<BaseVo> cb) -> vm.receiveCoupon("102", cb)).getMsg());
    }

    @Test
    public void myCouponsListTheUsersClaims() {
        login("bob");
        CouponViewModel vm = new CouponViewModel(RuntimeEnvironment.getApplication());
        // Both claims must succeed before the list opens, so it has exactly these two to show.
        assertTrue(answer((RequestCallback<BaseVo> cb) -> vm.receiveCoupon("101", cb)).isStateOK());
        assertTrue(answer((RequestCallback<BaseVo> cb) -> vm.receiveCoupon("501", cb)).isStateOK());
        // Index 2 opens the welfare page on its coupon part.
        FragmentHolderActivity activity = page(GameWelfareFragment.newInstance(2));
        MyCouponListFragment mine = (MyCouponListFragment) ((Fragment) top(activity)).getChildFragmentManager().getFragments().get(0);
        RecyclerView list = mine.getRootView().findViewById(R.id.recycler_view);
        assertTrue(await(() -> shown(list).contains("龙城传奇10.0元券")));
        assertTrue(texts(row(list, "龙之谷战记5元券")).containsAll(Arrays.asList("¥5.0", "满50元可用", "仅限《龙之谷战记》使用")));
        int n = 0;
        for (View row : rows(list)) {
            // Only rows with a coupon title count, so other rows in the list are left out.
            if (row.findViewById(R.id.tv_coupon_title) != null) n++;
        }
        assertEquals(2, n);
    }

    private static int coupons(RecyclerView list) {
        int n = 0;
        for (View row : rows(list)) {
            // Counts rows holding a coupon title, which leaves the load-more footer out.
            if (row.findViewById(R.id.tvCouponTitle) != null) n++;
        }
        return n;
    }

    @Test
    public void rankPagesShowTheRankings() {
        FragmentHolderActivity activity = page(new RankFragment());
        RankFragment rank = (RankFragment) top(activity);
        List<Fragment> pages = rank.getChildFragmentManager().getFragments();
        // Both lists live in LiveData on RankFragment's companion, and the test waits for the
        // benefits list.
        assertTrue(await(() -> RankFragment.Companion.getBenifets().getValue() != null));
        List<GameInfoVo> news = RankFragment.Companion.getNews().getValue().getList();
        List<GameInfoVo> benefits = RankFragment.Companion.getBenifets().getValue().getList();
        for (int i = 1; i < news.size(); i++) {
            // Newest first: game ids fall strictly down the list.
            assertTrue(news.get(i - 1).getGameid() > news.get(i).getGameid()); // latest first
        }
        // by the discount the row shows: 三国志霸业's flash 1.0, then 3.0 and 5.0
        assertEquals(List.of("三国志霸业", "仙侠问道", "消消乐大作战"), names(benefits.subList(0, 3)));

        // top three in the header, the rest numbered from 4 on
        View page = ((ChildRankFragment) pages.get(0)).getRootView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // The header shows the first three games, in list order.
        assertEquals(names(news.subList(0, 3)), Arrays.asList(text(page, R.id.tv1), text(page, R.id.tv2), text(page, R.id.tv3)));
        assertEquals("4", text(row(list, news.get(3).getGamename()), R.id.tvIndex));
        // The list numbers its rows from 4 on, so the last row's index equals the list size.
        assertEquals("" + news.size(), text(row(list, news.get(news.size() - 1).getGamename()), R.id.tvIndex));
        row(list, news.get(3).getGamename()).performClick();
        assertEquals(NewGameDetailInfoFragment.class.getName(), startedPage());

        // The right tab switches to the second page, the benefits ranking.
        rank.getRootView().findViewById(com.sy277.app.R.id.tvRight).performClick();
        View page2 = ((ChildRankFragment) pages.get(1)).getRootView();
        assertEquals(names(benefits.subList(0, 3)), Arrays.asList(text(page2, R.id.tv1), text(page2, R.id.tv2), text(page2, R.id.tv3)));
        assertEquals("4", text(row(page2.findViewById(R.id.recycler_view), benefits.get(3).getGamename()), R.id.tvIndex));
    }

    private static List<String> names(List<GameInfoVo> games) {
        List<String> names = new java.util.ArrayList<>();
        for (GameInfoVo game : games) names.add(game.getGamename());
        return names;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void rewardRules() {
        TaskViewModel vm = new TaskViewModel(RuntimeEnvironment.getApplication());
        // Logged out, the claim is refused before the task is checked.
        assertEquals("请先登录", answer((RequestCallback<BaseVo> cb) -> vm.receiveTaskReward(11, cb)).getMsg());
        login("bob");
        assertEquals("任务不存在", answer((RequestCallback<BaseVo> cb) -> vm.receiveTaskReward(0, cb)).getMsg());
        assertEquals("任务不存在", answer((RequestCallback<BaseVo> cb) -> vm.requestKnowReward(1, cb)).getMsg());
        // Task 11 exists but bob has not done it yet.
        assertEquals("任务还没有完成", answer((RequestCallback<BaseVo> cb) -> vm.receiveTaskReward(11, cb)).getMsg());
        // signing in (5 points) finishes the daily sign-in task (10 points), claimed once
        CoinViewModel coin = new CoinViewModel(RuntimeEnvironment.getApplication());
        assertTrue(answer((RequestCallback<BaseVo> cb) -> coin.signIn(cb)).isStateOK());
        assertTrue(answer((RequestCallback<BaseVo> cb) -> vm.receiveTaskReward(11, cb)).isStateOK());
        assertEquals("奖励已经领取过了", answer((RequestCallback<BaseVo> cb) -> vm.receiveTaskReward(11, cb)).getMsg());
        // Signing in gives 5 and the sign-in task 10, so bob ends with 15.
        assertEquals(15, integral("bob"));
        assertEquals(1, answer((RequestCallback<com.sy277.app.core.data.model.community.task.TaskStatusVo> cb) -> vm.getTaskStatus(cb))
                .getData().getSign_status());
    }

    @Test
    public void commentTaskListsTheGamesTheUserPlayed() {
        login("alice"); // seeded footprints: 消消乐大作战, 龙城传奇, the withdrawn 远古战歌
        // Index 0 opens the welfare page on the comment part, whose first child fragment lists the
        // played games.
        FragmentHolderActivity activity = page(GameWelfareFragment.newInstance(0));
        Fragment played = ((Fragment) top(activity)).getChildFragmentManager().getFragments().get(0);
        RecyclerView list = played.getView().findViewById(R.id.recycler_view);
        assertTrue(await(() -> shown(list).contains("远古战歌")));
        // Each row shows the game's name, its type and the comment button.
        assertEquals(Arrays.asList("消消乐大作战", "休闲", "去点评"), texts(row(list, "消消乐大作战")));
        row(list, "远古战歌").findViewById(R.id.tv_btn).performClick();
        // A withdrawn game answers with a toast; a listed game opens its detail page.
        assertEquals("该游戏已退出江湖", toast());
        row(list, "龙城传奇").findViewById(R.id.tv_btn).performClick();
        assertEquals(NewGameDetailInfoFragment.class.getName(), startedPage());
    }

    @Test
    public void qaCentreListsTheQuestionsOfThePlayedGames() {
        login("alice"); // played 龙城传奇 (two questions) and 消消乐大作战 (none)
        FragmentHolderActivity activity = page(UserQaCollapsingCenterFragment.newInstance());
        android.view.ViewGroup items = activity.findViewById(R.id.ll_item_list);
        // Waits for the two questions of 龙城传奇.
        assertTrue(await(() -> items.getChildCount() == 2));
        assertTrue(texts(items.getChildAt(0)).containsAll(Arrays.asList("龙城传奇", "新手选什么职业好？", "2个回答", "去回答")));
        items.getChildAt(1).findViewById(R.id.btn_action_answer).performClick();
        idle();
        // The second item's answer button opens that game's questions, here game id 1.
        assertEquals(1, ((com.sy277.app.core.view.community.qa.GameQaCollListFragment) top(activity)).getArguments().getInt("gameid"));
        // a given user's centre: bob played 三国志霸业
        android.view.ViewGroup bobs = page(UserQaCollapsingCenterFragment.newInstance(1002, "小博")).findViewById(R.id.ll_item_list);
        assertTrue(await(() -> texts(bobs).contains("国战几点开？")));
    }

    /** A finger's tap at the view's centre: whatever the window shows there takes it. */
    private static void touch(View view) {
        // Idling first lets pending layout finish, so the view's position and size are current.
        idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is the view's window location plus half its width and height.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // Down and up are sent to the root at the same point and time, so hit-testing decides
        // which view takes the tap.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void taskTipsCloseButtonOnlyCloses() {
        login("alice");
        FragmentHolderActivity activity = page(TaskCenterFragment.newInstance(true));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(await(() -> shown(list).contains("游戏点评")));
        ((View) findText(list, "游戏点评").getParent()).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        // The first button is touched where it shows, closing the tip without opening any page.
        touch(tip.findViewById(R.id.btn_txt_1));
        assertFalse(tip.isShowing());
        assertTrue(top(activity) instanceof TaskCenterFragment);
    }

    @Test
    public void tappingACouponCardTakesIt() {
        login("bob");
        FragmentHolderActivity activity = page(new CouponFragment());
        CouponListFragment coupons = (CouponListFragment) ((Fragment) top(activity)).getChildFragmentManager().getFragments().get(0);
        RecyclerView list = coupons.getRootView().findViewById(R.id.recycler_view);
        assertTrue(await(() -> coupons(list) == 12));
        // Touching the card's title, not its button, takes the coupon.
        touch(row(list, "龙城传奇10.0元券").findViewById(R.id.tvCouponTitle));
        assertTrue(await(() -> "领取成功".equals(toast())));
    }
}
