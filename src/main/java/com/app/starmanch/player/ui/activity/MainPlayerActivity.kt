/*
 * Runs the player's main screen: a bottom navigation bar driven by a navigation host, plus a
 * profile picture and a search field that open other screens. onCreate wires the views and
 * navigation and observes three LiveData fields on the view model. Incoming dynamic links and
 * onResume start view model requests, and the observed results arrive as Event wrappers read
 * through contentIfNotHandled. onStart and onDestroy register and unregister with the default
 * EventBus, so profile updates refresh the avatar and the stored login data. Login state for gated
 * actions is read from shared preferences at the moment of each tap.
 */
package com.app.starmanch.player.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.anjlab.android.iab.v3.TransactionDetails
import com.app.starmanch.R
import com.app.starmanch.api.requestmodel.PlaylistSongsRequestModel
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.api.responsemodel.LoginResponse
import com.app.starmanch.api.responsemodel.ProfileResponseModel
import com.app.starmanch.api.responsemodel.VersionResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.base.BaseApplication
import com.app.starmanch.custom.Event
import com.app.starmanch.custom.gotoActivity
import com.app.starmanch.custom.redirectToLoginAlertDialog
import com.app.starmanch.custom.savePreferenceValue
import com.app.starmanch.custom.saveClassAsJson
import com.app.starmanch.custom.setProfileImageResource
import com.app.starmanch.custom.showToast
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.player.api.responsemodel.PlaylistSongsResponseModel
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.player.ui.activity.base.BaseSlidingPlayerActivity
import com.app.starmanch.player.utils.MusicPlayerRemote
import com.app.starmanch.player.utils.SubscriptionManager
import com.app.starmanch.player.viewmodel.PlayerHomeViewModel
import com.app.starmanch.ui.activity.OnBoardActivity
import com.app.starmanch.utils.AppUpdaterUtil
import com.app.starmanch.utils.Constants
import com.app.starmanch.utils.GoogleCredentials
import com.app.starmanch.utils.LoginHelper
import com.app.starmanch.utils.SharedPreferenceHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.google.api.services.androidpublisher.AndroidPublisher
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import de.hdodenhof.circleimageview.CircleImageView
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * Acts as its own click listener and bottom navigation listener, so onClick and
 * onNavigationItemSelected match the incoming view or item against this class's fields and menu
 * ids.
 */
