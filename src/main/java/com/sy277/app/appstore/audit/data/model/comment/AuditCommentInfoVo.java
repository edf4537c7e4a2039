package com.sy277.app.appstore.audit.data.model.comment;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Adds a single comment to BaseVo as data, read through getData.
 */
public class AuditCommentInfoVo extends BaseVo {
    private AuditCommentVo data;

    public AuditCommentVo getData() {
        return data;
    }

}
