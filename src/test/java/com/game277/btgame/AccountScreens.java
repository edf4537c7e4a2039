package com.game277.btgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.UserInfoModel;
import com.game277.stub.StubServer;
import com.google.gson.Gson;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.user.UserInfoVo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Test steps of the account and coin screens: the device's taps and waits, and the session. */
final class AccountScreens {
    private AccountScreens() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp threads). */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** Lets requests in flight answer when there is nothing to wait for. */
    static void settle() {
        long end = System.currentTimeMillis() + 600;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** A fresh stub server, and no one logged in. */
    static void startServer() throws Exception {
        StubServer.start();
        UserInfoModel.getInstance().logout();
    }

    /** Logs a seeded user in on the server and keeps them as the app's session. */
    static void loginAs(String username) {
        UserInfoModel.getInstance().login(new Gson().fromJson(StubServer.login(username), UserInfoVo.DataBean.class));
    }

    /** Opens the activity the app just started, which must be of the given class. */
    static <A extends Activity> A next(Class<A> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Taps the view showing the text (a dialog's button). */
    static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            fail("no view shows " + text);
        }
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The rows a list page shows (its adapter between the list's header and footer). */
    static List<?> rows(View page) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        return ((BaseRecyclerAdapter<?>) ((ConcatAdapter) list.getAdapter()).getAdapters().get(2)).getData();
    }
}
