/*
 * Presents the onboarding sign-in choices: email and phone open the sign-up/sign-in screen on a
 * preselected tab, while Google and Facebook run through the SocialLogin singleton. Provider
 * results reach this fragment through onActivityResult, which forwards them to SocialLogin, and
 * SocialLogin calls back into the Google and Facebook callback methods here. Those callbacks check
 * that an email came back, build a LoginRequestModel and pass it to the activity-scoped
 * OnBoardViewModel. The fragment observes the view model's socialLoginResponse event and, on
 * success, stores the login data and token before leaving for the next activity.
 */
package com.app.starmanch.ui.fragment.onboard

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.afollestad.materialdialogs.MaterialDialog
import com.app.starmanch.R
import com.app.starmanch.api.requestmodel.LoginRequestModel
import com.app.starmanch.api.responsemodel.LoginResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.base.BaseFragment
import com.app.starmanch.custom.Event
import com.app.starmanch.custom.createClickableSpan
import com.app.starmanch.custom.getPreferenceValue
import com.app.starmanch.custom.gotoActivity
import com.app.starmanch.custom.redirectFromLogin
import com.app.starmanch.custom.savePreferenceValue
import com.app.starmanch.custom.saveClassAsJson
import com.app.starmanch.custom.showToast
import com.app.starmanch.databinding.FragmentSocialSigninBinding
import com.app.starmanch.listeners.FacebookSignInCallback
import com.app.starmanch.listeners.GoogleSignInCallback
import com.app.starmanch.model.FacebookUser
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import com.app.starmanch.utils.Constants
import com.app.starmanch.utils.LoginHelper
import com.app.starmanch.utils.SocialLogin
import com.app.starmanch.viewmodel.OnBoardViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

import org.json.JSONObject

import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 */
class SocialSignInFragment : BaseFragment(), View.OnClickListener, GoogleSignInCallback,FacebookSignInCallback {

  private lateinit var mSocialLogin: SocialLogin
  /**
   * Scoped to the activity rather than this fragment, so the view model and its
   * socialLoginResponse live on as long as the activity.
   */
  private val onBoardViewModel by activityViewModels<OnBoardViewModel>()
  private lateinit var binding: FragmentSocialSigninBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {

    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_social_signin,
      container,
      false
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.clickListener = this

    createSignUpText()

    // The callbacks are registered before the Google client is built, and this lateinit field must
    // be set here before onPause or any click uses it.
    mSocialLogin = SocialLogin.getInstance()
    mSocialLogin.initFacebookLogin(this, SocialLogin.FACEBOOK_DEFAULT_LOGIN_PERMISSIONS,
      SocialLogin.FACEBOOK_DEFAULT_REQUESTED_FIELDS)
    mSocialLogin.setFacebookSignInCallback(this)
    mSocialLogin.setGoogleSignInCallback(this)
    mSocialLogin.initGoogleApiClient(requireActivity() as AppCompatActivity)

    // Tied to viewLifecycleOwner, so the observer is removed with the view and added again when
    // the view is recreated.
    onBoardViewModel.socialLoginResponse.observe(
      viewLifecycleOwner,
      Observer { handleSocialLoginResponse(it) })

  }

  override fun onPause() {
    super.onPause()
    // Disconnects the Google client on every pause, and initGoogleApiClient runs again only in
    // onViewCreated.
    mSocialLogin.disconnectGoogleClient(requireActivity())
  }

  private fun handleSocialLoginResponse(event: Event<APIResource<LoginResponse>>?) {
    // A null event or a null result from getContentIfNotHandled makes the whole block skip.
    event?.getContentIfNotHandled()?.let {
      // The lambda runs for a successful response: it saves the full response as JSON, the
      // logged-in flag and the bearer token, then hands the response to LoginHelper before
      // navigating.
      manageAPIResource(it) { response, _ ->

        requireActivity().saveClassAsJson("PREF_LOGIN_DATA", response)
        savePreferenceValue("PREF_IS_USER_LOGIN_BOOL", true)
        savePreferenceValue("PREF_BEARER_TOKEN", response.token)
        LoginHelper.setLoginResponse(response)

        // The response's firstLogin flag picks the destination: true goes through
        // redirectFromLogin, and false opens MainPlayerActivity with the other activities cleared.
        if (it.data?.firstLogin!!)
          requireActivity().redirectFromLogin()
        else
          requireActivity().gotoActivity(MainPlayerActivity::class.java, clearAllActivity = true)

      }
    }
  }

