/*
 * Page-keyed source for notifications that hands every load to the repository. It passes along the
 * Paging callback, which the repository uses to return rows and page keys, and the LoadStatus
 * listener.
 */
package com.dravizo.carbooking.repository.datasource

import androidx.paging.PageKeyedDataSource

import com.dravizo.carbooking.model.NotificationModel
import com.dravizo.carbooking.repository.MyRepository
import com.dravizo.carbooking.view.callbacks.LoadStatus

class NotificationListDataSource(
    private val myRepo: MyRepository, private val notInterface: LoadStatus,
) :
    PageKeyedDataSource<Int, NotificationModel>() {
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, NotificationModel>,
    ) {
        // No offset is passed here, so the repository picks the first page and must answer through
        // initialCallback.
        myRepo.fetchNotification(initialCallback = callback, notInterface = notInterface)
    }

    /**
     * Left empty, so notifications only page forward from the first load.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, NotificationModel>,
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, NotificationModel>,
    ) {
        // The page key from the previous onResult is forwarded as the offset argument.
        myRepo.fetchNotification(callback = callback, offset = params.key,
            notInterface = notInterface)
    }

}
