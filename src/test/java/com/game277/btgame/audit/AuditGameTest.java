/*
 * Drives the review edition's game detail screen under Robolectric against the stub server. Each
 * test starts the server, opens the main activity with module codes 5 and 7, then taps a game row
 * to reach its detail and checks the tabs, bottom buttons and the pages they lead to. openGame and
 * tab carry every test: openGame moves the main pager, waits for the game's row and then for the
 * detail's name to match, while tab moves the detail pager and pulls that page's list out by
 * reflection. Login state and the market flags are static, so setUp and tearDown reset them around
 * each test.
 */
package com.game277.btgame.audit;

import static com.game277.btgame.audit.AuditTestSupport.back;
import static com.game277.btgame.audit.AuditTestSupport.click;
import static com.game277.btgame.audit.AuditTestSupport.data;
import static com.game277.btgame.audit.AuditTestSupport.logIn;
import static com.game277.btgame.audit.AuditTestSupport.openAuditMain;
import static com.game277.btgame.audit.AuditTestSupport.page;
import static com.game277.btgame.audit.AuditTestSupport.row;
import static com.game277.btgame.audit.AuditTestSupport.rows;
import static com.game277.btgame.audit.AuditTestSupport.text;
import static com.game277.btgame.audit.AuditTestSupport.toast;
import static com.game277.btgame.audit.AuditTestSupport.type;
import static com.game277.btgame.audit.AuditTestSupport.views;
import static com.game277.btgame.audit.AuditTestSupport.waitFor;
import static com.game277.btgame.audit.AuditTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.bdtracker.MarketSwitches;
import com.flyco.tablayout.SlidingTabLayout;
import com.game277.btgame.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.appstore.audit.view.comment.AuditCommentDetailFragment;
import com.sy277.app.appstore.audit.view.comment.SubmitCommentFragment;
import com.sy277.app.appstore.audit.view.game.AuditGameDetailInfoFragment;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.appstore.audit.view.main.AuditMainFragment;
import com.sy277.app.appstore.audit.view.qa.AuditGameQAListFragment;
import com.sy277.app.appstore.audit.view.transaction.AuditTransactionGoodDetailFragment;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A game's detail (from a game row), favourites, download, comments, replies and Q&A. */
@RunWith(RobolectricTestRunner.class)
public class AuditGameTest {
    /**
     * Opened fresh in setUp. openGame reads its top fragment to find the main pager and its page
     * lists.
     */
    private AuditMainActivity main;

    @Before
    public void setUp() throws Exception {
        // Must run before openAuditMain, because the main page's first requests need the server.
        // It also logs out and turns all three market flags on, so every test starts from the same
        // state.
        AuditTestSupport.startServer();
        // Each known code adds one pager page, so tabs 0 and 1 both exist for openGame.
        main = openAuditMain("5", "7");
    }

    @After
    public void tearDown() {
        // Also logs out the audit user model, so a login made in one test does not carry into the
        // next.
        AuditTestSupport.stopServer();
    }

    /** taps the game in the tab's game list and waits for its detail */
    private View openGame(int tab, String name) {
        // page waits until the main fragment is on top again, so this works after a back from an
        // earlier detail.
        ViewPager pager = page(main, AuditMainFragment.class).getView().findViewById(R.id.view_pager);
        pager.setCurrentItem(tab);
        // The child fragment at the same index as the pager page is taken as that page, and it
        // must already have a view.
        Fragment list = ((AuditMainFragment) main.getTopFragment()).getChildFragmentManager().getFragments().get(tab);
        RecyclerView games = views(list.getView(), RecyclerView.class).get(0);
        // Rows arrive from OkHttp threads, so the looper is idled until the name appears among the
        // laid-out row texts.
        waitFor(name + " in the list", () -> rows(games).contains(name));
        click(row(games, name));
        View detail = page(main, AuditGameDetailInfoFragment.class).getView();
        // The name field fills in only after the detail request answers. Matching the name keeps a
        // test from reading an earlier game's detail.
        waitFor("detail of " + name, () -> name.equals(((TextView) detail.findViewById(R.id.tv_game_name)).getText().toString()));
        return detail;
    }

