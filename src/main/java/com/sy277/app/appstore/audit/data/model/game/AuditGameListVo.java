package com.sy277.app.appstore.audit.data.model.game;

import com.sy277.app.appstore.audit.data.model.mainpage.AuditGameInfoVo;
import com.sy277.app.core.data.model.BaseVo;
import java.util.List;

/**
 * Adds to BaseVo a list of AuditGameInfoVo games in data, returned as stored.
 */
public class AuditGameListVo extends BaseVo {
    private List<AuditGameInfoVo> data;

    public List<AuditGameInfoVo> getData() {
        return data;
    }

}
