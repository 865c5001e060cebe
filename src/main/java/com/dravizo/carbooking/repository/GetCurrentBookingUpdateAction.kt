/*
 * A no-argument callback that asks the repository to refetch the captured booking by its id,
 * targeting the given booking LiveData.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.BookingModel

internal class GetCurrentBookingUpdateAction (
    private val repository: MyRepository,
    private val bookingResponse: BookingModel,
    private val bookingLD: MutableLiveData<BookingModel>
) : () -> Unit {
    override fun invoke() {
        repository.getUpdatedBookingDetails(bookingResponse.id, bookingLD)
    }
}
