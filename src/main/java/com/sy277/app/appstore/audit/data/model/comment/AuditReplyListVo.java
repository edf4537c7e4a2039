package com.sy277.app.appstore.audit.data.model.comment;

import com.sy277.app.core.data.model.BaseVo;
import java.util.List;

/**
 * Adds to BaseVo a list of replies in data, returned as stored.
 */
public class AuditReplyListVo extends BaseVo {
    private List<AuditReplyInfoVo> data;

    public List<AuditReplyInfoVo> getData() {
        return data;
    }

}
