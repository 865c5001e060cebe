/*
 * When a card removal succeeds, clears responseData to null rather than storing the returned
 * CardModel, so null is what observers receive.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.CardModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler

class RemoveCardResponseHandler(val responseData: MutableLiveData<CardModel>) :
    ApiResponseHandler<CardModel>() {
    override fun onResponseOK(response: CardModel, meta: Map<String, Any>?) {
        responseData?.value = null
    }
}
