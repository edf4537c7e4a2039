/*
 * Sends one request whose only parameter is the api key and leaves the parsed KefuInfoVo to the
 * callback. The class keeps no state and caches nothing.
 */
package com.sy277.app.appstore.audit.data.repository;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.BaseRepository;
import com.sy277.app.appstore.audit.data.model.kefu.KefuInfoVo;

import java.util.TreeMap;

/**
 * The customer-service centre's contacts.
 */
public class KefuRepository extends BaseRepository {

    public void getKefuInfo(RequestCallback callback) {
        TreeMap<String, String> p = new TreeMap<>();
        p.put("api", "audit_kefu_info");
        post(p, KefuInfoVo.class, callback);
    }
}