    /** the detail's tab list (0 welfare, 1 comments, 2 trades) once it has loaded */
    @SuppressWarnings("unchecked")
    private RecyclerView tab(View detail, int index) {
        ViewPager pager = detail.findViewById(R.id.viewpager);
        pager.setCurrentItem(index);
        RecyclerView list;
        try {
            // The adapter holds its page views in a private field named views. Reading that field
            // gives the page's RecyclerView even while the page is off screen, and a missing field
            // fails the test with an AssertionError.
            java.lang.reflect.Field views = pager.getAdapter().getClass().getDeclaredField("views");
            views.setAccessible(true);
            list = (RecyclerView) ((List<View>) views.get(pager.getAdapter())).get(index);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // data reads the adapter's items, so a tab holding only an EmptyDataVo or NoMoreDataVo
        // marker still counts as loaded.
        waitFor("tab " + index, () -> !data(list).isEmpty());
        return list;
    }

    /**
     * The cast is unchecked, so id must name a TextView under root.
     */
    private static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheGameAndItsTabsAsTheMarketFlagsSay() {
        View detail = openGame(0, "龙城传奇");
        assertEquals("320.5M", textOf(detail, R.id.tv_game_size));
        assertEquals("有23800人玩过", textOf(detail, R.id.tv_user_count_played_game));
        assertEquals("已解决2个问题，3个回答", textOf(detail, R.id.tv_question_count_solved));
        int[] ask = new int[2];
        // getLocationInWindow writes x into ask[0] and y into ask[1]. A y above 0 and below the
        // detail's height means the ask button is laid out within the first screen.
        detail.findViewById(R.id.tv_ask_questions).getLocationInWindow(ask);
        assertTrue("去问问 on the first screen", ask[1] > 0 && ask[1] < detail.getHeight());
        // With all three flags on there are three tabs, matching tab's indices 0 welfare, 1
        // comments, 2 trades.
        assertEquals(3, ((SlidingTabLayout) detail.findViewById(R.id.sliding_tab_layout)).getTabCount());
        assertTrue(rows(tab(detail, 0)).contains("经典三职业传奇。"));
        List<?> comments = data(tab(detail, 1));
        // Three comment rows plus a NoMoreDataVo as the fourth and last item.
        assertEquals(4, comments.size());
        assertTrue(comments.get(3) instanceof NoMoreDataVo);
        RecyclerView trades = tab(detail, 2);
        assertTrue(rows(trades).contains("满级法师出售"));
        click(row(trades, "满级法师出售"));
        page(main, AuditTransactionGoodDetailFragment.class);
        // Two backs are needed: the first leaves the trade good's page, the second leaves the game
        // detail so openGame can use the main pager again.
        back(main);
        back(main);

        View empty = openGame(0, "城堡守卫");
        // A game with no comments gets an EmptyDataVo item rather than an empty list, which also
        // lets tab's wait finish.
        assertTrue(data(tab(empty, 1)).get(0) instanceof EmptyDataVo);
        back(main);

        // The flags are cleared before the detail opens. With all three off, the tab strip, both
        // bottom button rows and the Q&A block are gone.
        MarketSwitches.allowComment = false;
        MarketSwitches.allowDownload = false;
        MarketSwitches.allowTrading = false;
        View bare = openGame(0, "龙之谷战记");
        assertEquals(View.GONE, bare.findViewById(R.id.fl_tab_layout).getVisibility());
        assertEquals(View.GONE, bare.findViewById(R.id.ll_bottom_button_1).getVisibility());
        assertEquals(View.GONE, bare.findViewById(R.id.ll_bottom_button_2).getVisibility());
        assertEquals(View.GONE, bare.findViewById(R.id.ll_game_detail_qa).getVisibility());
    }

    @Test
    public void favouriteNeedsLoginAndToggles() {
        View detail = openGame(0, "龙城传奇");
        ImageView favorite = detail.findViewById(R.id.iv_game_favorite);
        // While logged out, the tap starts the login activity instead of toggling.
        // getNextStartedActivity removes that intent, so later checks see only new starts.
        click(favorite);
        assertEquals("com.sy277.app.appstore.audit.view.login.AuditLoginActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // logIn sets the shared session directly, without going through the login screen.
        logIn("bob");
        click(favorite);
        waitForToast("收藏成功");
        // The icon is identified by the resource its drawable was built from: favourite_2 after
        // adding, favourite_1 after removing.
        assertEquals(R.mipmap.ic_game_favorite_2, shadowOf(favorite.getDrawable()).getCreatedFromResId());
        click(favorite);
        waitForToast("已取消收藏");
        assertEquals(R.mipmap.ic_game_favorite_1, shadowOf(favorite.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void downloadOpensH5GamesAndDownloadsApks() {
        logIn("alice");
        View h5 = openGame(1, "消消乐大作战");
        // An H5 game from the second tab has no first bottom button row.
        assertEquals(View.GONE, h5.findViewById(R.id.ll_bottom_button_1).getVisibility());
        back(main);

        View detail = openGame(0, "龙城传奇");
        click(detail.findViewById(R.id.fl_download));
        // A dialog with a continue button may appear before the download. It is tapped only when
        // it is showing, so both paths reach the download.
        View continueButton = ShadowDialog.getLatestDialog() == null ? null
                : ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue);
        if (continueButton != null && ShadowDialog.getLatestDialog().isShowing()) {
            click(continueButton);
        }
        // The label turns to the install text only once the apk has arrived, and only then is the
        // install intent started.
        waitFor("the apk", () -> "安装".equals(textOf(detail, R.id.tv_download)));
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent is a VIEW with the Android package archive MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aCommentIsWrittenAndListed() {
        View detail = openGame(0, "龙城传奇");
        click(detail.findViewById(R.id.ll_submit_comment));
        assertEquals("com.sy277.app.appstore.audit.view.login.AuditLoginActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        logIn("bob");
        click(detail.findViewById(R.id.ll_submit_comment));
        View submit = page(main, SubmitCommentFragment.class).getView();
        // An empty post only toasts and stays on the submit page. toast idles first, so the latest
        // toast is the current one.
        click(submit.findViewById(R.id.tv_post_comment));
        assertEquals("请输入内容", toast());
        type(submit.findViewById(R.id.et_comment), "开服活动很给力");
        click(submit.findViewById(R.id.tv_post_comment));
        waitForToast("发表成功");
        // After a successful post the submit page closes, and page waits until the game detail is
        // on top again.
        page(main, AuditGameDetailInfoFragment.class);
        RecyclerView comments = tab(detail, 1);
        waitFor("the new comment", () -> rows(comments).contains("开服活动很给力"));
        // The new comment lists above the seeded one, so newer comments come first.
        assertTrue(rows(comments).indexOf("开服活动很给力") < rows(comments).indexOf("打金很爽，爆率不错，推荐！"));
    }

    /**
     * The reply box is the first EditText in the latest dialog's window, so the dialog opened by
     * the last write tap must still be showing.
     */
    private void reply(View root, String content) {
        EditText edit = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).get(0);
        type(edit, content);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_comment_release));
    }

    @Test
    public void commentRepliesArePagedAndAnswered() {
        logIn("bob");
        View detail = openGame(0, "龙城传奇");
        click(row(tab(detail, 1), "打金很爽，爆率不错，推荐！"));
        AuditCommentDetailFragment comment = page(main, AuditCommentDetailFragment.class);
        RecyclerView replies = views(comment.getView(), XRecyclerView.class).get(0);
        waitFor("replies", () -> rows(replies).contains("回复：小博 一起组队吧。"));
        View bar = comment.getView();

        click(bar.findViewById(R.id.fl_write_comment));
        // An empty reply only toasts.
        reply(bar, "");
        assertEquals("请输入内容", toast());
        StringBuilder longText = new StringBuilder();
        // Twenty copies of a nine-character phrase make 180 characters.
        for (int i = 0; i < 20; i++) longText.append("这是一段很长的回复");
        EditText edit = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).get(0);
        type(edit, longText.toString());
        // The box keeps 149 of the 180 characters and warns with a toast.
        assertEquals(149, edit.getText().length());
        assertEquals("亲，字数超过啦", toast());
        // The first reply reuses the dialog that is already open, and later replies reopen it. The
        // count starts at 2 and gains one per reply, so after reply i it reads 2 + i, for example
        // 11 after the ninth.
        for (int i = 1; i <= 9; i++) {
            if (i > 1) click(bar.findViewById(R.id.fl_write_comment));
            reply(bar, "第" + i + "条回复");
            waitForToast("回复成功");
            // Clears the recorded toasts, so the next waitForToast cannot match the previous
            // success toast.
            ShadowToast.reset();
            String count = String.valueOf(2 + i);
            waitFor("reply " + i, () -> count.equals(textOf(bar, R.id.tv_comment_count)));
        }
        // the detail brings the first 10 replies; the 11th comes with page 2
        waitFor("page 1", () -> data(replies).size() == 11);
        assertTrue(rows(replies).contains("第8条回复") && !rows(replies).contains("第9条回复"));
        ((XRecyclerView.LoadingListener) comment).onLoadMore();
        waitFor("page 2", () -> data(replies).size() == 12);
        // a short page is the last: the list says so, and a push starts no load that never ends
        assertTrue(rows(replies).contains("没有更多了"));

        click(row(replies, "同意，爆率确实高。"));
        // Tapping another user's reply opens the dialog with a hint addressed to that reply's
        // author.
        assertEquals("回复：小博", views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).get(0).getHint().toString());
    }

    @Test
    public void questionsAreAskedAnsweredVotedAndSearched() {
        logIn("bob");
        View detail = openGame(0, "龙城传奇");
        click(detail.findViewById(R.id.tv_ask_questions));
        AuditGameQAListFragment qa = page(main, AuditGameQAListFragment.class);
        RecyclerView list = views(qa.getView(), XRecyclerView.class).get(0);
        waitFor("questions", () -> rows(list).contains("新手先练什么职业？"));
        String shown = rows(list);
        // shown is passed as the message, so a failure prints the whole list.
        assertTrue(shown, shown.indexOf("VIP怎么领取？") < shown.indexOf("新手先练什么职业？"));

        // Tapping a question expands its answers inside the same list.
        click(row(list, "新手先练什么职业？"));
        waitFor("answers", () -> rows(list).contains("法师打怪快。"));
        assertTrue(rows(list).indexOf("战士，容易上手。") < rows(list).indexOf("法师打怪快。"));
        TextView vote = text(list, "赞 1");
        // An answer whose vote is already counted keeps its vote button disabled.
        assertTrue(!vote.isEnabled());
        click(row(list, "赞 0"));
        // Voting the zero-vote answer changes its label, so no visible zero-vote text remains.
        waitFor("the vote", () -> text(list, "赞 0") == null);

        click(qa.getView().findViewById(R.id.tv_qa_ask));
        // An empty question only toasts.
        assertEquals("请输入你的问题", toast());
        type(qa.getView().findViewById(R.id.et_qa_ask), "沙巴克几点开？");
        click(qa.getView().findViewById(R.id.tv_qa_ask));
        waitForToast("提问成功");
        // The rows start with the pull header's text, so startsWith checks that the new question
        // is the first item.
        waitFor("the question", () -> rows(list).startsWith("下拉刷新|沙巴克几点开？"));

        type(qa.getView().findViewById(R.id.et_qa_search), "VIP");
        click(qa.getView().findViewById(R.id.tv_qa_search));
        // The search replaces the list, so the new question disappears while the matching question
        // stays.
        waitFor("search", () -> !rows(list).contains("沙巴克几点开？"));
        assertTrue(rows(list).contains("VIP怎么领取？"));
    }
}
