package com.game277.btgame.audit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.MarketSwitches;
import com.bytedance.bdtracker.UserInfoModel;
import com.game277.btgame.R;
import com.game277.stub.StubServer;
import com.google.gson.Gson;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.yokeyword.fragmentation.SupportActivity;

/** Opens the review edition as the launcher does and drives its screens (looper, views, toasts). */
final class AuditTestSupport {

    private AuditTestSupport() {
    }

    /** A fresh stub server, logged out, with the market-init flags allowing comments, download, trade. */
    static void startServer() throws Exception {
        StubServer.start();
        UserInfoModel.getInstance().logout();
        MarketSwitches.allowComment = true;
        MarketSwitches.allowDownload = true;
        MarketSwitches.allowTrading = true;
    }

    /** A seeded user logged in (the app's one session), as after the login screen. */
    static void logIn(String username) {
        UserInfoModel.getInstance().login(new Gson().fromJson(StubServer.login(username), UserInfoVo.DataBean.class));
    }

    /** Registers a new account through the review edition's login screen (which logs it in). */
    static void register(AuditMainActivity main, String username, String password) {
        List<android.widget.ImageView> icons = views(main.findViewById(R.id.fl_indicator_layout), android.widget.ImageView.class);
        click(icons.get(icons.size() - 2));
        SupportActivity login = launch(com.sy277.app.appstore.audit.view.login.AuditLoginActivity.class, main);
        click(login.findViewById(R.id.btn_register));
        View root = page(login, com.sy277.app.appstore.audit.view.login.AuditRegisterFragment.class).getView();
        type(root.findViewById(R.id.et_register_account), username);
        type(root.findViewById(R.id.et_register_account_password), password);
        type(root.findViewById(R.id.et_register_account_password_confirm), password);
        click(root.findViewById(R.id.btn_register));
        waitFor("registered", () -> UserInfoModel.getInstance().isLogin());
    }

    /** Stops the server and logs out, so later tests start logged out. */
    static void stopServer() {
        com.bytedance.bdtracker.AuditUserModel.getInstance().logout();
        StubServer.stop();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (requests answer on OkHttp threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** AuditMainActivity.start from a host activity, as SplashActivity opens the review edition. */
    static AuditMainActivity openAuditMain(String... modules) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AuditMainActivity.start(host, modules);
        return launch(AuditMainActivity.class, host);
    }

    /** Builds and shows the activity that from last started. */
    static <A extends Activity> A launch(Class<A> type, Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", next);
        if (!type.getName().equals(next.getComponent().getClassName())) {
            fail("started " + next.getComponent().getClassName());
        }
        A activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    static Fragment top(SupportActivity activity) {
        idle();
        return (Fragment) activity.getTopFragment();
    }

    /** The top page once it is of that type. */
    static <F extends Fragment> F page(SupportActivity activity, Class<F> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(activity.getTopFragment()));
        return type.cast(activity.getTopFragment());
    }

    /** Taps the view, or the nearest parent that listens to taps (a list row). */
    static void click(View view) {
        assertNotNull(view);
        View target = view;
        while (!target.hasOnClickListeners() && !target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
    }

    static void back(SupportActivity activity) {
        activity.onBackPressed();
        idle();
    }

    static void type(View edit, String text) {
        ((EditText) edit).setText(text);
    }

    static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** the views of that type under root, in layout order */
    static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <V extends View> void collect(View view, Class<V> type, List<V> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** the first visible text view under root showing exactly text, or null */
    static TextView text(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (text.equals(view.getText().toString()) && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** the texts shown under root, for assertions on a list */
    static String texts(View root) {
        StringBuilder all = new StringBuilder();
        for (TextView view : views(root, TextView.class)) {
            if (view.isShown()) {
                all.append(view.getText()).append('|');
            }
        }
        return all.toString();
    }

    /** Lays a list out tall enough to bind all its rows (until the next layout pass). */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
    }

    /** the items of a list's adapter (inside an XRecyclerView's header/footer adapters) */
    static List<?> data(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter instanceof ConcatAdapter) {
            for (RecyclerView.Adapter<?> part : ((ConcatAdapter) adapter).getAdapters()) {
                if (part instanceof BaseRecyclerAdapter) {
                    adapter = part;
                }
            }
        }
        return ((BaseRecyclerAdapter<?>) adapter).getData();
    }

    /** the texts of all rows of a list */
    static String rows(RecyclerView list) {
        layout(list);
        return texts(list);
    }

    /** the row view showing text */
    static TextView row(RecyclerView list, String text) {
        layout(list);
        return text(list, text);
    }
}
