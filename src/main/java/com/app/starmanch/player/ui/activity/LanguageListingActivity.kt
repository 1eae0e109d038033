/*
 * Shows every language in a two-column grid with the user's saved choices already ticked, and
 * saves the new choice. onCreate registers observers for three view-model responses and shows a
 * progress dialog, then asks for the saved preferences after a short delay. The preference handler
 * keeps those preferences and only then requests the full list, which the list handler merges into
 * languageList. Save sends the ticked ids, and the update handler either moves on in the login
 * flow or returns the selection to the calling screen.
 */
package com.app.starmanch.player.ui.activity

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.app.starmanch.R
import com.app.starmanch.adapter.LanguageAdapter
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.base.BaseActivity
import com.app.starmanch.custom.Event
import com.app.starmanch.custom.getSelectedLanguagesStr
import com.app.starmanch.custom.gotoActivity
import com.app.starmanch.custom.saveClassAsJson
import com.app.starmanch.custom.showToast
import com.app.starmanch.databinding.ActivityGenresArtistLanguageBinding
import com.app.starmanch.listeners.ItemSpinnerClickListener
import com.app.starmanch.player.api.requestmodel.LanguagePrefRequestModel
import com.app.starmanch.player.api.responsemodel.LanguageResponse
import com.app.starmanch.player.viewmodel.PlayerProfileViewmodel
import com.app.starmanch.utils.LoginHelper
import org.greenrobot.eventbus.EventBus

class LanguageListingActivity : BaseActivity(), ItemSpinnerClickListener<Any>,
    View.OnClickListener {
    private val viewModel: PlayerProfileViewmodel by viewModels()
    private lateinit var binding: ActivityGenresArtistLanguageBinding
    /**
     * Read from the FROM_LOGIN extra. It hides the toolbar back button and picks where a
     * successful save leads.
     */
    private var isFromLogin = false
    private var selectedLanguagesStr: String? = null
    private lateinit var languageAdapter: LanguageAdapter
    val languageList = ArrayList<LanguageResponse>()
    /**
     * Holds the saved preferences until Save is pressed, then the ticked items. The update handler
     * builds its result string from this list.
     */
    private var selectedLanguages = ArrayList<LanguageResponse>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@LanguageListingActivity, R.layout.activity_genres_artist_language
        )
        val extras = intent.extras
        if (extras != null) {
            isFromLogin = intent.getBooleanExtra("FROM_LOGIN", false)
        }
        binding.toolbarLanguage.back.visibility = if (isFromLogin) View.GONE else View.VISIBLE
        binding.toolbarLanguage.ivMore.visibility = View.GONE
        binding.toolbarLanguage.textTitle.text = getString(R.string.language)
        binding.toolbarLanguage.back.setOnClickListener(this@LanguageListingActivity)

        binding.textSave.setOnClickListener {
            // Selection state lives on each LanguageResponse through isSelected, so filtering
            // languageList yields exactly what the user has ticked.
            selectedLanguages = ArrayList(languageList.filter { it.isSelected })
            if (selectedLanguages.isEmpty()) {
                showToast(getString(R.string.validation_select_at_least_one_language))
                return@setOnClickListener
            } else {
                // Only ids go into the request. For example, ticked items with ids 3 and 7 send
                // [3, 7].
                val list = ArrayList<Int>()
                for (language in selectedLanguages)
                    list.add(language.id)

                val requestModel = LanguagePrefRequestModel(list)
                viewModel.updateLanguagePreference(requestModel)
            }
        }

        binding.rcvLanguage.layoutManager = GridLayoutManager(this@LanguageListingActivity, 2)
        languageAdapter = LanguageAdapter(this@LanguageListingActivity, languageList)
        binding.rcvLanguage.adapter = languageAdapter

        viewModel.languageListResponse.observe(this, ::handleLanguageListResponse)
        viewModel.updateLanguagePrefResponse.observe(this, ::handleLanguageUpdateResponse)
        // The dialog stays up across both fetches. A successful list response hides it, and so
        // does a failure of either fetch.
        showProgressDialog()
        viewModel.languagePrefResponse.observe(this, ::handleLanguagePrefResponse)
        // The full language list is requested once the saved preferences have arrived
        Handler().postDelayed({
            viewModel.getLanguagePrefListing()
        }, 500)
    }

    private fun handleLanguagePrefResponse(it: Event<APIResource<List<LanguageResponse>>>?) {
        it?.getContentIfNotHandled()?.let { response ->
            manageAPIResource(response, false, { languages, _ ->
                selectedLanguages = ArrayList(languages)
                // Requesting the list only from here means selectedLanguages already holds the
                // preferences when the matching loop in handleLanguageListResponse runs.
                viewModel.getLanguageList()
                selectedLanguagesStr = selectedLanguages.getSelectedLanguagesStr()
            }, {
                hideProgressDialog()
            })
        }
    }


    private fun handleLanguageListResponse(it: Event<APIResource<List<LanguageResponse>>>?) {
        it?.getContentIfNotHandled()?.let { response ->
            manageAPIResource(response, false, { languages, _ ->
                hideProgressDialog()
                // A fetched language is ticked when any saved preference has the same id, and
                // break stops at the first match. For example, saved ids {2, 5} against fetched
                // ids 1, 2, 3 tick only id 2. Every fetched language is appended whether it
                // matches or not.
                for (language in languages) {
                    for (selectedLanguage in selectedLanguages)
                        if (language.id == selectedLanguage.id) {
                            language.isSelected = true
                            break
                        }
                    languageList.add(language)
                }
                languageAdapter.notifyDataSetChanged()
            }, {
                hideProgressDialog()
            })
        }
    }

    private fun handleLanguageUpdateResponse(it: Event<APIResource<GeneralResponse>>?) {
        it?.getContentIfNotHandled()?.let { response ->
            manageAPIResource(response, successListener = { _, _ ->
                if (isFromLogin) {
                    // Login path: mark the cached login response as having languages chosen,
                    // persist it under PREF_LOGIN_DATA, then open the artist listing with all
                    // artists.
                    LoginHelper.loginResponse?.isLanguageSelected = true
                    saveClassAsJson("PREF_LOGIN_DATA", LoginHelper.loginResponse)
                    val args = bundleOf(
                        "FROM_LOGIN" to true,
                        "IS_ALL_ARTISTS" to true
                    )
                    gotoActivity(ArtistListingActivity::class.java, args)
                } else {
                    // Other path: put the names string for the saved selection on the intent under
                    // SELECTED_LANG and hand it back as RESULT_OK before closing.
                    selectedLanguagesStr = selectedLanguages.getSelectedLanguagesStr()
                    val bundle = bundleOf(
                        "SELECTED_LANG" to selectedLanguagesStr
                    )
                    EventBus.getDefault().post("")
                    intent.putExtras(bundle)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }, failureListener = {
            })
        }
    }

    override fun onItemClick(position: Int) {
    }

    override fun onClick(v: View?) {
        // Only the toolbar back button is registered with this listener, so every click here means
        // going back.
        onBackPressed()
    }
}
