/*
 * A no-argument callback that saves the captured booking through the repository, with the given
 * booking LiveData as target, usable wherever a plain () -> Unit is expected.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.BookingModel

internal class BookVehicleSaveAction (
    private val repository: MyRepository,
    private val response: BookingModel,
    private val bookingLD: MutableLiveData<BookingModel>
) : () -> Unit {
    override fun invoke() {
        repository.saveBooking(response,bookingLD)
    }
}
