// Stand-in for OkGo 3.x (com.lzy.net:okgo), which the registry doesn't serve: a request to a URL run on
// OkHttp; execute() delivers to the callback on the main thread.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;

/**
 * Runs on the shared OkHttp client, then posts onSuccess or onError, then onFinish, to the main
 * thread; a status outside 2xx or a throwing convertResponse goes to onError.
 */
public abstract class Request<T> {
    protected final String url;

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The OkHttp request this one stands for. */
    public abstract okhttp3.Request generateRequest();

    public void execute(final Callback<T> callback) {
        OkGo.getInstance().getOkHttpClient().newCall(generateRequest()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<T>error(e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliver(callback, Response.<T>error(new IOException("HTTP " + response.code())), false);
                    } else {
                        deliver(callback, Response.success(callback.convertResponse(response)), true);
                    }
                } catch (Throwable t) {
                    deliver(callback, Response.<T>error(t), false);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response, final boolean success) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
