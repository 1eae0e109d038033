package com.app.starmanch.adapter.audioeffects

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.app.starmanch.base.BaseFragment

/**
 * Pages of the audio effects sheet: the given fragments in list order, titled from the matching
 * entry of fragmentTitleList.
 */
class AudioEffectsFragmentPagerAdapter(
    fm: FragmentManager,
    private val fragmentList: ArrayList<BaseFragment>,
    private val fragmentTitleList: ArrayList<String>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return fragmentTitleList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }
}
