/*
 * Hosts a subclass's screen inside a shared layout that adds a bottom-sheet music player, a bottom
 * navigation bar, a dim overlay and an ad banner. onCreate inflates the subclass layout into the
 * content frame, finds the player and mini-player fragments, and attaches the sheet callback,
 * which then drives the mini-player fade, the dim overlay and the navigation bar slide. Whether
 * the playing queue is empty decides if the sheet is hidden or peeks, and at what height. The peek
 * height and the ad banner margin also depend on whether the navigation bar is visible. Most
 * members read the lateinit binding or bottomSheetBehavior, so they must not run before onCreate.
 */
package com.app.starmanch.player.ui.activity.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.app.starmanch.R
import com.app.starmanch.api.responsemodel.LoginResponse
import com.app.starmanch.base.BaseApplication
import com.app.starmanch.databinding.SlidingPlayerPanelLayoutBinding
import com.app.starmanch.player.ui.custom.CustomBottomSheetBehavior
import com.app.starmanch.player.ui.fragment.player.MiniPlayerFragment
import com.app.starmanch.player.ui.fragment.player.PlayerFragment
import com.app.starmanch.player.utils.ColorUtil
import com.app.starmanch.player.utils.MusicPlayerRemote
import com.app.starmanch.player.utils.dip
import com.app.starmanch.player.utils.translateYAnimate
import com.app.starmanch.player.utils.whichFragment
import com.app.starmanch.utils.LoginHelper
import com.app.starmanch.utils.SharedPreferenceHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import timber.log.Timber

abstract class BaseSlidingPlayerActivity : BaseMusicServiceActivity() {

    private lateinit var binding: SlidingPlayerPanelLayoutBinding

    lateinit var bottomSheetBehavior: CustomBottomSheetBehavior<FrameLayout>
        private set

    protected lateinit var inflatedView: View
        private set

    private var playerFragment: PlayerFragment? = null
    private var miniPlayerFragment: MiniPlayerFragment? = null


    private val panelState: Int
            get() = bottomSheetBehavior.state


    /**
     * Layout resource id of the subclass screen, which is inflated into mainContentFrame.
     */
    abstract fun getCurrentResource(): Int

