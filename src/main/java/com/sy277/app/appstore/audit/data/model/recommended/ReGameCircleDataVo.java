package com.sy277.app.appstore.audit.data.model.recommended;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Adds one ReGameCircleVo to BaseVo as data, read through getData.
 */
public class ReGameCircleDataVo extends BaseVo {
    private ReGameCircleVo data;

    public ReGameCircleVo getData() {
        return data;
    }

}
