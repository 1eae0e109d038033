/*
 * Runs the sign-up screen that sits inside ParentSignUpSignInFragment. It inflates a data-bound
 * layout, registers itself as the click handler, and turns the login prompt and the terms checkbox
 * text into tappable links. It also watches the activity-scoped OnBoardViewModel for a chosen
 * country and for sign-up results. Tapping sign up runs isValidation, which shows the first
 * failing toast; if every check passes it builds a SignupRequestModel and calls callSignupAPI. A
 * result's message appears in an alert, and that dialog's button switches the parent to the login
 * tab.
 */
package com.app.starmanch.ui.fragment.onboard

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.app.starmanch.R
import com.app.starmanch.api.requestmodel.SignupRequestModel
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.base.BaseFragment
import com.app.starmanch.custom.Event
import com.app.starmanch.custom.createClickableSpan
import com.app.starmanch.custom.gotoActivity
import com.app.starmanch.custom.hideKeyboard
import com.app.starmanch.custom.showToast
import com.app.starmanch.databinding.FragmentSignupBinding
import com.app.starmanch.ui.activity.WebViewActivity
import com.app.starmanch.utils.Utils
import com.app.starmanch.viewmodel.OnBoardViewModel

/**
 * Implements both listener interfaces: the view overload handles screen taps by id, and the dialog
 * overload handles the result alert's button.
 */
class SignUpFragment : BaseFragment(), View.OnClickListener, DialogInterface.OnClickListener  {

    /**
     * Scoped to the hosting activity, so it outlives this fragment's view and is shared with any
     * fragment in that activity using the same scope.
     */
    private val onBoardViewModel by activityViewModels<OnBoardViewModel>()

