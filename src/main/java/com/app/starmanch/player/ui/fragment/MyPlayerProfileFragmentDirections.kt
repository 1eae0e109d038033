/*
 * Builds the navigation actions that leave the player profile screen, with one factory per
 * destination. Each returns an action with no arguments, and the private constructor leaves only
 * the companion functions for callers to use.
 */
package com.app.starmanch.player.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.starmanch.R

class MyPlayerProfileFragmentDirections private constructor() {
  companion object {
    fun actionMyPlayerProfileFragmentToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myPlayerProfileFragment_to_changePasswordFragment)

    fun actionMyPlayerProfileFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myPlayerProfileFragment_to_editProfileFragment)
  }
}
