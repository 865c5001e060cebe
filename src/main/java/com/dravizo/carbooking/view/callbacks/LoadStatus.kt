/*
 * Receives changes in loading state as a BaseViewModel.Status value.
 */
package com.dravizo.carbooking.view.callbacks

import com.dravizo.carbooking.viewmodel.BaseViewModel

interface LoadStatus {
    fun loading(state: BaseViewModel.Status)
}
