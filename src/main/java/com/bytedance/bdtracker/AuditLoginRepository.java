package com.bytedance.bdtracker;

import com.sy277.app.appstore.audit.data.model.user.LhhUserInfoVo;
import com.sy277.app.core.data.model.BaseVo;

import java.util.TreeMap;

/**
 * Repository of the review edition's login view model: log in, register, verification codes,
 * phone binding and password reset.
 */
public class AuditLoginRepository extends BaseRepository {

    /**
     * Logs in with username and password.
     */
    public void login(String username, String password, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_login");
        params.put("username", username);
        params.put("password", password);
        post(params, LhhUserInfoVo.class, callback);
    }

    /**
     * Asks the server to send a verification code for the account; type 2 is for a password reset.
     */
    public void sendCode(String username, int type, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_send_code");
        params.put("username", username);
        params.put("type", String.valueOf(type));
        post(params, BaseVo.class, callback);
    }

    public void register(String username, String password, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_register");
        params.put("username", username);
        params.put("password", password);
        post(params, LhhUserInfoVo.class, callback);
    }

    public void bindPhone(String account, String phone, String code, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_bind_mobile");
        params.put("username", account);
        params.put("mobile", phone);
        params.put("code", code);
        post(params, BaseVo.class, callback);
    }

    /**
     * Checks a reset code for the account without setting a password.
     */
    public void checkResetCode(String phone, String mailCode, RequestCallback callback) {
        resetPassword(phone, mailCode, null, callback);
    }

    /**
     * Sets a new password for the account when the reset code sent by sendCode(...) is right.
     */
    public void resetPassword(String username, String code, String password, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_reset_password");
        params.put("username", username);
        params.put("code", code);
        if (password != null) {
            params.put("password", password);
        }
        post(params, BaseVo.class, callback);
    }
}
