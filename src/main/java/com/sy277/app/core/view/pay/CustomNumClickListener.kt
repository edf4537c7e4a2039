/*
 * Click handler that hides the keyboard from the custom-amount field and then asks the fragment to
 * run a recharge with its current state.
 */
package com.sy277.app.core.view.pay

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.sy277.app.R
import com.sy277.app.core.data.model.pay.PayTypeBean

/**
 * 自定义输入,点击事件
 */
class CustomNumClickListener(
    private val contentView: View,
    private val fragment: RechargeFragment,
    private val bean: PayTypeBean,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        KeyboardUtils.hideSoftInput(contentView.findViewById<EditText>(R.id.etCustomNum))
        fragment.recharge()
    }
}
