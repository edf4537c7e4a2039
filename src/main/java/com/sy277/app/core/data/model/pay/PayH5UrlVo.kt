package com.sy277.app.core.data.model.pay

import com.sy277.app.core.data.model.BaseVo

/**
 * A recharge order paid on Alipay's or WeChat's H5 cashier in the phone's browser (pay_url).
 */
class PayH5UrlVo : BaseVo() {
    var data: DataBean? = null

    class DataBean {
        var out_trade_no: String? = null
        var pay_url: String? = null
    }
}
