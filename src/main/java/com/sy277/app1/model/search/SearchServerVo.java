package com.sy277.app1.model.search;

/**
 * A server opening of a game, as a search result: its start time (seconds).
 */
public class SearchServerVo {
    private int gameid;
    private String gamename;
    private String gameicon;
    private int game_type;
    private long server_begintime;

    public int getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGameicon() {
        return gameicon;
    }

    public int getGame_type() {
        return game_type;
    }

    public long getServer_begintime() {
        return server_begintime;
    }

    /** The keyword the row was found by (highlighted in the name). */
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
