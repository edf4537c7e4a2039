package com.sy277.app1.model.search;

/**
 * An activity of a game, as a search result: title, start and end (seconds) and its page.
 */
public class SearchActiveVo {
    private int gameid;
    private String gamename;
    private int game_type;
    private String gameicon;
    private String title;
    private long begintime;
    private long endtime;
    private String url;

    public int getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public int getGame_type() {
        return game_type;
    }

    public String getGameicon() {
        return gameicon;
    }

    public String getTitle() {
        return title;
    }

    public long getBegintime() {
        return begintime;
    }

    public long getEndtime() {
        return endtime;
    }

    public String getUrl() {
        return url;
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