    private lateinit var binding: FragmentSignupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps that the layout routes through clickListener all reach onClick(View), which
        // dispatches on the view id.
        binding.clickListener = this
        createTermsAndPrivacy()
        createAlreadyRegistered()
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not register duplicates; the pair's second value becomes the country
        // code text.
        onBoardViewModel.countryChangeObserver.observe(viewLifecycleOwner) {
            binding.tieCountryCode.setText(it.second)
        }
        onBoardViewModel.signupResponse.observe(viewLifecycleOwner) {
            handleSignupResponse(it)
        }
    }

    /**
     * Does nothing when the event is null or getContentIfNotHandled returns null.
     */
    private fun handleSignupResponse(apiResource: Event<APIResource<GeneralResponse>>?) =
        apiResource?.let { event ->
            event.getContentIfNotHandled()?.let {
                // Passing this as the dialog listener sends the OK press to
                // onClick(DialogInterface, Int).
                manageAPIResource(it) { _, message ->
                    Utils.showAlertDialog(
                        requireActivity(),
                        requireActivity().getString(R.string.app_name),
                        message,
                        this,
                        getString(android.R.string.ok),
                        ""
                    )
                }
            }
        }

    private fun createAlreadyRegistered() {
        // getFont can return null, so the span may get no typeface.
        val textStyle = ResourcesCompat.getFont(requireContext(), R.font.avenir_next_bold_italic)
         val spannable =
            getString(R.string.login).createClickableSpan({ onClick(binding.textAlreadyRegisterLogin) }, textStyle)
        binding.textAlreadyRegisterLogin.apply {
            text = getString(R.string.already_registered)
            append(" ")
            append(spannable)
            // Without LinkMovementMethod, ClickableSpan taps are not delivered.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun createTermsAndPrivacy() {
        val textStyle = ResourcesCompat.getFont(requireContext(), R.font.avenir_next_demi_bold_italic)
        val spannableTerms = getString(R.string.terms_and_conditions)
            .createClickableSpan({ v ->
                v.cancelPendingInputEvents()
                gotoActivity(
                    WebViewActivity::class.java,
                    bundleOf(
                        "WEB_TITLE" to getString(R.string.terms_of_service),
                        "WEB_LINK" to "https://app-site.example/terms_services"
                    ),
                    false
                )
            }, textStyle)
        val spannablePrivacyPolicy =
            getString(R.string.privacy_policy).createClickableSpan({ v ->
                v.cancelPendingInputEvents()
                gotoActivity(
                    WebViewActivity::class.java,
                    bundleOf(
                        "WEB_TITLE" to getString(R.string.str_privacy_policy),
                        "WEB_LINK" to "https://app-site.example/privacy_policy"
                    ),
                    false
                )
            }, textStyle)

        binding.termsCB.apply {
            text = getString(R.string.i_agree_yo_your)
            append(" ")
            append(spannableTerms)
            // The translated "and" is padded with spaces so the two links stay separate words.
            append(" ${getString(R.string.and)} ")
            append(spannablePrivacyPolicy)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onClick(v: View) {
        // The keyboard is hidden before any branch runs, including taps whose id matches no
        // branch.
        hideKeyboard(v)
        when (v.id) {

            R.id.tie_country_code -> {
               findNavController().navigate(ParentSignUpSignInFragmentDirections.actionParentSignUpSignInFragmentToSelectCountryFragment())
            }

            R.id.text_already_register_login -> {
                (parentFragment as? ParentSignUpSignInFragment)?.selectLoginTab()
            }

            R.id.text_sign_up -> {
                if (isValidation()) {
                    val email = binding.tieEmail.text.toString().trim()
                    val userName = binding.tieName.text.toString().trim()
                    val password = binding.tiePassword.text.toString().trim()
                    val body = SignupRequestModel(
                        email = email,
                        firstName = userName,
                        password = password
                    )
                    // The phone number is optional; when given it is sent as "<country code>-<number>"
                    if (!binding.tiePhone.text.isNullOrEmpty()) {
                        // For example, a country code of "+91" and a phone of "9876543210" produce
                        // "+91-9876543210".
                        val countryCode = binding.tieCountryCode.text.toString().trim() + "-"
                        body.mobileNumber = countryCode + binding.tiePhone.text.toString().trim()
                    }
                    onBoardViewModel.callSignupAPI(body)
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and only the first failure shows a toast; true is returned only
     * when every check passes.
     */
    private fun isValidation(): Boolean {
        val userName = binding.tieName.text ?: ""
        val email = binding.tieEmail.text ?: ""
        val password = binding.tiePassword.text ?: ""
        val mobileNumber = binding.tiePhone.text ?: ""
        val confirmPassword = binding.tieConfirmPassword.text ?: ""
        val termsAndPrivacy = binding.termsCB.isChecked

        when {
            userName.isEmpty() -> showToast(R.string.enter_valid_name)
            email.isEmpty() -> showToast(R.string.enter_valid_email)
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> showToast(R.string.enter_valid_email)
            // Because && binds tighter than ||, an empty phone passes, a length of 1 to 5 fails,
            // and any length above 14 fails. For example, 5 digits fail and 14 pass.
            mobileNumber.isNotEmpty() && mobileNumber.length < 6 || mobileNumber.length > 14 -> showToast(
                R.string.enter_valid_phone_number_length
            )
            password.isEmpty() -> showToast(R.string.enter_password)
            // Accepts 6 to 15 characters inclusive, so 5 fails and 15 passes.
            password.length < 6 || password.length > 15 -> {
                showToast(R.string.validation_valid_password)
            }
            confirmPassword.isEmpty() -> {
                showToast(R.string.enter_confirm_password)
            }
            // Both values are converted to String so their text is compared, not the Editable
            // objects.
            confirmPassword.toString() != password.toString() -> {
                showToast(R.string.password_confirm_password_does_not_match)
            }
            !termsAndPrivacy -> {
                showToast(R.string.check_terms_and_privacy_policy)
            }
            else -> return true
        }
        return false
    }

    /**
     * Any button on the result alert switches the parent to the login tab.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (parentFragment as? ParentSignUpSignInFragment)?.selectLoginTab()
    }
}
