package com.sy277.app.appstore.audit.data.model.server;

import com.sy277.app.core.data.model.BaseVo;
import java.util.List;

/**
 * Adds to BaseVo a list of server openings in data, returned as stored.
 */
public class AuditServerListVo extends BaseVo {
    private List<AuditServerVo> data;

    public List<AuditServerVo> getData() {
        return data;
    }

}
