package com.sy277.app.appstore.audit.data.model.game;

import com.sy277.app.appstore.audit.data.model.mainpage.AuditGameInfoVo;
import com.sy277.app.core.data.model.BaseVo;

/**
 * Adds one AuditGameInfoVo to BaseVo as data, read through getData.
 */
public class AuditGameDataVo extends BaseVo {
    private AuditGameInfoVo data;

    public AuditGameInfoVo getData() {
        return data;
    }

}
