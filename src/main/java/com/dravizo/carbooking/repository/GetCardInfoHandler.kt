/*
 * Keeps the card LiveData in step with the card-info call: the returned card on success, null on
 * any error, both set synchronously with setValue.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.CardModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler
import com.dravizo.carbooking.view.base.ErrorsModel
import okhttp3.ResponseBody

class GetCardInfoHandler (
    val cardModel: MutableLiveData<CardModel>
): ApiResponseHandler<CardModel>(shouldShowError = false) {
    override fun onResponseOK(response: CardModel, meta: Map<String, Any>?) {
        cardModel.value = response
    }

    override fun createErrorsModel(
        errorBody: ResponseBody?,
        errorCode: Int,
        endPointUrl: String?
    ): ErrorsModel {
        // After a failed call, observers see null rather than a previously loaded card.
        cardModel.value = null
        return super.createErrorsModel(errorBody, errorCode, endPointUrl)
    }
}
