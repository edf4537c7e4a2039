/*
 * Asks the server for rank data with one request, rank_list, which sends the rank type as decimal
 * text; the answer is parsed into RankDataVo and passed to the callback.
 */
package com.sy277.app.core.data.repository.server;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.BaseRepository;
import com.sy277.app1.model.rank.RankDataVo;

import java.util.TreeMap;

/**
 * Requests of the rank page.
 */
public class ServerRepository extends BaseRepository {

    public void getRankData(int type, RequestCallback<RankDataVo> callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "rank_list");
        params.put("type", String.valueOf(type));
        post(params, RankDataVo.class, callback);
    }
}
