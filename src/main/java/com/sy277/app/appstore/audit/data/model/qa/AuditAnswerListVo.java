package com.sy277.app.appstore.audit.data.model.qa;

import com.sy277.app.core.data.model.BaseVo;
import java.util.List;

/**
 * Adds to BaseVo a list of answers in data, returned as stored.
 */
public class AuditAnswerListVo extends BaseVo {
    private List<AuditAnswerVo> data;

    public List<AuditAnswerVo> getData() {
        return data;
    }

}