    private var loginResponseModel: LoginResponse? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.sliding_player_panel_layout)

        // Inflating with a null root drops the root's layout_ attributes, so the container's
        // default layout params apply when it is added.
        inflatedView = layoutInflater.inflate(getCurrentResource(), null)
        binding.mainContentFrame.addView(inflatedView)
        // Fragments are looked up first so that later sheet callbacks can reach
        // miniPlayerFragment; the layout listener is registered before bottomSheetBehavior is set,
        // which is fine because it only fires after the next layout pass.
        setUpFragments()
        setupSlidingUpPanel()
        setupBottomSheet()
        // Half-transparent gray; onSlide further scales this view's alpha by the slide offset.
        binding.dimBackground.setBackgroundColor(ColorUtil.withAlpha(Color.GRAY, 0.5f))
        binding.dimBackground.setOnClickListener {
            println("dimBackground")
        }


        // Read once per activity creation; the ad decision below is not re-evaluated on resume.
        loginResponseModel = LoginHelper.getLoginResponse()


        // The banner shows when the user is not logged in, or when isSubscribed is explicitly
        // false. A logged-in user with no login response or a null subscription flag gets no ad.
        if (!SharedPreferenceHelper.getInstance(BaseApplication.applicationContext)
                .getValue("PREF_IS_USER_LOGIN_BOOL", false)
            || ((loginResponseModel?.isSubscribed != null && !loginResponseModel?.isSubscribed!!))
        ) {
            binding.llAddview.visibility = View.VISIBLE

            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)

            binding.adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    binding.llAddview.visibility = View.VISIBLE
                }
            }
            // The initial 36sdp margin matches the margin hideBottomBar uses when the mini player
            // shows without the navigation bar.
            setAddBannerBottomMargin(resources.getDimensionPixelSize(R.dimen._36sdp))
        } else {
            binding.llAddview.visibility = View.GONE
        }

    }

    private fun setupBottomSheet() {

        // The cast throws ClassCastException unless the slidingPanel's behavior in the layout is a
        // CustomBottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.slidingPanel) as CustomBottomSheetBehavior<FrameLayout>
        // The peek height is used as given, without adding the system gesture inset at the bottom.
        bottomSheetBehavior.isGestureInsetBottomIgnored = true
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

    }

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // slideOffset is 0 when collapsed and 1 when expanded. For example, at 0.4 the mini
        // player's alpha is 0.6, the navigation bar sits 200 px lower, and the dim overlay's alpha
        // is 0.4.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            setMiniPlayerAlphaProgress(slideOffset)
            binding.dimBackground.visibility = View.VISIBLE
            binding.dimBackground.alpha = slideOffset
        }

        // Only the settled states are handled here; dragging, settling and hidden leave the
        // keep-screen-on flag and the dim overlay as they are.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    onPanelCollapsed()
                    binding.dimBackground.visibility = View.GONE
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    onPanelExpanded()
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the expanded look so that the mini player stays hidden and the navigation bar
        // stays moved away when the activity returns with the sheet still open.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            setMiniPlayerAlphaProgress(1f)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback so the behavior no longer calls into this destroyed activity.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * Builds a separate view tree that binding does not reference: a new sliding panel layout with
     * activity_main_player placed in its mainContentFrame.
     */
    protected fun wrapSlidingMusicPanel(): View {
        val slidingPanelLayout = layoutInflater.inflate(R.layout.sliding_player_panel_layout, null)

        val contentContainer: ViewGroup = slidingPanelLayout.findViewById(R.id.mainContentFrame)


        val inflatedContent: View = layoutInflater.inflate(R.layout.activity_main_player, contentContainer, false)
        // With attachToRoot false the inflated view normally has no parent; this guard only
        // detaches it if it already has one.
        if (inflatedContent.parent is ViewGroup) (inflatedContent.parent as ViewGroup).removeView(inflatedContent)
        contentContainer.addView(inflatedContent)

        return slidingPanelLayout
    }

    private fun collapsePanel() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Sets the mini player's look directly instead of waiting for onSlide to report the
        // settled offset.
        setMiniPlayerAlphaProgress(0f)
    }

    fun expandPanel() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        setMiniPlayerAlphaProgress(1f)
    }

    /**
     * Progress 0 means collapsed: the mini player is opaque and the navigation bar is in place.
     * Progress 1 means expanded: the mini player's alpha is 0 and it is GONE, and the navigation
     * bar is transparent and moved down.
     */
    private fun setMiniPlayerAlphaProgress(progress: Float) {
        val alpha = 1f - progress
        if (miniPlayerFragment != null) {
            miniPlayerFragment?.view?.alpha = alpha
        }
        if (miniPlayerFragment != null) {
            // GONE only at exactly alpha 0, so the mini player stops taking clicks only when fully
            // faded.
            miniPlayerFragment?.view?.visibility = if (alpha == 0f) View.GONE else View.VISIBLE
        }

        // The 500 is in raw pixels, not dp.
        binding.bottomNavigationView.translationY = progress * 500
        binding.bottomNavigationView.alpha = alpha

    }

    /**
     * Hooks that subclasses can override; they run from the sheet callback and once after the
     * first layout.
     */
    open fun onPanelCollapsed() {
        Timber.d("On Panel Collapsed")
    }

    open fun onPanelExpanded() {
        Timber.d("On Panel Expanded")
    }

    /**
     * Runs once after the first layout because the listener removes itself. It forces the sheet to
     * full height and then reports the current state so that subclasses start in sync.
     */
    private fun setupSlidingUpPanel() {

        binding.slidingPanel.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.slidingPanel.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layout: ViewGroup.LayoutParams = binding.slidingPanel.layoutParams
                layout.height = LinearLayout.LayoutParams.MATCH_PARENT
                binding.slidingPanel.layoutParams = layout


                when (panelState) {
                    BottomSheetBehavior.STATE_EXPANDED -> onPanelExpanded()
                    BottomSheetBehavior.STATE_COLLAPSED -> onPanelCollapsed()
                }
            }
        })
    }

    fun getBottomNavigationView(): BottomNavigationView {
        return binding.bottomNavigationView
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        Timber.d("Service Connected")
        // With an empty queue nothing happens here, and onQueueChanged handles the bar later.
        // Otherwise the update waits for the next layout, so that hideBottomBar runs after the
        // panel is laid out.
        if (!MusicPlayerRemote.playingQueue.isEmpty()) {
            binding.slidingPanel.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.slidingPanel.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    Timber.d("Inside global layout on service connected")
                    hideBottomBar(false)
                }
            })
        }
    }

    override fun onQueueChanged() {
        super.onQueueChanged()
        // An empty queue hides the sheet; otherwise it peeks with the mini player.
        hideBottomBar(MusicPlayerRemote.playingQueue.isEmpty())
    }

    override fun onBackPressed() {
        if (!handleBackPress()) {
            super.onBackPressed()
        }
    }

    /**
     * Only a fully expanded sheet consumes back, by collapsing it; in any other state back goes to
     * the default handling.
     */
    private fun handleBackPress(): Boolean {
        if (panelState == BottomSheetBehavior.STATE_EXPANDED) {
            collapsePanel()
            return true
        }
        return false
    }

    fun setBottomBarVisibility(visibility: Int) {
        // Set first because hideBottomBar reads this visibility to pick the peek height and the ad
        // margin.
        binding.bottomNavigationView.visibility = visibility
        hideBottomBar(MusicPlayerRemote.playingQueue.isEmpty())
    }

    /**
     * With hide true, the sheet becomes hideable with peek 0 and collapses, so it is off screen.
     * Its elevation drops to 0 so the navigation bar draws above it. With hide false, changes
     * happen only if the queue is non-empty, and the sheet becomes non-hideable. With an empty
     * queue and hide false, nothing changes.
     */
    private fun hideBottomBar(hide: Boolean) {
        Timber.d("Hide Bottom Bar ---> $hide")
        val heightWithoutNavBar = dip(this,R.dimen.mini_player_height)
        // The expanded height covers the mini player plus the navigation bar and is used as the
        // peek height when the bar is visible.
        val heightWithNavBar = dip(this,R.dimen.mini_player_height_expanded)
        val bottomNavVisible = binding.bottomNavigationView.visibility == View.VISIBLE
        if (hide) {
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.peekHeight = 0
            ViewCompat.setElevation(binding.slidingPanel, 0f)
            ViewCompat.setElevation(binding.bottomNavigationView, 10f)

            if (bottomNavVisible) {
                //Adjust the ad bottom margin when hide
                setAddBannerBottomMargin(resources.getDimensionPixelSize(R.dimen.margin_bottom_addview_with_bottom_nav))
            } else {
                setAddBannerBottomMargin(resources.getDimensionPixelSize(R.dimen._5sdp))
            }
            collapsePanel()

        } else if (!MusicPlayerRemote.playingQueue.isEmpty()) {
            bottomSheetBehavior.isHideable = false
            ViewCompat.setElevation(binding.slidingPanel, 10f)
            ViewCompat.setElevation(binding.bottomNavigationView, 10f)
            if (bottomNavVisible) {
                bottomSheetBehavior.peekHeight = heightWithNavBar
                binding.bottomNavigationView.translateYAnimate(0f)
                //Adjust the ad bottom margin when not hide
                setAddBannerBottomMargin(resources.getDimensionPixelSize(R.dimen._80sdp))
            } else {
                // With the navigation bar not visible, it is slid 180 down and the sheet peeks
                // only the mini player's height.
                binding.bottomNavigationView.translateYAnimate(180f)
                bottomSheetBehavior.peekHeight = heightWithoutNavBar
                setAddBannerBottomMargin(resources.getDimensionPixelSize(R.dimen._36sdp))
            }

        }
    }

    /**
     * Replaces all four margins, so left, top and right become 0. If the adView's params are not
     * MarginLayoutParams, nothing changes.
     */
    private fun setAddBannerBottomMargin(bottomMargin: Int) {
        if (binding.adView.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = binding.adView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, bottomMargin)
            binding.adView.requestLayout()
        }
    }

    private fun setUpFragments() {
        // Looks the fragments up by container id; if the mini player is not found, no
        // click-to-expand is set and the alpha updates skip it.
        playerFragment = whichFragment<PlayerFragment>(this, R.id.playerFragment)
        miniPlayerFragment = whichFragment<MiniPlayerFragment>(this, R.id.miniPlayerFragment)
        miniPlayerFragment?.view?.setOnClickListener {
            expandPanel()
        }
    }

    /**
     * True only when the banner container is shown and the queue is non-empty, which is when the
     * mini player peeks.
     */
    public fun isAdviewAndMiniPlayerVisible(): Boolean {
        return (binding.llAddview.visibility == View.VISIBLE && MusicPlayerRemote.playingQueue.isNotEmpty())
    }

    public fun isAdviewVisible(): Boolean {
        // This checks the llAddview container toggled in onCreate, which holds adView.
        return binding.llAddview.visibility == View.VISIBLE
    }

    public fun isPlayerVisible(): Boolean {
        // Judged from the queue alone, not from the sheet's current state.
        return (MusicPlayerRemote.playingQueue.isNotEmpty())
    }


}
