// Stand-in for OkGo 3.x (com.lzy.net:okgo), which the registry doesn't serve: a GET request.
package com.lzy.okgo.request;

public class GetRequest<T> extends Request<T> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request generateRequest() {
        return new okhttp3.Request.Builder().url(url).get().build();
    }
}
