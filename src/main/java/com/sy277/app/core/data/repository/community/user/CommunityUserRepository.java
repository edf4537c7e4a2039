package com.sy277.app.core.data.repository.community.user;

import com.bytedance.bdtracker.bo;
import com.bytedance.bdtracker.em;
import com.sy277.app.core.data.model.game.GameListVo;

import java.util.TreeMap;

/**
 * Requests of a user's community page.
 */
public class CommunityUserRepository extends em {

    /** The games the user has played, latest first. */
    public void getGameFootprint(int uid, bo<GameListVo> callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "user_game_footprint");
        params.put("user_id", String.valueOf(uid));
        post(params, GameListVo.class, callback);
    }
}
