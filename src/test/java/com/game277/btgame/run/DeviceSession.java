package com.game277.btgame.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.widget.Toast;

import com.game277.btgame.DeviceDownloadManager;
import com.game277.stub.StubServer;
import com.sy277.app.core.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's part under Robolectric: the activities the app starts (paused, stopped, resumed and
 * destroyed as Android does, with results), what the top window shows (each visible text with its
 * view id), the user's touches (taps and drags through the window), typing and back key, the
 * downloads the app queues, and the text messages the server sends to a phone. The system's
 * permission request shows as a dialog with permission_allow / permission_deny.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceDownloadManager.class, qualifiers = "w360dp-h760dp-xxhdpi")
public class DeviceSession {

    /** An activity on the stack, with the one that started it for a result (requestCode >= 0). */
    private static final class Page {
        final ActivityController<? extends Activity> controller;
        final Activity caller;
        final Intent intent;
        final int requestCode;
        /** resumed (the top); the others are stopped */
        boolean resumed = true;

        Page(ActivityController<? extends Activity> controller, Activity caller, Intent intent, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /** The activity stack, top first. */
    private final List<Page> activities = new ArrayList<>();
    private PrintStream out;
    private int toastsShown;
    private int smsShown;
    private int downloadsDone;
    /** What the device draws its frames on. */
    private Canvas display;
    /** The views of the last printed screen's `[-]` lines, in order. */
    private final List<View> unnamed = new ArrayList<>();

    /** The stub server is started here, in the app's sandbox, where the device also reads its text messages. */
    @Test
    public void run() throws Exception {
        int port = StubServer.start(Integer.getInteger("stub.port", 0));
        System.out.println("Stub server on http://127.0.0.1:" + port + "/api");
        try {
            run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out);
        } finally {
            StubServer.stop();
        }
    }

