package com.sy277.app.core.data.model.pay

import com.sy277.app.core.data.model.BaseVo

/**
 * One page of the user's platform-currency records ("currency_records").
 */
class CurrencyRecordListVo : BaseVo() {
    var data: List<CurrencyRecordVo>? = null
}

/**
 * One record: amount signed ("+100.00" income, "-30.00" spending), what it was for, when (seconds).
 */
class CurrencyRecordVo {
    var amount: String? = null
    var mark: String? = null
    var add_time: Long = 0
}
