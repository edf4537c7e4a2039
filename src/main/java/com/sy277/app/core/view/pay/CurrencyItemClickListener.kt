/*
 * Handles a tap on a currency entry. It stores the tapped position as the shared currency index
 * and redraws the currency list. It then resets the custom-amount field to empty, gray and
 * cursorless with the keyboard hidden, and leaves custom mode. A String item also becomes the
 * fragment's currency, its two labels are updated and the rate is refreshed.
 */
package com.sy277.app.core.view.pay

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.game277.btgame.R
import com.sy277.app.core.data.model.pay.PayTypeBean

/**
 * 币种切换,点击事件
 */
class CurrencyItemClickListener(
    private val contentView: View,
    private val fragment: RechargeFragment,
    private val bean: PayTypeBean,
    private val dialog: Dialog
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, v: View, position: Int) {
        val item = adapter.data[position]
        // The index lives on RechargeFragment rather than an instance and is written before
        // notifyDataSetChanged, so the redraw already sees it.
        RechargeFragment.CURRENT_CURRENCY_POSITION = position
        fragment.mCurrencyAdapter.notifyDataSetChanged()
        // If CustomNumWatcher is on this field, setText runs it at once while isCustom may still
        // be true, so the empty text there leads to processAmount(0) before custom mode is
        // switched off below.
        contentView.findViewById<EditText>(com.sy277.app.R.id.etCustomNum).setText("")
        contentView.findViewById<EditText>(com.sy277.app.R.id.etCustomNum).isCursorVisible = false
        KeyboardUtils.hideSoftInput(contentView.findViewById<EditText>(com.sy277.app.R.id.etCustomNum))
        contentView.findViewById<EditText>(com.sy277.app.R.id.etCustomNum)
            .setBackgroundResource(R.drawable.bg_custom_number_gray)
        fragment.isCustom = false
        // A non-String item still moves the selection and clears the field, but the currency,
        // labels and rate stay as they were.
        if (item is String) {
            fragment.mCurrency = item
            fragment.mCurrencyText1?.text = fragment.mCurrency
            fragment.mCurrencyText2?.text = fragment.mCurrency
            fragment.freshRate()
        }
    }
}
