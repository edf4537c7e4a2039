/*
 * Fetches try-play data: a page of activities by page number and size, and one activity's detail
 * by its tid. Each request is a sorted param map posted through BaseRepository and parsed into
 * TryGameItemVo or TryGameInfoVo.
 */
package com.sy277.app.core.data.repository.tryplay;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.BaseRepository;
import com.sy277.app.core.data.model.tryplay.TryGameInfoVo;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;

import java.util.TreeMap;

/**
 * Requests of the try-play games (play a game to a goal, earn points).
 */
public class TryGameRepository extends BaseRepository {

    /**
     * page and pageCount go as decimal text with no checks, so the server gets whatever values the
     * caller passes.
     */
    public void getTryGameList(int page, int pageCount, RequestCallback<TryGameItemVo> callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "try_game_list");
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pageCount));
        post(params, TryGameItemVo.class, callback);
    }

    public void getTryGameInfo(int tid, RequestCallback<TryGameInfoVo> callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "try_game_info");
        params.put("tid", String.valueOf(tid));
        post(params, TryGameInfoVo.class, callback);
    }
}
