/*
 * Shows PayTypeBean tiles with an icon and a name, plus two optional marks. A "used" label appears
 * when isSuccess is true, and a next arrow when isShowNext is true. The adapter registers its own
 * click listener in init and passes the tapped bean to the fragment it was built with.
 */
package com.sy277.app.core.view.pay

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.game277.btgame.R
import com.sy277.app.core.data.model.pay.PayTypeBean

/**
 * The pay-type tiles of the recharge page; a tap hands the tile to the page (onPayTypeChoose).
 */
class StoreTypeAdapter(
    layoutResId: Int,
    data: MutableList<PayTypeBean>,
    private val fragment: RechargeFragment
) : BaseQuickAdapter<PayTypeBean, BaseViewHolder>(layoutResId, data) {

    init {
        setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position]
            // The listener gets the adapter without its item type, so this check keeps anything
            // other than a PayTypeBean from reaching onPayTypeChoose.
            if (bean is PayTypeBean) {
                fragment.onPayTypeChoose(bean)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: PayTypeBean) {
        helper.getView<ImageView>(R.id.iv_pay_icon).setImageResource(item.icon)
        helper.getView<TextView>(R.id.tv_pay_name).setText(item.name)
        // Both marks are set to VISIBLE or GONE on every bind, so a reused row never keeps another
        // tile's marks.
        helper.getView<View>(R.id.tv_pay_used).visibility = if (item.isSuccess) View.VISIBLE else View.GONE
        helper.getView<View>(R.id.iv_pay_next).visibility = if (item.isShowNext) View.VISIBLE else View.GONE
    }
}
