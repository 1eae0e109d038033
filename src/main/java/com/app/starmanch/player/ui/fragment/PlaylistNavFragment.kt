/*
 * Fills the music section of MainPlayerActivity with two tabs, playlists and downloads, paged by a
 * ViewPager2 adapter tied to this fragment's lifecycle. On view creation it hides the activity's
 * search field and profile picture and shows its title as the my music text. It then wires the
 * tabs to the pages through a TabLayoutMediator.
 */
package com.app.starmanch.player.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.starmanch.R
import com.app.starmanch.base.BaseFragment
import com.app.starmanch.custom.TabLayoutSelectedListener
import com.app.starmanch.databinding.FragmentPlaylistNavBinding
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import com.app.starmanch.player.ui.adapter.StarManchFragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PlaylistNavFragment : BaseFragment() {

    private lateinit var binding: FragmentPlaylistNavBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlaylistNavBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hosting this fragment in any activity other than MainPlayerActivity makes the casts
        // below throw ClassCastException.
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainPlayerActivity).tilSearch.visibility = View.GONE
        (requireActivity() as MainPlayerActivity).civProfilePic.visibility = View.GONE
        (requireActivity() as MainPlayerActivity).tvTitle.visibility = View.VISIBLE
        (requireActivity() as MainPlayerActivity).tvTitle.text = getString(R.string.my_music)

        binding.tabLayout.addOnTabSelectedListener(TabLayoutSelectedListener(requireContext()))

        // Page order sets tab order, with 0 as playlists and 1 as downloads, matching the title
        // mapping in the mediator below.
        val fragmentList = arrayListOf<BaseFragment>(
            PlaylistTabFragment(),
            DownloadedSongTabFragment(),
        )

        binding.viewPager.adapter = StarManchFragmentPagerAdapter(childFragmentManager, lifecycle, fragmentList)

        // Any position outside 0 and 1 falls back to the playlist title.
        val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = when (position) {
                0 -> getString(R.string.my_playlist)
                1 -> getString(R.string.my_downloads)
                else -> getString(R.string.my_playlist)
            }
        }
        // Nothing shows in the tab bar until attach runs, which creates one tab per adapter page,
        // keeps tab and page selection in sync, and takes each title from the callback above.
        tabLayoutMediator.attach()
    }
}
