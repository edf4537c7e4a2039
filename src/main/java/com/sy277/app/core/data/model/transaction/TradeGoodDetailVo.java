package com.sy277.app.core.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of the trade detail: one trade good.
 */
public class TradeGoodDetailVo extends BaseVo {
    private TradeGoodInfoVo data;

    public TradeGoodInfoVo getData() {
        return data;
    }
}
