/*
 * Checks two helpers used by the splash and other screens. First, values written through PrefsFile
 * are visible to later instances with the same file name but not to instances with a different
 * name, and ConfigStore returns an empty string for a missing key. Second, ServerCheck, pointed at
 * a port with no listener, reports failure through its callback on the main thread.
 */
package com.game277.btgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bytedance.bdtracker.ServerCheckCallback;
import com.bytedance.bdtracker.ConfigStore;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.PrefsFile;
import com.bytedance.bdtracker.ServerCheck;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

/** Rules the splash and other screens rest on: stored settings persist, the server check fails cleanly. */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void storedValuesReachLaterInstancesOfTheSameFileOnly() {
        Context app = RuntimeEnvironment.getApplication();
        // Each value is written through its own instance and read back through a third one, so the
        // values must persist beyond any single object.
        new PrefsFile(app, "SP_COMMON_NAME").putBoolean("SP_IS_FIRST_PERMISSION", true);
        new PrefsFile(app, "SP_COMMON_NAME").putInt("count", 3);
        PrefsFile later = new PrefsFile(app, "SP_COMMON_NAME");
        assertTrue(later.getBoolean("SP_IS_FIRST_PERMISSION"));
        assertEquals(3, later.getInt("count"));
        // A different file name does not see "count" and reads the default 0.
        assertEquals(0, new PrefsFile(app, "SP_MAIN_PAGER").getInt("count"));

        ConfigStore.get(app).putString("gash", "<p>pay</p>");
        assertEquals("<p>pay</p>", ConfigStore.get(app).getString("gash"));
        // A missing key reads as an empty string rather than null.
        assertEquals("", ConfigStore.get(app).getString("missing"));
    }

    @Test
    public void unreachableServerReportsFailureOnTheMainThread() throws Exception {
        int port;
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening there,
        // so connections to it fail.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        // The old value is saved and restored in the finally block so later tests keep their API
        // URL.
        String old = System.getProperty("app.api.url");
        System.setProperty("app.api.url", "http://127.0.0.1:" + port + "/api");
        try {
            AtomicReference<String> result = new AtomicReference<>();
            AtomicReference<Thread> thread = new AtomicReference<>();
            ServerCheck.INSTANCE.check(0, new ServerCheckCallback() {
                @Override
                public void onSuccess() {
                    result.set("success");
                }

                @Override
                public void onFailure() {
                    thread.set(Thread.currentThread());
                    ToastUtils.show("offline");
                    result.set("failure");
                }
            });
            // The callback is delivered only while the main looper is idled, so this idles and
            // sleeps for up to 100 rounds of 50 ms, about 5 seconds, stopping early once a result
            // is set.
            for (int i = 0; i < 100 && result.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertEquals("failure", result.get());
            // Proves onFailure ran on the main looper's thread, which is why it can show a toast.
            assertSame(Looper.getMainLooper().getThread(), thread.get());
            assertEquals("offline", ShadowToast.getTextOfLatestToast());
        } finally {
            if (old == null) System.clearProperty("app.api.url");
            else System.setProperty("app.api.url", old);
        }
    }
}
