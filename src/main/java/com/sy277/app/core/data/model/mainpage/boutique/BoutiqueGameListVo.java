package com.sy277.app.core.data.model.mainpage.boutique;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * The home page's featured ("精品") block: a title and its games.
 */
public class BoutiqueGameListVo {
    private String title;
    private List<GameInfoVo> list;

    public String getTitle() {
        return title;
    }

    public List<GameInfoVo> getList() {
        return list;
    }
}
