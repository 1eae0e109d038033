/*
 * Supplies a two-page pager for sign-up and login: page 0 builds a sign-up screen, and page 1
 * builds a login screen that receives the tab index given at construction. Titles follow the same
 * index mapping, and any index past 1 falls back to sign-up.
 */
package com.app.starmanch.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.app.starmanch.R
import com.app.starmanch.ui.fragment.onboard.LogInFragment
import com.app.starmanch.ui.fragment.onboard.SignUpFragment

import timber.log.Timber

class OnBoardParentFragmentPagerAdapter(
    fm: FragmentManager,
    private val context: Context,
    private val selectedTab: Int
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> SignUpFragment()
            1-> {
                Timber.d("Inside Adapter selected tab -> "+ selectedTab)
                LogInFragment.newInstance(selectedTab)
            }
            else -> SignUpFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.sign_up)
            1 -> context.getString(R.string.login)
            else -> context.getString(R.string.sign_up)
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
