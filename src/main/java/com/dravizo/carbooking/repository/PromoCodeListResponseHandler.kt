/*
 * Fills in each promo code's currencySymbol from its currencyCode through the repository, then
 * publishes the list to promoCodeList.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.PromoCodeModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler

class PromoCodeListResponseHandler(
    val promoCodeList: MutableLiveData<List<PromoCodeModel>>,
    val repository: MyRepository
) :
    ApiResponseHandler<List<PromoCodeModel>>() {
    override fun onResponseOK(response: List<PromoCodeModel>, meta: Map<String, Any>?) {
        // The symbols are set before the list is published, so observers never see a promo without
        // its lookup applied; an empty list is published as is.
        response.forEach {
            it.currencySymbol = repository.getCurrencySymbol(it.currencyCode)
        }
        promoCodeList.value = response
    }
}
