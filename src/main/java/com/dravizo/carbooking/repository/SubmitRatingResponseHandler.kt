/*
 * Accepts a rating submission response without using it; only the base class error handling has
 * any effect.
 */
package com.dravizo.carbooking.repository

import com.dravizo.carbooking.model.RatingModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler

class SubmitRatingResponseHandler : ApiResponseHandler<RatingModel>() {
    override fun onResponseOK(response: RatingModel, meta: Map<String, Any>?) {
    }

}
