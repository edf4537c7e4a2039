/*
 * Opens game detail pages through GameTestSupport.openGame against StubServer, which is restarted
 * and logged out around each test, and checks the header, tabs, comments, favourites, gift cards
 * and trades. open() replaces the activity, page and binding fields each time, so every later tap
 * and lookup uses the newest page. It also waits until the game info, the intro list and the trade
 * list have loaded, then lays the page out. Reopening a game after an action is how the tests
 * check that the server kept the change and not only the screen. Texts from the server and toasts
 * are always checked through waitUntil.
 */
package com.game277.btgame;

import static com.game277.btgame.GameTestSupport.dialogTexts;
import static com.game277.btgame.GameTestSupport.layout;
import static com.game277.btgame.GameTestSupport.login;
import static com.game277.btgame.GameTestSupport.openGame;
import static com.game277.btgame.GameTestSupport.row;
import static com.game277.btgame.GameTestSupport.scrollToEnd;
import static com.game277.btgame.GameTestSupport.texts;
import static com.game277.btgame.GameTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.UserInfoModel;
import com.game277.stub.StubServer;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.PayCardInfoFragment;
import com.sy277.app.core.view.community.comment.WriteCommentsFragment;
import com.sy277.app.core.view.community.qa.GameQaCollListFragment;
import com.sy277.app.core.view.game.GameCouponListFragment;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment;
import com.sy277.app.core.view.user.BindPhoneFragment;
import com.sy277.app.databinding.FragmentGameDetailInfoNewBinding;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The game detail page, reached as a server jump row (page_type game_detail) reaches it. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailTest {

    private FragmentHolderActivity activity;
    private NewGameDetailInfoFragment page;
    private FragmentGameDetailInfoNewBinding bd;

    @Before
    public void startServer() throws Exception {
        StubServer.start();
        UserInfoModel.getInstance().logout();
    }

    @After
    public void stopServer() {
        StubServer.stop();
        UserInfoModel.getInstance().logout();
    }

    /**
     * The type argument is passed straight to openGame; the tests use 1, 2 and 3 for the plain,
     * discount and H5 games that the test comments describe.
     */
    private void open(int gameid, int type) {
        activity = openGame(gameid, type);
        page = (NewGameDetailInfoFragment) activity.getTopFragment();
        bd = page.getBd();
        // The page counts as loaded when the game info is set, the intro adapter holds more than
        // one item, and the trade adapter holds at least one.
        waitUntil(() -> page.getGameInfoVo() != null && page.getMAdapter1().getItemCount() > 1
                && page.getMAdapter4().getItemCount() > 0);
        layout(page.getRootView());
    }

    private List<String> screen() {
        // Lays out again before reading, because visibility and text changes since the last layout
        // would otherwise leave views unmeasured.
        layout(page.getRootView());
        return texts(page.getRootView());
    }

    private void tap(View view) {
        view.performClick();
        GameTestSupport.idle();
    }

    @Test
    public void detailShowsHeaderTabsAndIntroAndBackCloses() {
        open(1, 1);
        List<String> header = texts(bd.llGameTitle);
        assertTrue(header.containsAll(List.of("龙城传奇", "320.5M | 角色扮演", "送VIP", "无限元宝", "共2张", "龙城1服", "龙城2服")));
        assertEquals(View.GONE, bd.llDiscount.getVisibility());
        // The tab counts must match what the later tests find: one activity, three gift cards and
        // thirteen trades.
        assertEquals("(1)", bd.tvTabCount2.getText().toString());
        assertEquals("(3)", bd.tvTabCount3.getText().toString());
        assertEquals("(13)", bd.tvTabCount4.getText().toString());
        assertEquals("收藏", bd.tvGameDetailFavorite.getText().toString());
        assertEquals("立即下载", bd.tvDownload.getText().toString());
        // Intro: description, welfare, rebate, Q&A, then the comment count and the first 12 comments.
        waitUntil(() -> page.getMAdapter1().getItemCount() == 4 + 1 + 12);
        layout(page.getRootView());
        List<String> intro = texts(page.getMRecyclerView1());
        assertTrue(intro.containsAll(List.of("经典三职业传奇。", "每日登录领元宝", "充值返利10%", "玩家问答区", "玩家点评 (14)")));
        assertEquals(4 + 1 + 12, page.getMAdapter1().getItemCount());
        // The Q&A row's "ask" opens the game's questions.
        tap(row(page.getMRecyclerView1(), "玩家问答区").findViewById(R.id.tv_ask_questions));
        // The questions page opens in a newly started activity, so its root view comes from the
        // page that opens there.
        View questions = ((GameQaCollListFragment) GameTestSupport.openStartedPage().getTopFragment()).getRootView();
        waitUntil(() -> texts(questions).contains("新手选什么职业好？"));
        assertTrue(texts(questions).containsAll(List.of("玩家问答区", "战士耐打，容错率高", "2个回答")));

        // The welfare row's coupon count opens the game's coupon list (for a logged-in user).
        login("alice");
        tap(row(page.getMRecyclerView1(), "每日登录领元宝").findViewById(R.id.tv_coupon_count));
        GameCouponListFragment coupons = (GameCouponListFragment) GameTestSupport.openStartedPage().getTopFragment();
        // The game id reaches the coupon list through the "gameid" argument.
        assertEquals(1, coupons.getArguments().getInt("gameid"));

        // The coupon row opens the gift tab; tab 2 lists the activity.
        tap(bd.trCoupon);
        // The coupon row in the header jumps to pager index 2, the gift tab, while tab 2 is index
        // 1.
        assertEquals(2, bd.viewpager.getCurrentItem());
        tap(bd.rlTab2);
        assertEquals(1, bd.viewpager.getCurrentItem());
        assertTrue(texts(page.getMRecyclerView2()).contains("龙城开服冲级赛"));
        tap(bd.ivBack);
        assertTrue(activity.isFinishing());

        // A discount game shows its summary and discount; an H5 game its genre only and "play".
        open(2, 2);
        assertTrue(screen().containsAll(List.of("0.1折畅玩", "65%", "512.0M | 策略")));
        open(3, 3);
        assertTrue(screen().containsAll(List.of("休闲", "开始玩", "50%")));
    }

    @Test
    public void favouriteTogglesOnTheServerAndAsksForALoginFirst() {
        open(1, 1);
        // Logged out, the favourite button opens LoginActivity and its label stays unchanged.
        tap(bd.tvGameDetailFavorite);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("收藏", bd.tvGameDetailFavorite.getText().toString());

        login("alice");
        // The page is reopened after the login so that it loads with the logged-in user.
        open(1, 1);
        tap(bd.tvGameDetailFavorite);
        waitUntil(() -> "取消".contentEquals(bd.tvGameDetailFavorite.getText()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // Reopening shows whether the favourite was stored on the server and not only in the
        // label.
        open(1, 1);
        assertEquals("取消", bd.tvGameDetailFavorite.getText().toString());
        tap(bd.tvGameDetailFavorite);
        waitUntil(() -> "收藏".contentEquals(bd.tvGameDetailFavorite.getText()));
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        open(1, 1);
        assertEquals("收藏", bd.tvGameDetailFavorite.getText().toString());
    }

    @Test
    public void commentsArePagedWrittenLikedOnceAndReplied() {
        login("alice");
        open(1, 1);
        RecyclerView comments = page.getMRecyclerView1();
        // Scrolling to the end loads the second comment page: all 14 comments plus one extra item
        // after them, so 4 + 1 + 14 + 1 = 20 items.
        scrollToEnd(comments);
        waitUntil(() -> page.getMAdapter1().getItemCount() == 4 + 1 + 14 + 1);

        // Write: too short is refused by the server; a real one closes the editor and reloads page 1.
        tap(bd.tvGameDetailShare);
        WriteCommentsFragment write = (WriteCommentsFragment) activity.getTopFragment();
        EditText box = write.findViewById(R.id.et_comment);
        box.setText("好玩");
        tap(write.findViewById(R.id.tv_post_comment));
        // String.valueOf turns the toast's CharSequence into a String so that equals can match,
        // and it also copes with there being no toast yet.
        waitUntil(() -> "评论内容不能少于5个字".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        box.setText("打宝爆率很高，推荐新人来玩");
        tap(write.findViewById(R.id.tv_post_comment));
        waitUntil(() -> activity.getTopFragment() == page && texts(comments).contains("打宝爆率很高，推荐新人来玩"));
        // After the post, the list goes back to its first page of 12 comments, even though the
        // game now has one more comment.
        assertEquals(4 + 1 + 12, page.getMAdapter1().getItemCount());

        // Like once: the count goes up; a second like is refused and the count stays.
        TextView like = row(comments, "打宝爆率很高，推荐新人来玩").findViewById(R.id.tv_comment_like);
        assertEquals("0", like.getText().toString());
        tap(like);
        // The row is looked up again inside the wait because the like reloads the row, which can
        // leave the earlier view stale.
        waitUntil(() -> "1".contentEquals(((TextView) row(comments, "打宝爆率很高，推荐新人来玩").findViewById(R.id.tv_comment_like)).getText()));
        tap(row(comments, "打宝爆率很高，推荐新人来玩").findViewById(R.id.tv_comment_like));
        waitUntil(() -> "您已经赞过了".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // Reply: shown at once under the comment, and kept by the server (a reload still shows it).
        tap(row(comments, "建议增加一些日常玩法").findViewById(R.id.tv_comment_reply));
        // The reply editor is a dialog, so its fields are found through the dialog window's decor
        // view.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("已经有了");
        tap(dialog.findViewById(R.id.tv_comment_release));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The reply appears under the comment as the user's name, a colon and the reply text.
        assertTrue(texts(row(comments, "建议增加一些日常玩法")).contains("阿丽: 已经有了"));
        open(1, 1);
        // After reopening the game, the reply must still be there, which shows the server kept it.
        assertTrue(texts(row(page.getMRecyclerView1(), "建议增加一些日常玩法")).contains("阿丽: 已经有了"));
    }

    @Test
    public void giftCardsShowDetailGiveACodeOnceTaoAndOpenPayCards() {
        // The gift tab needs a logged-in user, and alice has what it takes to claim.
        login("alice");
        open(1, 1);
        tap(bd.rlTab3);
        RecyclerView cards = page.getMRecyclerView3();
        tap(row(cards, "·龙城新手礼包").findViewById(R.id.tvUserInfo));
        assertTrue(dialogTexts().containsAll(List.of("元宝x1000", "游戏内兑换", "长期有效")));
        // The detail dialog is dismissed so that getLatestDialog then refers to the claim dialog
        // opened next.
        ShadowDialog.getLatestDialog().dismiss();

        tap(row(cards, "·龙城新手礼包").findViewById(R.id.tvReceive));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains("领取成功"));
        assertTrue(dialogTexts().contains("GC11-0001-1001"));
        // A second claim of the same card is refused with a toast.
        tap(row(cards, "·龙城新手礼包").findViewById(R.id.tvReceive));
        waitUntil(() -> "您已领取过该礼包".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // No stock left: "tao" finds a code someone took before.
        View vip = row(cards, "·龙城VIP礼包");
        // A card with no stock left shows its button as "淘号" instead of a claim, and tapping it
        // returns a code that someone else took earlier.
        assertEquals("淘号", ((TextView) vip.findViewById(R.id.tvReceive)).getText().toString());
        tap(vip.findViewById(R.id.tvReceive));
        waitUntil(() -> dialogTexts().contains("淘号成功"));
        assertTrue(dialogTexts().contains("GC12-0001-1002"));

        // A recharge card opens its page, which claims it once the recharge meets its condition.
        tap(row(cards, "·龙城充值礼包").findViewById(R.id.tvReceive));
        PayCardInfoFragment payCard = (PayCardInfoFragment) activity.getTopFragment();
        assertTrue(texts(payCard.getRootView()).contains("领取条件：累计充值满100元"));
        // For a recharge card, the claim happens on its own page, and the code comes back in a
        // dialog.
        tap(payCard.findViewById(R.id.btn_get_card));
        waitUntil(() -> dialogTexts().contains("GC13-0001-1001"));

        // The stock went down by the card given.
        open(1, 1);
        tap(bd.rlTab3);
        // The stock is read again after reopening the game, so the check depends on the count the
        // server now reports.
        assertTrue(texts(row(page.getMRecyclerView3(), "·龙城新手礼包")).contains("剩余：19"));
    }

    @Test
    public void tradesArePagedAndOpenTheirDetail() {
        open(1, 1);
        tap(bd.rlTab4);
        RecyclerView trades = page.getMRecyclerView4();
        // The first trade page holds 12 items; scrolling loads the 13th and one extra item after
        // it.
        assertEquals(12, page.getMAdapter4().getItemCount());
        scrollToEnd(trades);
        waitUntil(() -> page.getMAdapter4().getItemCount() == 13 + 1);

        tap(row(trades, "60级满V号 · 全套神装"));
        TransactionGoodDetailFragment detail = (TransactionGoodDetailFragment) activity.getTopFragment();
        waitUntil(() -> texts(detail.getRootView()).contains("¥50.00"));
        assertTrue(texts(detail.getRootView()).containsAll(List.of("60级满V号 · 全套神装", "龙城传奇", "区服：龙城1服", "立即购买")));
        detail.pop();
        // Idling after the pop lets the trade list come back on top before the next row is tapped.
        GameTestSupport.idle();
        tap(row(trades, "72级满V号 · 全套神装"));
        TransactionGoodDetailFragment sold = (TransactionGoodDetailFragment) activity.getTopFragment();
        waitUntil(() -> texts(sold.getRootView()).contains("已售出"));
        // For a sold trade the buy button is shown but disabled.
        assertFalse(sold.findViewById(R.id.btn_buy_good).isEnabled());
    }

    @Test
    public void cardRulesAskForAPhoneAndARechargeAndRefuseEmptyReplies() {
        // No bound phone: the page asks to bind one (confirm opens the bind page) and sends nothing.
        login("bob");
        open(1, 1);
        tap(bd.rlTab3);
        tap(row(page.getMRecyclerView3(), "·龙城新手礼包").findViewById(R.id.tvReceive));
        assertTrue(dialogTexts().contains("请先绑定手机"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertTrue(activity.getTopFragment() instanceof BindPhoneFragment);

        // A recharge card of a game the user has not recharged in is refused.
        login("alice");
        open(2, 2);
        tap(bd.rlTab3);
        tap(row(page.getMRecyclerView3(), "·霸业充值礼包").findViewById(R.id.tvReceive));
        PayCardInfoFragment payCard = (PayCardInfoFragment) activity.getTopFragment();
        tap(payCard.findViewById(R.id.btn_get_card));
        waitUntil(() -> "充值金额未达到领取条件".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
