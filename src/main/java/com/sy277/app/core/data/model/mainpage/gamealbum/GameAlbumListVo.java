package com.sy277.app.core.data.model.mainpage.gamealbum;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * A titled row of games on a game-list page (tp_type 3 of a list entry).
 */
public class GameAlbumListVo {
    private final String title;
    private final List<GameInfoVo> list;

    public GameAlbumListVo(String title, List<GameInfoVo> list) {
        this.title = title;
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public List<GameInfoVo> getList() {
        return list;
    }
}
