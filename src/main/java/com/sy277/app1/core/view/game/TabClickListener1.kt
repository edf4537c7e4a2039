/*
 * Tab click handler: marks tab 1 checked in the fragment, then shows ViewPager page 0; tabs count
 * from one, pages from zero.
 */
package com.sy277.app1.core.view.game

import android.view.View

import com.sy277.app.databinding.FragmentGameDetailInfoNewBinding

internal class TabClickListener1(
    private val binding: FragmentGameDetailInfoNewBinding,
    private val fragment: NewGameDetailInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.setChecked(1)

        binding.viewpager.currentItem = 0
    }
}
