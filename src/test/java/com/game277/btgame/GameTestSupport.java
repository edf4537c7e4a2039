package com.game277.btgame;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.UserInfoModel;
import com.game277.stub.StubServer;
import com.google.gson.Gson;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Helpers of the game tests: logging in, opening pages as the app does, waiting, reading texts. */
final class GameTestSupport {

    private GameTestSupport() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until the condition holds (requests and downloads run on other threads),
     * its clock going with the time waited.
     */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            idleFor(20);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    /** Lets the given real time pass with the main looper running along. */
    static void pass(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idleFor(20);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void login(String username) {
        UserInfoModel.getInstance().login(new Gson().fromJson(StubServer.login(username), UserInfoVo.DataBean.class));
    }

    /**
     * Opens a game's detail as the splash screen's jump does: MainActivity with a "splash_jump" of
     * page_type game_detail, which opens the page in its own activity.
     */
    static FragmentHolderActivity openGame(int gameid, int gameType) {
        AppBaseJumpInfoBean.ParamBean param = new AppBaseJumpInfoBean.ParamBean();
        param.setGameid(gameid);
        param.setGame_type(gameType);
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("splash_jump", new Gson().toJson(new AppBaseJumpInfoBean("game_detail", param)));
        Robolectric.buildActivity(MainActivity.class, main).setup();
        return openStartedPage();
    }

    /** The FragmentHolderActivity the app asked to start last, created and shown. */
    static FragmentHolderActivity openStartedPage() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            fail("no page was started");
        }
        FragmentHolderActivity activity = Robolectric.buildActivity(FragmentHolderActivity.class, intent).setup().visible().get();
        idle();
        return activity;
    }

    /** Lays the window out at a phone's size so lists bind their rows. */
    static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
    }

    /** Every visible text in a view tree, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The laid-out row of a list that shows text somewhere in it. */
    static View row(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /** Scrolls a list to its end as a finger would, so it loads its next page. */
    static void scrollToEnd(RecyclerView list) {
        layout(list);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** The text of the dialog shown last. */
    static List<String> dialogTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** A path of the stub server's /files as the full URL the app is given. */
    static String fileUrl(String path) {
        String api = System.getProperty("app.api.url");
        return api.substring(0, api.lastIndexOf('/')) + path;
    }

    /** The first view under root showing exactly text. */
    static View withText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
