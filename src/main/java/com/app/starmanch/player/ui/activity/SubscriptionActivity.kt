/*
 * Shows the subscription plans in a two-column grid, starts Google Play subscription purchases
 * through BillingProcessor, and keeps stored login data and the backend in step with what was
 * bought or cancelled. The plan list is requested only after billing initialises, then merged with
 * Play price text. A tap records clickedPosition and starts a purchase; onProductPurchased and the
 * update handler read that same position, so the list and clickedPosition are shared state across
 * callbacks. Returning from the Play subscriptions page runs checkForSubscription, which queries
 * the Publisher API off the main thread and cancels or renews on the backend from the auto-renew
 * flag.
 */
package com.app.starmanch.player.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.SkuDetails
import com.anjlab.android.iab.v3.TransactionDetails
import com.app.starmanch.R
import com.app.starmanch.adapter.SubscriptionAdapter
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.base.BaseActivity
import com.app.starmanch.custom.Event
import com.app.starmanch.custom.saveClassAsJson
import com.app.starmanch.custom.savePreferenceValue
import com.app.starmanch.custom.showToast
import com.app.starmanch.databinding.ActivitySubscriptionBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.listeners.ItemSpinnerClickListener
import com.app.starmanch.player.api.requestmodel.UserSubscriptionRequestModel
import com.app.starmanch.player.model.SubscriptionModel
import com.app.starmanch.player.repository.SubscriptionRepository
import com.app.starmanch.player.utils.SubscriptionManager
import com.app.starmanch.player.viewmodel.SubscriptionViewModel
import com.app.starmanch.utils.GoogleCredentials
import com.app.starmanch.utils.LoginHelper
import com.google.api.services.androidpublisher.AndroidPublisher
import java.io.IOException
import java.util.Locale
import timber.log.Timber

