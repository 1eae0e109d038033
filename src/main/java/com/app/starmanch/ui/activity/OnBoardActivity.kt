/*
 * Shows the onboarding layout through data binding, and its skip button opens the main player
 * screen.
 */
package com.app.starmanch.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil

import com.app.starmanch.R
import com.app.starmanch.base.BaseActivity
import com.app.starmanch.custom.gotoActivity
import com.app.starmanch.databinding.ActivityOnBoardBinding
import com.app.starmanch.player.ui.activity.MainPlayerActivity

class OnBoardActivity : BaseActivity() {

    private lateinit var binding: ActivityOnBoardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_board)

        // The third gotoActivity argument is true here, while the splash screen passes
        // clearAllActivity by name.
        binding.tvSkip.setOnClickListener {
            this@OnBoardActivity.gotoActivity(MainPlayerActivity::class.java,null,true)
        }


    }
    /**
     * Adds nothing beyond the base class handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
