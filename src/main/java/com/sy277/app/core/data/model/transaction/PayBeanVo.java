package com.sy277.app.core.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.PayInfoVo;

/**
 * The order for a trade good: Alipay's order string, WeChat's pay request fields (as a recharge
 * order has them) or, for MyCard and WeChat H5, the pay page (pay_url).
 */
public class PayBeanVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends PayInfoVo.DataBean {
        private String pay_url;

        public String getPay_url() {
            return pay_url;
        }
    }
}
