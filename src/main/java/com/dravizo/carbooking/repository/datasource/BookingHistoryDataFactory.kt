/*
 * Paging factory that builds a fresh BookingHistoryDataSource each time Paging asks for one,
 * passing it the repository and the load-status listener. Each new source is also posted to a
 * LiveData.
 */
package com.dravizo.carbooking.repository.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.repository.MyRepository
import com.dravizo.carbooking.view.callbacks.LoadStatus

class BookingHistoryDataFactory(private val myRepo: MyRepository, private val hisInterface: LoadStatus) :
    DataSource.Factory<Int, BookingModel>() {
    /**
     * Receives every newly created source through postValue, so the value may arrive after create
     * has already returned.
     */
    private var bookingHistoryLD: MutableLiveData<BookingHistoryDataSource> = MutableLiveData()
    private var bookingHistoryDataSource: BookingHistoryDataSource? = null
    override fun create(): DataSource<Int, BookingModel> {
        // A new instance is needed on every call because Paging cannot reuse a data source after
        // it has been invalidated.
        bookingHistoryDataSource = BookingHistoryDataSource(myRepo, hisInterface)
        bookingHistoryLD.postValue(bookingHistoryDataSource)
        return bookingHistoryDataSource as BookingHistoryDataSource
    }

}
