/*
 * Drives a game's download from the detail page through to installing and launching it, and checks
 * that an H5 game opens a browser instead. It also covers retrying and deleting a download from
 * the download manager page. The test stands in for the device by writing status, sizes and the
 * finished file into the shadowed DownloadManager requests that the app enqueued. open() fills
 * activity, page and bd, which the later steps read. setup and teardown reset static state held by
 * DownloadHelper and FileProvider, so each test starts from its own objects.
 */
package com.game277.btgame;

import static com.game277.btgame.GameTestSupport.dialogTexts;
import static com.game277.btgame.GameTestSupport.login;
import static com.game277.btgame.GameTestSupport.openGame;
import static com.game277.btgame.GameTestSupport.row;
import static com.game277.btgame.GameTestSupport.texts;
import static com.game277.btgame.GameTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.UserInfoModel;
import com.game277.stub.StubServer;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameDownloadManagerFragment;
import com.sy277.app.databinding.FragmentGameDetailInfoNewBinding;
import com.sy277.app.download.DownloadHelper;
import com.sy277.app.download.DownloadInfo;
import com.sy277.app.download.DownloadManager2;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

/**
 * Downloads, run through MainActivity's DownloadHelper: the host's DownloadManager is Robolectric's; the test plays the device's
 * part (progress, the finished file, installing the package).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceDownloadManager.class)
public class GameDownloadTest {

    /**
     * Set by open() and replaced on each call, so after the second open() in the first test they
     * refer to the new page.
     */
    private FragmentHolderActivity activity;
    private NewGameDetailInfoFragment page;
    private FragmentGameDetailInfoNewBinding bd;

    @Before
    public void startServer() throws Exception {
        StubServer.start();
        UserInfoModel.getInstance().logout();
        // DownloadHelper (an app-wide object) keeps the DownloadManager of the first activity it was
        // given, which may be another test's; this test's MainActivity gives it this test's.
        Field manager = DownloadHelper.class.getDeclaredField("downloadManager");
        manager.setAccessible(true);
        manager.set(null, null);
        // A device's DownloadManager numbers downloads from 1 (the app takes 0 and -1 for "none");
        // Robolectric's starts at 0, so that number goes to a download of the device's own.
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // When the shadow is fresh, the dummy request takes number 0 and nothing is removed. When
        // a number above 0 comes back, 0 was already taken by an earlier request, and that request
        // is removed.
        if (dm.enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1/device"))) > 0) {
            dm.remove(0);
        }
    }

    @After
    public void stopServer() throws Exception {
        StubServer.stop();
        UserInfoModel.getInstance().logout();
        // FileProvider keeps the roots it read (this test's temporary dirs) in a static cache that
        // outlives the test; later tests must read their own.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * The page loads its game from the stub server on another thread, so the bindings are only
     * meaningful once getGameInfoVo() is set.
     */
    private void open(int gameid, int type) {
        activity = openGame(gameid, type);
        page = (NewGameDetailInfoFragment) activity.getTopFragment();
        bd = page.getBd();
        waitUntil(() -> page.getGameInfoVo() != null);
    }

    /**
     * Looks up Robolectric's record of the app's request by the app's own downloadId; it becomes
     * null once the app removes that download.
     */
    private static ShadowDownloadManager.ShadowRequest device(DownloadInfo info) {
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        return shadowOf(shadowOf(dm).getRequest(info.downloadId));
    }

    /**
     * A downloadId of 0 or -1 means no system download yet, so waiting only for the task to exist
     * would return one not yet queued.
     */
    private static DownloadInfo enqueued(String gameid) {
        waitUntil(() -> DownloadManager2.getInstance().findTaskById(gameid) != null
                && DownloadManager2.getInstance().findTaskById(gameid).downloadId > 0);
        return DownloadManager2.getInstance().findTaskById(gameid);
    }

    @Test
    public void downloadShowsProgressThenInstallsAndOpensTheGame() throws Exception {
        login("alice");
        open(1, 1);
        bd.flDownload.performClick();
        DownloadInfo info = enqueued("1");
        ShadowDownloadManager.ShadowRequest request = device(info);
        // The app must request the apk by its full URL, built from the configured API host with
        // its last path segment dropped.
        assertEquals(GameTestSupport.fileUrl("/files/game_1.apk"), request.getUri().toString());
        // Downloading a game not yet favoured favours it (type 2, no message).
        waitUntil(() -> "取消".contentEquals(bd.tvGameDetailFavorite.getText()));

        // 4096 of 9930 bytes is 41.2487%; the expected text 41.24% shows the value is cut, not
        // rounded, to two decimal places.
        request.setTotalSize(9930);
        request.setBytesSoFar(4096);
        request.setStatus(DownloadManager.STATUS_RUNNING);
        waitUntil(() -> "已下载41.24%".contentEquals(bd.tvDownload.getText()));

        // The device finishes: the file is there and the button offers the install.
        File apk = new File(request.getDestination().getPath());
        apk.getParentFile().mkdirs();
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            Files.write(apk.toPath(), in.readAllBytes());
        }
        // Bytes are set to the full total before the status turns SUCCESSFUL, so no partial
        // percentage is read alongside the finished state.
        request.setBytesSoFar(9930);
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        waitUntil(() -> "安装游戏".contentEquals(bd.tvDownload.getText()));
        bd.flDownload.performClick();
        // The install is started as an activity on the application, not on the page's activity, so
        // the check goes through the application's shadow.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());

        // Installed (a while later): the page offers to start the game, and a tap launches it.
        waitUntil(() -> DownloadHelper.INSTANCE.getPendingIds().isEmpty());
        GameTestSupport.pass(1500);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo game = new PackageInfo();
        game.packageName = "com.game277.longcheng";
        // Registers the package with a MAIN/LAUNCHER activity, so a launcher query for that
        // package finds the component checked below.
        shadowOf(pm).installPackage(game);
        ComponentName launcher = new ComponentName("com.game277.longcheng", "com.game277.longcheng.Main");
        shadowOf(pm).addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(launcher, main);
        // The page is opened again so it reads the now-installed state rather than the download
        // state it showed before.
        open(1, 1);
        waitUntil(() -> "开始游戏".contentEquals(bd.tvDownload.getText()));
        bd.flDownload.performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(launcher, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
    }

    @Test
    public void h5GamesOpenTheBrowserInsteadOfDownloading() {
        login("alice");
        // Game 3 has type 3, which the stub serves as an H5 game; no download task may be created
        // for it.
        open(3, 3);
        bd.flDownload.performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.sy277.app.core.view.browser.BrowserActivity", browser.getComponent().getClassName());
        assertNull(DownloadManager2.getInstance().findTaskById("3"));
    }

    @Test
    public void downloadManagerRetriesAFailedDownloadAndDeletesAfterConfirming() {
        login("alice");
        open(2, 2);
        bd.flDownload.performClick();
        DownloadInfo info = enqueued("2");
        long first = info.downloadId;
        device(info).setTotalSize(9930);
        device(info).setStatus(DownloadManager.STATUS_RUNNING);
        // Total known but zero bytes read yields 0.00%, which shows the RUNNING status was picked
        // up before it fails.
        waitUntil(() -> "已下载0.00%".contentEquals(bd.tvDownload.getText()));
        device(info).setStatus(DownloadManager.STATUS_FAILED);
        waitUntil(() -> "立即下载".contentEquals(bd.tvDownload.getText()));

        bd.ivDownloadManager.performClick();
        GameTestSupport.idle();
        GameDownloadManagerFragment manager = (GameDownloadManagerFragment) activity.getTopFragment();
        RecyclerView list = manager.findViewById(R.id.recycler_view);
        // row() lays the list out first so the RecyclerView binds its rows before their texts are
        // read.
        waitUntil(() -> texts(row(list, "三国志霸业")).contains("重试"));

        // Retry: the failed download goes and a new one is queued.
        row(list, "三国志霸业").findViewById(R.id.tv_download).performClick();
        // Robolectric hands out increasing numbers, so a larger downloadId marks the new request,
        // not the one that failed.
        waitUntil(() -> DownloadManager2.getInstance().findTaskById("2") != null
                && DownloadManager2.getInstance().findTaskById("2").downloadId > first);
        DownloadInfo retried = DownloadManager2.getInstance().findTaskById("2");
        assertNotEquals(first, retried.downloadId);
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // Retrying removes the failed request from the system manager rather than leaving it
        // beside the new one.
        assertNull(shadowOf(dm).getRequest(first));

        // Manage mode: delete asks first; confirming removes the download, its record and its row.
        manager.findViewById(R.id.tv_download_manage).performClick();
        GameTestSupport.idle();
        // In manage mode the same tv_download view of the row switches to the delete action.
        View delete = row(list, "三国志霸业").findViewById(R.id.tv_download);
        assertEquals("删除", ((android.widget.TextView) delete).getText().toString());
        delete.performClick();
        // Deleting only happens after the dialog's confirm button, so the task check below would
        // fail without this click.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> DownloadManager2.getInstance().findTaskById("2") == null);
        assertFalse(texts(list).contains("三国志霸业"));
        assertNull(shadowOf(dm).getRequest(retried.downloadId));
    }
}
