/*
 * Hosts the parent sign-up/sign-in screen as a two-page pager with tabs. onCreate copies the
 * navigation argument into currentSelectedTab. onCreateView inflates the layout and rewrites
 * window insets so only a bottom inset reaches the view tree. onViewCreated wires the tabs to the
 * pager, animates to the chosen page after a delay, and then keeps currentSelectedTab in step with
 * later page changes. selectLoginTab lets other code jump to page 1 once the view exists.
 */
package com.app.starmanch.ui.fragment.onboard

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.app.starmanch.R
import com.app.starmanch.adapter.OnBoardParentFragmentPagerAdapter
import com.app.starmanch.base.BaseFragment
import com.app.starmanch.custom.TabLayoutSelectedListener
import com.app.starmanch.databinding.FragmentParentSignupSigninBinding
import com.app.starmanch.utils.Constants
import timber.log.Timber

class ParentSignUpSignInFragment : BaseFragment() {

    private lateinit var binding: FragmentParentSignupSigninBinding
    private val args: ParentSignUpSignInFragmentArgs by navArgs()
    /**
     * Holds the argument value at first and the pager position after any page change, so a swipe
     * within the first second changes the value the delayed runnable compares.
     */
    private var currentSelectedTab = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance, so a view recreated on back navigation keeps the last
        // selected page rather than the argument.
        currentSelectedTab = args.SELECTEDTAB
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_parent_signup_signin,
            container,
            false
        )
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, object :
            OnApplyWindowInsetsListener {
            override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
                // The bottom system inset covers whatever the system reserves there, such as the
                // keyboard or the navigation bar.
                var imeHeight =
                    insets.systemWindowInsetBottom
                val navHeight = resources.getDimensionPixelSize(R.dimen._25sdp)
                // Fall back to a fixed bottom inset when the system reports none
                if (imeHeight == 0) {
                    imeHeight = navHeight
                }
                // Builds fresh insets that carry only the bottom value, dropping left, right and
                // top for the whole view tree; a reported bottom of 0 becomes the _25sdp pixel
                // size here.
                val consumed = WindowInsetsCompat.Builder()
                    .setSystemWindowInsets(Insets.of(0, 0, 0, imeHeight)).build()
                // Dispatches the rewritten insets to the root and its children, and returning them
                // hands the same values on instead of the originals.
                ViewCompat.onApplyWindowInsets(v, consumed)
                return consumed
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("Passed tab value to adapter -> $currentSelectedTab")
        binding.tabLayout.addOnTabSelectedListener(TabLayoutSelectedListener(requireContext()))
        // Page fragments go through the child fragment manager, so this fragment owns them and
        // they share its lifecycle.
        binding.viewPager.adapter = OnBoardParentFragmentPagerAdapter(
            childFragmentManager,
            requireContext(),
            currentSelectedTab
        )
        // Must come after the adapter is set, because the tab layout builds its tabs from the
        // adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // After one second the pager animates to its page: the sign-up tab stays on page 0, and
        // any other value goes to page 1.
        Handler().postDelayed(java.lang.Runnable {
            if (currentSelectedTab == Constants.TAB_SIGN_UP) {
                binding.viewPager.setCurrentItem(0, true)
            } else {
                binding.viewPager.setCurrentItem(1, true)
            }
        }, 1000)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Stores the raw page index, 0 or 1.
                currentSelectedTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.ivBack.setOnClickListener {
            // Pops this screen and returns to the previous destination.
            findNavController().navigateUp()
        }
    }

    /**
     * Uses the pager's default smooth scroll, and needs binding, so it only works after
     * onCreateView has run.
     */
    fun selectLoginTab() {
        binding.viewPager.setCurrentItem(1)
    }
}
