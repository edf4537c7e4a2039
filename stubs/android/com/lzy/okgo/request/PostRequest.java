// Stand-in for OkGo 3.x (com.lzy.net:okgo), which the registry doesn't serve: a form-encoded POST.
package com.lzy.okgo.request;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;

/**
 * Posts params as a form body in insertion order; null values go empty.
 */
public class PostRequest<T> extends Request<T> {
    private final Map<String, String> params = new LinkedHashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> params(String key, String value) {
        params.put(key, value);
        return this;
    }

    @Override
    public okhttp3.Request generateRequest() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return new okhttp3.Request.Builder().url(url).post(body.build()).build();
    }
}
