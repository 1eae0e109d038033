/*
 * Collects the OTP, logs in with it and the number kept in OnBoardViewModel, then stores the
 * session and leaves onboarding. The number is read from the activity-scoped view model, so it
 * must be set there before this page opens.
 */
package com.app.starmanch.ui.fragment.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.app.starmanch.R
import com.app.starmanch.api.requestmodel.LoginRequestModel
import com.app.starmanch.base.BaseFragment
import com.app.starmanch.custom.getPreferenceValue
import com.app.starmanch.custom.gotoActivity
import com.app.starmanch.custom.hideKeyboard
import com.app.starmanch.custom.redirectFromLogin
import com.app.starmanch.custom.saveClassAsJson
import com.app.starmanch.custom.savePreferenceValue
import com.app.starmanch.custom.showToast
import com.app.starmanch.databinding.FragmentOtpBinding
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import com.app.starmanch.utils.LoginHelper
import com.app.starmanch.viewmodel.OnBoardViewModel

/**
 * Second step of the phone login: the OTP sent to OnBoardViewModel.mobileNumber logs the user in,
 * and the session is stored as on the email login.
 */
class OTPFragment : BaseFragment(), View.OnClickListener {

    private val onBoardViewModel by activityViewModels<OnBoardViewModel>()

    private lateinit var binding: FragmentOtpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clickListener = this
        // Shows the number as it is stored in the view model, with no formatting.
        binding.textMobileNumber.text = onBoardViewModel.mobileNumber

        onBoardViewModel.mobileLoginResponse.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                manageAPIResource(it) { loginResponse, _ ->
                    requireActivity().saveClassAsJson("PREF_LOGIN_DATA", loginResponse)
                    savePreferenceValue("PREF_IS_USER_LOGIN_BOOL", true)
                    savePreferenceValue("PREF_USER_ID", loginResponse.id.toString())
                    savePreferenceValue("PREF_BEARER_TOKEN", loginResponse.token)
                    LoginHelper.setLoginResponse(loginResponse)
                    // firstLogin picks the next screen: redirectFromLogin on a first login,
                    // otherwise MainPlayerActivity.
                    if (loginResponse.firstLogin) {
                        requireActivity().redirectFromLogin()
                    } else {
                        requireActivity().gotoActivity(MainPlayerActivity::class.java, null, false, true)
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        hideKeyboard(v)
        when (v.id) {
            R.id.iv_back -> findNavController().navigateUp()
            R.id.text_verify -> {
                // The OTP is trimmed, so one made only of spaces is rejected with a toast and no
                // request is sent.
                val otp = binding.tieOtp.text.toString().trim()
                if (otp.isEmpty()) {
                    showToast(R.string.enter_otp)
                } else {
                    // The stored firebase token goes with the login; when none is stored, the
                    // default given here is sent.
                    onBoardViewModel.doMobileLogin(
                        LoginRequestModel(
                            mobileNumber = onBoardViewModel.mobileNumber,
                            otp = otp,
                            mobileToken = getPreferenceValue("PREF_FIREBASE_TOKEN", "")
                        )
                    )
                }
            }
        }
    }
}
