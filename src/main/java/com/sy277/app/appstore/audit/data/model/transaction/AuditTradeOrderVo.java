package com.sy277.app.appstore.audit.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;

/**
 * A created trade order and what the chosen pay way needs to pay it.
 */
public class AuditTradeOrderVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String order_id;
        private String out_trade_no;
        private String pay_str;
        private String goods_price;

        public String getOrder_id() {
            return order_id;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getPay_str() {
            return pay_str;
        }

        public String getGoods_price() {
            return goods_price;
        }

    }

}
