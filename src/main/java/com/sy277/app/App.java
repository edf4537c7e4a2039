package com.sy277.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;
import com.bytedance.bdtracker.AppSettings;
import com.sy277.app.utils.AppManager;
import com.tencent.mmkv.MMKV;

/**
 * The application. Its instance is reachable as getInstance(), mInstance and (as a Context) d;
 * d(int), getResString, getStringById and getStringRes give a string resource without a page.
 */
public class App extends Application {

    public static App mInstance;
    public static Context d;

    @Override
    public void onCreate() {
        super.onCreate();
        AppSettings.startTime = System.currentTimeMillis();
        mInstance = this;
        d = this;
        MMKV.initialize(this);
        Utils.init(this);
        registerActivityLifecycleCallbacks(AppManager.getInstance());
    }

    public static App getInstance() {
        return mInstance;
    }

    public static String d(@StringRes int id) {
        return mInstance.getString(id);
    }

    public static String getResString(@StringRes int id) {
        return mInstance.getString(id);
    }

    public static String getStringById(@StringRes int id) {
        return mInstance.getString(id);
    }

    public static String getStringRes(@StringRes int id) {
        return mInstance.getString(id);
    }
}
