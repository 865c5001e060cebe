/*
 * Paging factory that builds a fresh NotificationListDataSource on every create call, passing it
 * the repository and the load-status listener. It keeps a reference to the latest source and posts
 * it to a LiveData.
 */
package com.dravizo.carbooking.repository.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.dravizo.carbooking.model.NotificationModel
import com.dravizo.carbooking.repository.MyRepository
import com.dravizo.carbooking.view.callbacks.LoadStatus

class NotificationListDataFactory(
    private val myRepo: MyRepository, private val notInterface: LoadStatus,
) :
    DataSource.Factory<Int, NotificationModel>() {
    /**
     * Typed as the base PageKeyedDataSource, and fed each new source through postValue.
     */
    private var notificationListLD: MutableLiveData<PageKeyedDataSource<Int, NotificationModel>> =
        MutableLiveData()
    /**
     * Public and replaced on every create, so it always refers to the latest source. Calling
     * invalidate on it makes Paging call create again.
     */
    var notificationListDataSource: NotificationListDataSource? = null

    override fun create(): DataSource<Int, NotificationModel> {
        // A new instance is needed on every call because an invalidated data source cannot be
        // reused.
        notificationListDataSource = NotificationListDataSource(myRepo, notInterface)
        notificationListLD.postValue(notificationListDataSource)
        return notificationListDataSource as NotificationListDataSource
    }
}
