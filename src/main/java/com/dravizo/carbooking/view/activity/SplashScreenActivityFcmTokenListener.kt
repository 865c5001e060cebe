/*
 * Stateless singleton function that takes a token string, writes it to the debug log, and stores
 * it in preferences under the key fcmToken.
 */
package com.dravizo.carbooking.view.activity

import com.dravizo.carbooking.utils.PreferenceHelper
import com.dravizo.logger.QILogger

internal object SplashScreenActivityFcmTokenListener : (String) -> Unit {
    override fun invoke(fcmToken: String) {
        QILogger.d("fcmToken=${fcmToken}")
        PreferenceHelper.getInstance().putString("fcmToken", fcmToken)
    }
}
