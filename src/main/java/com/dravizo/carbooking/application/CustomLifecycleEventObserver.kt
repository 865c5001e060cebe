/*
 * Logs each process lifecycle event as a banner, turning an event name such as ON_RESUME into "APP
 * IS ON RESUME".
 */
package com.dravizo.carbooking.application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dravizo.logger.QILogger

class CustomLifecycleEventObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        QILogger.print("================= APP IS ${event.toString().replace("_", " ", false)} ========================")
    }
}
