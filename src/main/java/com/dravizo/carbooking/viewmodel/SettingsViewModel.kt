/*
 * Checks for app updates through the repository and saves or clears the notification that opened
 * the app in preferences. The result of the update check is delivered through appUpdateLD.
 */
package com.dravizo.carbooking.viewmodel

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dravizo.carbooking.model.AppUpdateModel
import com.dravizo.carbooking.repository.MyRepository
import com.dravizo.carbooking.utils.PreferenceHelper

import javax.inject.Inject

class SettingsViewModel @Inject constructor(myRepo: MyRepository) : BaseViewModel(myRepo) {

    private val appUpdateLD: MutableLiveData<AppUpdateModel> = MutableLiveData()

    fun getAppUpdate(): LiveData<AppUpdateModel> = appUpdateLD

    /**
     * The repository writes its answer into appUpdateLD, which getAppUpdate exposes.
     */
    fun checkAppUpdate(platform: String = "Android") = myRepo.checkAppUpdate(platform, appUpdateLD)

    fun storeNotificationIntent(intent: Intent) {
        // A missing notification_id extra is stored as an empty string.
        PreferenceHelper.instance.putString("notification_intent", intent.getStringExtra("notification_id") ?: "")
        // Stored one second after the current time.
        PreferenceHelper.instance.putLong("notification_intent_time", System.currentTimeMillis() + 1000)
    }


    /**
     * Removes both keys written by storeNotificationIntent.
     */
    fun clearNotificationIntent() {
        PreferenceHelper.instance.clearPref("notification_intent")
        PreferenceHelper.instance.clearPref("notification_intent_time")

    }
}
