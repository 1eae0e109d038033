/*
 * A sign-in screen with two tabs held in a ViewSwitcher: one for email and password, one for a
 * phone number that gets an OTP. The starting tab comes from the fragment arguments, which
 * onCreate reads and onViewCreated applies. Button clicks check the input and then call the shared
 * OnBoardViewModel. Observers on the view model's LiveData handle each reply: they either go to
 * the OTP screen, or store the login data in preferences and open the next activity.
 * changeTabBackgrounds keeps the tab styling and selectedTab in step with whichever switcher child
 * is showing.
 */
package com.app.starmanch.ui.fragment.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.app.starmanch.R
import com.app.starmanch.api.requestmodel.LoginRequestModel
import com.app.starmanch.api.requestmodel.SendOtpRequestModel
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.base.BaseFragment
import com.app.starmanch.custom.Event
import com.app.starmanch.custom.getPreferenceValue
import com.app.starmanch.custom.gotoActivity
import com.app.starmanch.custom.hideKeyboard
import com.app.starmanch.custom.isMobileValidation
import com.app.starmanch.custom.redirectFromLogin
import com.app.starmanch.custom.saveClassAsJson
import com.app.starmanch.custom.savePreferenceValue
import com.app.starmanch.custom.showToast
import com.app.starmanch.databinding.FragmentLoginBinding
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import com.app.starmanch.utils.Constants
import com.app.starmanch.utils.LoginHelper
import com.app.starmanch.utils.Validator
import com.app.starmanch.viewmodel.OnBoardViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import timber.log.Timber

class LogInFragment : BaseFragment(), View.OnClickListener {
    /**
     * Scoped to the activity, so any value written here, such as mobileNumber, can be seen by
     * other fragments that get the same view model from that activity.
     */
    private val onBoardViewModel: OnBoardViewModel by activityViewModels()
    /**
     * Read once in onViewCreated to pick the starting tab. After that, only changeTabBackgrounds
     * updates it.
     */
    private var selectedTab: Int = Constants.TAB_SIGN_IN_EMAIL

    lateinit var binding: FragmentLoginBinding

    companion object {
        /**
         * Stores the tab in the arguments bundle under the key that onCreate reads, so the choice
         * survives the framework recreating the fragment from its arguments.
         */
        fun newInstance(selectedTab: Int): LogInFragment {
            Timber.d("Inside Login Fragment newInstance selected tab -> $selectedTab")
            val args = bundleOf("EXTRA_SELECTED_TAB_INT" to selectedTab)

            val fragment = LogInFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both fall back to the email tab.
        selectedTab = arguments?.getInt("EXTRA_SELECTED_TAB_INT", Constants.TAB_SIGN_IN_EMAIL)  ?: Constants.TAB_SIGN_IN_EMAIL
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is set here before onViewCreated uses it. Every later method reads binding
        // and assumes this has already run.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The instance ID token arrives asynchronously and is saved only when the task succeeds
        // and the token is non-empty. The email login request reads PREF_FIREBASE_TOKEN when the
        // button is pressed, so a login sent before this finishes sends whatever that preference
        // holds at that moment.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(OnCompleteListener<InstanceIdResult> { task ->
            if (!task.isSuccessful) {
                return@OnCompleteListener
            }

            val token = task.result?.token

            if (!token.isNullOrEmpty()) {
                savePreferenceValue("PREF_FIREBASE_TOKEN", token)
            }
        })

        // The layout sends its click bindings to onClick, which dispatches on the clicked view's
        // id.
        binding.clickListener = this

        // ViewSwitcher wraps around its two children, so showNext/showPrevious run only when the
        // other view is showing. Calling them unconditionally could flip to the wrong tab. Any
        // value other than the phone tab selects the email view.
        if(selectedTab == Constants.TAB_SIGN_IN_PHONE){
            if(binding.viewSwitcher.currentView?.id != R.id.ll_phone_view){
                binding.viewSwitcher.showNext()
                changeTabBackgrounds()
            }
        }else {
            if(binding.viewSwitcher.currentView?.id != R.id.ll_email_view){
                binding.viewSwitcher.showPrevious()
                changeTabBackgrounds()
            }
        }

        // Each emitted value is a pair, and its second element is written into the country code
        // field that later prefixes the phone number.
        onBoardViewModel.countryChangeObserver.observe(viewLifecycleOwner, Observer {
            binding.tieCountryCode.setText(it.second)
        })

        // The apply block runs only when contentIfNotHandled gives back a resource.
        // manageAPIResource then calls the lambda with the response and a message.
        onBoardViewModel.logInResponse.observe(viewLifecycleOwner, Observer {
            it?.contentIfNotHandled?.apply {
                // The tab showing when the reply arrives decides the outcome. On the phone tab the
                // fragment only goes to the OTP screen. On the email tab it saves the whole
                // response as JSON, the logged-in flag, the user id and the bearer token, passes
                // the response to LoginHelper, and then picks the next screen from firstLogin.
                manageAPIResource(this){ loginResponse, message ->
                    if(binding.viewSwitcher.currentView!!.id == R.id.ll_phone_view){
                        findNavController().navigate(ParentSignUpSignInFragmentDirections.actionParentSignUpSignInFragmentToOTPFragment())
                    }else{
                        requireActivity().saveClassAsJson("PREF_LOGIN_DATA",loginResponse)
                        savePreferenceValue("PREF_IS_USER_LOGIN_BOOL",true)
                        savePreferenceValue("PREF_USER_ID",loginResponse.id.toString())
                        savePreferenceValue("PREF_BEARER_TOKEN", loginResponse.token)
                        LoginHelper.setLoginResponse(loginResponse)
                        if(this.data?.firstLogin!!){
                            requireActivity().redirectFromLogin()
                        }else{
                            requireActivity().gotoActivity(MainPlayerActivity::class.java, null, false, true)
                        }
                    }
                }
            }
        })

