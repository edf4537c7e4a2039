package com.game277.btgame.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sy277.app.core.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The device's part under Robolectric: the activities the app starts, what the top window shows
 * (each visible text with its view id), and the user's taps, typing and back key. The system's
 * permission request shows as a dialog with permission_allow / permission_deny.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSession {

    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private PrintStream out;
    private int toastsShown;

    @Test
    public void run() throws Exception {
        run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out);
    }

    /** Opens the launcher, prints the screen, then follows the commands until quit or end of input. */
    public void run(BufferedReader in, PrintStream out) throws Exception {
        this.out = out;
        AppDriver.settingsApp();
        Intent launch = new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        start(launch);
        settle(300);
        screen();
        String line;
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+", 3);
            String command = words[0];
            if (command.isEmpty()) {
                continue;
            }
            if (command.equals("quit")) {
                return;
            }
            try {
                switch (command) {
                    case "tap":
                        tap(words[1], words.length > 2 ? words[2] : null);
                        break;
                    case "type":
                        type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "back":
                        back();
                        break;
                    case "wait":
                        waitFor(Double.parseDouble(words[1]));
                        break;
                    case "screen":
                        break;
                    default:
                        out.println("? commands: tap <id> [text], type <id> <text>, back, wait <seconds>, screen, quit");
                        continue;
                }
            } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
                out.println("? " + command + ": argument missing or wrong");
                continue;
            }
            settle(300);
            screen();
            if (top() == null) {
                out.println("(the app is closed)");
                return;
            }
        }
    }

    // ---- the user's input ----

    private void tap(String id, String text) {
        if (permissionPending()) {
            if (id.equals("permission_allow") || id.equals("permission_deny")) {
                AppDriver.answerPermissions(top(), id.equals("permission_allow"), id.equals("permission_deny"));
            } else {
                out.println("? the permission dialog is in front: permission_allow or permission_deny");
            }
            return;
        }
        View view = find(id);
        if (view == null) {
            out.println("? no visible view " + id);
            return;
        }
        if (text != null && view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) view).getText();
            String all = spanned.toString();
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                if (all.substring(spanned.getSpanStart(span), spanned.getSpanEnd(span)).equals(text)) {
                    span.onClick(view);
                    return;
                }
            }
            out.println("? no link " + text + " in " + id);
            return;
        }
        view.performClick();
    }

    private void type(String id, String text) {
        View view = find(id);
        if (!(view instanceof EditText)) {
            out.println("? no visible input field " + id);
            return;
        }
        view.requestFocus();
        ((EditText) view).setText(text);
    }

    private void back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
    }

    /** Lets the seconds pass on the app's clock (in steps, so that server answers come in between). */
    private void waitFor(double seconds) throws InterruptedException {
        for (long ms = 0; ms < seconds * 1000; ms += 100) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            follow();
        }
    }

    // ---- the device ----

    private void start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activities.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            out.println("(not in the app: " + intent.getComponent().getClassName() + ")");
        }
    }

    /** Runs the main looper for a moment of real time, so that answers from the server arrive. */
    private void settle(long millis) throws InterruptedException {
        long end = System.nanoTime() + millis * 1_000_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            Thread.sleep(20);
        } while (System.nanoTime() < end);
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Opens what the app started and drops the activities that finished. */
    private void follow() {
        Intent intent;
        while ((intent = AppDriver.nextStarted()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                start(intent);
            } else {
                out.println("(the system opens " + intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "") + ")");
            }
        }
        while (!activities.isEmpty() && activities.peek().get().isFinishing()) {
            activities.pop().pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity top() {
        return activities.isEmpty() ? null : activities.peek().get();
    }

    /** The dialog showing over the top activity, if any. */
    private Dialog dialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && top() != null && owner(dialog) == top()) {
                return dialog;
            }
        }
        return null;
    }

    private static Activity owner(Dialog dialog) {
        if (dialog.getOwnerActivity() != null) {
            return dialog.getOwnerActivity();
        }
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private boolean permissionPending() {
        return top() != null && AppDriver.asksPermissions(top());
    }

    private View root() {
        Dialog dialog = dialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return top() == null ? null : top().getWindow().getDecorView();
    }

    private View find(String id) {
        View root = root();
        int resId = RuntimeEnvironment.getApplication().getResources().getIdentifier(id, "id", RuntimeEnvironment.getApplication().getPackageName());
        View view = root == null || resId == 0 ? null : root.findViewById(resId);
        return view != null && view.isShown() ? view : null;
    }

    /** Prints the top window: new toasts, then each visible text (and image, field, page) with its id. */
    private void screen() {
        while (toastsShown < ShadowToast.shownToastCount()) {
            toastsShown++;
            out.println("(toast) " + ShadowToast.getTextOfLatestToast());
        }
        Activity top = top();
        if (top == null) {
            return;
        }
        out.println("== " + top.getClass().getSimpleName() + (dialog() != null ? " / dialog" : "") + " ==");
        print(root());
        if (permissionPending()) {
            out.println("-- the system asks for permissions: "
                    + String.join(", ", shadowOf(top).getLastRequestedPermission().requestedPermissions));
            out.println("[permission_allow] 允许    [permission_deny] 拒绝");
        }
    }

    private void print(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "-" : name(view.getId());
        if (view instanceof WebView) {
            out.println("[" + id + "] (web page " + shadowOf((WebView) view).getLastLoadedUrl() + ")");
        } else if (view instanceof EditText) {
            EditText edit = (EditText) view;
            out.println("[" + id + "] (input) " + edit.getText() + (edit.length() == 0 && edit.getHint() != null ? "  hint: " + edit.getHint() : ""));
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            String checked = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? " (checked)" : "") : "";
            out.println("[" + id + "] " + ((TextView) view).getText() + checked);
        } else if (view instanceof ImageView && view.getId() != View.NO_ID && (view.isClickable() || view.hasOnClickListeners())) {
            out.println("[" + id + "] (image)");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }

    private static String name(int id) {
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return "-";
        }
    }
}
