/*
 * Handles a tap on a preset amount in the recharge dialog. It stores the position in
 * RechargeFragment's shared static CURRENT_ITEM and redraws the store adapter so the selection
 * shows. It then clears and grays the custom-number field, hides its keyboard and sets isCustom to
 * false, so the preset replaces any typed amount. A StoreBean entry's amount is then passed to
 * processAmount.
 */
package com.sy277.app.core.view.pay

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy277.app.R
import com.sy277.app.core.data.model.pay.PayTypeBean
import com.sy277.app.core.data.model.pay.StoreBean

internal class PayDlgStoreItemClickListener(
    private val applyView: View,
    private val fragment: RechargeFragment,
    private val bean: PayTypeBean,
    private val dialog: Dialog
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View?,
        position: Int
    ) {
        val item = adapter.data[position]
        RechargeFragment.CURRENT_ITEM = position
        fragment.mStoreAdapter.notifyDataSetChanged()
        applyView.findViewById<EditText>(R.id.etCustomNum).setText("")
        applyView.findViewById<EditText>(R.id.etCustomNum).setCursorVisible(false)
        KeyboardUtils.hideSoftInput(applyView.findViewById<EditText>(R.id.etCustomNum))
        applyView.findViewById<EditText>(R.id.etCustomNum)
            .setBackgroundResource(com.game277.btgame.R.drawable.bg_custom_number_gray)
        fragment.isCustom = false
        // Entries of any other type still change the selection and clear the field, but pass no
        // amount on.
        if (item is StoreBean) {
            fragment.processAmount(item.amount)
        }
    }
}
