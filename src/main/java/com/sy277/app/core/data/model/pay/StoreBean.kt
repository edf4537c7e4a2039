package com.sy277.app.core.data.model.pay

/**
 * One amount of the amount grid, in units of its currency; label is shown under the amount when
 * not empty.
 */
data class StoreBean(val currency: String, val amount: Int, val label: String)
