package com.bytedance.bdtracker;

/**
 * One search-history record: the keyword or game name searched, the game it names (0 for a plain
 * keyword), when it was searched and which history it belongs to.
 */
public class SearchRecord {
    long id;
    int gameid;
    int gameType;
    String name;
    long time;
    int searchType;

    /** The keyword or game name. */
    public String getName() {
        return name;
    }

    /** Sets when it was searched (ms). */
    public void setTime(long time) {
        this.time = time;
    }

    /** Sets the game's type (0 for a keyword). */
    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    /** Sets the game's id (0 for a keyword). */
    public void setGameid(int gameid) {
        this.gameid = gameid;
    }

    /** Sets the keyword or game name. */
    public void setName(String name) {
        this.name = name;
    }

    /** Sets which history the record belongs to (1 = game search). */
    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}
