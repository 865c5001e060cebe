/*
 * Publishes the card returned by a successful API call to the given LiveData.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData

import com.dravizo.carbooking.model.CardModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler

class UpdateCardHandler(private val responseData: MutableLiveData<CardModel>) :
    ApiResponseHandler<CardModel>() {
    override fun onResponseOK(response: CardModel, meta: Map<String, Any>?) {
        // postValue may be called from any thread; observers receive the card later on the main
        // thread.
        responseData.postValue(response)
    }
}
