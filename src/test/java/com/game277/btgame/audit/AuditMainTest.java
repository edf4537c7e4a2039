/*
 * Drives the review edition's main activity against the stub server. Each test opens it with its
 * own list of module codes and checks the pager's pages, the indicator buttons, back-key handling,
 * and the lists and detail pages each tab reaches. pager and tabList find the current page:
 * tabList takes the visible child fragment that has a view. listShowing then waits until that
 * page's first RecyclerView lays out a given row, before any test reads or taps it.
 */
package com.game277.btgame.audit;

import static com.game277.btgame.audit.AuditTestSupport.back;
import static com.game277.btgame.audit.AuditTestSupport.click;
import static com.game277.btgame.audit.AuditTestSupport.layout;
import static com.game277.btgame.audit.AuditTestSupport.row;
import static com.game277.btgame.audit.AuditTestSupport.rows;
import static com.game277.btgame.audit.AuditTestSupport.openAuditMain;
import static com.game277.btgame.audit.AuditTestSupport.page;
import static com.game277.btgame.audit.AuditTestSupport.text;
import static com.game277.btgame.audit.AuditTestSupport.texts;
import static com.game277.btgame.audit.AuditTestSupport.toast;
import static com.game277.btgame.audit.AuditTestSupport.views;
import static com.game277.btgame.audit.AuditTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.game277.btgame.R;
import com.sy277.app.appstore.audit.view.game.AuditGameItemListFragment;
import com.sy277.app.appstore.audit.view.game.AuditGameMainFragment;
import com.sy277.app.appstore.audit.view.information.AuditInformationListFragment;
import com.sy277.app.appstore.audit.view.kefu.AuditKefuCenterFragment;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.appstore.audit.view.main.AuditMainFragment;
import com.sy277.app.appstore.audit.view.transaction.AuditTransactionGoodDetailFragment;
import com.sy277.app.appstore.audit.view.transaction.AuditTransactionNoticeFragment;
import com.sy277.app.appstore.audit.view.user.AuditUserMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The review edition's main screen, its tabs and the pages they open. */
@RunWith(RobolectricTestRunner.class)
public class AuditMainTest {
    /**
     * Set by each test's own openAuditMain call, because every test needs different codes. pager
     * and tabList read it.
     */
    private AuditMainActivity main;

    @Before
    public void setUp() throws Exception {
        // Only the server starts here. The activity is opened inside each test.
        AuditTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AuditTestSupport.stopServer();
    }

    private ViewPager pager() {
        // page waits for the main fragment to be on top, so this also works after a back.
        return page(main, AuditMainFragment.class).getView().findViewById(R.id.view_pager);
    }

