/*
 * Delivers a fetched notification to responseData with postValue, so it may be called from any
 * thread and observers receive it on the main thread.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.NotificationModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler

class NotificationDetailsResponseHandler(val responseData: MutableLiveData<NotificationModel>) :
    ApiResponseHandler<NotificationModel>() {
    override fun onResponseOK(response: NotificationModel, meta: Map<String, Any>?) {
        responseData.postValue(response)
    }
}
