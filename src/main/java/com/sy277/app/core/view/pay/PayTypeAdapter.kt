package com.sy277.app.core.view.pay

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.game277.btgame.R
import com.sy277.app.core.data.model.pay.PayTypeBean

/**
 * The channels of one pay type (MyCard, GASH, Razer Gold, GASH telecom) in the list dialog.
 */
class PayTypeAdapter(
    layoutResId: Int,
    data: List<PayTypeBean>,
    fragment: RechargeFragment
) : BaseQuickAdapter<PayTypeBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: PayTypeBean) {
        helper.getView<ImageView>(R.id.iv_pay_icon).setImageResource(item.icon)
        helper.getView<TextView>(R.id.tv_pay_name).setText(item.name)
    }
}
