package com.bytedance.bdtracker;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base repository: builds, signs and posts requests and keeps them so they can be cancelled together.
 */
public abstract class BaseRepository {
    protected final ApiService api = new ApiService();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The sign: lowercase hex MD5 of "k1=v1&k2=v2..." over the params sorted by key.
     */
    public String sign(TreeMap<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * The session fields sent with a request: uid and token of the logged-in user, none when logged out.
     */
    public Map<String, String> sessionFields() {
        Map<String, String> fields = new HashMap<>();
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        if (user != null) {
            fields.put("uid", String.valueOf(user.getUid()));
            fields.put("token", user.getToken());
        }
        return fields;
    }

    public void addRequest(Disposable request) {
        disposables.add(request);
    }

    /**
     * Posts the params (which hold "api") and hands the answer, parsed as the given Vo class, to the
     * callback's onSuccess.
     */
    protected <T extends BaseVo> void post(TreeMap<String, String> params, Class<T> type, RequestCallback<T> callback) {
        VoSubscriber<T> subscriber = new VoSubscriber<>(params, type, callback);
        subscriber.setCallback(callback);
        api.request(FormFields.of(params), sign(params), sessionFields()).compose(RequestThreads.ioToMain()).subscribeWith(subscriber);
        addRequest(subscriber);
    }

    /**
     * Cancels the requests still running.
     */
    public void dispose() {
        disposables.clear();
    }

    private static final class VoSubscriber<T extends BaseVo> extends RequestSubscriber<BaseResponseVo<JsonElement>> {
        private final Class<T> type;
        private final RequestCallback<T> callback;

        VoSubscriber(TreeMap<String, String> params, Class<T> type, RequestCallback<T> callback) {
            super(params);
            this.type = type;
            this.callback = callback;
        }

        @Override
        public void onTransportError(String msg) {
        }

        @Override
        public void onAnswer(BaseResponseVo<JsonElement> vo) {
            Gson gson = new Gson();
            T parsed = gson.fromJson(AnswerJson.beforeParse(gson.toJson(vo)), type);
            if (callback != null) {
                callback.onSuccess(parsed);
            }
        }
    }
}
