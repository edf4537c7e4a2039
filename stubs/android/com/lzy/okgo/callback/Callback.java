// Stand-in for OkGo 3.x (com.lzy.net:okgo), which the registry doesn't serve: a request's callback.
// onSuccess or onError, then onFinish, all on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
