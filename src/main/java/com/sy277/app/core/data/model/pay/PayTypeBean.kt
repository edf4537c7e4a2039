package com.sy277.app.core.data.model.pay

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One pay way of the recharge page: its label and icon, its payType (RechargeFragment.PT_*) and the
 * channel within that type (payTypeCodeId: 0 the type's own page, -1 the Razer wallet with its
 * currency picker, other ids one channel such as a MyCard point card). isShowNext marks a tile that
 * opens a list of channels; isSuccess a way the user has paid with before.
 */
data class PayTypeBean(
    @StringRes val name: Int,
    @DrawableRes val icon: Int,
    val payType: Int,
    val payTypeCodeId: Int,
    val isShowNext: Boolean = false,
    val isSuccess: Boolean = false
)
