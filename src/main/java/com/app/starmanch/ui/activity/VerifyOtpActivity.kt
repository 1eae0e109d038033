/*
 * Shows the number to verify, sends it with the entered OTP through ProfileViewModel, and closes
 * when the response is handled. The request is built from the extra exactly as received, and the
 * caller gets RESULT_OK with no data.
 */
package com.app.starmanch.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.app.starmanch.R
import com.app.starmanch.api.requestmodel.VerifyMobileNumberRequestModel
import com.app.starmanch.base.BaseActivity
import com.app.starmanch.custom.showToast
import com.app.starmanch.databinding.ActivityVerifyOtpBinding
import com.app.starmanch.repository.ProfileViewModel
import com.app.starmanch.utils.Constants

/**
 * Verifies the OTP sent to the MOBILE_NUMBER extra ("<code>-<number>") and finishes with RESULT_OK
 * once the server accepts it.
 */
class VerifyOtpActivity : BaseActivity() {

    private val profileViewModel: ProfileViewModel by viewModels()
    private lateinit var binding: ActivityVerifyOtpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_otp)
        // A missing extra becomes an empty string, which is then shown and sent unchanged.
        val mobileNumber = intent.getStringExtra(Constants.EXTRA_MOBILE_NUMBER) ?: ""
        binding.textMobileNumber.text = mobileNumber
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.textVerify.setOnClickListener {
            // Surrounding spaces are dropped, so an OTP made only of spaces counts as empty and
            // nothing is sent.
            val otp = binding.tieOtp.text.toString().trim()
            if (otp.isEmpty()) {
                showToast(R.string.enter_otp)
            } else {
                profileViewModel.verifyMobileNumber(VerifyMobileNumberRequestModel(mobileNumber, otp))
            }
        }

        // Acts only on what contentIfNotHandled yields. The block passed to manageAPIResource
        // shows the server's message before the result is set.
        profileViewModel.verifyMobileNumberOtpResponse.observe(this) { event ->
            event?.contentIfNotHandled?.let {
                manageAPIResource(it) { _, message ->
                    showToast(message)
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }
}
