package com.game277.btgame;

import android.app.DownloadManager;
import android.database.Cursor;
import android.database.MatrixCursor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device's DownloadManager for the download tests and the start command: Robolectric's, whose query
 * cursor also gives the byte counts through getInt (as a device's does; Robolectric's answers only the
 * status there), and which keeps the ids queued (the start command's device carries those downloads out).
 */
@Implements(DownloadManager.class)
public class DeviceDownloadManager extends ShadowDownloadManager {

    /** The ids of the downloads queued, in order. */
    public static final List<Long> QUEUED = new CopyOnWriteArrayList<>();

    @Implementation
    @Override
    protected long enqueue(DownloadManager.Request request) {
        long id = super.enqueue(request);
        QUEUED.add(id);
        return id;
    }

    @Implementation
    @Override
    protected Cursor query(DownloadManager.Query query) {
        MatrixCursor cursor = new MatrixCursor(new String[]{DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS,
                DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_TOTAL_SIZE_BYTES});
        ShadowQuery shadowQuery = Shadow.extract(query);
        for (long id : shadowQuery.getIds()) {
            DownloadManager.Request request = getRequest(id);
            if (request != null) {
                ShadowRequest device = Shadow.extract(request);
                cursor.addRow(new Object[]{id, device.getStatus(), device.getBytesSoFar(), device.getTotalSize()});
            }
        }
        return cursor;
    }
}
