/*
 * Serves paged notifications, the details of one notification, a selected notification and an
 * empty-list flag to the screens. The list is built lazily from NotificationListDataFactory and
 * loaded on a private thread pool. A boundary callback keeps the empty-list flag in step with what
 * the pages load. setNotificationLoadListener must be called before notificationList is first
 * read.
 */
package com.dravizo.carbooking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.dravizo.carbooking.model.NotificationModel
import com.dravizo.carbooking.repository.MyRepository
import com.dravizo.carbooking.repository.datasource.NotificationListDataFactory
import com.dravizo.carbooking.utils.default_
import com.dravizo.carbooking.view.callbacks.LoadStatus

import java.util.concurrent.Executors

import javax.inject.Inject

class NotificationViewModel @Inject constructor(myRepo: MyRepository) : BaseViewModel(myRepo) {

    private val notificationDetailsLD: MutableLiveData<NotificationModel> = MutableLiveData()

    private var notificationLD: LiveData<PagedList<NotificationModel>>? = null

    /**
     * Passed into the data source factory. The list is only built once this is set.
     */
    private var notInterface: LoadStatus? = null

    /**
     * Runs the page fetches and is shut down in onCleared.
     */
    private val service = Executors.newFixedThreadPool(5)

    /**
     * Starts as true, so the empty state appears only after a load reports zero items.
     */
    private val hasNotificationItems: MutableLiveData<Boolean> = default_(MutableLiveData(), true)


    private val selectedNotificationLD: MutableLiveData<NotificationModel?> = default_(MutableLiveData(), null)

    /**
     * Built on first access and then cached until resetNotificationList. If no listener is set,
     * nothing is built and the !! below throws NullPointerException. No placeholders are used, the
     * first load asks for 20 items and later pages hold 15.
     */
    val notificationList: LiveData<PagedList<NotificationModel>> get() {
        if (notificationLD == null) {
            notInterface?.let {
                val factory: DataSource.Factory<Int, NotificationModel> = NotificationListDataFactory(myRepo, it)
                val config = PagedList.Config.Builder()
                        .setEnablePlaceholders(false)
                        .setInitialLoadSizeHint(20)
                        .setPageSize(15).build()
                notificationLD = LivePagedListBuilder(factory, config)
                        .setFetchExecutor(service)
                        .setBoundaryCallback(object : PagedList.BoundaryCallback<NotificationModel>() {
                            override fun onZeroItemsLoaded() {
                                super.onZeroItemsLoaded()
                                hasNotificationItems.value = false
                            }

                            override fun onItemAtFrontLoaded(itemAtFront: NotificationModel) {
                                super.onItemAtFrontLoaded(itemAtFront)
                                hasNotificationItems.value = true
                            }
                        }
                        )
                        .build()

            }
        }
        return notificationLD!!
    }

    /**
     * Clears any earlier result first, so observers see null until the repository fills in this
     * notification.
     */
    fun getNotificationDetails(notificationId: String): LiveData<NotificationModel> {
        notificationDetailsLD.value = null
        myRepo.getNotificationDetails(notificationId, notificationDetailsLD)
        return notificationDetailsLD
    }

    /**
     * The next read of notificationList builds a new list from a fresh factory.
     */
    fun resetNotificationList() {
        notificationLD = null
    }

    fun setNotificationLoadListener(listener: LoadStatus) {
        notInterface = listener
    }

    fun getSelectedNotification(): MutableLiveData<NotificationModel?> = selectedNotificationLD


    fun selectNotification(notification: NotificationModel) {
        // Uses postValue, so this can be called from any thread; the value arrives on the main
        // thread later.
        selectedNotificationLD.postValue(notification)
    }

    fun resetSelectedNotification() {
        selectedNotificationLD.postValue(null)
    }

    /**
     * A null id is sent to the repository as an empty string.
     */
    fun markAsRead(id: String?) = myRepo.updateNotification(true, id = id ?: "")

    fun fetchNotificationCount() = myRepo.fetchNotificationCount()

    fun getHasNotificationItemsLD(): LiveData<Boolean> = hasNotificationItems


    fun setHasNotificationItems(got: Boolean = false) {
        // Uses setValue, so this must run on the main thread.
        hasNotificationItems.value = got
    }

    override fun onCleared() {
        super.onCleared()
        service.shutdown()
    }


}
