package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.game.GameInfoVo

/**
 * A coupon of a new game: amount, use condition and status ("10" = taken by this user).
 */
class CouponInfoVo {
    var coupon_id: String? = null
    var amount: String? = null
    var use_cdt: String? = null
    var status: String? = null
}

/** The new-games row: a pager of games with their coupons. */
class NewGameVo(val title: String, val data: List<GameInfoVo>)

/** A titled row of games, three a page. */
class YXVo(val title: String, val data: List<GameInfoVo>?)

/** The genres row. */
class RMFLVo(val title: String, val data: List<RecommendGenreVo>?)

/** The trades row. */
class JYVo(val list: List<TradeItemVo>)

/** The four shortcuts row: trade, booking, coupons, task centre. */
class EnterVo

/** The bottom row of the page. */
class BottomVo
