/*
 * Adapts Android's activity lifecycle callbacks to a two-method listener: each activity resume and
 * pause is forwarded straight to LifecycleListener, and every other callback does nothing. No
 * count of activities is kept, so moving between two activities reports a pause followed by a
 * resume rather than one continuous resumed state.
 */
package sg.melsalia.sdk.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleHandler(private val listener: LifecycleListener) :
    Application.ActivityLifecycleCallbacks {

    interface LifecycleListener {
        fun onApplicationResumed()
        fun onApplicationPaused()
    }

    override fun onActivityResumed(activity: Activity) {
        listener.onApplicationResumed()
    }

    override fun onActivityPaused(activity: Activity) {
        listener.onApplicationPaused()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // No-op
    }

    override fun onActivityStarted(activity: Activity) {
        // No-op
    }

    override fun onActivityStopped(activity: Activity) {
        // No-op
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // No-op
    }

    override fun onActivityDestroyed(activity: Activity) {
        // No-op
    }
}
