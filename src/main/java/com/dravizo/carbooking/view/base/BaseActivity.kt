/*
 * Wraps the activity in the stored app language and keeps one loader dialog per activity.
 * Subclasses get shared helpers for alert dialogs, string lookup, guarded navigation and
 * re-applying the language. The error observer reads a SettingsViewModel scoped to this activity,
 * seen only through its error interface. Activity and permission results go on to a lazily built
 * ImageUtils after super has run.
 */
package com.dravizo.carbooking.view.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogLoaderBinding
import com.dravizo.carbooking.utils.Constants
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.ImageUtils
import com.dravizo.carbooking.utils.LocaleHelper
import com.dravizo.carbooking.utils.ProgressHandler
import com.dravizo.carbooking.utils.getCurrentFragment
import com.dravizo.carbooking.view.dialog.AlertDialog
import com.dravizo.carbooking.viewmodel.ErrorLiveDataAccess
import com.dravizo.carbooking.viewmodel.MyViewModelFactory
import com.dravizo.carbooking.viewmodel.SettingsViewModel
import com.dravizo.logger.QILogger
import javax.inject.Inject

/**
 * Subclasses inject vmFactory and progressHandler before calling super.onCreate. Shows the loader
 * while the repository has requests running, and hands each repository error first to the
 * current fragment, then to handleError, then shows it in a dialog.
 */
open class BaseActivity : AppCompatActivity(), LoaderManager {

    @Inject
    lateinit var vmFactory: MyViewModelFactory

    @Inject
    lateinit var progressHandler: ProgressHandler

    /**
     * Built on first use, which may be the first activity result; it holds this activity.
     */
    val imageUtils: ImageUtils by lazy { ImageUtils(this) }

    /**
     * Null until the first show; after that the same dialog is reused.
     */
    private var loaderDialog: Dialog? = null

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped before any resource is read, so strings and layouts follow
        // the language stored in the app.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LiveData hands a new observer its latest value, so a loader that is already running when
        // this activity starts still shows.
        progressHandler.showProgressBarLiveData.observe(this) { showProgress(it) }
        val errorAccess: ErrorLiveDataAccess = ViewModelProvider(this, vmFactory)[SettingsViewModel::class.java]
        errorAccess.getErrorLiveData()?.observe(this) { errorsModel ->
            if (errorsModel != null) {
                // Cleared before handling, so a later redelivery of the latest value doesn't
                // handle the same error twice.
                errorAccess.resetErrorLiveData()
                onError(errorsModel)
            }
        }
    }

    private fun onError(errorsModel: ErrorsModel) {
        QILogger.d("errorResponseCode=${errorsModel.errorResponseCode}, endPointUrl=${errorsModel.endPointUrl}")
        val fragment = getCurrentFragment()
        // Short circuit: a BaseFragment on screen gets the first say, and the activity's
        // handleError is asked only when it declines. Any other fragment gives null, which isn't
        // true, so the activity decides.
        if ((fragment as? BaseFragment)?.handleError(errorsModel) == true || handleError(errorsModel)) return
        // Errors that both handlers declined and that ask not to be shown end here, with no
        // dialog.
        if (!errorsModel.shouldShowError) return
        val message = errorsModel.getErrorMessages()
        // Account codes are tested in the order suspended, rejected, locked. The first match picks
        // a listener bound to this activity; any other error gets the plain error dialog.
        when {
            errorsModel.hasErrorCode(Constants.ACCOUNT_SUSPENDED_ERROR) ->
                showAlertDialog(message, getStringRes(R.string.error), SuspendedErrorClickListener(this))
            errorsModel.hasErrorCode(Constants.ACCOUNT_REJECTED_ERROR) ->
                showAlertDialog(message, getStringRes(R.string.error), RejectedErrorClickListener(this))
            errorsModel.hasErrorCode(Constants.ACCOUNT_LOCKED_ERROR) ->
                showAlertDialog(message, getStringRes(R.string.error), LockedErrorClickListener(this))
            else -> showErrorDialog(message)
        }
    }

    /**
     * Returns true when the error is handled; false lets it be shown in a dialog.
     */
    open fun handleError(errorsModel: ErrorsModel): Boolean {
        return false
    }

    open fun handleUserStatus(status: String) {
        QILogger.d("status=$status")
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            if (loaderDialog == null) {
                loaderDialog = Dialog(this, R.style.DialogTheme).apply {
                    setContentView(DialogLoaderBinding.inflate(layoutInflater).root)
                    // Not cancelable, so back can't hide the loader while requests run.
                    setCancelable(false)
                }
            }
            // A finishing activity keeps the dialog object but doesn't show it.
            if (!isFinishing) loaderDialog?.show()
        } else {
            loaderDialog?.dismiss()
        }
    }

    fun showErrorDialog(message: String, title: String = getStringRes(R.string.error)) {
        showAlertDialog(message, title, ErrorDialogClickListener())
    }

    fun showAlertDialog(
        message: String,
        title: String,
        btn1Listener: AlertDialog.ClickListener? = null,
        btn1Text: String = getStringRes(R.string.ok),
        btn2Text: String = "",
        btn2Listener: AlertDialog.ClickListener? = null
    ) {
        if (isFinishing) return
        val alertDialog = createAlertDialog(message, title)
        alertDialog.setButton1(btn1Text, btn1Listener)
        alertDialog.setButton2(btn2Text, btn2Listener)
        alertDialog.show(supportFragmentManager, "alertDlg")
    }

    /**
     * Returns the dialog unshown, so callers can set their own buttons.
     */
    fun createAlertDialog(message: String, title: String): AlertDialog {
        val alertDialog = AlertDialog()
        alertDialog.message = message
        alertDialog.title = title
        return alertDialog
    }

    fun getStringRes(id: Int): String {
        return ContextUtil.getInstance().getString(id)
    }

    fun navigate(navController: NavController, navId: Int, args: Bundle? = null) {
        try {
            // NavController throws IllegalArgumentException when the id can't be reached from the
            // current destination, as after a double tap; the trace is printed and the tap
            // ignored.
            navController.navigate(navId, args)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the stored language again (English once the preference is cleared); with recreate,
     * the activity is rebuilt when that changes the shown language.
     */
    fun clearLocale(recreate: Boolean = true) {
        // Reads the language shown now, before onAttach re-applies the stored one.
        val shownLanguage = LocaleHelper.getLanguageIndex(LocaleHelper.checkLocale(this))
        LocaleHelper.onAttach(this)
        if (recreate && shownLanguage != LocaleHelper.getLanguage()) recreateActivity()
    }

    fun recreateActivity() {
        recreate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first so fragments still receive the result; imageUtils then checks
        // requestCode itself.
        imageUtils.retrieveFile(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        imageUtils.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onDestroy() {
        // Dismissed before super so no dialog window outlives the activity.
        loaderDialog?.dismiss()
        super.onDestroy()
    }
}
