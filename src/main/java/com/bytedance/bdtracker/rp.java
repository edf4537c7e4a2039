package com.bytedance.bdtracker;

/**
 * One search-history record: the keyword or game name searched, the game it names (0 for a plain
 * keyword), when it was searched and which history it belongs to.
 */
public class rp {
    long id;
    int gameid;
    int gameType;
    String name;
    long time;
    int searchType;

    /** The keyword or game name. */
    public String f() {
        return name;
    }

    /** Sets when it was searched (ms). */
    public void h(long time) {
        this.time = time;
    }

    /** Sets the game's type (0 for a keyword). */
    public void i(int gameType) {
        this.gameType = gameType;
    }

    /** Sets the game's id (0 for a keyword). */
    public void j(int gameid) {
        this.gameid = gameid;
    }

    /** Sets the keyword or game name. */
    public void k(String name) {
        this.name = name;
    }

    /** Sets which history the record belongs to (1 = game search). */
    public void l(int searchType) {
        this.searchType = searchType;
    }
}
