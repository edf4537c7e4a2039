package com.sy277.app1.model.rank;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of the rank request.
 */
public class RankDataVo extends BaseVo {
    private RankListVo data;

    public RankListVo getData() {
        return data;
    }
}
