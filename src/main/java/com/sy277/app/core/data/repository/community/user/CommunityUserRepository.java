package com.sy277.app.core.data.repository.community.user;

import com.bytedance.bdtracker.bo;
import com.bytedance.bdtracker.em;
import com.sy277.app.core.data.model.community.qa.GameQaListVo;
import com.sy277.app.core.data.model.game.GameListVo;

import java.util.TreeMap;

/**
 * Requests of a user's community pages (the games they played, their Q&A centre).
 */
public class CommunityUserRepository extends em {

    /** The games the user has played, latest first. */
    public void getGameFootprint(int uid, bo<GameListVo> callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "user_game_footprint");
        params.put("user_id", String.valueOf(uid));
        post(params, GameListVo.class, callback);
    }

    /** The user's Q&A centre: the questions of the games the user has played. */
    public void getUserQaCenter(int uid, bo<GameQaListVo> callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "user_qa_center");
        params.put("user_id", String.valueOf(uid));
        post(params, GameQaListVo.class, callback);
    }
}
