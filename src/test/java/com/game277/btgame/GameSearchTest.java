/*
 * Exercises the game search page opened in its own FragmentHolderActivity against the stub server.
 * Each test starts with the hot-word section shown, then types keywords, switches result tabs,
 * taps rows and checks the history chips, the lists and the pages they start. search() feeds the
 * box and results() waits for a list and keeps only its result rows. searchPage() bypasses the UI
 * and calls SearchRepository directly to check paging and the blank-keyword error.
 */
package com.game277.btgame;

import static com.game277.btgame.HomeTestSupport.idleFor;
import static com.game277.btgame.HomeTestSupport.openStartedPage;
import static com.game277.btgame.HomeTestSupport.rows;
import static com.game277.btgame.HomeTestSupport.texts;
import static com.game277.btgame.HomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.RequestCallback;
import com.game277.stub.StubServer;
import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.core.vm.game.SearchRepository;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

/** The game search page, opened as the home page's search row opens it. */
@RunWith(RobolectricTestRunner.class)
public class GameSearchTest {

    private GameSearchFragment page;

    @Before
    public void openSearchPage() throws Exception {
        StubServer.start();
        FragmentHolderActivity.startFragmentInActivity(RuntimeEnvironment.getApplication(), GameSearchFragment.newInstance(1));
        FragmentHolderActivity activity = openStartedPage();
        page = (GameSearchFragment) activity.getTopFragment();
        // The hot-search block appears only after the server answers, so tests must not start
        // before it is visible.
        waitUntil(() -> view(R.id.ll_hot_search).getVisibility() == View.VISIBLE);
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    private <V extends View> V view(int id) {
        return page.findViewById(id);
    }

    /**
     * Each chip's first visible text is its keyword; a chip whose texts are all hidden or empty
     * would make get(0) throw.
     */
    private List<String> history() {
        FlexboxLayout chips = view(R.id.flex_box_layout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) {
            names.add(texts(chips.getChildAt(i)).get(0));
        }
        return names;
    }

    private void search(String keyword) {
        EditText box = view(R.id.et_search);
        box.setText(keyword);
        // Lets 500 ms of main-looper time pass so whatever the text change schedules gets run
        // before results are checked.
        idleFor(500);
    }

    private List<View> results(int listId) {
        // The raw adapter count can exceed the number of result rows, since rows without ll_item
        // are dropped below; waiting for more than 2 items lets the two-result lists fill before
        // rows are read.
        waitUntil(() -> view(listId).getVisibility() == View.VISIBLE && ((RecyclerView) view(listId)).getAdapter().getItemCount() > 2);
        List<View> rows = new ArrayList<>();
        for (View row : rows((RecyclerView) view(listId))) {
            if (row.findViewById(R.id.ll_item) != null) rows.add(row);
        }
        return rows;
    }

    @Test
    public void beforeTypingShowsHintHotWordsAdAndHistoryNewestFirst() {
        assertEquals("大家都在搜：龙城传奇", ((EditText) view(R.id.et_search)).getHint().toString());
        List<String> hot = texts(view(R.id.recycler_view));
        // Hot words come with their tags, so the tag texts are checked next to each name.
        assertTrue(hot.containsAll(Arrays.asList("龙城传奇", "热", "三国志霸业", "新", "开服活动", "荐")));
        assertEquals(View.VISIBLE, view(R.id.iv_ad).getVisibility());
        assertEquals(View.GONE, view(R.id.ll_search_history).getVisibility());

        // The search button with an empty box searches the hint word; each search goes in the history.
        view(R.id.btn_search).performClick();
        // A click with an empty box copies the hint's keyword, the part after the colon, into the
        // box.
        assertEquals("龙城传奇", ((EditText) view(R.id.et_search)).getText().toString());
        search("三国");
        view(R.id.btn_search).performClick();
        search("龙城传奇");
        view(R.id.btn_search).performClick();
        // 龙城传奇 was searched first and last but appears once, at the front: a repeated search moves
        // the entry up instead of adding another.
        assertEquals(Arrays.asList("龙城传奇", "三国"), history());

        // Delete mode: one chip's cross removes it, "all" empties the history.
        view(R.id.iv_delete_search).performClick();
        ViewGroup first = (ViewGroup) ((FlexboxLayout) view(R.id.flex_box_layout)).getChildAt(0);
        // Child 0 of a chip holds its text and child 1 its delete cross, which only works once
        // delete mode is on.
        first.getChildAt(1).performClick();
        assertEquals(Arrays.asList("三国"), history());
        view(R.id.tv_operation_delete_all).performClick();
        assertEquals(View.GONE, view(R.id.ll_search_history).getVisibility());
    }

    @Test
    public void typedKeywordListsMatchingGamesHighlightedAndATapGoesInTheHistory() {
        search("龙");
        List<View> rows = results(R.id.xRlvGame);
        assertEquals(View.VISIBLE, view(R.id.fl_search_container).getVisibility());
        assertEquals(2, rows.size());
        TextView name = rows.get(0).findViewById(R.id.tv_game_name);
        assertEquals("龙城传奇", name.getText().toString());
        Spanned styled = (Spanned) name.getText();
        // The keyword 龙 is one character at the start of the name, so the bold span must cover
        // exactly 0 to 1.
        StyleSpan bold = styled.getSpans(0, styled.length(), StyleSpan.class)[0];
        assertEquals(0, styled.getSpanStart(bold));
        assertEquals(1, styled.getSpanEnd(bold));

        rows.get(1).findViewById(R.id.ll_item).performClick();
        // The history records the tapped game's name, not the keyword that was typed.
        assertEquals(Arrays.asList("龙之谷战记"), history());
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewGameDetailInfoFragment.class.getName(), detail.getStringExtra("fragment_class"));
        // The detail page is started through FragmentHolderActivity, with the fragment class and
        // its arguments carried in extras.
        assertEquals(5, detail.getBundleExtra("fragment_arguments").getInt("gameid"));
    }

