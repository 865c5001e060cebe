/*
 * Shows an account-deletion warning in a WebView and deletes the account only after the user
 * confirms in a two-button dialog. The "yes" button calls the user view model's deleteUserAccount.
 * The activity observes that view model's deletionAccount LiveData, and when it emits true it
 * shows a success dialog and wipes local state. Dismissing that dialog restarts MainActivity in a
 * fresh task. The three view models are created in onCreate and are later read by the dialog
 * callbacks and by clearData.
 */
package com.dravizo.carbooking.view.activity

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import com.dravizo.carbooking.R
import com.dravizo.carbooking.application.MyApplication
import com.dravizo.carbooking.databinding.ActivityAccountDeletionBinding
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.LocaleHelper
import com.dravizo.carbooking.view.base.BaseActivity
import com.dravizo.carbooking.view.dialog.AlertDialog
import com.dravizo.carbooking.viewmodel.BookingViewModel
import com.dravizo.carbooking.viewmodel.SlickViewModel
import com.dravizo.carbooking.viewmodel.UserViewModel
import com.dravizo.logger.QILogger

class AccountDeletionActivity : BaseActivity() {
    private var userVM: UserViewModel? = null
    private var bookingVM: BookingViewModel? = null
    private var slickVM: SlickViewModel? = null
    private lateinit var binding: ActivityAccountDeletionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before vmFactory is used below to build the
        // view models.
        MyApplication.getComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityAccountDeletionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userVM = ViewModelProvider(this, vmFactory)[UserViewModel::class.java]
        bookingVM = ViewModelProvider(this, vmFactory)[BookingViewModel::class.java]
        slickVM = ViewModelProvider(this, vmFactory)[SlickViewModel::class.java]

        binding.closeBtn.setOnClickListener { finish() }
        binding.cancelButton.setOnClickListener { finish() }

        binding.contentsWebView.settings.javaScriptEnabled = true
        binding.contentsWebView.isVerticalScrollBarEnabled = true;
        binding.contentsWebView.isHorizontalScrollBarEnabled = false;
        binding.contentsWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        val htmlData: String = resources.getString(R.string.account_deletion_warning)
        // The HTML is passed as Base64 with the "base64" encoding argument, so characters such as
        // '#' or '%' in the markup are not read as URL syntax by loadData.
        val encodeData = Base64.encodeToString(htmlData.toByteArray(), Base64.NO_PADDING)
        binding.contentsWebView.loadData(encodeData, "text/html; charset=utf-8", "base64")

        binding.deleteAccountBtn.setOnClickListener {
            confirmAccountDeletionDialog()
        }

        // Null and false emissions are ignored; only true shows the success dialog. The dialog is
        // queued before clearData wipes the local user, booking and locale state.
        userVM?.deletionAccount?.observe(this) { accountDeletion ->
            if (accountDeletion != null) {
                if (accountDeletion) {
                    showAccountDeletionDialog()
                    //Reset Data from local
                    clearData()
                }
            }
        }
    }

    private fun showAccountDeletionDialog() {
        val alertDlg = createAlertDialog(
            ContextUtil.getInstance().getString(R.string.deletion_success),
            ContextUtil.getInstance().getString(R.string.success)
        )
        // Not cancelable, so the user can leave only through OK, which always leads to the
        // restart.
        alertDlg.isCancelable = false
        alertDlg.setButton1(                //Ok
            ContextUtil.getInstance().getString(R.string.ok),
            object : AlertDialog.ClickListener {
                override fun onClick(alertDlg: AlertDialog) {
                    alertDlg.dismiss()
                    restartMainActivity()
                }
            })
        alertDlg.show(supportFragmentManager, "showAccDelDlg")
    }

    private fun confirmAccountDeletionDialog() {
        val alertDlg = createAlertDialog(
            ContextUtil.getInstance().getString(R.string.deletion_sure),
            ContextUtil.getInstance().getString(R.string.confirmation)
        )
        alertDlg.isCancelable = false
        alertDlg.setButton1(                //Yes
            ContextUtil.getInstance().getString(R.string.yes_text),
            object : AlertDialog.ClickListener {
                override fun onClick(alertDlg: AlertDialog) {
                    alertDlg.dismiss()
                    // The dialog only starts the deletion; the result arrives later through the
                    // deletionAccount observer in onCreate.
                    userVM?.deleteUserAccount()
                }
            })
        alertDlg.setButton2(
            ContextUtil.getInstance().getString(R.string.no_text),
            object : AlertDialog.ClickListener {
                override fun onClick(alertDlg: AlertDialog) {
                    alertDlg.dismiss()
                }
            })
        alertDlg.show(supportFragmentManager, "conAccDelDlg")
    }

    /**
     * Resets every local trace of the account: user data, the current booking, the slick view
     * model, all posted notifications and the stored locale choice.
     */
    private fun clearData() {
        userVM?.clearUserData()
        bookingVM?.removeBooking()
        // Observers this activity registered on the booking LiveData are removed, so later booking
        // changes no longer reach it.
        bookingVM?.currentBookingLD?.removeObservers(this)
        slickVM?.reset()
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
        LocaleHelper.clearLocalePreference()
        clearLocale(false)
    }

    /**
     * CLEAR_TASK together with NEW_TASK empties the whole task, so Back cannot return to this
     * screen or to any screen from the deleted session.
     */
    private fun restartMainActivity() {
        QILogger.d("RESTART MAIN ACTIVITY")
        val mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mainIntent)
    }
}
