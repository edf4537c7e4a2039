/*
 * Holds one server opening: its own id, the game's id, type, name and icon, the server name and a
 * long begin time. The values are only read through the getters.
 */
package com.sy277.app.appstore.audit.data.model.server;

/**
 * A game server opening.
 */
public class AuditServerVo {
    /**
     * Identifies the opening itself, not the game, so several entries can share one gameid.
     */
    private int id;
    private int gameid;
    private int game_type;
    private String gamename;
    private String gameicon;
    private String servername;
    /**
     * Kept as a long; nothing here fixes its unit.
     */
    private long begintime;

    public int getId() {
        return id;
    }

    public int getGameid() {
        return gameid;
    }

    public int getGame_type() {
        return game_type;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGameicon() {
        return gameicon;
    }

    public String getServername() {
        return servername;
    }

    public long getBegintime() {
        return begintime;
    }

}
