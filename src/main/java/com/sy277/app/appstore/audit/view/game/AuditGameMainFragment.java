package com.sy277.app.appstore.audit.view.game;

import android.os.Bundle;

import com.game277.btgame.R;

import java.util.TreeMap;

/**
 * The games of one game type (1 BT, 2 discount, 3 H5, 4 single-player): a main-screen tab, or a
 * page with its title when opened from the game circle.
 */
public class AuditGameMainFragment extends AuditGameItemListFragment {

    private int gameType;

    public static AuditGameMainFragment newInstance(int gameType) {
        return newInstance(gameType, true);
    }

    /**
     * showTitle false: embedded as a tab of the main screen.
     */
    public static AuditGameMainFragment newInstance(int gameType, boolean showTitle) {
        AuditGameMainFragment fragment = new AuditGameMainFragment();
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "gamelist_v3");
        params.put("game_type", String.valueOf(gameType));
        Bundle bundle = new Bundle();
        bundle.putInt("game_type", gameType);
        bundle.putBoolean("embedded", !showTitle);
        bundle.putSerializable("params", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle state) {
        if (getArguments() != null) {
            gameType = getArguments().getInt("game_type");
        }
        super.initView(state);
    }

    @Override
    protected String pageTitle() {
        switch (gameType) {
            case 1:
                return "BT";
            case 2:
                return getS(R.string.zhekou);
            case 3:
                return "H5";
            case 4:
                return getS(R.string.danji);
            default:
                return "";
        }
    }
}
