// Stand-in for OkServer 2.x (com.lzy.net:okserver), which the registry doesn't serve: one download over
// OkHttp. It resumes from the bytes already written (HTTP Range), reports to its listeners on the main
// thread and keeps its record in DownloadManager.
package com.lzy.okserver.download;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs one download on the OkDownload pool: start() marks the record WAITING, saves it and queues
 * run(), which asks for the bytes from currentSize onward with a Range header and starts again
 * from zero unless the server answers 206. Reading stops as soon as status leaves LOADING, which
 * is how pause() takes effect, and a task paused while WAITING leaves run() at once. Progress is
 * saved and reported at most every 300 ms. Listener calls go through the main-thread Handler and
 * read the shared Progress object, so they may see later values than those current when the call
 * was posted.
 */
public class DownloadTask implements Runnable {
    private static final long REFRESH_MS = 300;

    public Progress progress;
    private final Map<Object, DownloadListener> listeners = new ConcurrentHashMap<>();

    public DownloadTask(String tag, GetRequest<File> request) {
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
    }

    public DownloadTask(Progress progress) {
        this.progress = progress;
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            listeners.put(listener.tag, listener);
        }
        return this;
    }

    public void unRegister(DownloadListener listener) {
        listeners.remove(listener.tag);
    }

    /** Stores the record, so DownloadManager.get(tag) finds it. */
    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    /** Queues the download; a task already waiting or loading is left alone. */
    public void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            return;
        }
        progress.status = Progress.WAITING;
        progress.exception = null;
        save();
        post(l -> {
            l.onStart(progress);
            l.onProgress(progress);
        });
        OkDownload.getInstance().getExecutor().execute(this);
    }

    /** Stops a waiting or loading download; start() resumes it. */
    public void pause() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
            save();
            post(l -> l.onProgress(progress));
        }
    }

    /** Fetches the file again from its first byte: the file written so far is deleted. */
    public void restart() {
        pause();
        if (progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        progress.currentSize = 0;
        progress.fraction = 0;
        progress.status = Progress.NONE;
        start();
    }

    @Override
    public void run() {
        if (progress.status != Progress.WAITING) {
            return;
        }
        if (progress.fileName == null) {
            String path = progress.url.replaceAll("[?#].*$", "");
            progress.fileName = path.substring(path.lastIndexOf('/') + 1);
        }
        File file = new File(progress.folder, progress.fileName);
        progress.filePath = file.getAbsolutePath();
        if (!file.exists()) {
            progress.currentSize = 0;
        }
        long start = progress.currentSize;
        okhttp3.Request request = new okhttp3.Request.Builder().url(progress.url).header("Range", "bytes=" + start + "-").build();
        try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            if (response.code() != 206) {
                start = 0;
            }
            progress.currentSize = start;
            progress.totalSize = body.contentLength() < 0 ? -1 : start + body.contentLength();
            progress.status = Progress.LOADING;
            file.getParentFile().mkdirs();
            long lastPost = 0;
            try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(start);
                out.seek(start);
                byte[] buffer = new byte[8192];
                int n;
                while (progress.status == Progress.LOADING && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    progress.currentSize += n;
                    progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                    long now = System.currentTimeMillis();
                    if (now - lastPost >= REFRESH_MS) {
                        lastPost = now;
                        save();
                        post(l -> l.onProgress(progress));
                    }
                }
            }
            if (progress.status != Progress.LOADING) {
                return;
            }
            progress.fraction = 1f;
            progress.totalSize = progress.currentSize;
            progress.status = Progress.FINISH;
            save();
            post(l -> {
                l.onProgress(progress);
                l.onFinish(file, progress);
            });
        } catch (Exception e) {
            if (progress.status == Progress.PAUSE) {
                return;
            }
            progress.status = Progress.ERROR;
            progress.exception = e;
            save();
            post(l -> {
                l.onProgress(progress);
                l.onError(progress);
            });
        }
    }

    private interface Report {
        void to(DownloadListener listener);
    }

    private void post(Report report) {
        OkGo.getInstance().getDelivery().post(() -> {
            for (DownloadListener l : listeners.values()) {
                report.to(l);
            }
        });
    }
}
