/*
 * Runs the optional callback when a promo code removal succeeds; the returned PromoCodeModel is
 * ignored.
 */
package com.dravizo.carbooking.repository

import com.dravizo.carbooking.model.PromoCodeModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler

class RemovePromoCodeResponseHandler(val callback: (() -> Unit)?) :
    ApiResponseHandler<PromoCodeModel>() {
    override fun onResponseOK(response: PromoCodeModel, meta: Map<String, Any>?) {
        callback?.invoke()
    }

}
