package com.sy277.app.core.data.model.game.detail;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * A detail-page section of one game: its activities.
 */
public class GameActivityVo {
    private final int gameid;
    private final List<GameInfoVo.ActivityBean> activity;

    public GameActivityVo(int gameid, List<GameInfoVo.ActivityBean> activity) {
        this.gameid = gameid;
        this.activity = activity;
    }

    public int getGameid() {
        return gameid;
    }

    public List<GameInfoVo.ActivityBean> getActivity() {
        return activity;
    }

    /** The number of activities; 0 when there are none. */
    public int getItemCount() {
        return activity == null ? 0 : activity.size();
    }
}
