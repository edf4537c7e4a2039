/*
 * Turns a download task's Progress into a notification keyed by its game id, so each later call
 * for the same game replaces the earlier one. cancel removes it by that id. The lazily created
 * singleton holds no state of its own.
 */
package com.bytedance.bdtracker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.game277.btgame.R;
import com.lzy.okgo.model.Progress;
import com.sy277.app.core.data.model.game.GameExtraVo;

/**
 * The download notifications: one per game (its id is the game id), showing the task's progress.
 */
public final class DownloadNotifications {
    private static final String CHANNEL = "download";
    private static DownloadNotifications instance;

    public static synchronized DownloadNotifications getInstance() {
        if (instance == null) {
            instance = new DownloadNotifications();
        }
        return instance;
    }

    /**
     * Shows or updates the notification of the task's game with its progress.
     */
    public void show(Context context, Progress progress) {
        // Tasks without GameExtraVo extras are skipped, because the game id is the only source of
        // the notification id.
        if (context == null || !(progress.extra1 instanceof GameExtraVo)) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android O and later need a channel, and creating one with an existing id adds no
            // second channel, so this can run on every call.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_LOW));
        }
        // The fraction is truncated to a whole percent, so 0.456 gives 45.
        int percent = (int) (progress.fraction * 100);
        // The notification stays ongoing until the status is FINISH.
        manager.notify(((GameExtraVo) progress.extra1).getGameid(), new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(progress.fileName)
                .setContentText(percent + "%")
                .setProgress(100, percent, false)
                .setOngoing(progress.status != Progress.FINISH)
                .build());
    }

    /**
     * Removes the notification of the game.
     */
    public void cancel(int gameid) {
        // This uses the App instance rather than a passed Context, so it can be called from
        // anywhere.
        NotificationManager manager = (NotificationManager) com.sy277.app.App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(gameid);
    }
}