        // Sending the OTP is handled apart from logging in, so the phone tab's send button leads
        // to the OTP screen by this path.
        onBoardViewModel.sendOtpResponse.observe(viewLifecycleOwner, Observer {
            handleSendOtpResponse(it)
        })
    }

    /**
     * The event may be null. In that case the safe call skips everything and nothing is shown.
     */
    private fun handleSendOtpResponse(event: Event<APIResource<GeneralResponse>>?) {
        event?.contentIfNotHandled?.apply {
            // Shows the server's message before going to the OTP screen. The response body itself
            // is ignored.
            manageAPIResource(this){_,message ->
                showToast(message)
                findNavController().navigate(ParentSignUpSignInFragmentDirections.actionParentSignUpSignInFragmentToOTPFragment())
            }
        }
    }

    override fun onClick(v: View) {
        // The keyboard is hidden for every click, including clicks that lead nowhere, before the
        // id is checked.
        hideKeyboard(v)
        when (v.id) {
            R.id.text_forgot_password -> findNavController().navigate(ParentSignUpSignInFragmentDirections.actionParentSignUpSignInFragmentToForgotPasswordFragment())
            R.id.text_phone -> {
                if(binding.viewSwitcher.currentView!!.id != R.id.ll_phone_view){
                    binding.viewSwitcher.showNext()
                    changeTabBackgrounds()
                }
            }
            R.id.text_email ->{
                if(binding.viewSwitcher.currentView?.id != R.id.ll_email_view){
                    binding.viewSwitcher.showPrevious()
                    changeTabBackgrounds()
                }
            }
            // The request is sent only if isMobileValidation accepts the phone field.
            R.id.text_send_otp ->{
                if(isMobileValidation(binding.tiePhone.text.toString())){
                    // The trimmed country code and number are joined with a hyphen, so a code of
                    // "+1" and a number of "5551234567" become "+1-5551234567".
                    val phoneNumber = "${binding.tieCountryCode.text.toString().trim()}-${binding.tiePhone.text.toString().trim()}"
                    val requestModel = SendOtpRequestModel(phoneNumber)
                    // The joined number is stored on the shared view model before the request goes
                    // out, so it is already set when the OTP reply comes back.
                    onBoardViewModel.mobileNumber = phoneNumber
                    onBoardViewModel.sendOtpForMobileLogin(requestModel)
                }
            }
            R.id.text_login -> {
                // Nothing is sent unless every check in isEmailLoginDataValid passes. The second
                // argument of the request model is passed as null here.
                if(isEmailLoginDataValid()){
                    onBoardViewModel.callLoginAPI(
                        LoginRequestModel(
                            binding.tieEmail.text.toString(),
                            null,
                            binding.tiePassword.text.toString(),
                            getPreferenceValue("PREF_FIREBASE_TOKEN", "")
                    ))
                }
            }
            // The country code field works as a button that opens the country picker instead of
            // taking typed input.
            R.id.tie_country_code -> findNavController().navigate(ParentSignUpSignInFragmentDirections.actionParentSignUpSignInFragmentToSelectCountryFragment())

        }
    }

    /**
     * Reads the switcher's current view, so it must be called after showNext or showPrevious.
     * Calling it first would style the tab that is being left. It also updates selectedTab to
     * match.
     */
    private fun changeTabBackgrounds() {
        if (binding.viewSwitcher.currentView!!.id == R.id.ll_email_view) {
            selectedTab = Constants.TAB_SIGN_IN_EMAIL
            binding.textEmail.setBackgroundResource(R.drawable.ic_color_primary_half_circle)
            binding.textEmail.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            binding.textEmail.typeface = ResourcesCompat.getFont(requireContext(), R.font.avenir_next_demi_bold)
            binding.textPhone.setBackgroundResource(R.drawable.ic_white_half_circle_primary_border_right)
            binding.textPhone.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
            binding.textPhone.typeface = ResourcesCompat.getFont(requireContext(), R.font.avenir_next_regular)
        } else {
            selectedTab = Constants.TAB_SIGN_IN_PHONE
            binding.textEmail.setBackgroundResource(R.drawable.ic_white_half_circle_primary_border)
            binding.textEmail.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
            binding.textEmail.typeface = ResourcesCompat.getFont(requireContext(), R.font.avenir_next_regular)
            binding.textPhone.setBackgroundResource(R.drawable.ic_color_primary_half_circle_right)
            binding.textPhone.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            binding.textPhone.typeface = ResourcesCompat.getFont(requireContext(), R.font.avenir_next_demi_bold)
        }
    }

    /**
     * Checks run in order, and only the first one that fails shows its toast.
     */
    private fun isEmailLoginDataValid(): Boolean {
        val email = binding.tieEmail.text
        val password = binding.tiePassword.text
        return when{
            !Validator.isEmailValid(email) -> {
                showToast(R.string.enter_valid_email)
                false
            }

            // Checks for a missing password separately, so an empty field gets its own message
            // instead of the length error.
            password.isNullOrEmpty() -> {
                showToast(R.string.enter_password)
                false
            }

            // Accepts lengths from 6 to 15 characters inclusive. A 5-character password fails
            // here, a 15-character one passes, and a 16-character one fails.
            password.length < 6 || password.length > 15 -> {
                showToast(R.string.validation_valid_password)
                false
            }

            else -> true
        }
    }

}
