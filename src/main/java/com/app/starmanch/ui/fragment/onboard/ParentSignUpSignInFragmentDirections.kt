/*
 * Supplies the navigation actions that lead from the sign-up/sign-in screen to the OTP,
 * forgot-password and country-selection destinations. Each factory wraps one action id in an
 * ActionOnlyNavDirections, which passes no arguments. The private constructor means callers reach
 * these actions only through the companion object.
 */
package com.app.starmanch.ui.fragment.onboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.starmanch.R

class ParentSignUpSignInFragmentDirections private constructor() {
    companion object {
        fun actionParentSignUpSignInFragmentToOTPFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_parentSignUpSignInFragment_to_OTPFragment)

        fun actionParentSignUpSignInFragmentToForgotPasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_parentSignUpSignInFragment_to_forgotPasswordFragment)

        fun actionParentSignUpSignInFragmentToSelectCountryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_parentSignUpSignInFragment_to_selectCountryFragment)
    }
}
