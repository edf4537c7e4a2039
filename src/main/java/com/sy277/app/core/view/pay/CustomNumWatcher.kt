/*
 * Text watcher that feeds typed amounts to the fragment, but only while custom mode is on. After
 * each edit it moves the caret to the end. A lone "0" is cleared, other non-empty text goes to
 * processAmount as an integer, and empty text hides the cursor and sends zero.
 */
package com.sy277.app.core.view.pay

import android.app.Dialog
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.sy277.app.R
import com.sy277.app.core.data.model.pay.PayTypeBean

/**
 * 自定义输入,监听
 */
class CustomNumWatcher(
    private val contentView: View,
    private val fragment: RechargeFragment,
    private val bean: PayTypeBean,
    private val dialog: Dialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Edits made while not in custom mode, such as the field being cleared on a currency
        // switch, are ignored entirely.
        if (!fragment.isCustom) return
        val editable = contentView.findViewById<EditText>(R.id.etCustomNum).text
        if (editable != null) {
            val index = editable.length
            Selection.setSelection(editable, index)
        }
        val charSequence = s.toString().trim()
        when {
            // Clearing here calls this watcher again with empty text, which takes the else branch
            // and sends processAmount(0), so typing "0" ends at amount zero.
            charSequence == "0" -> {
                contentView.findViewById<EditText>(R.id.etCustomNum).setText("")
            }
            charSequence.isNotEmpty() -> {
                if (!fragment.isCustom) fragment.isCustom = true
                // Text that is not a number, or is too large for Int such as "99999999999",
                // becomes 0.
                val value = charSequence.toIntOrNull() ?: 0
                fragment.processAmount(value)
            }
            else -> {
                contentView.findViewById<EditText>(R.id.etCustomNum).isCursorVisible = false
                if (fragment.isCustom) {
                    fragment.processAmount(0)
                }
            }
        }
    }
}
