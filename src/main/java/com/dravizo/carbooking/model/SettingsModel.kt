/*
 * Groups the callbacks that open the notification, pin code and payment screens from a settings
 * view.
 */
package com.dravizo.carbooking.model

import android.view.View

class SettingsModel {

    interface SettingsCallBack {

        fun goToNotificationModule(view: View)

        fun goToPinCodeModule(view: View)

        fun goToPaymentModule(view: View)

    }
}
