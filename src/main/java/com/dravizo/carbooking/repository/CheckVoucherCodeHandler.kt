/*
 * Checks a voucher code. On success, it fills in the currency symbol from the repository's lookup
 * by currency code and passes the promo to the optional callback. On error, it calls the callback
 * with null.
 */
package com.dravizo.carbooking.repository

import com.dravizo.carbooking.model.PromoCodeModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler
import com.dravizo.carbooking.view.base.ErrorsModel
import okhttp3.ResponseBody

class CheckVoucherCodeHandler(val callback: ((PromoCodeModel?) -> Unit)?, val repository: MyRepository) :
    ApiResponseHandler<PromoCodeModel>(shouldShowError = false) {
    override fun onResponseOK(response: PromoCodeModel, meta: Map<String, Any>?) {
        response.currencySymbol = repository.getCurrencySymbol(response.currencyCode)
        callback?.invoke(response)
    }

    override fun createErrorsModel(
        errorBody: ResponseBody?,
        errorCode: Int,
        endPointUrl: String?
    ): ErrorsModel {
        // The caller gets null before the base class builds the usual error model.
        callback?.invoke(null)
        return super.createErrorsModel(errorBody, errorCode, endPointUrl)
    }
}
