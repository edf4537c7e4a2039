package com.sy277.app.core.data.model.community.integral;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of the points-detail list (CoinViewModel.getIntegralDetailList); no code reads its data yet.
 */
public class IntegralDetailListVo extends BaseVo {
}
