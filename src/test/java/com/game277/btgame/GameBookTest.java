/*
 * Drives the booking list and a book game's detail page against StubServer, which is started
 * before and stopped after each test, with the user logged out at both ends. page() lays out the
 * list's ViewPager and returns the RecyclerView at a tab index: index 0 lists all games to book
 * and index 1 lists the user's own bookings. tap() clicks a view and idles the main looper. Any
 * check on text that comes from the server goes through waitUntil, and rows are looked up again by
 * title after every change rather than kept, because the lists are reloaded.
 */
package com.game277.btgame;

import static com.game277.btgame.GameTestSupport.dialogTexts;
import static com.game277.btgame.GameTestSupport.layout;
import static com.game277.btgame.GameTestSupport.login;
import static com.game277.btgame.GameTestSupport.openStartedPage;
import static com.game277.btgame.GameTestSupport.row;
import static com.game277.btgame.GameTestSupport.texts;
import static com.game277.btgame.GameTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.bdtracker.UserInfoModel;
import com.game277.stub.StubServer;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app1.core.view.game.GameBookFragment;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Booking games: the booking list as the task centre opens it, and a book game's detail. */
@RunWith(RobolectricTestRunner.class)
public class GameBookTest {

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

    private static RecyclerView page(GameBookFragment book, int index) {
        // The pager is laid out before its child is read so that the child at this index exists;
        // the lookup is repeated on every call because reloads can replace the rows.
        ViewPager pager = book.getBd().vp;
        layout(pager);
        return (RecyclerView) pager.getChildAt(index);
    }

    private static void tap(View view) {
        // Clicking alone leaves posted work pending; idling afterwards lets the click's results
        // show up before the next lookup.
        view.performClick();
        GameTestSupport.idle();
    }

    @Test
    public void bookFromTheListThenCancelFromTheGamesPageAfterConfirming() {
        // The login comes before the page opens, so the first load is already alice's list.
        login("alice");
        FragmentHolderActivity.startFragmentInActivity(RuntimeEnvironment.getApplication(), GameBookFragment.Companion.newInstance(0));
        FragmentHolderActivity activity = openStartedPage();
        GameBookFragment book = (GameBookFragment) activity.getTopFragment();
        // Waiting for one known title makes sure the list has loaded before any row is searched.
        waitUntil(() -> texts(page(book, 0)).contains("星际远征"));
        View castle = row(page(book, 0), "城堡守卫");
        // The button text and booked count are read from the row's texts; before booking, this
        // game shows 320 bookings.
        assertTrue(texts(castle).containsAll(java.util.List.of("预约", "320人已预约")));

        // Booking: a success dialog, the button and count change, and the game is among "mine".
        tap(castle.findViewById(R.id.btnBook));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains("预约成功"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvKnow));
        // A successful booking raises the count by one, from 320 to 321, once the list reloads.
        waitUntil(() -> texts(row(page(book, 0), "城堡守卫")).contains("321人已预约"));
        assertEquals("已预约", ((TextView) row(page(book, 0), "城堡守卫").findViewById(R.id.btnBook)).getText().toString());
        tap(book.getBd().tvTab2);
        // The user's tab must show the game just booked and leave out the one that is not booked.
        waitUntil(() -> texts(page(book, 1)).contains("城堡守卫") && !texts(page(book, 1)).contains("星际远征"));

        // The game's page opens as a book game: the booking button instead of the download bar.
        tap(row(page(book, 1), "城堡守卫"));
        // Tapping a row in the user's tab puts the game's detail page on top of the same activity.
        NewGameDetailInfoFragment detail = (NewGameDetailInfoFragment) activity.getTopFragment();
        waitUntil(() -> detail.getGameInfoVo() != null);
        assertEquals(View.GONE, detail.getBd().llDownload.getVisibility());
        assertEquals("已预约", detail.getBd().tvBook.getText().toString());

        // Cancelling asks first; "not now" keeps the booking, "cancel booking" ends it.
        tap(detail.getBd().tvBook);
        // The dialog's close button leaves the booking in place, so the label must still read as
        // booked.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvClose));
        assertEquals("已预约", detail.getBd().tvBook.getText().toString());
        tap(detail.getBd().tvBook);
        // Only the confirm button in the dialog cancels the booking.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        waitUntil(() -> "预约领券".contentEquals(detail.getBd().tvBook.getText()));

        detail.pop();
        // Back on the list, both tabs must catch up with the cancellation: the game drops out of
        // the user's tab and its count returns to 320.
        waitUntil(() -> activity.getTopFragment() == book && !texts(page(book, 1)).contains("城堡守卫")
                && texts(row(page(book, 0), "城堡守卫")).contains("320人已预约"));
        assertEquals("预约", ((TextView) row(page(book, 0), "城堡守卫").findViewById(R.id.btnBook)).getText().toString());
    }

    @Test
    public void loggedOutTheListAsksNoLoginThenALoginFromABookButtonReloadsTheUsersBookings() {
        FragmentHolderActivity.startFragmentInActivity(RuntimeEnvironment.getApplication(), GameBookFragment.Companion.newInstance(0));
        FragmentHolderActivity activity = openStartedPage();
        GameBookFragment book = (GameBookFragment) activity.getTopFragment();
        waitUntil(() -> texts(page(book, 0)).contains("星际远征"));
        // A logged-out load must not raise any toast, which is how the test checks that the list
        // itself asks for no login.
        assertEquals(0, ShadowToast.shownToastCount());
        View star = row(page(book, 0), "星际远征");
        assertTrue(texts(star).containsAll(java.util.List.of("预约", "1200人已预约")));

        // The button asks for a login; bob, who booked 星际远征 before, logs in: the rows are his.
        tap(star.findViewById(R.id.btnBook));
        // With nobody logged in, the book button opens LoginActivity instead of booking.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The login happens without reopening the page, so the list must reload with bob's earlier
        // booking already shown as booked.
        login("bob");
        waitUntil(() -> "已预约".contentEquals(((TextView) row(page(book, 0), "星际远征").findViewById(R.id.btnBook)).getText()));
        tap(book.getBd().tvTab2);
        waitUntil(() -> texts(page(book, 1)).contains("星际远征"));

        // A tap on the booked game now asks before cancelling; "not now" keeps the booking.
        tap(row(page(book, 0), "星际远征").findViewById(R.id.btnBook));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvClose));
        // A fixed pause instead of waitUntil, because the expected outcome is that nothing changes
        // and so there is no new state to wait for.
        GameTestSupport.pass(300);
        assertTrue(texts(row(page(book, 0), "星际远征")).containsAll(java.util.List.of("已预约", "1200人已预约")));
    }
}
