/*
 * Click handler that opens the coupon list for the game's id in a holder activity, but only when
 * the fragment's login check returns true.
 */
package com.sy277.app1.core.view.game

import android.view.View

import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.game.GameCouponListFragment

internal class CouponClickListener(
    private val gameInfo: GameInfoVo,
    private val fragment: NewGameDetailInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // When checkLogin returns false nothing is opened here.
        if (fragment.checkLogin()) {
            FragmentHolderActivity.startFragmentInActivity(
                fragment._mActivity,
                GameCouponListFragment.newInstance(gameInfo.gameid)
            )
        }
    }
}
