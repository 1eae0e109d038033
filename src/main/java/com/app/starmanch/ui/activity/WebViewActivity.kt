package com.app.starmanch.ui.activity

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.app.starmanch.R
import com.app.starmanch.base.BaseActivity
import com.app.starmanch.databinding.ActivityWebviewBinding
import com.app.starmanch.utils.Constants

/**
 * Shows the WEB_TITLE extra as the title and loads the WEB_LINK extra.
 */
class WebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        binding.textTitle.text = intent.getStringExtra(Constants.EXTRA_TITLE)
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Links on the page open here rather than in an outside browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra(Constants.EXTRA_LINK) ?: "")
    }
}
