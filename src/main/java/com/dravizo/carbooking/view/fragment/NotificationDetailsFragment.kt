/*
 * Shows the notification currently selected in the activity-scoped NotificationViewModel and marks
 * it as read. The layout is inflated through data binding, and onViewCreated then gets the same
 * view model instance that NotificationFragment uses and observes the selected notification. Each
 * non-null value is bound into the layout and passed to markAsRead.
 */
package com.dravizo.carbooking.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.FragmentNotificationDetailsBinding
import com.dravizo.carbooking.model.NotificationModel
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.viewmodel.NotificationViewModel
import com.dravizo.logger.QILogger

class NotificationDetailsFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so updateDetails must not run before the view is inflated.
     */
    private lateinit var rootBinding: FragmentNotificationDetailsBinding
    private lateinit var notificationVM: NotificationViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_notification_details,
            container,
            false
        )
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this returns the same instance that NotificationFragment
        // stored its selection in.
        notificationVM = ViewModelProvider(
            requireActivity() as ViewModelStoreOwner,
            getViewModelFactory() as ViewModelProvider.Factory
        )[NotificationViewModel::class.java]

        // Null values are skipped, so clearing the selection in onDestroyView neither binds null
        // nor calls markAsRead.
        val notificationListObserver = Observer<NotificationModel?> { notification ->
            notification?.let {
                updateDetails(it)
            }
        }

        // LiveData delivers its latest value to a newly active observer, so a notification
        // selected before navigation is shown at once.
        notificationVM.getSelectedNotification().observe(viewLifecycleOwner, notificationListObserver)

    }

    fun updateDetails(notification: NotificationModel?){
        QILogger.d("IADDDDDD")
        rootBinding.model = notification
        // Runs on every emission of the selection, so a repeated value is marked again.
        notificationVM.markAsRead(notification?.id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared selection when this view goes away (but not on a configuration change),
        // so a stale selection is not left for the list screen.
        if (activity?.isChangingConfigurations != true) {
            notificationVM.resetSelectedNotification()
        }
    }

}