    @Test
    public void keywordWithoutResultToastsAndShowsTheEmptyView() {
        search("不存在的游戏");
        waitUntil(() -> view(R.id.ll_search_empty).getVisibility() == View.VISIBLE);
        assertEquals("没有搜索到您想要的内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view(R.id.ll_search_layout).getVisibility());
        assertEquals(View.GONE, view(R.id.fl_search_container).getVisibility());
    }

    @Test
    public void cardActivityAndServerTabsListTheirResultsAndOpenTheirPages() {
        search("龙");
        results(R.id.xRlvGame);

        view(R.id.tvCard).performClick();
        idleFor(500);
        List<View> cards = results(R.id.xRlvCard);
        assertEquals(2, cards.size());
        assertTrue(texts(cards.get(0)).contains("3"));
        cards.get(0).findViewById(R.id.ll_item).performClick();
        // A tapped card row saves "card" under this key in MMKV, so the detail page can open on
        // its card tab.
        assertEquals("card", MMKV.defaultMMKV().decodeString("GAME_DETAIL_TAB_INDEX", null));

        // A pull on the card list reloads it, and its refresh ends when the answer is in (M27).
        RecyclerView cardList = view(R.id.xRlvCard);
        // Without a measured size the list cannot take the drag, so it is laid out before the
        // touch events.
        HomeTestSupport.layout(cardList);
        long t = android.os.SystemClock.uptimeMillis();
        // One finger moves from y 10 to 700 at x 10, all at the same timestamp, and is released at
        // 700, which is enough to trigger the pull-to-refresh.
        float[] ys = {10, 40, 100, 700, 700};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            cardList.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 10, ys[i], 0));
        }
        assertTrue(texts(cardList).contains("正在刷新..."));
        waitUntil(() -> !texts(cardList).contains("正在刷新..."));

        view(R.id.tvActive).performClick();
        idleFor(500);
        List<View> activities = results(R.id.xRlvActive);
        assertEquals(2, activities.size());
        activities.get(0).findViewById(R.id.ll_item).performClick();
        assertEquals(BrowserActivity.class, HomeTestSupport.nextStartedActivityClass());

        view(R.id.tvServer).performClick();
        idleFor(500);
        // The server tab is expected to show three result rows for the same keyword.
        assertEquals(3, results(R.id.xRlvServer).size());
    }

    private static GameListVo searchPage(String keyword, int page) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("kw", keyword);
        params.put("page", String.valueOf(page));
        // With one game per page, 龙 gives 龙城传奇 on page 1, 龙之谷战记 on page 2 and nothing on page 3.
        params.put("pagecount", "1");
        params.put("list_type", "search");
        params.put("search_type", "game");
        AtomicReference<GameListVo> answer = new AtomicReference<>();
        // Only onSuccess is overridden, so if the callback never reports, waitUntil fails after 20
        // seconds.
        new SearchRepository().searchGame(params, new RequestCallback<GameListVo>() {
            @Override
            public void onSuccess(GameListVo data) {
                answer.set(data);
            }
        });
        waitUntil(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void gameSearchIsPagedAndNeedsAKeyword() {
        assertEquals("龙城传奇", searchPage("龙", 1).getData().get(0).getGamename());
        assertEquals("龙之谷战记", searchPage("龙", 2).getData().get(0).getGamename());
        assertTrue(searchPage("龙", 3).getData().isEmpty());
        // A keyword of only a space still gets an answer, which is marked not OK and carries the
        // error message.
        GameListVo blank = searchPage(" ", 1);
        assertFalse(blank.isStateOK());
        assertEquals("请输入搜索关键字", blank.getMsg());
    }
}
