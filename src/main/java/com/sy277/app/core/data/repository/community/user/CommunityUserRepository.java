package com.sy277.app.core.data.repository.community.user;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.BaseRepository;
import com.sy277.app.core.data.model.community.qa.GameQaListVo;
import com.sy277.app.core.data.model.game.GameListVo;

import java.util.TreeMap;

/**
 * Requests of a user's community pages (the games they played, their Q&A centre).
 */
public class CommunityUserRepository extends BaseRepository {

    /** The games the user has played, latest first. */
    public void getGameFootprint(int uid, RequestCallback<GameListVo> callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "user_game_footprint");
        params.put("user_id", String.valueOf(uid));
        post(params, GameListVo.class, callback);
    }

    /** The user's Q&A centre: the questions of the games the user has played. */
    public void getUserQaCenter(int uid, RequestCallback<GameQaListVo> callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "user_qa_center");
        params.put("user_id", String.valueOf(uid));
        post(params, GameQaListVo.class, callback);
    }
}
