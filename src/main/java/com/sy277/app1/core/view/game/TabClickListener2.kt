/*
 * Tab click handler: marks tab 2 checked in the fragment, then shows ViewPager page 1; tabs count
 * from one, pages from zero.
 */
package com.sy277.app1.core.view.game

import android.view.View

import com.sy277.app.databinding.FragmentGameDetailInfoNewBinding

internal class TabClickListener2(
    private val binding: FragmentGameDetailInfoNewBinding,
    private val fragment: NewGameDetailInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.setChecked(2)
        binding.viewpager.currentItem = 1
    }
}
