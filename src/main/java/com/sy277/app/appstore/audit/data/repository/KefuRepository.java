package com.sy277.app.appstore.audit.data.repository;

import com.bytedance.bdtracker.bo;
import com.bytedance.bdtracker.em;
import com.sy277.app.appstore.audit.data.model.kefu.KefuInfoVo;

import java.util.TreeMap;

/**
 * The customer-service centre's contacts.
 */
public class KefuRepository extends em {

    public void getKefuInfo(bo callback) {
        TreeMap<String, String> p = new TreeMap<>();
        p.put("api", "audit_kefu_info");
        post(p, KefuInfoVo.class, callback);
    }
}
