/*
 * Shows a paged list of notifications with pull-to-refresh, an empty-inbox view and navigation to
 * a details screen. The binding and the adapter are kept in fields and created only once, so when
 * the fragment's view is re-created, the same root view is returned and only the LiveData
 * observers are bound again to the new view lifecycle. On first setup the refresh spinner is shown
 * and, after one second, the view model's list is reset and observed. The adapter callback stops
 * the spinner once a list is populated. Load status from the view model and error responses set
 * the adapter's network state, and selecting an item stores it in the activity-scoped view model
 * before navigating.
 */
package com.dravizo.carbooking.view.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.FragmentNotificationBinding
import com.dravizo.carbooking.model.EmptyViewItem
import com.dravizo.carbooking.model.NotificationModel
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.observeOnce
import com.dravizo.carbooking.view.adapter.NotificationAdapter
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.view.base.ErrorsModel
import com.dravizo.carbooking.view.callbacks.LoadStatus
import com.dravizo.carbooking.viewmodel.BaseViewModel
import com.dravizo.carbooking.viewmodel.NotificationViewModel
import com.dravizo.logger.QILogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    LoadStatus {

    /**
     * Kept across view destruction; onCreateView inflates only while this is null, so a re-created
     * view reuses the same root.
     */
    private var rootBinding: FragmentNotificationBinding? = null
    private var notificationVM: NotificationViewModel? = null
    /**
     * Its null check in onViewCreated separates first setup from a later re-creation of the view.
     */
    var notificationAdapter: NotificationAdapter? = null
    /**
     * Lets the first "no items" result keep the spinner that the first setup started; later empty
     * results stop it.
     */
    private var isFirstLoad = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (rootBinding == null) {
            setView(inflater, container)
        }

        return rootBinding?.root
    }

    private fun setView(inflater: LayoutInflater, container: ViewGroup?) {
        rootBinding = FragmentNotificationBinding.inflate(inflater, container, false)
        rootBinding?.em = createEmptyNotificationData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Activity-scoped, so NotificationDetailsFragment reads the selection set here.
        notificationVM = ViewModelProvider(
            requireActivity() as ViewModelStoreOwner,
            getViewModelFactory() as ViewModelProvider.Factory
        )[NotificationViewModel::class.java]

        if (notificationAdapter == null) {
            val notificationListCallback = object : NotificationAdapter.NotificationListCallback {
                // The spinner is stopped here once the adapter reports a populated list, not when
                // the visibility flag turns true.
                override fun onListPopulated() {
                    triggerSwipeRefresh(false)
                }

                override fun onNotificationSelected(notification: NotificationModel) {
                    navigateToNotificationDetailsView(notification)
                }
            }
            notificationAdapter = NotificationAdapter(notificationListCallback)

            activity?.let {
                rootBinding?.notificationRecycler?.layoutManager = LinearLayoutManager(it)
            }

            val dividerItemDecoration =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val drawable =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.item_devider,
                    resources.newTheme()
                )
            drawable?.let { dividerItemDecoration.setDrawable(it) }
            rootBinding?.notificationRecycler?.addItemDecoration(dividerItemDecoration)
            rootBinding?.notificationRecycler?.adapter = notificationAdapter

            // Registers this fragment as the LoadStatus, so the view model's status reaches
            // loading().
            notificationVM?.setNotificationLoadListener(this)

            rootBinding?.swipeRefreshLayout?.setColorSchemeColors(
                ContextUtil.instance.getColor(R.color.themeColor)
            )

            rootBinding?.swipeRefreshLayout?.setOnRefreshListener(this)
            triggerSwipeRefresh(true)
            // Load the list after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                fetchNotificationList()
            }, 1000)

            // Starts the list with no selected notification, so an old selection cannot trigger
            // navigation.
            notificationVM?.resetSelectedNotification()

            notificationVM?.setHasNotificationItems()
        } else {
            // The list observer of the previous view lifecycle is gone, so it is bound again.
            observeNotificationList()
        }
        // Registered in both branches, because observers tied to viewLifecycleOwner are removed
        // with each destroyed view.
        notificationVM?.getHasNotificationItemsLD()?.observe(
            viewLifecycleOwner
        ) { hasItems ->
            QILogger.d("hasItems=$hasItems")
            setRecyclerVisibility(hasItems!!)
        }

    }

    private fun fetchNotificationList() {
        // Any exception from resetting or observing is printed and the spinner is stopped, so the
        // indicator does not stay on.
        try {
            notificationVM?.resetNotificationList()
            observeNotificationList()
        } catch (exception: Exception) {
            exception.printStackTrace()
            triggerSwipeRefresh(false)
        }
    }

    private fun observeNotificationList() {
        // Each PagedList emitted for the current view is passed to the adapter through submitList.
        notificationVM?.notificationList?.observe(
            viewLifecycleOwner, { notificationList: PagedList<NotificationModel>? ->
                notificationAdapter?.submitList(notificationList)
            }
        )
    }

    private fun triggerSwipeRefresh(isRefresh: Boolean) {
        rootBinding?.swipeRefreshLayout?.isRefreshing = isRefresh
    }

    override fun loading(state: BaseViewModel.Status) {
        // This callback can arrive off the main thread, so the adapter is only updated on
        // Dispatchers.Main, in call order.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                notificationAdapter?.setNetworkState(state)
            }
        }
    }

    /**
     * Example: the first false shows the empty view, keeps the spinner and sets isFirstLoad to
     * false, and any later false also stops the spinner. A true value only swaps visibility back.
     */
    private fun setRecyclerVisibility(toShow: Boolean) {
        if (toShow) {
            rootBinding?.notificationRecycler?.visibility = View.VISIBLE
            rootBinding?.emptyView?.emptyLin?.visibility = View.GONE

        } else {
            rootBinding?.notificationRecycler?.visibility = View.GONE
            rootBinding?.emptyView?.emptyLin?.visibility = View.VISIBLE
            if (isFirstLoad) {
                isFirstLoad = false
            } else {
                triggerSwipeRefresh(false)
            }
        }
    }

    /**
     * Done in onDestroy rather than onDestroyView, so the list survives while only the view is
     * torn down and the retained adapter keeps its data.
     */
    override fun onDestroy() {
        super.onDestroy()
        notificationVM?.resetNotificationList()
    }

    override fun onRefresh() {
        fetchNotificationList()
    }

    private fun createEmptyNotificationData(): EmptyViewItem {
        val emptyViewItem = EmptyViewItem()
        emptyViewItem.imgEmpty = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_no_msg)
        emptyViewItem.textEmpty = ContextUtil.instance.getString(R.string.empty_inbox)
        return emptyViewItem
    }

    private fun navigateToNotificationDetailsView(notification: NotificationModel) {
        // Registered before selectNotification so that it receives the new value; navigation
        // happens only for a non-null selection.
        notificationVM?.getSelectedNotification()?.observeOnce(viewLifecycleOwner, {
            if (it != null) {
                navigate(R.id.action_notificationFragment_to_notificationDetailsFragment)
            }
        }, true)
        notificationVM?.selectNotification(notification)
    }

    override fun handleError(errorsModel: ErrorsModel): Boolean {
        errorsModel.errorResponseCode?.let {
            // A 405 code marks the adapter's network state as UPDATE_COMPLETED. For every error,
            // the spinner is stopped and the base class result is returned.
            if(it == 405){
                notificationAdapter?.setNetworkState(BaseViewModel.Status.UPDATE_COMPLETED)
            }
        }
        triggerSwipeRefresh(false)
        return super.handleError(errorsModel)
    }
}
