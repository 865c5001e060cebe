/*
 * Publishes the end-of-trip checklist items to checkListVM on success. The write uses setValue, so
 * it must happen on the main thread, and failures keep the base class behaviour.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.EndTripCheckListItemModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler

class EndTripCheckListResponseHandler(val checkListVM: MutableLiveData<List<EndTripCheckListItemModel>?>) :
    ApiResponseHandler<List<EndTripCheckListItemModel>>() {
    override fun onResponseOK(
        response: List<EndTripCheckListItemModel>,
        meta: Map<String, Any>?
    ) {
        checkListVM.value = response
    }
}
