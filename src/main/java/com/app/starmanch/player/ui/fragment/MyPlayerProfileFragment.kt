/*
 * Shows the signed-in player's profile screen and handles its actions. On view creation it binds
 * itself and the activity-scoped view model to the layout, registers observers for the profile,
 * logout and settings-update results, and then asks for the profile. A successful profile result
 * builds the settings request that the lyrics and notification rows later flip and send; the
 * update result either copies that request into the switches or rolls the request back from them.
 * Other rows open fragments or activities, and a confirmed logout clears the stored session before
 * moving to onboarding.
 */
package com.app.starmanch.player.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.app.starmanch.R
import com.app.starmanch.api.requestmodel.LogoutRequestModel
import com.app.starmanch.api.responsemodel.ProfileResponseModel
import com.app.starmanch.base.BaseFragment
import com.app.starmanch.custom.LogOutAlertDialog
import com.app.starmanch.custom.getPreferenceValue
import com.app.starmanch.custom.getSelectedLanguagesStr
import com.app.starmanch.custom.gotoActivity
import com.app.starmanch.custom.savePreferenceValue
import com.app.starmanch.databinding.FragmentMyPlayerProfileBinding
import com.app.starmanch.player.api.requestmodel.UpdateProfileSettingsRequestModel
import com.app.starmanch.player.ui.activity.ArtistListingActivity
import com.app.starmanch.player.ui.activity.LanguageListingActivity
import com.app.starmanch.player.ui.activity.PlayerProfileActivity
import com.app.starmanch.player.ui.activity.SubscriptionActivity
import com.app.starmanch.player.utils.MusicPlayerRemote
import com.app.starmanch.player.viewmodel.PlayerProfileViewmodel
import com.app.starmanch.ui.activity.OnBoardActivity
import com.app.starmanch.ui.activity.WebViewActivity
import com.app.starmanch.utils.LoginHelper
import com.app.starmanch.utils.SocialLogin
import com.facebook.login.LoginManager

class MyPlayerProfileFragment : BaseFragment(), View.OnClickListener, LogOutAlertDialog.LogoutClickListener {
    /**
     * Request code passed to startActivityForResult for the language picker; onActivityResult acts
     * only on results carrying this same value.
     */
    private val LANGUAGE_SELECTION_REQUESTCODE = 20002

