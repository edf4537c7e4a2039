package com.sy277.app.core.data.model.mainpage.figurepush;

import com.sy277.app.core.data.model.game.GameInfoVo;

/**
 * A game pushed with a large picture on a game-list page (tp_type 1 of a list entry).
 */
public class GameFigurePushVo {
    private final GameInfoVo game;

    public GameFigurePushVo(GameInfoVo game) {
        this.game = game;
    }

    public GameInfoVo getGame() {
        return game;
    }
}
