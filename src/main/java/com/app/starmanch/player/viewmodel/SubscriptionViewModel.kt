/*
 * Exposes subscription actions to the UI as LiveData. Each public method writes a trigger value
 * into a private MutableLiveData, and switchMap turns that write into a new repository call whose
 * Event-wrapped APIResource stream observers receive. The trigger only reaches the repository
 * while the matching response property is observed.
 */
package com.app.starmanch.player.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.custom.Event
import com.app.starmanch.player.api.requestmodel.UserSubscriptionRequestModel
import com.app.starmanch.player.model.SubscriptionModel
import com.app.starmanch.player.repository.PlayerHomeRepository
import com.app.starmanch.player.repository.SubscriptionRepository

class SubscriptionViewModel : ViewModel() {

    private val userSubscriptionLiveData = MutableLiveData<UserSubscriptionRequestModel>()
    private val subscriptionLiveData = MutableLiveData<List<SubscriptionModel>?>()
    private val cancelSubscriptionLivedata = MutableLiveData<GeneralResponse?>()



    /**
     * The request model set by updateUserSubscription is passed straight to the repository, and a
     * later call replaces the previous result source.
     */
    val userSubscriptionResponse: LiveData<Event<APIResource<GeneralResponse>>> = userSubscriptionLiveData.switchMap { requestModel ->
        SubscriptionRepository.updateUserSubscription(requestModel)
    }

    val subscriptionResponse: LiveData<Event<APIResource<List<SubscriptionModel>>>> = subscriptionLiveData.switchMap {

        SubscriptionRepository.getSubscriptionList()

    }

    val cancelSubscriptionResponse: LiveData<Event<APIResource<GeneralResponse>>> = cancelSubscriptionLivedata.switchMap {

        SubscriptionRepository.cancelSubscription()

    }

    fun cancelSubscription() {
        // Setting null still counts as a new value, so each call runs switchMap again and issues a
        // new cancel request.
        cancelSubscriptionLivedata.value=null
    }

    fun updateUserSubscription(requestModel: UserSubscriptionRequestModel) {
        userSubscriptionLiveData.value = requestModel
    }

    fun getSubscriptionList(){
        subscriptionLiveData.value=null
    }

    /**
     * Clears PlayerHomeRepository state when this ViewModel is destroyed.
     */
    override fun onCleared() {
        PlayerHomeRepository.clearRepo()
        super.onCleared()
    }
}