    /**
     * Scoped to the host activity, so other fragments hosted there share this same view model
     * instance and its results.
     */
    internal val viewModel by activityViewModels<PlayerProfileViewmodel>()
    /**
     * Holds the last settings state as 1 or 0 flags. It stays null until the first successful
     * profile load, and until then the lyrics and notification row clicks do nothing.
     */
    var updateProfileSettingsRequestModel: UpdateProfileSettingsRequestModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private lateinit var binding: FragmentMyPlayerProfileBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyPlayerProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Casts the host to PlayerProfileActivity in several places, so this fragment must be hosted
     * by that activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as PlayerProfileActivity).changeToolbarTitle(getString(R.string.my_profile))
        binding.lifecycleOwner = this
        binding.clickListener = this@MyPlayerProfileFragment
        binding.viewmodel = viewModel
        // An account that signed in through a social provider has no password of its own here, so
        // the change-password row and its divider are hidden.
        if ((requireActivity() as PlayerProfileActivity).loginREsponseModel?.socialProvider.isNullOrEmpty().not()) {
            binding.tvChangePassword.visibility = View.GONE
            binding.dividerChangePwd.visibility = View.GONE
        }

        viewModel.profileResponse.observe(viewLifecycleOwner) {
            it?.let {
                it.getContentIfNotHandled()?.let {
                    manageAPIResource(it) { _, _ ->
                        (viewModel.model as MutableLiveData<ProfileResponseModel?>).value = it.data
                        LoginHelper.loginResponse?.subscriptionPlan = it.data?.subscriptionPlan
                        // A fresh request is built from the server values, with true mapped to 1
                        // and anything else, including null, mapped to 0.
                        updateProfileSettingsRequestModel = UpdateProfileSettingsRequestModel()
                        updateProfileSettingsRequestModel?.showLyrics = if (it.data?.showLyrics == true) 1 else 0
                        updateProfileSettingsRequestModel?.pushNotificationPermit = if (it.data?.receivePushNotification == true) 1 else 0
                        // This stores whatever the lyrics switch shows at this moment.
                        handleLyricsForPreference()
                        (requireActivity() as PlayerProfileActivity).loginREsponseModel?.isSubscribed = it.data?.isSubscribed

                        // Points the shared login holder at the activity's login model, which now
                        // carries the fresh subscription flag.
                        LoginHelper.loginResponse = (requireActivity() as PlayerProfileActivity).loginREsponseModel
                        binding.tvSelectedLanguages.text = it.data?.languageList.getSelectedLanguagesStr()
                    }
                }
            }
        }


        // Starts the profile fetch once the observer above is in place.
        viewModel.getProfile()

        viewModel.logoutResponse.observe(viewLifecycleOwner) {
            it?.let {
                it.getContentIfNotHandled()?.let {
                    manageAPIResource(it) { _, _ ->

                        // Sign out of the social provider used to log in
                        if ((requireActivity() as PlayerProfileActivity).loginREsponseModel?.socialProvider.isNullOrEmpty().not()) {
                            val socialLogin = SocialLogin.getInstance()
                            if ((requireActivity() as PlayerProfileActivity).loginREsponseModel?.socialProvider.equals("google")) {
                                socialLogin.signOutFromGoogle(requireActivity() as AppCompatActivity,true)
                            } else if ((requireActivity() as PlayerProfileActivity).loginREsponseModel?.socialProvider.equals("facebook")) {
                                LoginManager.getInstance().logOut()
                            }
                        }

                        // Playback is paused and its service stopped only when something is
                        // playing at logout.
                        if (MusicPlayerRemote.isPlaying) {
                            MusicPlayerRemote.pauseSong()
                            MusicPlayerRemote.musicService?.stopSelf()
                        }

                        // The stored login data, login flag and bearer token are all cleared, and
                        // the in-memory login is dropped, before the screen leaves for onboarding.
                        savePreferenceValue("PREF_LOGIN_DATA",null)
                        savePreferenceValue("PREF_IS_USER_LOGIN_BOOL",false)
                        savePreferenceValue("PREF_BEARER_TOKEN",null)
                        LoginHelper.loginResponse = null
                        gotoActivity(OnBoardActivity::class.java, null, true, true)
                    }
                }
            }
        }


        viewModel.updateProfileSettingsResponse.observe(viewLifecycleOwner) {
            it?.let {
                it.getContentIfNotHandled()?.let {
                    // On success, the switches are set from the request, which already holds the
                    // flipped value. For example, lyrics at 1 with its switch on, after a click,
                    // sends 0; success turns the switch off and saves false.
                    manageAPIResource(it, false, { _, _ ->
                        binding.tbShowLyrics.isChecked = updateProfileSettingsRequestModel?.showLyrics == 1
                        binding.tbNotificationSettings.isChecked = updateProfileSettingsRequestModel?.pushNotificationPermit == 1
                        // Must run after the switch has been updated, because the preference is
                        // read from the switch state, not from the request.
                        handleLyricsForPreference()
                    }, {
                        // A failed update takes the flipped value back, so the request matches the
                        // switches and the server again.
                        updateProfileSettingsRequestModel?.showLyrics = if (binding.tbShowLyrics.isChecked) 1 else 0
                        updateProfileSettingsRequestModel?.pushNotificationPermit = if (binding.tbNotificationSettings.isChecked) 1 else 0
                    })
                }
            }
        }

    }


    /**
     * Saves the lyrics switch's checked state under the show-lyrics preference. Callers must have
     * set the switch first.
     */
    internal fun handleLyricsForPreference() {
        savePreferenceValue("PREF_SHOW_LYRICS_BOOL", binding.tbShowLyrics.isChecked)
    }


    override fun onClick(view: View?) {
        when (view) {
            binding.tvLogout -> {
                showLogOutDialog()
            }
            binding.tvChangePassword -> {
                findNavController().navigate(MyPlayerProfileFragmentDirections.actionMyPlayerProfileFragmentToChangePasswordFragment())
            }
            binding.tvEditProfile -> {
                findNavController().navigate(MyPlayerProfileFragmentDirections.actionMyPlayerProfileFragmentToEditProfileFragment())
            }
            binding.rlShowLyrics -> {
                // The flag is flipped in the shared request object before sending. The update
                // observer later confirms the new value into the switch or restores it from the
                // switch.
                updateProfileSettingsRequestModel?.let { request ->
                    request.showLyrics = if (request.showLyrics == 1) 0 else 1
                    viewModel.updateProfileSettings(request)
                }
            }
            binding.rlNotificationSettings -> {
                updateProfileSettingsRequestModel?.let { request ->
                    request.pushNotificationPermit = if (request.pushNotificationPermit == 1) 0 else 1
                    viewModel.updateProfileSettings(request)
                }
            }
            binding.rlMusicLanguages->{
                // FROM_LOGIN is false because the picker is opened from the profile, not during
                // sign-in.
                val bundle = bundleOf("FROM_LOGIN" to false)
                val intent=Intent(requireActivity(), LanguageListingActivity::class.java);
                intent.putExtras(bundle)
                startActivityForResult(intent,LANGUAGE_SELECTION_REQUESTCODE)
            }
            binding.tvGoPremium->{
                val bundle = bundleOf("FROM_LOGIN" to false)
                requireActivity().gotoActivity(SubscriptionActivity::class.java,bundle, false,false, false)
            }
            binding.tvAllArtist->{
                // IS_ALL_ARTISTS selects between the full artist list, when true, and the saved
                // artists, when false.
                val bundle = bundleOf("FROM_LOGIN" to false,"IS_ALL_ARTISTS" to true)
                requireActivity().gotoActivity(ArtistListingActivity::class.java,bundle, false,false, false)
            }
            binding.tvSavedArtists->{
                val bundle = bundleOf("FROM_LOGIN" to false,"IS_ALL_ARTISTS" to false)
                requireActivity().gotoActivity(ArtistListingActivity::class.java,bundle, false,false, false)
            }
            binding.tvTermsCondition->{
                gotoActivity(WebViewActivity::class.java,
                    bundleOf("WEB_TITLE" to getString(R.string.terms_of_service),"WEB_LINK" to "https://app.example/terms_services"
                    ), false)
            }
            binding.tvPrivacyPolicy->{
                gotoActivity(WebViewActivity::class.java,
                    bundleOf("WEB_TITLE" to getString(R.string.str_privacy_policy),"WEB_LINK" to "https://app.example/privacy_policy"
                    ), false)
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result that carries data replaces the language label. A cancelled pick keeps
        // the previous text, and a missing SELECTED_LANG extra sets the label to null.
        if (requestCode==LANGUAGE_SELECTION_REQUESTCODE){
            if (resultCode==Activity.RESULT_OK && data!=null){
                val selectedLang= data.getStringExtra("SELECTED_LANG")
                binding.tvSelectedLanguages.text=selectedLang
            }
        }
    }


    /**
     * Log-out dialog.
     */
    private fun showLogOutDialog() {
        val dialog =
            LogOutAlertDialog.newInstance(getString(R.string.are_you_sure_you_want_to_logout))
        // This fragment is the dialog's listener, so confirming the dialog calls onLogOutClick
        // below.
        dialog.setListener(this)
        dialog.show(childFragmentManager, "Log-out")
    }

    override fun onLogOutClick() {
        // Sends the stored push token with the logout request, reading it with an empty-string
        // default. The result comes back through the logout observer set up in onViewCreated.
        val request = LogoutRequestModel(getPreferenceValue("PREF_FIREBASE_TOKEN",""))
        viewModel.doLogout(request)
    }


    companion object {
        /**
         * Creates a new instance of this fragment; the parameters are not used.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MyPlayerProfileFragment()
    }
}
