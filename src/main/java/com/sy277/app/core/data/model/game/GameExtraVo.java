package com.sy277.app.core.data.model.game;

import java.io.Serializable;

/**
 * What a download task carries about its game: the game id and its package name.
 */
public class GameExtraVo implements Serializable {
    private int gameid;
    private String client_package_name;

    public GameExtraVo(int gameid, String client_package_name) {
        this.gameid = gameid;
        this.client_package_name = client_package_name;
    }

    public int getGameid() {
        return gameid;
    }

    public String getClient_package_name() {
        return client_package_name;
    }
}
