package com.bytedance.bdtracker;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network check before the app starts: after the delay, posts an empty form to the API base URL
 * (setting app.api.url). Any HTTP answer means the server is reachable (ServerCheckCallback.onSuccess); a transport
 * error means it isn't (ServerCheckCallback.onFailure). Both are called on the main thread.
 */
public final class ServerCheck {
    public static final ServerCheck INSTANCE = new ServerCheck();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ServerCheck() {
    }

    public void check(int delayMs, final ServerCheckCallback callback) {
        mainHandler.postDelayed(() -> {
            Request request = new Request.Builder()
                    .url(System.getProperty("app.api.url", "http://127.0.0.1:8277/api"))
                    .post(new FormBody.Builder().build())
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    mainHandler.post(callback::onFailure);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                    mainHandler.post(callback::onSuccess);
                }
            });
        }, delayMs);
    }
}