    /** the list of the pager's page index, once a row shows shown */
    private RecyclerView tabList(int index, String shown) {
        pager().setCurrentItem(index);
        // The first child that has a view and a user-visible hint is taken. This relies on
        // setCurrentItem marking only the current page as visible.
        Fragment tab = ((AuditMainFragment) main.getTopFragment()).getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getUserVisibleHint()).toList().get(0);
        return listShowing(tab, shown);
    }

    /** the page's list, once a row shows shown */
    private RecyclerView listShowing(Fragment page, String shown) {
        // This is the first RecyclerView in layout order. The wait message names the page class,
        // so a timeout says which page never showed the row.
        RecyclerView list = views(page.getView(), RecyclerView.class).get(0);
        waitFor(shown + " in " + page.getClass().getSimpleName(), () -> rows(list).contains(shown));
        return list;
    }

    @Test
    public void mainScreenHasOnePagePerModuleAndItsButtons() {
        // Six known codes give six pages, in the order the codes are given.
        main = openAuditMain("1", "2", "3", "4", "5", "9");
        ViewPager pager = pager();
        assertEquals(6, pager.getAdapter().getCount());
        StringBuilder titles = new StringBuilder();
        // Each title is followed by a space, which is why the expected string ends with one.
        for (int i = 0; i < 6; i++) titles.append(pager.getAdapter().getPageTitle(i)).append(' ');
        assertEquals("首页 游戏券 交易 新服 BT 攻略 ", titles.toString());

        List<ImageView> icons = views(main.findViewById(R.id.fl_indicator_layout), ImageView.class);
        // The last indicator icon only toasts a busy message, and the one before it is the account
        // button.
        ImageView account = icons.get(icons.size() - 2);
        click(icons.get(icons.size() - 1));
        assertEquals("客服忙，请稍后再来", toast());
        // While logged out, the account tap starts the login activity.
        click(account);
        assertEquals("com.sy277.app.appstore.audit.view.login.AuditLoginActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // one login state: a session of the app (here alice's) is the review edition's login too
        AuditTestSupport.logIn("alice");
        // After logIn, the same icon opens the user page instead.
        click(account);
        page(main, AuditUserMainFragment.class);
        back(main);
        page(main, AuditMainFragment.class);

        // This button starts the full app's main activity.
        click(main.findViewById(R.id.btn_app));
        assertEquals("com.sy277.app.core.view.main.MainActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The first back key only toasts and keeps the activity alive. The second back key
        // finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出277游戏", toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());

        // a code the app doesn't know adds no page, and the titles stay on their pages
        main = openAuditMain("0", "3", "5");
        // Of the codes 0, 3 and 5, two add pages, and page 1 carries the BT title, so each title
        // follows its own page.
        assertEquals(2, pager().getAdapter().getCount());
        assertEquals("BT", pager().getAdapter().getPageTitle(1));
    }

    @Test
    public void recommendedPageOpensItsListsAndArticles() {
        main = openAuditMain("1", "2");
        // Waits for a genre row, so the whole home list has loaded before it is read.
        RecyclerView home = tabList(0, "动作");
        String shown = rows(home);
        assertTrue(shown, shown.contains("口碑榜") && shown.contains("角色扮演") && shown.contains("资讯"));
        // the five newest articles of type information, no guides
        assertTrue(shown, shown.contains("消消乐大作战：周末双倍积分") && !shown.contains("三国志霸业跨服争霸赛报名开启")
                && !shown.contains("龙城传奇新手升级攻略"));

        click(row(home, "口碑榜"));
        AuditGameItemListFragment rank = page(main, AuditGameItemListFragment.class);
        String ranked = rows(listShowing(rank, "荒岛求生"));
        // The ranking puts one seeded game above another.
        assertTrue(ranked, ranked.indexOf("龙之谷战记") < ranked.indexOf("荒岛求生"));
        back(main);

        click(row(home, "策略"));
        String genre = rows(listShowing(page(main, AuditGameItemListFragment.class), "城堡守卫"));
        // The genre list holds only games of that genre.
        assertTrue(genre, genre.contains("三国志霸业") && genre.contains("城堡守卫") && !genre.contains("龙城传奇"));
        back(main);

        layout(home); // the back's own layout pass may have left only the first screen's rows
        // The last "view more" link in layout order belongs to the articles section.
        List<TextView> more = views(home, TextView.class).stream().filter(v -> "查看更多".equals(v.getText().toString())).toList();
        click(more.get(more.size() - 1));
        String articles = rows(listShowing(page(main, AuditInformationListFragment.class), "城堡守卫：塔防阵容推荐"));
        assertTrue(articles, articles.contains("城堡守卫：塔防阵容推荐"));
        back(main);
        click(row(home, "荒岛求生单机版更新说明"));
        // Tapping an article row opens it in the browser activity.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals("com.sy277.app.core.view.browser.BrowserActivity", browser.getComponent().getClassName());
    }

    @Test
    public void gameCircleListsTypesAndGenres() {
        main = openAuditMain("2");
        // With only code 2, the game circle is page 0.
        RecyclerView circle = tabList(0, "动作");
        String shown = rows(circle);
        assertTrue(shown, shown.contains("BT") && shown.contains("单机") && shown.contains("动作"));
        click(row(circle, "动作"));
        String games = rows(listShowing(page(main, AuditGameItemListFragment.class), "龙之谷战记"));
        assertTrue(games, games.contains("龙之谷战记") && !games.contains("三国志霸业"));
        back(main);
        click(row(circle, "单机"));
        // The single-player entry opens a game main page listing only single-player games.
        String single = rows(listShowing(page(main, AuditGameMainFragment.class), "荒岛求生"));
        assertTrue(single, single.contains("荒岛求生") && !single.contains("龙城传奇"));
    }

    @Test
    public void typeNewsAndServerTabsListWhatTheServerHolds() {
        // Codes 5, 4 and 9 give the BT, new server and guide pages, in that order.
        main = openAuditMain("5", "4", "9");
        String bt = rows(tabList(0, "城堡守卫"));
        assertTrue(bt, bt.contains("龙城传奇") && bt.contains("城堡守卫") && !bt.contains("三国志霸业"));
        String servers = rows(tabList(1, "龙城1服"));
        // Servers are ordered as the server data places them, not by name.
        assertTrue(servers, servers.indexOf("龙城2服") < servers.indexOf("霸业S1")
                && servers.indexOf("霸业S1") < servers.indexOf("龙城1服"));
        RecyclerView guideList = tabList(2, "仙侠问道宠物培养全解");
        String guides = rows(guideList);
        // The guide page lists guides only, with no information articles.
        assertTrue(guides, guides.contains("仙侠问道宠物培养全解") && !guides.contains("资讯"));
        // a push at the end of the last page keeps 没有更多了
        guideList.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertFalse(rows(guideList).contains("正在加载..."));
    }

    @Test
    public void tradeTabListsGoodsAndOpensItsEntries() {
        main = openAuditMain("3");
        RecyclerView goods = tabList(0, "满级法师出售");
        String shown = rows(goods);
        // Sold goods are left out of the list.
        assertTrue(shown, shown.contains("满级法师出售") && shown.contains("霸业小号 300级") && !shown.contains("龙谷战士 已成交"));
        click(row(goods, "满级法师出售"));
        AuditTransactionGoodDetailFragment detail = page(main, AuditTransactionGoodDetailFragment.class);
        // The good's title shows in brackets once the detail request answers.
        waitFor("good detail", () -> text(detail.getView(), "[满级法师出售]") != null);
        back(main);

        Fragment tab = page(main, AuditMainFragment.class);
        // The notice row opens its page without a login.
        click(tab.getView().findViewById(R.id.ll_transaction_need_to_know));
        page(main, AuditTransactionNoticeFragment.class);
        back(main);
        // While logged out, the record row starts the login activity instead.
        click(tab.getView().findViewById(R.id.ll_transaction_record));
        assertEquals("com.sy277.app.appstore.audit.view.login.AuditLoginActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customerServiceCentreShowsContactsAndCopiesTheEmail() {
        main = openAuditMain("3");
        // Called only for page's wait, so the main fragment is on top before the contact button is
        // tapped.
        pager();
        click(main.findViewById(R.id.ll_contact_kefu));
        AuditKefuCenterFragment kefu = page(main, AuditKefuCenterFragment.class);
        View root = kefu.getView();
        // Waits for the contacts request to fill in the page.
        waitFor("contacts", () -> text(root, "400-027-7277") != null);
        assertTrue(texts(root).contains("800027701") && texts(root).contains("277277277"));
        click(root.findViewById(R.id.btn_copy_email));
        // Copying the email toasts, and the clipboard then holds the shown address.
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("service@277.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // This button starts an intent whose data URI carries the contact number shown on the
        // page.
        click(root.findViewById(R.id.btn_fanli_qq));
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800027701",
                shadowOf(main).getNextStartedActivity().getDataString());
    }
}
