/*
 * Posts the store pages' paged requests. Each builds a sorted map of the api name, page and
 * pagecount, and has the answer read into that call's list class.
 */
package com.sy277.app.appstore.store;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.BaseRepository;
import com.sy277.app.core.data.model.store.StoreActivityListVo;
import com.sy277.app.core.data.model.store.StoreServerListVo;

import java.util.TreeMap;

/**
 * The store pages' requests: game server openings and activity announcements, paged.
 */
public final class StoreRepository extends BaseRepository {

    private static TreeMap<String, String> paged(String api, int page, int pageCount) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", api);
        params.put("page", String.valueOf(page));
        // Page numbers go as decimal strings, e.g. page 1 of 15 rows as "1" and "15".
        params.put("pagecount", String.valueOf(pageCount));
        return params;
    }

    public void getServerList(int page, int pageCount, RequestCallback<StoreServerListVo> callback) {
        post(paged("store_server_list", page, pageCount), StoreServerListVo.class, callback);
    }

    public void getActivityList(int page, int pageCount, RequestCallback<StoreActivityListVo> callback) {
        post(paged("store_activity_list", page, pageCount), StoreActivityListVo.class, callback);
    }
}
