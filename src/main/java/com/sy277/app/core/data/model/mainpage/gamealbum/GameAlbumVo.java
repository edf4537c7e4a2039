package com.sy277.app.core.data.model.mainpage.gamealbum;

import com.sy277.app.core.data.model.game.GameInfoVo;

/**
 * A game-album entry of a game-list page (tp_type 2 of a list entry): its picture and title.
 */
public class GameAlbumVo {
    private final GameInfoVo game;

    public GameAlbumVo(GameInfoVo game) {
        this.game = game;
    }

    public GameInfoVo getGame() {
        return game;
    }
}
