package com.sy277.app.core.view.splash;

import android.content.Context;
import android.content.SharedPreferences;

import com.sy277.app.core.data.model.splash.SplashVo;

/**
 * Caches the theme the server sends with the init data (SplashActivity.saveAppStyle), so later
 * screens read the same colours; a launch without a theme clears it.
 */
public class AppStyleHelper {

    public static final String SP_APP_STYLE = "SP_APP_STYLE";
    public static final String KEY_APP_STYLE_JSON = "APP_STYLE_JSON";

    private static final AppStyleHelper INSTANCE = new AppStyleHelper();

    private AppStyleHelper() {
    }

    public static AppStyleHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the theme's JSON in the style preferences.
     */
    public void handlerAppStyle(Context context, String json, SplashVo.AppStyleVo.DataBean data) {
        prefs(context).edit().putString(KEY_APP_STYLE_JSON, json).apply();
    }

    public void removeAppStyleData(Context context) {
        prefs(context).edit().remove(KEY_APP_STYLE_JSON).apply();
    }

    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_APP_STYLE, Context.MODE_PRIVATE);
    }
}
