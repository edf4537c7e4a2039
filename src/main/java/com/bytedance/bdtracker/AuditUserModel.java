package com.bytedance.bdtracker;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sy277.app.App;
import com.sy277.app.appstore.audit.data.model.user.LhhUserInfoVo;
import com.sy277.app.core.data.model.user.UserInfoVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The review edition's user model. It keeps the last username, the accounts used on this device
 * and the auth for the silent refresh (in the LHH_SP_USER_INFO_MODEL preferences), while the login
 * state itself is the app's one session ({@link UserInfoModel}): logging in here logs the app in.
 */
public class AuditUserModel {
    private static final String SP_NAME = "LHH_SP_USER_INFO_MODEL";
    private static final String KEY_USERNAME = "LHH_KEY_USER_LAST_LOGIN_USERNAME";
    private static final String KEY_AUTH = "LHH_KEY_USER_LAST_LOGIN_AUTH";
    private static final String KEY_ACCOUNTS = "LHH_KEY_USER_ACCOUNTS";

    private static AuditUserModel instance;
    private LhhUserInfoVo.DataBean user;

    public static synchronized AuditUserModel getInstance() {
        if (instance == null) {
            instance = new AuditUserModel();
        }
        return instance;
    }

    private PrefsFile sp() {
        return new PrefsFile(App.getInstance(), SP_NAME);
    }

    /**
     * Writes a text into the same preferences file PrefsFile reads.
     */
    private void put(String key, String value) {
        App.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * The last username that logged in or registered.
     */
    public String getLastUsername() {
        return sp().getString(KEY_USERNAME);
    }

    /**
     * Usernames used on this device, latest first.
     */
    public List<String> getUsedAccounts() {
        String joined = sp().getString(KEY_ACCOUNTS);
        if (TextUtils.isEmpty(joined)) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(joined.split("\n")));
    }

    /**
     * The logged-in review-edition user, or null.
     */
    public LhhUserInfoVo.DataBean getUser() {
        return isLogin() ? user : null;
    }

    /**
     * Logged in: the app's one session.
     */
    public boolean isLogin() {
        return UserInfoModel.getInstance().isLogin();
    }

    /**
     * Stores the user that logged in (or was read again) and logs the app's session in with it.
     */
    public void login(LhhUserInfoVo.DataBean data) {
        if (data == null) return;
        user = data;
        put(KEY_AUTH, data.getAuth());
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(data).getAsJsonObject();
        json.addProperty("token", data.getAuth());
        UserInfoModel.getInstance().login(gson.fromJson(json, UserInfoVo.DataBean.class));
    }

    /**
     * Logs out: forgets the user and the stored auth and ends the app's session.
     */
    public void logout() {
        user = null;
        put(KEY_AUTH, "");
        UserInfoModel.getInstance().logout();
    }

    /**
     * Remembers the username as the last one and puts it first in the used accounts.
     */
    public void rememberAccount(String username) {
        if (TextUtils.isEmpty(username)) return;
        put(KEY_USERNAME, username);
        List<String> accounts = getUsedAccounts();
        accounts.remove(username);
        accounts.add(0, username);
        put(KEY_ACCOUNTS, TextUtils.join("\n", accounts));
    }
}
