/*
 * Passes payment requests straight to PaymentRepository: each method call invokes the repository
 * once and returns its LiveData for the caller to observe. There is no trigger LiveData in
 * between, so calling a method twice calls the repository twice.
 */
package com.app.starmanch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.app.starmanch.api.requestmodel.AddAmountRequestModel
import com.app.starmanch.api.requestmodel.StripeRequestModel
import com.app.starmanch.api.responsemodel.AddWalletResponse
import com.app.starmanch.api.responsemodel.RechargePoints
import com.app.starmanch.api.responsemodel.StripePaymentResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.custom.Event
import com.app.starmanch.repository.PaymentRepository

class PaymentViewModel : ViewModel() {

    /**
     * Kept on the ViewModel so the value survives configuration changes; this class never reads
     * it.
     */
    var rechargePointModel: RechargePoints ?= null


    fun uploadStripeToken(stripePaymentRequest : StripeRequestModel) : LiveData<Event<APIResource<StripePaymentResponse>>> {
        return PaymentRepository.uploadStripeToken(stripePaymentRequest)
    }

    fun addAmountInWalletAPI(addAmountRequest : AddAmountRequestModel) : LiveData<Event<APIResource<AddWalletResponse>>> {
        return PaymentRepository.addWalletAmount(addAmountRequest)
    }
}
