package com.bytedance.bdtracker;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.core.data.model.BaseResponseVo;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's server API: one endpoint, a form POST of the params, the sign and (when logged in) uid and
 * token, answered with JSON {"state", "msg", "data"}. The base URL is the system property app.api.url.
 */
public class ApiService {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Type ANSWER = new TypeToken<BaseResponseVo<JsonElement>>() {
    }.getType();

    public static String baseUrl() {
        return System.getProperty("app.api.url", "http://127.0.0.1:8277/api");
    }

    /**
     * @param data  the params (see FormFields)
     * @param sign  see BaseRepository.sign
     * @param extra the session fields (see BaseRepository.sessionFields)
     */
    public Flowable<BaseResponseVo<JsonElement>> request(Map<String, String> data, String sign, Map<String, String> extra) {
        return Flowable.fromCallable(() -> post(data, sign, extra));
    }

    private static BaseResponseVo<JsonElement> post(Map<String, String> data, String sign, Map<String, String> extra)
            throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : data.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        form.add("sign", sign);
        for (Map.Entry<String, String> e : extra.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        Request request = new Request.Builder().url(baseUrl()).post(form.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            BaseResponseVo<JsonElement> answer = new Gson().fromJson(response.body().string(), ANSWER);
            if (answer == null) {
                throw new IOException("empty answer");
            }
            return answer;
        }
    }
}
