/*
 * Draws StoreBean amounts. A row's background is orange when its layout position equals the static
 * RechargeFragment.CURRENT_ITEM and gray otherwise. The whole list is redrawn whenever new data is
 * set.
 */
package com.sy277.app.core.view.pay

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.game277.btgame.R
import com.sy277.app.core.data.model.pay.StoreBean

/**
 * The amount grid of the pay dialog; the amount at RechargeFragment.CURRENT_ITEM is highlighted.
 */
class StoreAdapter(
    layoutResId: Int,
    data: ArrayList<StoreBean>,
    fragment: RechargeFragment
) : BaseQuickAdapter<StoreBean, BaseViewHolder>(layoutResId, data) {

    /** Shows another currency's amounts (the page switches currency). */
    override fun setData(data: MutableList<StoreBean>?) {
        super.setData(data)
        // Redraws every row so that both the amounts and the highlight follow the new list.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: StoreBean) {
        helper.getView<TextView>(R.id.tv_store_amount).text = item.amount.toString()
        // When the label is empty the currency is shown; otherwise the label takes its place.
        helper.getView<TextView>(R.id.tv_store_currency).text =
            if (item.label.isEmpty()) item.currency else item.label
        // As in the currency list, the highlight follows CURRENT_ITEM only at bind time, so a
        // change to it needs a notify.
        helper.itemView.setBackgroundResource(
            if (helper.layoutPosition == RechargeFragment.CURRENT_ITEM) R.drawable.bg_custom_number_orange
            else R.drawable.bg_custom_number_gray
        )
    }
}
