/*
 * Tab click handler: marks tab 3 checked in the fragment, then shows ViewPager page 2; tabs count
 * from one, pages from zero.
 */
package com.sy277.app1.core.view.game

import android.view.View

import com.sy277.app.databinding.FragmentGameDetailInfoNewBinding

internal class TabClickListener3(
    private val binding: FragmentGameDetailInfoNewBinding,
    private val fragment: NewGameDetailInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.setChecked(3)
        binding.viewpager.currentItem = 2
    }
}
