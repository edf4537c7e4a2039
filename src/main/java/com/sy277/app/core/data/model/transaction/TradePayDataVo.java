package com.sy277.app.core.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;

import java.util.ArrayList;

/**
 * The pay ways of the trade market ("trade_pay_config"): pay_sort in display order and the rate
 * from CNY to TWD for MyCard prices.
 */
public class TradePayDataVo extends BaseVo {
    public DataVo data;

    public static class DataVo {
        public ArrayList<Integer> pay_sort;
        private RateVo rate_arr;

        public RateVo getRate_arr() {
            return rate_arr;
        }
    }

    public static class RateVo {
        public double CNY_TWD;
    }
}
