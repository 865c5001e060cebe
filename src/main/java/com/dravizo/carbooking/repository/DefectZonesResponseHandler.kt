/*
 * Stores the defect zones from a successful response into defectZonesLD with setValue, so this
 * must run on the main thread; errors keep the base class handling.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.DefectZoneModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler

class DefectZonesResponseHandler(val defectZonesLD: MutableLiveData<List<DefectZoneModel>?>) :
    ApiResponseHandler<List<DefectZoneModel>>() {
    override fun onResponseOK(response: List<DefectZoneModel>, meta: Map<String, Any>?) {
        defectZonesLD.value = response
    }
}
