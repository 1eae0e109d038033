/*
 * Lists countries and returns the tapped one to the calling activity. CountryListAdapter reports
 * each tap to onItemClick, which puts the dialling code in the result and closes the screen. Back
 * closes the screen with no result set.
 */
package com.app.starmanch.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.starmanch.R
import com.app.starmanch.adapter.CountryListAdapter
import com.app.starmanch.base.BaseActivity
import com.app.starmanch.databinding.ActivitySelectCountryBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.model.CountryGenericModel
import com.app.starmanch.utils.Constants

/**
 * Country picker for the profile screen. Returns RESULT_OK with the dialling code (e.g. "+91") in
 * the COUNTRY_CODE extra.
 */
class SelectCountryActivity : BaseActivity(), ItemClickListener<CountryGenericModel> {

    private lateinit var binding: ActivitySelectCountryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_country)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.rcvCountry.layoutManager = LinearLayoutManager(this)
        binding.rcvCountry.adapter = CountryListAdapter(this, this)
    }

    override fun onItemClick(viewIdRes: Int, model: CountryGenericModel, position: Int) {
        // The code is model.id with a plus sign, so id 1 gives "+1". Callers get no country name,
        // unlike the onboarding picker.
        setResult(RESULT_OK, Intent().putExtra(Constants.EXTRA_COUNTRY_CODE, "+${model.id}"))
        finish()
    }
}
