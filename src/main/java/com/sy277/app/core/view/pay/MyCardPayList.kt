/*
 * Builds five MyCard payment entries with the third argument 4. Each invoke returns a new mutable
 * list, so changes made by one caller do not reach later calls.
 */
package com.sy277.app.core.view.pay

import com.game277.btgame.R
import com.sy277.app.core.data.model.pay.PayTypeBean

/**
 * MyCard支付列表
 */
internal object MyCardPayList : () -> MutableList<PayTypeBean> {
    override fun invoke(): MutableList<PayTypeBean> {
        return mutableListOf(
            PayTypeBean(R.string.recharge_type1_28, R.mipmap.ic_visa, 4, 28),
            PayTypeBean(R.string.recharge_type1_1, R.mipmap.ic_point_card, 4, 1),
            PayTypeBean(R.string.recharge_type1_2, R.mipmap.ic_vip, 4, 2),
            PayTypeBean(R.string.recharge_type1_6, R.mipmap.ic_e_cash_bag, 4, 6),
            PayTypeBean(R.string.recharge_type1E, R.mipmap.ic_store_dlg_mycard, 4, 0)
        )
    }
}
