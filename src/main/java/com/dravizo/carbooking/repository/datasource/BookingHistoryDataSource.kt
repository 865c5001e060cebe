/*
 * Page-keyed source for booking history that hands every load to the repository. It passes along
 * the Paging callback, which the repository uses to deliver rows and page keys, and the LoadStatus
 * listener.
 */
package com.dravizo.carbooking.repository.datasource

import androidx.paging.PageKeyedDataSource

import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.repository.MyRepository
import com.dravizo.carbooking.view.callbacks.LoadStatus

class BookingHistoryDataSource(private val myRepo: MyRepository, private val hisInterface: LoadStatus) :
    PageKeyedDataSource<Int, BookingModel>() {
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, BookingModel>) {
        // The requested load size is not forwarded; the repository chooses the first page itself
        // and must deliver it through callback.onResult.
        myRepo.getBookingHistory(initialCallback = callback, hisInterface = hisInterface)
    }

    /**
     * Left empty, so history is only paged forward from the first page.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BookingModel>,
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BookingModel>,
    ) {
        // params.key is the next key that the previous page's onResult supplied.
        myRepo.getBookingHistory(params.key, callback = callback,
            hisInterface = hisInterface)
    }

}
