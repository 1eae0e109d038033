/*
 * Lists countries for onboarding, hands the tapped one to OnBoardViewModel, then returns to the
 * page that opened the picker. The view model is scoped to the activity, so that page reads the
 * same selection after navigating back.
 */
package com.app.starmanch.ui.fragment.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.starmanch.R
import com.app.starmanch.adapter.CountryListAdapter
import com.app.starmanch.base.BaseFragment
import com.app.starmanch.databinding.FragmentSelectCountriesBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.model.CountryGenericModel
import com.app.starmanch.viewmodel.OnBoardViewModel

/**
 * Onboarding country picker. The choice goes to OnBoardViewModel.setCountrySelection as
 * (dialling code number, "+code", country name); the login and sign-up pages show the second value.
 */
class SelectCountryFragment : BaseFragment(), ItemClickListener<CountryGenericModel> {

    private val onBoardViewModel by activityViewModels<OnBoardViewModel>()

    private lateinit var binding: FragmentSelectCountriesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_countries, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.rcvCountry.layoutManager = LinearLayoutManager(requireContext())
        // The adapter reports taps to this fragment through onItemClick.
        binding.rcvCountry.adapter = CountryListAdapter(requireContext(), this)
    }

    override fun onItemClick(viewIdRes: Int, model: CountryGenericModel, position: Int) {
        // Built from one model: id 44 with a null title gives (44, "+44", ""), since a null title
        // becomes an empty name.
        onBoardViewModel.setCountrySelection(Triple(model.id, "+${model.id}", model.title ?: ""))
        // The selection is set before navigating up, so it is already in place when the previous
        // page resumes.
        findNavController().navigateUp()
    }
}
