package com.sy277.app.core.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * One page of a game's trade goods.
 */
public class TradeGoodInfoListVo extends BaseVo {
    private List<TradeGoodInfoVo> data;

    public List<TradeGoodInfoVo> getData() {
        return data;
    }
}
