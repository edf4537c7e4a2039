package com.sy277.app.appstore.audit.data.model.circle;

import com.sy277.app.appstore.audit.data.model.recommended.ReGameCircleVo;
import java.util.List;

/**
 * The game-circle tab's first row: all game types in one item.
 */
public class GameTypeVo {
    private List<ReGameCircleVo.GameTypeDataBean> game_type_data;

    public List<ReGameCircleVo.GameTypeDataBean> getGame_type_data() {
        return game_type_data;
    }

    public GameTypeVo(List<ReGameCircleVo.GameTypeDataBean> game_type_data) {
        this.game_type_data = game_type_data;
    }

}
