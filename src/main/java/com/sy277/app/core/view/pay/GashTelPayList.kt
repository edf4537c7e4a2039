/*
 * Builds four Gash telecom entries on each invoke. They share one icon and the third argument 6,
 * and differ only in label and last argument.
 */
package com.sy277.app.core.view.pay

import com.game277.btgame.R
import com.sy277.app.core.data.model.pay.PayTypeBean

/**
 * Gash电信,支付渠道列表
 */
internal object GashTelPayList : () -> MutableList<PayTypeBean> {
    override fun invoke(): MutableList<PayTypeBean> {
        return mutableListOf(
            PayTypeBean(R.string.recharge_type3_61, R.mipmap.ic_store_dlg_gash, 6, 208),
            PayTypeBean(R.string.recharge_type3_65, R.mipmap.ic_store_dlg_gash, 6, 213),
            PayTypeBean(R.string.recharge_type3_66, R.mipmap.ic_store_dlg_gash, 6, 212),
            PayTypeBean(R.string.recharge_type3_64, R.mipmap.ic_store_dlg_gash, 6, 211)
        )
    }
}
