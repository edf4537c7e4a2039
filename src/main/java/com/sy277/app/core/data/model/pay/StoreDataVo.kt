package com.sy277.app.core.data.model.pay

import com.sy277.app.core.data.model.BaseVo

/**
 * The recharge page's pay data ("pay_config").
 */
class StoreDataVo : BaseVo() {
    var data: StoreDataBean? = null
}

/**
 * paySort: the pay types in display order; default_amount_index: the 1-based amount picked when the
 * amount dialog opens; rateArr: what one unit of each currency is worth in platform currency; one
 * amount list per currency (credit: the Razer credit-card amounts); payRecommendArr: the way the
 * user paid with last (first entry, isSuccessPay 1) for the fast-pay row.
 */
class StoreDataBean {
    var paypalShow: Int? = null
    var wx_pay_type: String? = null
    var ali_pay_type: String? = null
    var default_amount_index: Int? = null
    var rateArr: RateBean? = null
    var couponIntro: String? = null
    var paySort: List<Int>? = null
    var cny: List<Int>? = null
    var twd: List<Int>? = null
    var credit: List<Int>? = null
    var usd: List<Int>? = null
    var myr: List<Int>? = null
    var sgd: List<Int>? = null
    var hkd: List<Int>? = null
    var idr: List<Int>? = null
    var thb: List<Int>? = null
    var vnd: List<Int>? = null
    var php: List<Int>? = null
    var buk: List<Int>? = null
    var khr: List<Int>? = null
    var lak: List<Int>? = null
    var brl: List<Int>? = null
    var payRecommendArr: List<PayRecommendArr>? = null
}

/**
 * Platform currency per unit of each currency (CNY is 1).
 */
class RateBean {
    var TWDCNY: Float? = null
    var USDCNY: Float? = null
    var MYRCNY: Float? = null
    var SGDCNY: Float? = null
    var VNDCNY: Float? = null
    var THBCNY: Float? = null
    var IDRCNY: Float? = null
    var HKDCNY: Float? = null
    var PHPCNY: Float? = null
    var BUKCNY: Float? = null
    var KHRCNY: Float? = null
    var LAKCNY: Float? = null
    var BNDCNY: Float? = null
    var BRLCNY: Float? = null
}

class PayRecommendArr {
    var paytypeCodeId: Int? = null
    var isSuccessPay: Int = 0
    var paytype: Int? = null
}
