package com.bytedance.bdtracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.game277.btgame.R;
import com.google.gson.Gson;
import com.mvvm.event.LiveBus;
import com.sy277.app.core.data.model.user.UserInfoVo;

/**
 * The one main-app user session. The user is kept in SharedPreferences, so a restart keeps the login.
 */
public class UserInfoModel {
    private static final String PREFS = "user_info_model";
    private static final String KEY_USER = "user";

    private static UserInfoModel instance;

    protected UserInfoModel() {
    }

    public static synchronized UserInfoModel getInstance() {
        if (instance == null) {
            instance = new UserInfoModel();
        }
        return instance;
    }

    /**
     * Shows the user's level: the level icon and "Lv" with the number.
     */
    public static void showLevel(int userLevel, ImageView icon, TextView text) {
        icon.setImageResource(R.mipmap.ic_user_level);
        text.setText("Lv" + userLevel);
    }

    /** the logged-in user, null when logged out; read from where the session is kept, the app's preferences */
    public synchronized UserInfoVo.DataBean getUserInfo() {
        String json = prefs().getString(KEY_USER, null);
        return json == null ? null : new Gson().fromJson(json, UserInfoVo.DataBean.class);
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

    /** the user has a phone number bound */
    public boolean hasPhone() {
        UserInfoVo.DataBean u = getUserInfo();
        return u != null && !TextUtils.isEmpty(u.getMobile());
    }

    /**
     * Stores the user who logged in (or their refreshed data) and posts them on LiveBus EventKeys.USER_INFO_UPDATED.
     */
    public synchronized void login(UserInfoVo.DataBean user) {
        prefs().edit().putString(KEY_USER, new Gson().toJson(user)).apply();
        LiveBus.getDefault().postEvent(EventKeys.USER_INFO_UPDATED, user);
    }

    public synchronized void logout() {
        prefs().edit().remove(KEY_USER).apply();
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
