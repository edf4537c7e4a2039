package com.sy277.app.appstore.audit.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.PayInfoVo;

/**
 * A created trade order and what the chosen pay way needs to pay it.
 */
public class AuditTradeOrderVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The pay data as a recharge order carries it (Alipay's pay_str, WeChat's request fields).
     */
    public static class DataBean extends PayInfoVo.DataBean {
        private String order_id;
        private String goods_price;

        public String getOrder_id() {
            return order_id;
        }

        public String getGoods_price() {
            return goods_price;
        }

    }

}
