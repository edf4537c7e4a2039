/*
 * Builds four Gash payment entries, all with 6 as the third argument. Each invoke returns a new
 * mutable list, so a caller may change it without affecting later calls.
 */
package com.sy277.app.core.view.pay

import com.game277.btgame.R
import com.sy277.app.core.data.model.pay.PayTypeBean

/**
 * Gash支付渠道列表
 */
internal object GashPayList : () -> MutableList<PayTypeBean> {
    override fun invoke(): MutableList<PayTypeBean> {
        return mutableListOf(
            PayTypeBean(R.string.recharge_type3_44, R.mipmap.ic_visa, 6, 206),
            PayTypeBean(R.string.recharge_type3_42, R.mipmap.ic_point_card_gash, 6, 201),
            PayTypeBean(R.string.recharge_type3_43, R.mipmap.ic_e_cash_bag_gash, 6, 202),
            PayTypeBean(R.string.recharge_type3E, R.mipmap.ic_store_dlg_gash, 6, 0)
        )
    }
}
