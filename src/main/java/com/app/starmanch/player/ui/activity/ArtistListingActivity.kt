/*
 * Shows a two-column grid of artists, either every artist with the user's saved ones pre-marked or
 * only the saved ones, and loads further pages as the user scrolls. After a 500 ms delay onCreate
 * asks for the first page of saved artists; in all-artists mode that result fills
 * selectedArtistList and then triggers the full artist listing, whose items are marked against it.
 * The scroll listener, the two list handlers and their failure paths share pageNo, isLastPage and
 * the adapter's loading footer to keep one page request in flight at a time. Taps toggle an artist
 * locally; outside the login flow each tap is also sent to the server at once, while in the login
 * flow all selected ids go in one update when Save is pressed.
 */
package com.app.starmanch.player.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.starmanch.R
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.base.BaseActivity
import com.app.starmanch.custom.Event
import com.app.starmanch.custom.gotoActivity
import com.app.starmanch.custom.saveClassAsJson
import com.app.starmanch.databinding.ActivityArtistListingBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.listeners.ItemSpinnerClickListener
import com.app.starmanch.player.api.requestmodel.UpdateArtistPrefRequestModel
import com.app.starmanch.player.api.responsemodel.Artist
import com.app.starmanch.player.api.responsemodel.ArtistResponseModel
import com.app.starmanch.player.ui.adapter.ArtistListAdapter
import com.app.starmanch.player.viewmodel.PlayerProfileViewmodel
import com.app.starmanch.utils.LoginHelper
import com.app.starmanch.utils.customview.EndlessRecyclerViewScrollListener
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ArtistListingActivity : BaseActivity(), ItemSpinnerClickListener<Any>, View.OnClickListener,
    ItemClickListener<Artist> {
    /**
     * Stays false when the intent has no extras, so such a launch shows saved artists only.
     */
    private var isAllArtists = false
    private var isFromLogin = false

    /**
     * Set once the number of loaded artists equals the total count the server reports; after that,
     * scrolling requests no more pages.
     */
    internal var isLastPage = false
    private var showProgress = false
    internal val viewModel: PlayerProfileViewmodel by viewModels()
    private lateinit var binding: ActivityArtistListingBinding

    private lateinit var adapter: ArtistListAdapter
    val artistList = ArrayList<Artist>()
    /**
     * 1-based page index, raised before each scroll-triggered request and lowered again if that
     * request fails.
     */
    internal var pageNo = 1
    /**
     * Saved artists from the first preference page; filled and used only in all-artists mode, to
     * mark matching ids in the full list.
     */
    val selectedArtistList = ArrayList<Artist>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_artist_listing)
        if (intent.extras != null) {
            // The true default only applies when extras exist but this key is missing.
            isAllArtists = intent.getBooleanExtra("IS_ALL_ARTISTS", true)
            isFromLogin = intent.getBooleanExtra("FROM_LOGIN", false)

        }
        Timber.e("isfromAllArtists $isAllArtists")
        binding.toolbarArtist.back.visibility = if (isFromLogin) View.GONE else View.VISIBLE
        binding.textSave.visibility = if (isFromLogin) View.VISIBLE else View.GONE
        binding.toolbarArtist.ivMore.visibility = View.GONE
        binding.toolbarArtist.textTitle.text =
            if (isAllArtists) getString(R.string.all_artists) else getString(R.string.saved_artists)
        binding.toolbarArtist.back.setOnClickListener(this)
        binding.textSave.setOnClickListener {

            val updatedArtistIds = ArrayList<Int>()
            // map is used only for its side effect: it collects the ids of every selected artist
            // across all pages loaded so far.
            artistList.filter { it.isSelected }.map { updatedArtistIds.add(it.id) }
            val model = UpdateArtistPrefRequestModel(updatedArtistIds)
            viewModel.updateArtistPref(model)
        }

        binding.rcvArtists.layoutManager =
            GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        adapter = ArtistListAdapter(artistList, this@ArtistListingActivity, isAllArtists)

        binding.rcvArtists.adapter = adapter

        viewModel.artistListResponse.observe(this, { handleArtistListResponse(it) })
        viewModel.artistPrefListResponse.observe(this, { handleArtistPrefListResponse(it) })
        showProgressDialog()
        // Both modes start with the preference listing, so in all-artists mode the saved set is
        // known before the full list arrives.
        Handler().postDelayed({
            viewModel.getArtistPrefListing(pageNo)
        }, 500)
        binding.rcvArtists.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(
                binding.rcvArtists.layoutManager
            ) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView?
            ) {

                // Loads the next page when the end of the list is reached
                binding.rcvArtists.post {
                    // The loading footer acts as the in-flight flag: while it is shown, further
                    // scroll events send nothing. For example, with pageNo 1 the footer is added,
                    // pageNo becomes 2 and page 2 is requested.
                    if (!adapter.isLoadingAdded) {
                        if (!isLastPage) {
                            adapter.addLoadingFooter()
                            pageNo++
                            if (isAllArtists) viewModel.getArtistListing(pageNo)
                            else viewModel.getArtistPrefListing(pageNo)
                        }
                    }
                }
            }
        })

        viewModel.updateArtistsPrefResponse.observe(this, { handleUpdateArtistsPrefResponse(it) })
        viewModel.removeArtistsFromPrefResponse.observe(this, { handleRemoveArtistsFromPrefResponse(it) })
        viewModel.addArtistsToPrefResponse.observe(this, { handleAddArtistsToPrefResponse(it) })
    }


    /**
     * Appends one page of the full artist list, marking each artist whose id is in
     * selectedArtistList and notifying the adapter item by item. An empty first page only shows
     * the no-data text. isLastPage compares the running total with the server count: with a count
     * of 45 and pages of 15, the third page makes 45 == 45 and paging stops.
     */
    private fun handleArtistListResponse(response: Event<APIResource<ArtistResponseModel>>?) {
        response?.contentIfNotHandled?.manageAPIResource(
            withLoader = false,
            hit = { data, message ->
                hideProgressDialog()
                if (data?.data.isNullOrEmpty() && pageNo == 1) {
                    binding.textNoDataFound.visibility = View.VISIBLE
                    return@manageAPIResource
                }
                data?.data?.forEach {
                    // Mark artists already saved in the user's preferences
                    for (selected in selectedArtistList) {
                        if (it.id == selected?.id) {
                            it.isSelected = true
                            break
                        }
                    }
                    artistList.add(it)
                    adapter.notifyItemInserted(artistList.size - 1)
                }
                adapter.hideLoadingFooter()
                isLastPage = artistList.size == data?.count

            },
            failure = {
                hideProgressDialog()
                // A failed page is asked for again on the next scroll, and the artists shown stay.
                if (adapter.isLoadingAdded) pageNo--
                adapter.hideLoadingFooter()
                if (artistList.isEmpty()) binding.textNoDataFound.visibility = View.VISIBLE
            }
        )
    }

    /**
     * Answers the Save button. The loader is shown only when no footer is visible. On success in
     * the login flow it marks the stored login response as having artists selected, saves it under
     * PREF_LOGIN_DATA and opens MainPlayerActivity with clearAllActivity set; otherwise it just
     * goes back. A failure shows the no-data text.
     */
    private fun handleUpdateArtistsPrefResponse(response: Event<APIResource<GeneralResponse>>?) {
        response?.contentIfNotHandled?.manageAPIResource(
            withLoader = !adapter.isLoadingAdded,
            hit = { data, message ->
                if (isFromLogin) {
                    LoginHelper.loginResponse?.let { it.isArtistSelected = true }
                    saveClassAsJson("PREF_LOGIN_DATA", LoginHelper.loginResponse)
                    gotoActivity(MainPlayerActivity::class.java, clearAllActivity = true)
                } else onBackPressed()
            },
            failure = {
                binding.textNoDataFound.visibility = View.VISIBLE
            }
        )
    }

    /**
     * In all-artists mode this response only seeds selectedArtistList and then requests the full
     * listing for the current page. Otherwise it is the list itself: every artist is appended as
     * selected and the new range is announced. For example, with 10 artists shown and 5 arriving,
     * the size becomes 15 and the range starts at 15 - 5 = 10 with 5 items.
     */
    private fun handleArtistPrefListResponse(response: Event<APIResource<ArtistResponseModel>>?) {
        response?.contentIfNotHandled?.manageAPIResource(
            withLoader = false,
            hit = { data, message ->
                if (isAllArtists) {
                    selectedArtistList.addAll(data?.data!!)
                    viewModel.getArtistListing(pageNo)
                } else {
                    if (data?.data.isNullOrEmpty() && pageNo == 1) {
                        binding.textNoDataFound.visibility = View.VISIBLE
                        return@manageAPIResource
                    }
                    adapter.hideLoadingFooter();
                    // Every saved artist is selected, so a tap removes it from the preferences.
                    artistList.addAll(data?.data!!.onEach { it.isSelected = true })
                    isLastPage = artistList.size == data.count
                    adapter.notifyItemRangeInserted(artistList.size - data.data!!.size, data.data!!.size)
                }
            },
            failure = {
                hideProgressDialog()
                // A failed page is asked for again on the next scroll, and the artists shown stay.
                if (adapter.isLoadingAdded) pageNo--
                adapter.hideLoadingFooter()
                if (artistList.isEmpty()) binding.textNoDataFound.visibility = View.VISIBLE
            }
        )
    }


    /**
     * On a successful removal it posts an empty string on the default EventBus; failures are
     * ignored, and the tile keeps the state it was already toggled to.
     */
    private fun handleRemoveArtistsFromPrefResponse(response: Event<APIResource<GeneralResponse>>?) {
        response?.contentIfNotHandled?.manageAPIResource(
            withLoader = false,
            hit = { data, message ->
                EventBus.getDefault().post("")
            },
            failure = {

            }
        )
    }
    /**
     * Same as removal: success posts an empty string on the default EventBus and failures are
     * ignored.
     */
    private fun handleAddArtistsToPrefResponse(response: Event<APIResource<GeneralResponse>>?) {
        response?.contentIfNotHandled?.manageAPIResource(
            withLoader = false,
            hit = { data, message ->
                EventBus.getDefault().post("")
            },
            failure = {

            }
        )
    }

    override fun onItemClick(position: Int) {

    }

    /**
     * The server call is chosen from the state before the toggle: a selected artist is removed and
     * any other is added as a one-id list. In the login flow nothing is sent here; the change only
     * reaches the server through Save.
     */
    override fun onItemClick(viewIdRes: Int, model: Artist, position: Int) {
        if (!isFromLogin) {
            if (model.isSelected == true)
                viewModel.removeArtistsFromPref(model.id)
            else
                viewModel.addArtistsToPref(UpdateArtistPrefRequestModel(mutableListOf(model.id)))
        }
        // Flips the flag without waiting for the server; != true makes a null flag count as
        // unselected, so it becomes true.
        artistList[position].isSelected = artistList[position].isSelected != true
        adapter.notifyItemChanged(position)
    }

    /**
     * Only the toolbar back view is registered with this listener, so every click here leaves the
     * screen.
     */
    override fun onClick(v: View?) {
        onBackPressed()
    }
}
