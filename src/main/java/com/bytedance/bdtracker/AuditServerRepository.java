package com.bytedance.bdtracker;

import com.sy277.app.appstore.audit.data.model.server.AuditServerListVo;

import java.util.TreeMap;

/**
 * Repository of the new-servers view model.
 */
public class AuditServerRepository extends BaseRepository {

    /**
     * Servers of the given game type (0 = all), after lastId in opening order.
     */
    public void loadServers(int type, String userId, int lastId, int pageSize, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_server_list");
        params.put("type", String.valueOf(type));
        params.put("userid", userId == null ? "" : userId);
        params.put("last_id", String.valueOf(lastId));
        params.put("pagecount", String.valueOf(pageSize));
        post(params, AuditServerListVo.class, callback);
    }
}