  /**
   * Builds the "new to app" line followed by a bold-italic clickable sign-up span.
   */
  private fun createSignUpText() {

    val font = ResourcesCompat.getFont(
      requireContext(),
      R.font.avenir_next_bold_italic
    )

    val signUpSpan = getString(R.string.sign_up).createClickableSpan({
      // Sends the click through onClick with textNewToApp, so it matches the text_new_to_app case.
      onClick(binding.textNewToApp)
    }, font)

    binding.textNewToApp.text = getString(R.string.new_to_app)
    binding.textNewToApp.append(" ")
    binding.textNewToApp.append(signUpSpan)
    // Without LinkMovementMethod the TextView would not pass touches to the clickable span.
    binding.textNewToApp.movementMethod = LinkMovementMethod.getInstance()
  }

  override fun onClick(view: View?) {
    when (view?.id) {
      R.id.text_email -> {
        // The email and phone entries open the same destination and differ only in the tab
        // constant. The new-to-app case below omits the argument and takes the action's default.
        findNavController().navigate(
          SocialSignInFragmentDirections.actionSocialSignInFragmentToParentSignUpSignInFragment(
            Constants.TAB_SIGN_IN_EMAIL
          )
        )
      }
      R.id.iv_facebook -> {
        mSocialLogin.loginWithFacebook(this)
      }
      R.id.iv_google -> {
        mSocialLogin.signInWithGoogle(this)
      }
      R.id.text_phone -> {
        findNavController().navigate(
          SocialSignInFragmentDirections.actionSocialSignInFragmentToParentSignUpSignInFragment(
            Constants.TAB_SIGN_IN_PHONE
          )
        )
      }
      R.id.text_new_to_app -> {
        findNavController().navigate(
          SocialSignInFragmentDirections.actionSocialSignInFragmentToParentSignUpSignInFragment()
        )
      }
    }
  }


  override fun onGoogleSignIn(signInAccount: GoogleSignInAccount?) {
    Log.e("google","email = "+signInAccount?.email)
    Log.e("google","displayname = "+signInAccount?.displayName)
    Log.e("google","givenName = "+signInAccount?.givenName)
    Timber.e("email = "+signInAccount?.email)
    // A null or empty email shows a dialog that touches outside it cannot dismiss, and no login
    // request is sent.
    if (signInAccount?.email.isNullOrEmpty()) {
      val dialog = MaterialDialog(requireActivity())
      dialog.cancelOnTouchOutside(false)
        .message(R.string.email_is_private_try_with_other_email)
        .negativeButton(R.string.ok, click = {
          dialog.dismiss()
        })
      dialog.show()

    } else
      signInAccount?.let {
        // The request is sent only when the email, id and display name are all non-null. If any is
        // missing, nothing happens.
        it.email?.let { email ->
          it.id?.let { id ->
            it.displayName?.let { displayName ->
              doSocialLogin(email, displayName, "google", id)
            }
          }
        }

      }
  }

  override fun onGoogleSignInFailed(
    code: Int,
    errorMessage: String?,
  ) {
    Timber.e(errorMessage)
  }


  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
  ) {
    super.onActivityResult(
      requestCode, resultCode, data
    )
    Timber.e("onActivityResult() called with: requestCode = [$requestCode], resultCode = [$resultCode], data = [$data]")
    // Hands every result to SocialLogin, which finishes the provider flow and invokes the matching
    // callback.
    mSocialLogin.onActivityResult(requestCode, resultCode, data)
  }

  private fun doSocialLogin(
    email: String,
    name: String,
    provider: String,
    providerId: String,
  ) {

    // The provider id and name come from Google or Facebook, and the device token is read from the
    // stored Firebase preference.
    val model = LoginRequestModel(
      email = email,
      mobileToken = getPreferenceValue("PREF_FIREBASE_TOKEN", ""),
      socialProvider = provider,
      socialProviderId = providerId,
      firstName = name
    )
    onBoardViewModel.doSocialLogin(model)
  }

  override fun onFacebookSignIn(facebookUser: FacebookUser?,jsonObject: JSONObject?) {
    // Applies the same email check as the Google path, showing the same dialog.
    if (facebookUser?.email.isNullOrEmpty()) {
      val dialog = MaterialDialog(requireActivity())
      dialog.cancelOnTouchOutside(false)
        .message(R.string.email_is_private_try_with_other_email)
        .negativeButton(R.string.ok, click = {
          dialog.dismiss()
        })
      dialog.show()

    } else
      facebookUser?.let {
        // The name and id are asserted non-null along with the email.
        doSocialLogin(
          it.email!!,
          it.name!!,
          "facebook",
          it.id!!
        )
      }
  }

  override fun onFacebookSignInFailed(errorMessage: String?) {
    // The failure message is shown as a toast, and a null message shows nothing.
    errorMessage?.let {
      showToast(it)
    }
  }

  /**
   * Sign-out callbacks are ignored on this screen.
   */
  override fun onSignOut() {}

}
