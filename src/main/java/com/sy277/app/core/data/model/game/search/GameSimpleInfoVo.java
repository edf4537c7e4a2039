/*
 * Holds one game as a search-result row. The five game fields are final and fixed by the
 * constructor. searchValue is kept apart and set afterwards, so the keyword can be attached to a
 * row that is already built.
 */
package com.sy277.app.core.data.model.game.search;

/**
 * A game as a search result row, with the keyword it was found by (for highlighting).
 */
public class GameSimpleInfoVo {
    private final int gameid;
    private final String gamename;
    private final String gameicon;
    private final int game_type;
    private final String genre_str;
    /**
     * Not passed to the constructor and not final; it stays null until setSearchValue is called
     * and may be replaced later.
     */
    private String searchValue;

    public GameSimpleInfoVo(int gameid, String gamename, String gameicon, int game_type, String genre_str) {
        this.gameid = gameid;
        this.gamename = gamename;
        this.gameicon = gameicon;
        this.game_type = game_type;
        this.genre_str = genre_str;
    }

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

    public String getGenre_str() {
        return genre_str;
    }

    public String getSearchValue() {
        return searchValue;
    }

    /**
     * Until this is called, getSearchValue returns null, so highlighting code must allow for a
     * missing keyword.
     */
    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }
}
