package com.sy277.app.appstore.audit.data.model.qa;

import com.sy277.app.core.data.model.BaseVo;
import java.util.List;

/**
 * Adds to BaseVo a list of questions in data, returned as stored.
 */
public class AuditQuestionListVo extends BaseVo {
    private List<AuditQuestionVo> data;

    public List<AuditQuestionVo> getData() {
        return data;
    }

}
