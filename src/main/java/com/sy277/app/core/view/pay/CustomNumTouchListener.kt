/*
 * Touch handler that puts the screen into custom-amount mode. It shows the cursor and keyboard and
 * paints the field orange. It sets isCustom, clears the store selection by writing -1 to
 * CURRENT_ITEM and redrawing the store list, and sends zero to processAmount when the field is
 * empty.
 */
package com.sy277.app.core.view.pay

import android.app.Dialog
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.game277.btgame.R
import com.sy277.app.core.data.model.pay.PayTypeBean

/**
 * 自定义输入 触摸监听
 */
class CustomNumTouchListener(
    private val contentView: View,
    private val fragment: RechargeFragment,
    private val bean: PayTypeBean,
    private val dialog: Dialog
) : View.OnTouchListener {
    /**
     * Runs for every MotionEvent of a gesture, such as down, move and up, so all these steps
     * repeat within a single tap.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        contentView.findViewById<EditText>(com.sy277.app.R.id.etCustomNum).isCursorVisible = true
        fragment.showSoftInput(contentView.findViewById<EditText>(com.sy277.app.R.id.etCustomNum))
        contentView.findViewById<EditText>(com.sy277.app.R.id.etCustomNum)
            .setBackgroundResource(R.drawable.bg_custom_number_orange)
        fragment.isCustom = true
        RechargeFragment.CURRENT_ITEM = -1
        fragment.mStoreAdapter.notifyDataSetChanged()
        val edCustomNum = contentView.findViewById<EditText>(com.sy277.app.R.id.etCustomNum)
        val amount = edCustomNum.text.toString().trim()
        if (amount.isEmpty()) {
            fragment.processAmount(0)
        }
        // Returning true consumes the event, so the EditText's own touch handling does not run for
        // it.
        return true
    }
}
