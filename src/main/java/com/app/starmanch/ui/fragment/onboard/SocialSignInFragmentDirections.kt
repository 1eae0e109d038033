/*
 * Builds the navigation action from social sign-in to the parent sign-up/sign-in screen. The
 * companion factory wraps a tab index in a private NavDirections class, which supplies the action
 * id and an argument bundle holding that index.
 */
package com.app.starmanch.ui.fragment.onboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.starmanch.R

class SocialSignInFragmentDirections private constructor() {
  private data class ActionSocialSignInFragmentToParentSignUpSignInFragment(
    val SELECTEDTAB: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_socialSignInFragment_to_parentSignUpSignInFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Stored under "SELECTED_TAB", so the key must match the destination's argument name.
      result.putInt("SELECTED_TAB", this.SELECTEDTAB)
      return result
    }
  }

  companion object {
    fun actionSocialSignInFragmentToParentSignUpSignInFragment(selectedTab: Int = 0): NavDirections =
        ActionSocialSignInFragmentToParentSignUpSignInFragment(selectedTab)
  }
}
