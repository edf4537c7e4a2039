package com.sy277.app.core.data.model.pay

import com.sy277.app.core.data.model.BaseVo

/**
 * A recharge order paid on a hosted page: pay_url is the page (MyCard, PayPal, Razer, UniPin,
 * WeChat H5), or for GASH an HTML form to post.
 */
class PayUrlVo : BaseVo() {
    var data: DataBean? = null

    class DataBean {
        var out_trade_no: String? = null
        var pay_url: String? = null
    }
}