    /** Opens the launcher, prints the screen, then follows the commands until quit or end of input. */
    public void run(BufferedReader in, PrintStream out) throws Exception {
        this.out = out;
        AppDriver.settingsApp();
        // Frames come as the clock runs (one each 15 ms), as a device's display asks for them; Robolectric's
        // default draws each one at once, so a view that animates for good (a spinner) never lets the looper idle.
        ShadowChoreographer.setPaused(true);
        // A touch screen: windows open in touch mode (no view but those focusable in touch mode takes focus).
        ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(true);
        // A device's DownloadManager numbers downloads from 1 (the app takes 0 for "none"); Robolectric's
        // starts at 0, so that number goes to a download of the device's own.
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        downloads.remove(downloads.enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1/device"))));
        DeviceDownloadManager.QUEUED.clear();
        Intent launch = new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        start(launch, null, -1);
        settle(500);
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
                    case "drag":
                        drag(words[1], Float.parseFloat(words[2]));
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
                        out.println("? commands: tap <id> [text], tap - <text>, tap -<n>, type <id> <text>, type -<n> <text>, drag <id> <dp>, back, wait <seconds>, screen, quit");
                        continue;
                }
            } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
                out.println("? " + command + ": argument missing or wrong");
                continue;
            }
            settle(500);
            screen();
            if (top() == null) {
                out.println("(the app is closed)");
                return;
            }
        }
    }

    // ---- the user's input ----

    /**
     * A finger on the view: with a text, the link with that text inside it, or among the shown views
     * with that id the one whose text or a child's text it is; `tap - <text>` the view of that text.
     */
    private void tap(String id, String text) {
        if (permissionPending()) {
            if (id.equals("permission_allow") || id.equals("permission_deny")) {
                AppDriver.answerPermissions(top(), id.equals("permission_allow"), id.equals("permission_deny"));
            } else {
                out.println("? the permission dialog is in front: permission_allow or permission_deny");
            }
            return;
        }
        List<View> views = find(id);
        if (views.isEmpty() && !id.equals("-") || id.equals("-") && text == null) {
            out.println(id.equals("-") ? "? tap - <text>" : "? no visible view " + id);
            return;
        }
        View target = text == null ? views.get(0) : null;
        for (int i = 0; i < views.size() && target == null; i++) {
            View view = views.get(i);
            if (!id.equals("-") && view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
                Spanned spanned = (Spanned) ((TextView) view).getText();
                for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                    if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(text)) {
                        span.onClick(view);
                        return;
                    }
                }
            }
            if (id.equals("-") ? view instanceof TextView && text.contentEquals(((TextView) view).getText()) : hasText(view, text)) {
                target = view;
            }
        }
        if (target == null) {
            out.println("? no visible " + (id.equals("-") ? "view" : id) + " with the text " + text);
            return;
        }
        Rect area = new Rect();
        target.getGlobalVisibleRect(area);
        long time = SystemClock.uptimeMillis();
        touch(time, MotionEvent.ACTION_DOWN, area.exactCenterX(), area.exactCenterY());
        touch(time, MotionEvent.ACTION_UP, area.exactCenterX(), area.exactCenterY());
    }

    /** A finger put on the view's centre, moved down by that many dp (up when negative), lifted. */
    private void drag(String id, float dp) throws InterruptedException {
        List<View> views = find(id);
        if (views.isEmpty()) {
            out.println("? no visible view " + id);
            return;
        }
        Rect area = new Rect();
        views.get(0).getGlobalVisibleRect(area);
        float x = area.exactCenterX();
        float y = area.exactCenterY();
        float distance = dp * views.get(0).getResources().getDisplayMetrics().density;
        long time = SystemClock.uptimeMillis();
        touch(time, MotionEvent.ACTION_DOWN, x, y);
        for (int step = 1; step <= 10; step++) {
            frame(16);
            touch(time, MotionEvent.ACTION_MOVE, x, y + distance * step / 10);
        }
        frame(16);
        touch(time, MotionEvent.ACTION_UP, x, y + distance);
        waitFor(0.5);
    }

    /** A touch event at window coordinates, as the window delivers it (to the dialog in front, if any). */
    private void touch(long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.dispatchTouchEvent(event);
        } else if (top() != null) {
            top().dispatchTouchEvent(event);
        }
        event.recycle();
    }

    private void type(String id, String text) {
        List<View> views = find(id);
        if (views.isEmpty() || !(views.get(0) instanceof EditText)) {
            out.println("? no visible input field " + id);
            return;
        }
        views.get(0).requestFocus();
        ((EditText) views.get(0)).setText(text);
    }

    /** The back key, down and up, to the window in front (a dialog's first), as the device sends a key. */
    private void back() {
        long time = SystemClock.uptimeMillis();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            if (root() != null) {
                root().dispatchKeyEvent(new KeyEvent(time, time, action, KeyEvent.KEYCODE_BACK, 0));
            }
        }
    }

    /** Lets the seconds pass on the app's clock (in steps, so that server answers come in between). */
    private void waitFor(double seconds) throws InterruptedException {
        for (long ms = 0; ms < seconds * 1000; ms += 100) {
            Thread.sleep(5);
            frame(100);
            follow();
        }
    }

    // ---- the device ----

    /** Opens the activity over the top one, which is paused before and stopped after, as Android does. */
    private void start(Intent intent, Activity caller, int requestCode) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            out.println("(not in the app: " + intent.getComponent().getClassName() + ")");
            return;
        }
        Page below = activities.isEmpty() || !activities.get(0).resumed ? null : activities.get(0);
        if (below != null) {
            below.controller.pause();
            below.resumed = false;
        }
        activities.add(0, new Page(Robolectric.buildActivity(type, intent).setup(), caller, intent, requestCode));
        shows(top(), true);
        if (below != null) {
            below.controller.stop();
            shows(below.controller.get(), false);
        }
    }

    /** Lets a moment pass, on the app's clock as in real time, so that answers from the server arrive. */
    private void settle(long millis) throws InterruptedException {
        for (long ms = 0; ms < millis; ms += 20) {
            frame(20);
            follow();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /**
     * Runs the app's clock that long, then draws the front windows (the top activity's and a dialog's) on the
     * screen as the device draws a frame, so that views go on with their pending scrolls (View.computeScroll).
     */
    private void frame(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        if (display == null) {
            DisplayMetrics size = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
            display = new Canvas(Bitmap.createBitmap(size.widthPixels, size.heightPixels, Bitmap.Config.ARGB_8888));
        }
        for (View window : new View[]{top() == null ? null : top().getWindow().getDecorView(), dialog() == null ? null : root()}) {
            if (window != null && window.getWidth() > 0 && window.getHeight() > 0) {
                window.draw(display);
            }
        }
    }

    /**
     * Opens what the app started, destroys the activities that finished (delivering their results
     * and resuming the one revealed), and carries the queued downloads a step on.
     */
    private void follow() {
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        while (top() != null && (next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            started.add(0, next);
        }
        Activity caller = top();
        for (ShadowActivity.IntentForResult start : started) {
            Intent intent = start.intent;
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                continue;
            }
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                start(intent, caller, start.requestCode);
            } else {
                out.println("(the system opens " + intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "") + ")");
            }
        }
        for (int i = 0; i < activities.size(); i++) {
            Page page = activities.get(i);
            if (!page.controller.get().isFinishing()) {
                continue;
            }
            activities.remove(i--);
            if (page.resumed) {
                page.controller.pause();
            }
            if (page.requestCode >= 0 && page.caller != null && !page.caller.isDestroyed()) {
                ShadowActivity result = shadowOf(page.controller.get());
                shadowOf(page.caller).receiveResult(page.intent, result.getResultCode(), result.getResultIntent());
            }
            Page revealed = i == -1 && !activities.isEmpty() ? activities.get(0) : null;
            if (revealed != null && !revealed.resumed && !revealed.controller.get().isFinishing()) {
                revealed.controller.restart().resume().topActivityResumed(true);
                shows(revealed.controller.get(), true);
                revealed.resumed = true;
            }
            (page.resumed ? page.controller.stop() : page.controller).destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        download();
    }

    /**
     * Carries each queued download a step on, as a device does: pending (Robolectric's requests start
     * with no status), then running with its size, then the file fetched from the server into the
     * request's destination and successful.
     */
    private void download() {
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = Shadow.extract(manager);
        for (long id : DeviceDownloadManager.QUEUED) {
            DownloadManager.Request request = downloads.getRequest(id);
            if (request == null) {
                continue;
            }
            ShadowDownloadManager.ShadowRequest device = Shadow.extract(request);
            try {
                if (device.getStatus() == 0) {
                    device.setStatus(DownloadManager.STATUS_PENDING);
                } else if (device.getStatus() == DownloadManager.STATUS_PENDING) {
                    device.setTotalSize(new URL(device.getUri().toString()).openConnection().getContentLengthLong());
                    device.setStatus(DownloadManager.STATUS_RUNNING);
                } else if (device.getStatus() == DownloadManager.STATUS_RUNNING) {
                    File file = new File(device.getDestination().getPath());
                    file.getParentFile().mkdirs();
                    try (InputStream in = new URL(device.getUri().toString()).openStream()) {
                        device.setBytesSoFar(Files.write(file.toPath(), in.readAllBytes()).toFile().length());
                    }
                    device.setStatus(DownloadManager.STATUS_SUCCESSFUL);
                }
            } catch (IOException e) {
                device.setStatus(DownloadManager.STATUS_FAILED);
            }
        }
    }

    /**
     * The window manager's word to the activity's window that it shows (resumed) or not (stopped), as on a
     * device; Robolectric's window session never gives it, so the window stays GONE to its views.
     */
    private static void shows(Activity activity, boolean visible) {
        if (activity.getWindow().getDecorView().getParent() instanceof ViewRootImpl) {
            ((ViewRootImpl) activity.getWindow().getDecorView().getParent()).dispatchAppVisibility(visible);
        }
    }

    private Activity top() {
        return activities.isEmpty() ? null : activities.get(0).controller.get();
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

    /** The app's id of that name, else Android's (as the screen prints both); one no view has when neither has it. */
    private static int resId(String id) {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int found = resources.getIdentifier(id, "id", RuntimeEnvironment.getApplication().getPackageName());
        found = found != 0 ? found : resources.getIdentifier(id, "id", "android");
        return found != 0 ? found : Integer.MIN_VALUE;
    }

    /** The shown views with that id (any id for `-`); for `-<n>` the view of the last screen's n-th `[-]` line. */
    private List<View> find(String id) {
        if (id.matches("-\\d+")) {
            int n = Integer.parseInt(id.substring(1));
            List<View> views = new ArrayList<>();
            if (n >= 1 && n <= unnamed.size() && unnamed.get(n - 1).isShown()) {
                views.add(unnamed.get(n - 1));
            }
            return views;
        }
        return shown(root(), id.equals("-") ? 0 : resId(id), new ArrayList<>());
    }

    /**
     * Adds the views with that id (any id when 0) that show on the screen, in tree order: visible,
     * under visible parents, and at least partly inside the window.
     */
    private static List<View> shown(View view, int id, List<View> into) {
        if (view == null || view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return into;
        }
        if (id == 0 || view.getId() == id) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
        return into;
    }

    /** Whether the view's text, or a visible child's, is that text. */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && hasText(child, text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Prints new toasts and text messages to a phone, then the top window: each text (and image,
     * field, page) on the screen with its id.
     */
    private void screen() {
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            out.println("(toast) " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsShown)), "text"));
        }
        for (List<String[]> sms = StubServer.sms(); smsShown < sms.size(); smsShown++) {
            out.println("(sms to " + sms.get(smsShown)[0] + ") " + sms.get(smsShown)[1]);
        }
        Activity top = top();
        if (top == null) {
            return;
        }
        out.println("== " + top.getClass().getSimpleName() + (dialog() != null ? " / dialog" : "") + " ==");
        unnamed.clear();
        print(root());
        if (permissionPending()) {
            out.println("-- the system asks for permissions: "
                    + String.join(", ", shadowOf(top).getLastRequestedPermission().requestedPermissions));
            out.println("[permission_allow] 允许    [permission_deny] 拒绝");
        }
    }

    /** Prints the view and its children that are on the screen (a web page, which Robolectric doesn't lay out, where it is). */
    private void print(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE || !(view instanceof WebView || view.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "-" : name(view.getId());
        String line = null;
        if (view instanceof WebView) {
            line = "(web page " + shadowOf((WebView) view).getLastLoadedUrl() + ")";
        } else if (view instanceof EditText) {
            EditText edit = (EditText) view;
            line = "(input) " + edit.getText() + (edit.length() == 0 && edit.getHint() != null ? "  hint: " + edit.getHint() : "");
        } else if (view instanceof CompoundButton) {
            line = (((TextView) view).getText() + (((CompoundButton) view).isChecked() ? " (checked)" : " (unchecked)")).trim();
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            line = ((TextView) view).getText().toString();
        } else if (view instanceof ImageView && (view.isClickable() || view.hasOnClickListeners())) {
            line = "(image)";
        }
        if (line != null) {
            out.println("[" + id + "] " + line);
            if (id.equals("-")) {
                unnamed.add(view);
            }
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
