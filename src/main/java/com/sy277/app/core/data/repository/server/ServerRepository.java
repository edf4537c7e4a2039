package com.sy277.app.core.data.repository.server;

import com.bytedance.bdtracker.bo;
import com.bytedance.bdtracker.em;
import com.sy277.app1.model.rank.RankDataVo;

import java.util.TreeMap;

/**
 * Requests of the rank page.
 */
public class ServerRepository extends em {

    public void getRankData(int type, bo<RankDataVo> callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "rank_list");
        params.put("type", String.valueOf(type));
        post(params, RankDataVo.class, callback);
    }
}
