/*
 * Builds the account requests of the main app. Login and register return the user as UserInfoVo,
 * and so does user_info, while the nickname, phone, password, identity, feedback and closing
 * requests answer with a bare BaseVo. Each method starts from params(), which names the api; the
 * method then adds its own fields and posts the map through BaseRepository with its callback.
 */
package com.sy277.app.core.data.repository.user;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.BaseRepository;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;

import java.util.TreeMap;

/**
 * Requests of the main-app account. The session (uid, token) goes with each request from BaseRepository.sessionFields().
 */
public class UserRepository extends BaseRepository {

    /**
     * Username and password go into the map as given. The answer parses into UserInfoVo, whose
     * data bean carries uid and token.
     */
    public void login(String username, String password, RequestCallback<UserInfoVo> callback) {
        TreeMap<String, String> params = params("login");
        params.put("username", username);
        params.put("password", password);
        post(params, UserInfoVo.class, callback);
    }

    public void register(String username, String password, RequestCallback<UserInfoVo> callback) {
        TreeMap<String, String> params = params("register");
        params.put("username", username);
        params.put("password", password);
        post(params, UserInfoVo.class, callback);
    }

    public void getUserInfo(RequestCallback<UserInfoVo> callback) {
        post(params("user_info"), UserInfoVo.class, callback);
    }

    public void modifyNickname(String nickname, RequestCallback<BaseVo> callback) {
        TreeMap<String, String> params = params("user_nickname");
        params.put("nickname", nickname);
        post(params, BaseVo.class, callback);
    }

    /**
     * Sends only the mobile number; the answer is a bare BaseVo, so the callback learns only
     * whether the request succeeded and the server's message.
     */
    public void sendCode(String mobile, RequestCallback<BaseVo> callback) {
        TreeMap<String, String> params = params("send_code");
        params.put("mobile", mobile);
        post(params, BaseVo.class, callback);
    }

    public void bindPhone(String mobile, String code, RequestCallback<BaseVo> callback) {
        TreeMap<String, String> params = params("bind_mobile");
        params.put("mobile", mobile);
        params.put("code", code);
        post(params, BaseVo.class, callback);
    }

    /**
     * Sends only the code and the new password; the request carries no mobile number and no old
     * password.
     */
    public void modifyPassword(String code, String password, RequestCallback<BaseVo> callback) {
        TreeMap<String, String> params = params("modify_password");
        params.put("code", code);
        params.put("password", password);
        post(params, BaseVo.class, callback);
    }

    public void certification(String realName, String idcard, RequestCallback<BaseVo> callback) {
        TreeMap<String, String> params = params("certification");
        params.put("real_name", realName);
        params.put("idcard", idcard);
        post(params, BaseVo.class, callback);
    }

    /**
     * type goes as decimal text, while content and qq are put as given. A null value therefore
     * enters the map as a null entry, which TreeMap allows for values.
     */
    public void feedback(int type, String content, String qq, RequestCallback<BaseVo> callback) {
        TreeMap<String, String> params = params("feedback");
        params.put("type", String.valueOf(type));
        params.put("content", content);
        params.put("qq", qq);
        post(params, BaseVo.class, callback);
    }

    /**
     * Closes the account of the session: its uid and token are the session fields every request
     * carries, so they are not repeated among the signed params.
     */
    public void destroyAccount(RequestCallback<BaseVo> callback) {
        post(params("user_destroy"), BaseVo.class, callback);
    }

    /**
     * Shared start of every request in this class: a new sorted map holding only the api name.
     */
    private static TreeMap<String, String> params(String api) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", api);
        return params;
    }
}
