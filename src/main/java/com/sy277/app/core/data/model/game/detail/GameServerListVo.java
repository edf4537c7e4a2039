/*
 * Carries one game's server openings into a detail-page section. The id and list are final and
 * fixed by the constructor.
 */
package com.sy277.app.core.data.model.game.detail;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * A detail-page section of one game: its server openings.
 */
public class GameServerListVo {
    private final int gameid;
    /**
     * Stored as the caller's list reference with no null check; a null list stays null.
     */
    private final List<GameInfoVo.ServerListBean> serverlist;

    public GameServerListVo(int gameid, List<GameInfoVo.ServerListBean> serverlist) {
        this.gameid = gameid;
        this.serverlist = serverlist;
    }

    public int getGameid() {
        return gameid;
    }

    public List<GameInfoVo.ServerListBean> getServerlist() {
        return serverlist;
    }
}
