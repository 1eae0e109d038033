package com.app.starmanch.player.ui.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.app.starmanch.R
import com.app.starmanch.api.responsemodel.LoginResponse
import com.app.starmanch.base.BaseActivity
import com.app.starmanch.databinding.ActivityPlayerProfileBinding
import com.app.starmanch.utils.LoginHelper

/**
 * Hosts the profile navigation graph (my profile, edit profile, change password). The fragments
 * set the toolbar title and read the logged-in user through this activity.
 */
class PlayerProfileActivity : BaseActivity() {

    private lateinit var binding: ActivityPlayerProfileBinding

    var loginREsponseModel: LoginResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginREsponseModel = LoginHelper.getLoginResponse()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player_profile)

        binding.toolbarPlayerProfile.back.visibility = View.VISIBLE
        binding.toolbarPlayerProfile.ivMore.visibility = View.GONE
        // Back pops the profile graph first and leaves the screen from its start destination.
        binding.toolbarPlayerProfile.back.setOnClickListener { onBackPressed() }
    }

    fun changeToolbarTitle(title: String) {
        binding.toolbarPlayerProfile.textTitle.text = title
    }
}