class SubscriptionActivity : BaseActivity(), ItemSpinnerClickListener<Any>, View.OnClickListener,
    BillingProcessor.IBillingHandler, ItemClickListener<SubscriptionModel> {

    private lateinit var binding: ActivitySubscriptionBinding
    private val viewModel by viewModels<SubscriptionViewModel>()
    /**
     * Plan name of the current subscription, taken from stored login data. Null or empty means no
     * subscription: the cancel link is hidden and plan taps skip the confirmation dialog. Each
     * listed plan's planName is compared with it to mark the subscribed item.
     */
    private var subscriptionPlan: String? = null
    /**
     * Backing list of the adapter, mutated in place. Every change must be followed by
     * notifyDataSetChanged for the grid to redraw.
     */
    val subscriptionList = ArrayList<SubscriptionModel>()
    private lateinit var subscriptionAdapter: SubscriptionAdapter
    var billingProcessor: BillingProcessor? = null
    /**
     * Plan from the latest listing whose planName equals subscriptionPlan; its productId is put
     * into the Play cancel page query. It stays null when no plan matched.
     */
    var subscribedModel: SubscriptionModel? = null
    /**
     * Lets onActivityResult tell the return from the Play subscriptions page apart from billing
     * results.
     */
    val REQUESTCODE_CANCEL = 123
    /**
     * Index into subscriptionList of the last tapped plan. It must be set before subscribe is
     * called, because the purchase callbacks look the plan up by it.
     */
    private var clickedPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_subscription)
        subscriptionPlan =
            LoginHelper.getLoginResponse()?.subscriptionPlan


        binding.toolbarSubscription.back.visibility = View.VISIBLE
        binding.toolbarSubscription.ivMore.visibility = View.GONE
        binding.toolbarSubscription.textTitle.text = getString(R.string.subscriptions)
        binding.toolbarSubscription.back.setOnClickListener(this)

        //initialize adapter for subscription list
        binding.rcvSubscription.layoutManager = GridLayoutManager(this, 2)
        subscriptionAdapter = SubscriptionAdapter(this, subscriptionList)
        binding.rcvSubscription.adapter = subscriptionAdapter
        subscriptionAdapter.setItemClickListener(this)

        //initialize billing processor to handle google play transaction
        billingProcessor =
            BillingProcessor(
                this,
                "YOUR_GOOGLE_PLAY_LICENSE_KEY",
                this
            )

        // Each handler reads its Event through contentIfNotHandled and does nothing when that
        // yields null.
        viewModel.userSubscriptionResponse.observe(this) {
            handleUpdateSubscriptionResponse(it)
        }
        viewModel.subscriptionResponse.observe(this) {
            handleSubscriptionListing(it)
        }
        viewModel.cancelSubscriptionResponse.observe(this) {
            handleCancelSubscriptionResponse(it)
        }
        // With no current plan there is nothing to cancel, so the link is hidden.
        if (subscriptionPlan.isNullOrEmpty()) {
            binding.textCancelSubscription.visibility = View.GONE
        }
        binding.textCancelSubscription.setOnClickListener {

            val dialog = MaterialDialog(this)
                .cancelOnTouchOutside(false)
                .message(R.string.are_you_sure_want_to_cancel_current_subscription)
                .positiveButton(R.string.str_yes) {
                    it.dismiss()
                    // subscribedModel is only set by the listing, so before that arrives sku is
                    // null and interpolates as the text null.
                    val sku = subscribedModel?.productId
                    try {
                        // Started for a result so that coming back from the Play page reaches
                        // onActivityResult with REQUESTCODE_CANCEL and the subscription state is
                        // re-checked.
                        startActivityForResult(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/account/subscriptions?sku=$sku&package=com.app.starmanch")
                            ), REQUESTCODE_CANCEL
                        )
                    } catch (e: ActivityNotFoundException) {
                        // Raised when no installed app can handle the VIEW intent for the link.
                        showToast("Cant open the browser")
                        e.printStackTrace()
                    }

                }.negativeButton(R.string.str_no) {
                    it.dismiss()
                }
            dialog.show()
        }
    }

    /**
     * Handles the plan listing. An empty list shows the no-data label. Otherwise it marks the
     * current plan, copies Play price text onto plans with the same productId, appends all plans
     * to the adapter list, and saves the last dot segment of the subscribed productId. The failure
     * lambda is empty.
     */
    private fun handleSubscriptionListing(event: Event<APIResource<List<SubscriptionModel>>>?) {
        event?.contentIfNotHandled?.let { resource ->
            manageAPIResource(resource,
                successListener = { response, _ ->
                    if (response.isEmpty()) {
                        binding.textNoDataFound.visibility = View.VISIBLE
                    } else {
                        val productIdList = ArrayList<String>()
                        for (i in response.indices) {
                            productIdList.add(response[i].productId)
                            // Matching is by exact, case-sensitive planName; if several plans
                            // match, subscribedModel ends as the last of them.
                            if (response[i].planName == subscriptionPlan) {
                                response[i].isSubscribed = true
                                subscribedModel = response[i]
                            }
                        }
                        var skuDetails: List<SkuDetails>? = null
                        // One query for all product ids; plans Play returns no details for keep
                        // their own priceText.
                        skuDetails = billingProcessor?.getSubscriptionListingDetails(productIdList)
                        if (!skuDetails.isNullOrEmpty()) {
                            for (i in skuDetails.indices) {
                                for (j in response.indices) {
                                    // Only the first plan with this productId receives the price,
                                    // because of the break.
                                    if (response[j].productId == skuDetails[i].productId) {
                                        response[j].priceText = skuDetails[i].priceText
                                        break
                                    }
                                }
                            }
                        }

                        subscriptionList.addAll(response)
                        subscriptionAdapter.notifyDataSetChanged()
                        // Example: productId a.b.monthly saves monthly; with no subscribed plan,
                        // split is null and null is saved.
                        val split = subscribedModel?.productId?.split(".")
                        val subscribedProductId = split?.last()
                        savePreferenceValue(
                            "CURRENTLY_SUBSCRIBED_PLAN",
                            subscribedProductId
                        )
                    }
                }) {}
        }
    }

    /**
     * Runs after the backend accepted a purchase. Only the plan at clickedPosition is marked
     * subscribed, and its planName becomes the current plan. isSubscribed and the plan are written
     * into the login data, which is both persisted as JSON and set in LoginHelper so later reads
     * see the new plan.
     */
    private fun handleUpdateSubscriptionResponse(event: Event<APIResource<GeneralResponse>>?) {
        event?.contentIfNotHandled?.let { resource ->
            manageAPIResource(resource) { response, message ->
                showToast(message)
                for (i in subscriptionList.indices) {
                    if (i == clickedPosition) {
                        subscriptionPlan = subscriptionList[i].planName
                        subscriptionList[i].isSubscribed = true
                    } else {
                        subscriptionList[i].isSubscribed = false
                    }
                }

                subscriptionAdapter.notifyDataSetChanged()
                val data = LoginHelper.getLoginResponse()
                data?.isSubscribed = true
                data?.subscriptionPlan = subscriptionPlan

                saveClassAsJson(
                    "PREF_LOGIN_DATA",
                    data
                )

                LoginHelper.setLoginResponse(
                    data
                )
                // Same last-segment key as the listing handler, here from the bought plan, so the
                // saved current plan follows the purchase.
                val split = subscriptionList[clickedPosition].productId.split(".")
                val subscribedProductId = split.last()
                savePreferenceValue(
                    "CURRENTLY_SUBSCRIBED_PLAN",
                    subscribedProductId
                )
            }
        }
    }

    /**
     * Only shows the server message. It also receives the cancel and renew results started from
     * checkForSubscription.
     */
    private fun handleCancelSubscriptionResponse(event: Event<APIResource<GeneralResponse>>?) {
        event?.contentIfNotHandled?.let { resource ->
            manageAPIResource(resource) { response, message ->
                showToast(message)
            }
        }
    }

    /**
     * Index-only click: records the position and subscribes at once, without the confirmation used
     * by the other overload.
     */
    override fun onItemClick(position: Int) {
        clickedPosition = position
        billingProcessor?.subscribe(this, subscriptionList[position].productId)
    }

    override fun onClick(v: View?) {
        onBackPressed()
    }

    /**
     * The listing waits for billing to be ready because its handler asks the billing processor for
     * SKU prices.
     */
    override fun onBillingInitialized() {
        viewModel.getSubscriptionList()
    }

    /**
     * Builds the backend request from the plan at clickedPosition, not from the productId
     * argument. It sends amount, description, duration, plan name and the last dot segment of the
     * plan's productId.
     */
    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
        val subscription = subscriptionList[clickedPosition]
        val splitList = subscription.productId.split(".")
        val userSubscriptionRequestModel = UserSubscriptionRequestModel(
            subscription.amount,
            subscription.description,
            subscription.duration,
            subscription.planName,
            splitList.last()

        )
        viewModel.updateUserSubscription(userSubscriptionRequestModel)
    }

    override fun onPurchaseHistoryRestored() {

    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {

    }

    /**
     * Tapping an unsubscribed plan buys it directly when the user has no plan, or after a yes in
     * the dialog when they already have one. Tapping the subscribed plan calls subscribe directly.
     */
    override fun onItemClick(viewIdRes: Int, model: SubscriptionModel, position: Int) {
        clickedPosition = position
        if (!model.isSubscribed) {
            if (subscriptionPlan.isNullOrEmpty()) {
                billingProcessor?.subscribe(this, subscriptionList[position].productId)
            } else {
                val dialog = MaterialDialog(this)
                    .cancelOnTouchOutside(false)
                    .message(R.string.you_are_already_subscribed_to_one_plan_do_you_want_to_continue)
                    .positiveButton(R.string.str_yes) {
                        it.dismiss()
                        billingProcessor?.subscribe(this, subscriptionList[position].productId)
                    }.negativeButton(R.string.str_no) {
                        it.dismiss()
                    }
                dialog.show()
            }
        } else {
            billingProcessor?.subscribe(this, subscriptionList[position].productId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // BillingProcessor gets the result first; the super call and the cancel check run only
        // when it does not handle the result.
        if (!billingProcessor?.handleActivityResult(requestCode, resultCode, data)!!) {
            super.onActivityResult(requestCode, resultCode, data)
            // The Play Store page is not a billing flow and sets no result; the state is synced on
            // any return from it.
            if (requestCode == REQUESTCODE_CANCEL) {
                checkForSubscription()
            }
        }
    }

    // Verifies the current subscription with Google Play and syncs its renewal state with the backend
    private fun checkForSubscription() {
        // Reads the stored transaction; when it is null, nothing is checked.
        val instance = SubscriptionManager.getInstance(this)

        val transactionDetail = instance.checkSubscription()
        Timber.e("transaction detail ${transactionDetail?.toString()}")
        var get: AndroidPublisher.Purchases.Subscriptions.Get? = null
        if (transactionDetail != null) {
            try {
                // Builds a Subscriptions.Get for this package with the stored product id and
                // purchase token. If building it throws IOException, get stays null and execute is
                // skipped.
                get = GoogleCredentials.getInstance(this).publisher.purchases().subscriptions()
                    .get(
                        packageName,
                        transactionDetail.purchaseInfo?.purchaseData?.productId,
                        transactionDetail.purchaseInfo?.purchaseData?.purchaseToken
                    )
            } catch (e: IOException) {
                e.printStackTrace()
            }




            // execute is a blocking network call, so it runs on a new thread. Login data reads and
            // LiveData observation go back to the UI thread through runOnUiThread.
            Thread(Runnable {
                try {
                    val execute = get?.execute()
                    Timber.e("purchase " + execute)
                    if (execute != null) {

                        if (transactionDetail != null) {

                            Timber.e("auto renewing " + execute.autoRenewing.toString())
                            runOnUiThread {
                                val loginResponse = LoginHelper.getLoginResponse()
                                // The outcome depends on the stored state and Play's auto-renew
                                // flag. Stored subscribed with auto-renew off calls cancel on the
                                // backend. Stored unsubscribed with auto-renew on calls renew,
                                // using the lowercased plan name. A null login response matches
                                // neither branch.
                                if (loginResponse?.isSubscribed == true) {
                                    if (!execute.autoRenewing) {
                                        val cancelSubscription =
                                            SubscriptionRepository.cancelSubscription()
                                        cancelSubscription.observe(this) {
                                            handleCancelSubscriptionResponse(it)
                                        }
                                    }
                                } else {
                                    if (loginResponse?.isSubscribed == false) {
                                        if (execute.autoRenewing) {
                                            val renewSubscription =
                                                SubscriptionRepository.renewSubscription(loginResponse.subscriptionPlan?.lowercase(Locale.getDefault()))
                                            renewSubscription.observe(this) {
                                                handleCancelSubscriptionResponse(it)
                                            }
                                        }

                                    }
                                }
                            }

                        }
                    }
                } catch (e: IOException) {
                    // A failed network call is only printed; stored state is left as it was.
                    e.printStackTrace()
                }
            }).start()


        }
    }
}
