/*
 * Shows notifications as a paged list with pull-to-refresh, a delete-all action and reloads pushed
 * over EventBus. Each page is asked of PlayerHomeViewModel, and handleNotificationResponse either
 * replaces the rows on page 1 or appends them. The scroll listener, a swipe and an EventBus push
 * all lead to a new page request. pageNo, isLastPage and notificationList form the shared paging
 * state, and the adapter reads notificationList directly. onRefresh uses the view model and the
 * scroll listener, so it needs onViewCreated to have run first.
 */
package com.app.starmanch.player.ui.fragment

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.app.starmanch.R
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.base.BaseFragment
import com.app.starmanch.custom.Event
import com.app.starmanch.custom.showToast
import com.app.starmanch.databinding.FragmentPlayerNotificationBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.listeners.ItemViewClickListener
import com.app.starmanch.player.api.responsemodel.Notification
import com.app.starmanch.player.api.responsemodel.NotificationResponseModel
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import com.app.starmanch.player.ui.adapter.NotificationListAdapter
import com.app.starmanch.player.viewmodel.PlayerHomeViewModel
import com.app.starmanch.utils.customview.EndlessRecyclerViewScrollListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PlayerNotificationNavFragment : BaseFragment(),ItemClickListener<PlaylistResponse>, ItemViewClickListener<NotificationResponseModel>{
    lateinit var binding : FragmentPlayerNotificationBinding
    lateinit var adapter : NotificationListAdapter
    lateinit var viewModel : PlayerHomeViewModel
    /**
     * Set once the loaded rows reach the server's count, or after any failed load; while true the
     * scroll listener requests no further page.
     */
    var isLastPage = false
    /**
     * Page last requested, counting from 1; the response handler checks it against 1 to choose
     * between replacing and appending.
     */
    var pageNo = 1
    private val notificationList : ArrayList<Notification?> = arrayListOf()
    private lateinit var endlessRecyclerViewScrollListener : EndlessRecyclerViewScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The fragment is only unregistered in onDestroy, so an onStart after onStop finds it
        // still registered; the guard avoids a second register, which EventBus rejects with an
        // exception.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Besides inflating, this retitles the host's bar for this screen, so any host other than
        // MainPlayerActivity makes the casts throw.
        binding = FragmentPlayerNotificationBinding.inflate(inflater, container, false)
        (requireActivity() as MainPlayerActivity).tilSearch.visibility = View.GONE
        (requireActivity() as MainPlayerActivity).civProfilePic.visibility = View.GONE
        (requireActivity() as MainPlayerActivity).tvTitle.visibility = View.VISIBLE
        (requireActivity() as MainPlayerActivity).tvTitle.text = getString(R.string.notifications)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            PlayerNotificationNavFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment rather than its view, so the view model and its LiveData outlive
        // a recreated view.
        viewModel = ViewModelProvider(
            this,
            defaultViewModelProviderFactory
        ).get(PlayerHomeViewModel::class.java)

        // The adapter shares notificationList, so changes made here must be followed by a notify call.
        adapter = NotificationListAdapter(notificationList, this)
        binding.rvNotification.adapter = adapter
        viewModel.apply {
            notificationResponse.observe(viewLifecycleOwner, ::handleNotificationResponse)
            binding.progressbar.visibility = View.VISIBLE
            // A view made again for this fragment starts from page 1, which replaces the rows kept.
            pageNo = 1
            getNotification(pageNo)
        }
        endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(binding.rvNotification.layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Posted so the footer is added after the scroll callback returns rather than
                // while RecyclerView is dispatching it.
                binding.rvNotification.post {
                    // The loading footer doubles as an in-flight flag: while it shows, more scroll
                    // events request nothing, so each page is asked for once.
                    if (!adapter.isLoadingAdded && !isLastPage) {
                        adapter.addLoadingFooter()
                        pageNo++
                        viewModel.getNotification(pageNo)
                    }
                }
            }
        }
        binding.rvNotification.addOnScrollListener(endlessRecyclerViewScrollListener)
        viewModel.deleteNotificationsResponse.observe(viewLifecycleOwner, ::handleDeleteNotificationResponse)
        binding.ivDelete.setOnClickListener {
            // Not cancelled by an outside tap, so only the two buttons close the prompt.
            val dialog = MaterialDialog(requireActivity()).cancelOnTouchOutside(false)
            dialog.message(R.string.are_you_sure_wnat_to_delete_all_notifications)
                .positiveButton(R.string.str_yes){
                    dialog.dismiss()
                    viewModel.deleteNotification()
                }
                .negativeButton(R.string.str_no){
                    dialog.dismiss()
                }
            dialog.show()

        }

        // This fragment is the refresh listener, so a swipe runs onRefresh below.
        binding.swipeContainer.setOnRefreshListener(this)

        (requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    /**
     * Each reply is consumed once through getContentIfNotHandled. The fragment drives its own
     * progress bar, swipe indicator, empty text and delete icon, so manageAPIResource is told not
     * to show progress.
     */
    private fun handleNotificationResponse(event: Event<APIResource<NotificationResponseModel>>?) {
        event?.getContentIfNotHandled()?.let {
            manageAPIResource(it,
                isShowProgress = false,
                successListener = { data, msg ->
                    binding.progressbar.visibility = View.GONE
                    if (data.data.isNullOrEmpty() && pageNo == 1){
                        // An empty first page clears the rows and shows the empty text, whether it
                        // came from the first load, a swipe or a push.
                        notificationList.clear()
                        adapter.notifyDataSetChanged()
                        binding.swipeContainer.isRefreshing = false
                        binding.textNoDataFound.visibility = View.VISIBLE
                        binding.ivDelete.visibility = View.GONE
                    } else{
                        binding.textNoDataFound.visibility = View.GONE
                        // Page 1 (the first load, a pull-to-refresh or a push's reload) replaces the old items;
                        // later pages are appended.
                        if (pageNo == 1){
                            notificationList.clear()
                            binding.swipeContainer.isRefreshing = false
                            binding.ivDelete.visibility = View.VISIBLE
                            addApiData(data)
                            adapter.notifyDataSetChanged()
                        }else{
                            binding.ivDelete.visibility = View.VISIBLE
                            addApiData(data)
                            // The range starts after the old rows: with 20 rows and a page of 10
                            // the size becomes 30, so rows 20 to 29 are announced.
                            adapter.notifyItemRangeInserted(notificationList.size - data.data.size, data.data.size)
                        }

                    }
                },
                failureListener = {
                    binding.progressbar.visibility = View.GONE
                    // The rows kept stay as they are; paging stops until a pull-to-refresh loads page 1 again.
                    adapter.hideLoadingFooter()
                    isLastPage = true
                    if (notificationList.isEmpty()) {
                        binding.textNoDataFound.visibility = View.VISIBLE
                        binding.ivDelete.visibility = View.GONE
                    }
                    if (binding.swipeContainer.isRefreshing){
                        binding.swipeContainer.isRefreshing = false
                    }
                })
        }
    }

    private fun addApiData(data: NotificationResponseModel) {
        // Hiding the footer ends the in-flight state that blocks onLoadMore.
        adapter.hideLoadingFooter()
        notificationList.addAll(data.data)
        // With a count of 25 and pages of 10, sizes 10 and 20 keep paging and 25 ends it; the test
        // is equality, so it needs the list to hold exactly the rows fetched since page 1.
        isLastPage = (notificationList.size == data.count)
    }

    override fun onItemClick(viewIdRes: Int, model: PlaylistResponse, position: Int) {

    }

    /**
     * The shared progress shows only when no page footer is visible. On success the server's
     * message is toasted, every row goes and the empty state replaces the delete icon; on failure
     * the fragment changes nothing.
     */
    private fun handleDeleteNotificationResponse(event: Event<APIResource<GeneralResponse>>?) {
        event?.getContentIfNotHandled()?.let {
            manageAPIResource(it,
                isShowProgress = !adapter.isLoadingAdded,
                successListener = { data, msg ->
                    showToast(msg)
                    notificationList.clear()
                    adapter.notifyDataSetChanged()
                    if (notificationList.isEmpty()){
                        binding.textNoDataFound.visibility = View.VISIBLE
                        binding.ivDelete.visibility = View.GONE
                    }
                },
                failureListener = {
                })
        }
    }
    override fun onItemClick(view: View, model: NotificationResponseModel, position: Int) {

    }

    override fun onRefresh() {
        super.onRefresh()
        // Resetting the scroll listener lets onLoadMore fire again on the reloaded list;
        // isLastPage stays as it was until addApiData recomputes it from page 1.
        pageNo = 1
        endlessRecyclerViewScrollListener.resetState()
        viewModel.getNotification(pageNo)
    }

    /**
     * Any Notification posted on the default EventBus reloads page 1. With the default thread mode
     * the subscriber runs on the poster's thread, hence the switch to the UI thread before views
     * are touched.
     */
    @Subscribe
    fun onNotificationUpdate(model: Notification){
        requireActivity().runOnUiThread{
            onRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here rather than in onStop keeps pushes arriving while the fragment is
        // stopped but not yet destroyed.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }
}
