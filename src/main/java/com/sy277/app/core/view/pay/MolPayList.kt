/*
 * Builds three MOL payment entries with the third argument 7. Since the object is a function type,
 * callers use it as MolPayList() and get a new list each time.
 */
package com.sy277.app.core.view.pay

import com.game277.btgame.R
import com.sy277.app.core.data.model.pay.PayTypeBean

/**
 * MOL,支付渠道列表
 */
internal object MolPayList : () -> MutableList<PayTypeBean> {
    override fun invoke(): MutableList<PayTypeBean> {
        return mutableListOf(
            PayTypeBean(R.string.recharge_type8_1, R.mipmap.ic_store_dlg_mol, 7, -1),
            PayTypeBean(R.string.recharge_type8_2, R.mipmap.ic_store_dlg_mol_direct_top_up, 7, 301),
            PayTypeBean(R.string.recharge_type8_60, R.mipmap.ic_store_dlg_mol_credit_card, 7, 302)
        )
    }
}
