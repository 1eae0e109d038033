/*
 * Feeds ViewPager2 from a prebuilt list of fragments, one page per entry in list order, and
 * createFragment hands back the stored instance at that position instead of creating a new one.
 */
package com.app.starmanch.player.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.starmanch.base.BaseFragment

class StarManchFragmentPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val mFragmentList: ArrayList<BaseFragment>
) : FragmentStateAdapter(fm, lifecycle) {


    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }
}
