package com.bytedance.bdtracker;

import android.util.Base64;

import com.sy277.app.appstore.audit.data.model.user.LhhUserInfoVo;
import com.sy277.app.core.data.model.BaseVo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.TreeMap;

/**
 * Repository of the review edition's user view model (the logged-in user's own account).
 */
public class AuditUserRepository extends BaseRepository {

    /**
     * Sets a new password; the server wants a code checked through checkCode(...) first.
     */
    public void changePassword(String auth, String newPassword, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_change_password");
        params.put("auth", auth);
        params.put("password", newPassword);
        post(params, BaseVo.class, callback);
    }

    /**
     * Binds a phone number to the logged-in user.
     */
    public void bindPhone(String phone, int type, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_bind_phone");
        params.put("mobile", phone);
        params.put("type", String.valueOf(type));
        post(params, LhhUserInfoVo.class, callback);
    }

    public void logout(String token, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_logout");
        params.put("auth", token);
        post(params, BaseVo.class, callback);
    }

    /**
     * Changes the nickname and, when filepath names a file, the avatar (sent as base64).
     */
    public void updateProfile(String auth, String nickName, String filepath, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_update_profile");
        params.put("auth", auth);
        params.put("nickname", nickName);
        if (filepath != null && new File(filepath).isFile()) {
            try {
                params.put("avatar", Base64.encodeToString(Files.readAllBytes(new File(filepath).toPath()), Base64.NO_WRAP));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        post(params, LhhUserInfoVo.class, callback);
    }

    /**
     * Checks the verification code sent to the account's phone.
     */
    public void checkCode(String account, String code, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_check_code");
        params.put("username", account);
        params.put("code", code);
        post(params, BaseVo.class, callback);
    }

    /**
     * Sends a verification code to the phone bound to the logged-in account.
     */
    public void sendCode(String phone, String auth, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_send_phone_code");
        params.put("mobile", phone);
        params.put("auth", auth);
        post(params, BaseVo.class, callback);
    }
}
