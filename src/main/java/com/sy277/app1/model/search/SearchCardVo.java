package com.sy277.app1.model.search;

/**
 * A game with gift cards, as a search result: its number of cards.
 */
public class SearchCardVo {
    private int gameid;
    private String gamename;
    private String gameicon;
    private int game_type;
    private int card_num;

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

    public int getCard_num() {
        return card_num;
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
