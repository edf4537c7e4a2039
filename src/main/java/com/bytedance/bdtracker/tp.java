package com.bytedance.bdtracker;

import android.widget.ImageView;
import android.widget.TextView;

import com.game277.btgame.R;

/**
 * The user session under its other name: tp.b() and UserInfoModel.getInstance() are the same object.
 */
public class tp extends UserInfoModel {
    private static tp instance;

    public static synchronized tp b() {
        if (instance == null) {
            instance = new tp();
        }
        return instance;
    }

    /**
     * Shows the user's level: the level icon and "Lv" with the number.
     */
    public static void o(int userLevel, ImageView icon, TextView text) {
        icon.setImageResource(R.mipmap.ic_user_level);
        text.setText("Lv" + userLevel);
    }
}
