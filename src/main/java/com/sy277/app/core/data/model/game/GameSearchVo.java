package com.sy277.app.core.data.model.game;

/**
 * The search row of a game page; type is the search tab it opens (0 or 1 games, 2 cards, 3
 * activities, 4 server openings).
 */
public class GameSearchVo {
    private final int type;

    public GameSearchVo(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
