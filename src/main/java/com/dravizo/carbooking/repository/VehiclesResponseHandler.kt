/*
 * Publishes the vehicles from a successful response to listVehiclesLD with setValue, so it must
 * run on the main thread; errors keep the base class handling.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.CarModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler

class VehiclesResponseHandler(val listVehiclesLD: MutableLiveData<List<CarModel>>) :
    ApiResponseHandler<List<CarModel>>() {
    override fun onResponseOK(response: List<CarModel>, meta: Map<String, Any>?) {
        listVehiclesLD.value = response
    }
}
