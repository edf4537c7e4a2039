/*
 * Drives CoinViewModel's sign-in info and sign-in requests against StubServer, which each test
 * starts and tearDown stops, after logging out of the shared UserInfoModel session. Calls records
 * which callbacks fire, in order, and keeps the payload or failure message. Its await polls until
 * onAfter has run, idling the main looper so callbacks posted there are delivered. The tests cover
 * a logged-in user signing once per day, a logged-out refusal, and a transport error once the
 * server is stopped.
 */
package com.game277.btgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.UserInfoModel;
import com.game277.stub.StubServer;
import com.google.gson.Gson;
import com.sy277.app.appstore.coin.CoinViewModel;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo;
import com.sy277.app.core.data.model.user.UserInfoVo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Network layer, session and the stub server, through the coin sign-in (CoinViewModel, CoinRepository). */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private CoinViewModel vm;

    /** Records what a request calls back, in order. */
    static final class Calls<T extends BaseVo> extends RequestCallback<T> {
        /**
         * Tests compare this list to an exact sequence, so an extra or repeated callback makes
         * them fail.
         */
        final List<String> order = new ArrayList<>();
        /**
         * Stays null when only onFailure fires, which is what transportErrorReachesOnFailure
         * checks.
         */
        T data;
        String failure;

        @Override public void onBefore() { order.add("before"); }
        @Override public void onSuccess(T data) { this.data = data; order.add("success"); }
        @Override public void onFailure(String msg) { failure = msg; order.add("failure"); }
        @Override public void onAfter() { order.add("after"); }

        /** Waits (bounded) for the answer, idling the main looper. */
        Calls<T> await() throws InterruptedException {
            // At most 500 rounds of 10 ms, about five seconds, and the loop ends as soon as
            // "after" is recorded; idling the main looper each round runs callbacks posted to it,
            // which would otherwise never be delivered under Robolectric.
            for (int i = 0; i < 500 && !order.contains("after"); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The message carries the recorded order, so a timeout shows how far the request got.
            assertTrue("no answer: " + order, order.contains("after"));
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // UserInfoModel is a singleton, so a user logged in by an earlier test would otherwise
        // still be in the session.
        UserInfoModel.getInstance().logout();
        vm = new CoinViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private void login(String username) {
        // StubServer.login returns the user's JSON object; Gson maps it onto UserInfoVo.DataBean,
        // which becomes the session's user for later requests.
        UserInfoModel.getInstance().login(new Gson().fromJson(StubServer.login(username), UserInfoVo.DataBean.class));
    }

    private TaskSignInfoVo.DataBean strip() throws InterruptedException {
        Calls<TaskSignInfoVo> info = new Calls<>();
        vm.loadSignInfo(info);
        // A non-OK answer fails here with the server's message as the assertion text.
        TaskSignInfoVo vo = info.await().data;
        assertTrue(vo.getMsg(), vo.isStateOK());
        return vo.getData();
    }

    @Test
    public void loggedInUserGetsStripAndSignsOncePerDay() throws Exception {
        login("alice"); // seeded: signed 1, 2 and 5 days ago
        TaskSignInfoVo.DataBean before = strip();
        assertEquals(2, before.getContinued_days());
        assertEquals(3, before.getSigned_days());
        // The strip's fifth entry (index 4) is today; with alice seeded as signed 1, 2 and 5 days
        // ago, two days run back from yesterday (continued 2), three days are signed in all, and
        // today's reward is 15.
        TaskSignInfoVo.SignListBean today = before.getSign_list().get(4);
        assertTrue(today.isToday());
        assertEquals(0, today.getIs_sign());
        assertEquals(15, today.getIntegral()); // third day in a row
        // Index 1 is three days before today, a day alice did not sign.
        assertEquals(-1, before.getSign_list().get(1).getIs_sign());

        Calls<BaseVo> sign = new Calls<>();
        vm.signIn(sign);
        assertEquals(Arrays.asList("before", "success", "after"), sign.await().order);
        assertTrue(sign.data.isStateOK());

        Calls<BaseVo> again = new Calls<>();
        vm.signIn(again);
        // A second sign-in on the same day still arrives through onSuccess, as data with a non-OK
        // state and the already-signed message.
        assertFalse(again.await().data.isStateOK());
        assertEquals("今天已经签到过了", again.data.getMsg());

        TaskSignInfoVo.DataBean after = strip();
        assertEquals(3, after.getContinued_days());
        assertEquals(1, after.getSign_list().get(4).getIs_sign());
        // alice's seeded 120 plus today's 15, read from a fresh server login rather than the
        // session.
        assertEquals(120 + 15, StubServer.login("alice").get("integral").getAsInt());
    }

    @Test
    public void loggedOutRequestIsRefused() throws Exception {
        Calls<TaskSignInfoVo> info = new Calls<>();
        vm.loadSignInfo(info);
        // The refusal also arrives through onSuccess as data carrying the login-required message,
        // not through onFailure.
        assertFalse(info.await().data.isStateOK());
        assertEquals("请先登录", info.data.getMsg());

        Calls<BaseVo> sign = new Calls<>();
        vm.signIn(sign);
        assertFalse(sign.await().data.isStateOK());
    }

    @Test
    public void transportErrorReachesOnFailure() throws Exception {
        login("bob");
        // The session keeps bob, but nothing answers, so the request fails in transport: onBefore,
        // onFailure, onAfter, with no data.
        StubServer.stop();
        Calls<BaseVo> sign = new Calls<>();
        vm.signIn(sign);
        assertEquals(Arrays.asList("before", "failure", "after"), sign.await().order);
        assertNull(sign.data);
        assertNotNull(sign.failure);
    }
}
