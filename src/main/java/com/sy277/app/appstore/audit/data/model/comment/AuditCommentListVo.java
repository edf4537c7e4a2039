package com.sy277.app.appstore.audit.data.model.comment;

import com.sy277.app.core.data.model.BaseVo;
import java.util.List;

/**
 * Adds to BaseVo a list of comments in data, returned as stored.
 */
public class AuditCommentListVo extends BaseVo {
    private List<AuditCommentVo> data;

    public List<AuditCommentVo> getData() {
        return data;
    }

}
