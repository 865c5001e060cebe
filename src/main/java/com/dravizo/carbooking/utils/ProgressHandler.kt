/*
 * Reference-counted progress state: each showProgressBar should be matched by a hideProgressBar,
 * and observers see true while any request is outstanding.
 */
package com.dravizo.carbooking.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger

interface ProgressHandler {

    val showProgressBarLiveData: LiveData<Boolean>

    fun showProgressBar()

    fun hideProgressBar()

    class Impl : ProgressHandler {

        override val showProgressBarLiveData = MutableLiveData<Boolean>(false) /* default : false */

        private var progressBarShowCount = AtomicInteger(0)

        @Synchronized
        override fun showProgressBar() {

            // Only the 0 to 1 step posts true, so nested shows emit once.
            if (progressBarShowCount.incrementAndGet() == 1) {
                showProgressBarLiveData.postValue(/* value = */ true)
            }
        }

        @Synchronized
        override fun hideProgressBar() {

            // Extra hides clamp the count back to 0, so a later show still posts true; postValue
            // allows calls off the main thread.
            if (progressBarShowCount.decrementAndGet() <= 0) {
                progressBarShowCount.set(0)
                showProgressBarLiveData.postValue(/* value = */ false)
            }
        }
    }
}
