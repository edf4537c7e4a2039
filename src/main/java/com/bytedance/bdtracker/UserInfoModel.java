package com.bytedance.bdtracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.mvvm.event.LiveBus;
import com.sy277.app.core.data.model.user.UserInfoVo;

/**
 * The one main-app user session (tp is the same object under its other name). The user is kept in
 * SharedPreferences, so a restart keeps the login.
 */
public class UserInfoModel {
    private static final String PREFS = "user_info_model";
    private static final String KEY_USER = "user";

    protected UserInfoModel() {
    }

    public static UserInfoModel getInstance() {
        return tp.b();
    }

    /** the logged-in user, null when logged out; read from where the session is kept, the app's preferences */
    public synchronized UserInfoVo.DataBean getUserInfo() {
        String json = prefs().getString(KEY_USER, null);
        return json == null ? null : new Gson().fromJson(json, UserInfoVo.DataBean.class);
    }

    public UserInfoVo.DataBean e() {
        return getUserInfo();
    }

    public boolean isLogin() {
        return getUserInfo() != null;
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public boolean isLogined() {
        return isLogin();
    }

    public boolean g() {
        return isLogin();
    }

    /** the user has a phone number bound */
    public boolean f() {
        UserInfoVo.DataBean u = getUserInfo();
        return u != null && !TextUtils.isEmpty(u.getMobile());
    }

    /**
     * Stores the user who logged in (or their refreshed data) and posts them on LiveBus zl.p.
     */
    public synchronized void login(UserInfoVo.DataBean user) {
        prefs().edit().putString(KEY_USER, new Gson().toJson(user)).apply();
        LiveBus.getDefault().postEvent(zl.p, user);
    }

    /** logout */
    public synchronized void j() {
        prefs().edit().remove(KEY_USER).apply();
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
