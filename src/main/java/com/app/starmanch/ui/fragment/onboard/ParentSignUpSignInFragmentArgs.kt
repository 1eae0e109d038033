/*
 * Holds the single integer navigation argument for the sign-up/sign-in screen, written and read
 * under the bundle key "SELECTED_TAB".
 */
package com.app.starmanch.ui.fragment.onboard

import android.os.Bundle
import androidx.navigation.NavArgs

data class ParentSignUpSignInFragmentArgs(
    val SELECTEDTAB: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("SELECTED_TAB", this.SELECTEDTAB)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParentSignUpSignInFragmentArgs {
            bundle.classLoader = ParentSignUpSignInFragmentArgs::class.java.classLoader
            val __selectedtab : Int
            if (bundle.containsKey("SELECTED_TAB")) {
                __selectedtab = bundle.getInt("SELECTED_TAB")
            } else {
                // A missing key falls back to 0, matching the constructor default, so
                // fromBundle(Bundle()) equals ParentSignUpSignInFragmentArgs().
                __selectedtab = 0
            }
            return ParentSignUpSignInFragmentArgs(
                __selectedtab
            )
        }
    }
}
