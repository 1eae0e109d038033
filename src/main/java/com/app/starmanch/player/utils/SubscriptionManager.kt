package com.app.starmanch.player.utils

import android.content.Context
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.app.starmanch.utils.Constants
import com.app.starmanch.utils.GoogleCredentials

/**
 * Finds the Play Store purchase of the user's subscription, for the callers to verify with the
 * Google Play Developer API. The build ships no service-account key (assets/key.p12), and without
 * it nothing can be verified, so no purchase is reported at all.
 */
class SubscriptionManager private constructor(private val context: Context) {

    private val billingProcessor by lazy { BillingProcessor(context, Constants.INAPP_LICENSE, null) }

    /**
     * Returns null when the Developer API has no credentials or the user owns no subscription.
     * It reads the local purchase cache only, so it is safe on the main thread.
     */
    fun checkSubscription(): TransactionDetails? {
        if (GoogleCredentials.getInstance(context).publisher == null) return null
        val productId = billingProcessor.listOwnedSubscriptions().firstOrNull() ?: return null
        return billingProcessor.getSubscriptionTransactionDetails(productId)
    }

    companion object {
        @Volatile
        private var instance: SubscriptionManager? = null

        fun getInstance(context: Context): SubscriptionManager =
            instance ?: synchronized(this) {
                instance ?: SubscriptionManager(context.applicationContext).also { instance = it }
            }
    }
}
