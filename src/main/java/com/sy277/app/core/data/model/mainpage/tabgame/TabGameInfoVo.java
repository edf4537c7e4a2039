package com.sy277.app.core.data.model.mainpage.tabgame;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * A game-type block of a game page with its two tabs: hot games (remen) and new games (zuixin);
 * max_gameid is the newest game's id (a higher one than last seen shows the "new" badge).
 */
public class TabGameInfoVo {
    private int game_type;
    private int max_gameid;
    private List<GameInfoVo> remen_list;
    private List<GameInfoVo> zuixin_list;

    public int getGame_type() {
        return game_type;
    }

    public int getMax_gameid() {
        return max_gameid;
    }

    public List<GameInfoVo> getRemen_list() {
        return remen_list;
    }

    public List<GameInfoVo> getZuixin_list() {
        return zuixin_list;
    }
}