class MainPlayerActivity : BaseSlidingPlayerActivity(), View.OnClickListener,
    BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * These lateinit views are assigned in onCreate; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var civProfilePic: CircleImageView
    lateinit var tilSearch: TextInputLayout
    private lateinit var viewModel: PlayerHomeViewModel
    /**
     * Loaded once in onCreate and changed by onProfileUpdate; null means no stored login, which
     * sends dynamic links to onboarding instead of opening content.
     */
    private var loginResponseModel: LoginResponse? = null
    lateinit var tvTitle: MaterialTextView
    /**
     * Stays null when no fragment with nav_host_fragment exists; every use goes through a safe
     * call, so navigation then silently does nothing.
     */
    private var navController: NavController? = null
    private var navHost: NavHostFragment? = null

    companion object {
        /**
         * Intent extra key; when true, onResume expands the sliding panel and then removes the
         * extra so a later resume does not expand it again.
         */
        const val EXPAND_PANEL = "expand_panel"
    }

    override fun onStart() {
        super.onStart()

        // onStart runs on every return to the foreground, but unregistering only happens in
        // onDestroy, and EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Refreshed from SubscriptionManager on every onResume through checkForSubscription.
     */
    private var details: TransactionDetails? = null

    override fun getCurrentResource(): Int {
        return R.layout.activity_main_player
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this activity, so the view model and its LiveData outlive configuration
        // changes.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(
            PlayerHomeViewModel::class.java
        )

        civProfilePic = findViewById(R.id.civ_profile_pic)
        tilSearch = findViewById(R.id.til_search)
        tvTitle = findViewById(R.id.text_title)

        navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                    as NavHostFragment?
        navController = navHost?.navController
        // setupWithNavController installs its own item listener; the call at the end of onCreate
        // replaces it so that the login checks in onNavigationItemSelected apply.
        navController?.let {
            getBottomNavigationView().setupWithNavController(it)
        }

        // A null tint list keeps the menu icons in their own drawable colours instead of tinting
        // them.
        getBottomNavigationView().itemIconTintList = null
        setBottomBarVisibility(View.VISIBLE)
        val extras = intent.extras
        if (extras != null) {
            // Any non-null NOTIFICATION_DATA value opens the notification destination; the value
            // itself is not read.
            if (intent.getStringExtra("NOTIFICATION_DATA") != null) {
                navController?.navigate(R.id.menu_notification)
            }
        }

        loginResponseModel = LoginHelper.getLoginResponse()
        // With no stored login, planId is null and that null is what gets saved.
        savePreferenceValue(
            "CURRENTLY_SUBSCRIBED_PLAN",
            loginResponseModel?.planId
        )

        setProfileImageResource(civProfilePic, loginResponseModel?.avatar)

        civProfilePic.setOnClickListener(this)
        tilSearch.editText?.setOnClickListener(this)
        tilSearch.setOnClickListener(this)
        // Making the inner field unfocusable stops the keyboard from appearing, so a tap acts like
        // a button that opens the search screen.
        tilSearch.editText?.isFocusable = false
        tilSearch.editText?.isFocusableInTouchMode = false
        // Runs after loginResponseModel is assigned, because the link handler reads it to choose
        // between opening content and onboarding.
        subscribeFirebaseDynamicLinks()
        viewModel.songByIdResponse.observe(this, Observer {
            handleGetSongByIdResponse(it)
        })

        viewModel.playlistSongsResponse.observe(this) {
            handlePlaylistSongsResponse(it)
        }

        viewModel.versionResponse.observe(this) {
            handleCheckVersionResponse(it)
        }
        // Must come after setupWithNavController; otherwise that call would install its listener
        // over this one.
        getBottomNavigationView().setOnNavigationItemSelectedListener(this)
    }

    override fun onResume() {
        super.onResume()
        if (intent.hasExtra(EXPAND_PANEL) && intent.getBooleanExtra(
                EXPAND_PANEL,
                false
            )
        ) {
            expandPanel()
            intent.removeExtra(EXPAND_PANEL)
        }
        // The flag lives on the application, so the version check runs at most once per process
        // after a success; a failed request leaves it false and the next resume retries.
        if (!(application as BaseApplication).isAppUpdateShown) {
            viewModel.checkForAppVersion()
        }
        checkForSubscription()
    }

    /**
     * Listeners are bound to this activity, so Firebase drops them when the activity stops.
     */
    private fun subscribeFirebaseDynamicLinks() {
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { data ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                var linkId: String? = null
                var pageName: String? = null
                // data is null when the launching intent carries no dynamic link, and then nothing
                // happens.
                if (data != null) {
                    deepLink = data.link
                    linkId = deepLink?.getQueryParameter("id")
                    Timber.e("deeplink res = $linkId")
                    pageName = deepLink?.getQueryParameter("pageName")

                    if (loginResponseModel != null) {
                        // The match is case-sensitive, so only the exact values "playlist" and
                        // "player" lead anywhere. Any other pageName is logged and ignored.
                        // A link whose id is no number opens nothing.
                        if (pageName.equals("playlist", ignoreCase = false)) {
                            // For id=42 this builds PlaylistSongsRequestModel(42, 1) and stores it
                            // on the view model before getPlaylistSongs, which takes no arguments.
                            linkId?.toIntOrNull()?.let { playlistId ->
                                val playlistSongsRequestModel = PlaylistSongsRequestModel(
                                    playlistId,
                                    1
                                )
                                viewModel.setPlaylistSongsRequestModel(playlistSongsRequestModel)
                                viewModel.getPlaylistSongs()
                            }
                        } else if (pageName.equals("player", ignoreCase = false)) {
                            linkId?.toIntOrNull()?.let { id ->
                                viewModel.getSongById(id)
                            }
                        }
                    } else {
                        // Without a login the link is dropped and this activity finishes in favour
                        // of onboarding.
                        gotoActivity(
                            OnBoardActivity::class.java,
                            needToFinish = true
                        )
                    }
                    Timber.e("deepLink = " + deepLink?.toString())
                }
            }.addOnFailureListener(this) { e ->
                Timber.e(e)
            }
    }

    override fun onClick(view: View?) {
        // Branches compare the clicked view against the fields, so only these exact instances
        // match.
        when (view) {
            civProfilePic -> {
                if(SharedPreferenceHelper.getInstance(BaseApplication.applicationContext).getValue("PREF_IS_USER_LOGIN_BOOL",false)){
                    gotoActivity(
                        PlayerProfileActivity::class.java,
                        needToFinish = false
                    )
                }else{
                    redirectToLoginAlertDialog(
                        this,R.string.app_name,R.string.login_to_continue,R.string.str_no,R.string.str_yes
                    )
                }
            }

            // Both the layout and its inner edit text are listed because either one can receive
            // the tap.
            tilSearch,tilSearch.editText -> {
                gotoActivity(
                    GlobalSearchActivity::class.java,
                    needToFinish = false
                )
            }

            else -> return
        }
    }

    /**
     * A null event or already-consumed content ends handling without any UI change.
     */
    private fun handlePlaylistSongsResponse(it: Event<APIResource<PlaylistSongsResponseModel>>?) {
        it?.let { event ->
            event.contentIfNotHandled?.let { res ->
                manageAPIResource(
                    res,
                    successListener = { data, message ->

                        if (!data.data.songs.isNullOrEmpty()) {
                            val bundle = bundleOf(
                                "PLAYLIST_RESPONSE" to PlaylistResponse(
                                    id = data.data.categoryId,
                                    name = data.data.name,
                                    songs = data.data.songs.size,
                                    thumbnail = data.data.thumbnail
                                )
                            )
                            val intent = Intent(
                                this@MainPlayerActivity,
                                PlaylistDetailActivity::class.java
                            )
                            intent.putExtras(bundle)
                            // Launched for a result under Constants.PLAYLIST_DETAIL_REQUESTCODE.
                            startActivityForResult(intent, Constants.PLAYLIST_DETAIL_REQUESTCODE)
                        }
                    },
                    failureListener = {}
                )
            }
        }
    }


    /**
     * The progress indicator is suppressed because this check runs in the background on resume.
     */
    private fun handleCheckVersionResponse(it: Event<APIResource<List<VersionResponse>>>?) {
        it?.let { event ->
            event.contentIfNotHandled?.let { res ->
                manageAPIResource(
                    res,
                    isShowProgress = false,
                    successListener = { data, _ ->
                        Timber.e("version response = $data")
                        val installed = packageManager.getPackageInfo(packageName, 0).versionName
                        data.firstOrNull { it.platform.equals("android", ignoreCase = true) }?.let { latest ->
                            if (AppUpdaterUtil.isUpdateAvailable(installed, latest.version)) {
                                // The first entry whose platform equals "android" in any case,
                                // such as "Android", is compared with the installed versionName;
                                // the dialog appears only when isUpdateAvailable returns true.
                                AppUpdaterUtil.showUpdateAvailableDialogBasedOnVersion(
                                    this@MainPlayerActivity, installed, latest.version, getString(R.string.new_version_available),
                                    getString(R.string.new_version_message),
                                    { _, _ ->
                                        try {
                                            // Opens the app's Play Store page; a device with
                                            // nothing able to view the URL gets a toast instead of
                                            // a crash.
                                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                                        } catch (e: ActivityNotFoundException) {
                                            showToast("Cant open the browser")
                                        }
                                    },
                                    { dialog, _ -> dialog.dismiss() }
                                ).show()
                            }
                        }
                        (application as BaseApplication).isAppUpdateShown = true
                    },
                    failureListener = {}
                )
            }
        }
    }

    /**
     * The returned songs are queued starting at index 0, which plays the linked song first.
     */
    private fun handleGetSongByIdResponse(it: Event<APIResource<List<Song>>>?) {
        it?.let { event ->
            event.contentIfNotHandled?.let { res ->
                manageAPIResource(
                    res,
                    successListener = { data, _ ->
                        Timber.e("song by id response = $data")
                        MusicPlayerRemote.openQueue(data, 0, true)
                    },
                    failureListener = {}
                )
            }
        }
    }

    /**
     * Receives ProfileResponseModel posts from EventBus. It updates the picture, copies the new
     * avatar into the login model, and saves that model again under PREF_LOGIN_DATA; with no
     * loaded login, saveClassAsJson receives null.
     */
    @Subscribe
    fun onProfileUpdate(profileResponseModel: ProfileResponseModel?) {
        setProfileImageResource(civProfilePic, profileResponseModel?.avatar)
        loginResponseModel?.avatar = profileResponseModel?.avatar
        saveClassAsJson(
            "PREF_LOGIN_DATA",
            loginResponseModel
        )
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        if (intent != null) {
        }
    }

    /**
     * Sends a Google Play Developer API subscriptions.get request, keyed by package name, product
     * id and purchase token, for the purchase SubscriptionManager reports; the result is only
     * logged.
     */
    private fun checkForSubscription() {

        details = SubscriptionManager.getInstance(this).checkSubscription()
        Timber.e("transaction detail ${details?.toString()}")
        var get: AndroidPublisher.Purchases.Subscriptions.Get? = null
        if (details != null) {
            try {
                // Building the request can throw IOException, which leaves get null, and the
                // background thread then does nothing.
                get = GoogleCredentials.getInstance(this)
                    .publisher
                    .purchases()
                    .subscriptions()
                    .get(packageName, details?.purchaseInfo?.purchaseData?.productId, details?.purchaseInfo?.purchaseData?.purchaseToken)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // execute makes a network call, so it runs on a new thread rather than the main
            // thread.
            val checkSubscriptionThread = Thread {
                try {
                    val subscription = get?.execute()
                    Timber.e("subscription = $subscription")
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            checkSubscriptionThread.start()
        }
    }

    /**
     * Only logs the data on success; failureListener is omitted, so manageAPIResource's default
     * value for it applies.
     */
    fun handleCancelSubscriptionResponse(it: Event<APIResource<GeneralResponse>>?) {
        it?.let { event ->
            event.contentIfNotHandled?.let { singleVersesResponse ->
                manageAPIResource(
                    singleVersesResponse, successListener = { data, _ ->
                        Timber.e("cancel subscription response = $data")
                    }
                )
            }
        }
    }

    override fun onDestroy() {
        Timber.e("on destroy of !")
        // Unregisters before super.onDestroy so no profile event reaches an activity that is being
        // torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    fun toggleToolbar(isHome: Boolean) {
    }


    /**
     * Notification and playlist tabs need a login; returning false leaves the current tab selected
     * while the login dialog shows.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_notification -> {
                if(SharedPreferenceHelper.getInstance(BaseApplication.applicationContext).getValue("PREF_IS_USER_LOGIN_BOOL",false)){
                    navController?.navigate(R.id.menu_notification)
                    true
                }else{
                    redirectToLoginAlertDialog(
                        this,R.string.app_name,R.string.login_to_continue,R.string.str_no,R.string.str_yes
                    )
                    false
                }
            }

            R.id.menu_playlist -> {
                if(SharedPreferenceHelper.getInstance(BaseApplication.applicationContext).getValue("PREF_IS_USER_LOGIN_BOOL",false)){
                    navController?.navigate(R.id.menu_playlist)
                    true
                }else{
                    redirectToLoginAlertDialog(
                        this,R.string.app_name,R.string.login_to_continue,R.string.str_no,R.string.str_yes
                    )
                    false
                }

            }

            else -> {
                // Other items go through NavigationUI so they navigate to the destination with the
                // matching id, falling back to onOptionsItemSelected when there is no controller
                // or no match.
                val handled = navController != null && NavigationUI
                    .onNavDestinationSelected(item, navController!!)
                handled || super.onOptionsItemSelected(item)
            }
        }
    }
}
