package com.dravizo.carbooking.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.dravizo.carbooking.application.MyApplication
import com.dravizo.carbooking.model.AppUpdateModel
import com.dravizo.carbooking.utils.Constants
import com.dravizo.carbooking.utils.isLoggedIn
import com.dravizo.carbooking.utils.openApp
import com.dravizo.carbooking.view.dialog.UpdateAppDialog
import com.dravizo.carbooking.view.dialog.UpdateDialogListener
import com.dravizo.carbooking.viewmodel.MyViewModelFactory
import com.dravizo.carbooking.viewmodel.SettingsViewModel
import com.dravizo.logger.QILogger
import javax.inject.Inject

/**
 * Launcher. Stores a notification that opened the app, fetches the push token and checks for an
 * app update; then opens login when no user is logged in, and MainActivity with this intent's
 * extras after that.
 */
class SplashScreenActivity : AppCompatActivity() {

    @Inject
    lateinit var vmFactory: MyViewModelFactory

    private lateinit var settingsVM: SettingsViewModel

    /**
     * The update check answers once, through the update or the error live data.
     */
    private var updateChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        MyApplication.getComponent().inject(this)
        super.onCreate(savedInstanceState)
        settingsVM = ViewModelProvider(this, vmFactory)[SettingsViewModel::class.java]

        if (intent.getStringExtra(Constants.NOTIFICATION_ID) != null) {
            settingsVM.storeNotificationIntent(intent)
        }
        FirebaseMessaging.getInstance().token.addOnSuccessListener(SplashScreenActivityFcmTokenListener)

        settingsVM.getAppUpdate().observe(this) { onAppUpdate(it) }
        settingsVM.getErrorLiveData()?.observe(this) {
            if (it != null) {
                settingsVM.resetErrorLiveData()
                onAppUpdate(null)
            }
        }
        settingsVM.checkAppUpdate()
    }

    private fun onAppUpdate(appUpdateModel: AppUpdateModel?) {
        if (updateChecked) return
        updateChecked = true
        val currentVersion = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        QILogger.d("appVersion=${appUpdateModel?.appVersion}, currentVersion=$currentVersion")
        val appVersion = appUpdateModel?.appVersion
        if (appUpdateModel?.enabled == true && appVersion != null && isNewerVersion(appVersion, currentVersion)) {
            showUpdateDialog(appUpdateModel)
        } else {
            openNextScreen()
        }
    }

    private fun showUpdateDialog(appUpdateModel: AppUpdateModel) {
        val dialog = UpdateAppDialog()
        dialog.appUpdateModel = appUpdateModel
        dialog.updateDialogListener = object : UpdateDialogListener {
            override fun onUpdateClicked() {
                openApp()
                finish()
            }

            override fun onClose(dialog: UpdateAppDialog) {
                dialog.dismiss()
                // A mandatory update leaves no way into the app.
                if (appUpdateModel.mandatory == true) finish() else openNextScreen()
            }
        }
        dialog.show(supportFragmentManager, "updateAppDlg")
    }

    private fun isNewerVersion(version: String, currentVersion: String): Boolean {
        val parts = version.split(".").map { it.toIntOrNull() ?: 0 }
        val currentParts = currentVersion.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(parts.size, currentParts.size)) {
            val difference = parts.getOrElse(i) { 0 } - currentParts.getOrElse(i) { 0 }
            if (difference != 0) return difference > 0
        }
        return false
    }

    private fun openNextScreen() {
        if (isLoggedIn()) {
            openMain()
        } else {
            startActivityForResult(Intent(this, LoginRegistrationActivity::class.java), Constants.USER_LOGGED_IN)
        }
    }

    /**
     * Login closed or done: the app goes on to MainActivity either way, logged in or not.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.USER_LOGGED_IN) openMain()
    }

    private fun openMain() {
        val mainIntent = Intent(this, MainActivity::class.java)
        // Hands the notification id and log request of a tapped push on to MainActivity.
        intent.extras?.let { mainIntent.putExtras(it) }
        startActivity(mainIntent)
        finish()
    }
}
