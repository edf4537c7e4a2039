/*
 * Opens the in-app browser and hands it the page to show. newInstance packs the URL and the
 * H5-game values into the intent. onCreate copies them into four MMKV keys and only then loads
 * BrowserFragment into fl_container.
 */
package com.sy277.app.core.view.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.bdtracker.AppSettings;
import com.game277.btgame.R;
import com.tencent.mmkv.MMKV;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Hosts BrowserFragment. The page to open comes in the intent (extra "url", and for an H5 game
 * "isH5", "gameName", "gameId"); BrowserFragment reads it from the MMKV keys written here; its
 * pop() closes the activity.
 */
public class BrowserActivity extends SupportActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_IS_H5 = "isH5";
    public static final String EXTRA_GAME_NAME = "gameName";
    public static final String EXTRA_GAME_ID = "gameId";

    /**
     * Both shortcuts open a plain page: isH5 is false and the game name and id are null, which
     * onCreate stores as "".
     */
    public static void toPrivacyPolicy(Activity activity) {
        newInstance(activity, AppSettings.PRIVACY_POLICY_URL);
    }

    public static void toUserAgreement(Activity activity) {
        newInstance(activity, AppSettings.USER_AGREEMENT_URL);
    }

    public static void newInstance(Activity activity, String url) {
        newInstance(activity, url, false, null, null);
    }

    /**
     * Every extra is put even when null. getStringExtra then returns null for it, and orEmpty
     * turns that into "".
     */
    public static void newInstance(Activity activity, String url, boolean isH5, String gameName, String gameId) {
        Intent intent = new Intent(activity, BrowserActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_IS_H5, isH5);
        intent.putExtra(EXTRA_GAME_NAME, gameName);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        // On a restore the keys are not written again and no new fragment is loaded. The keys keep
        // what the first creation stored.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            MMKV mmkv = MMKV.defaultMMKV();
            // These keys sit in MMKV's default store, so the next browser opening overwrites the
            // values written here.
            mmkv.encode("BROWSER_URL", orEmpty(intent.getStringExtra(EXTRA_URL)));
            mmkv.encode("BROWSER_IS_H5_GAME", intent.getBooleanExtra(EXTRA_IS_H5, false));
            mmkv.encode("BROWSER_GAME_NAME", orEmpty(intent.getStringExtra(EXTRA_GAME_NAME)));
            mmkv.encode("BROWSER_GAME_ID", orEmpty(intent.getStringExtra(EXTRA_GAME_ID)));
            loadRootFragment(R.id.fl_container, new BrowserFragment());
        }
    }

    /**
     * Null extras are stored as "" rather than left without a value.
     */
    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
