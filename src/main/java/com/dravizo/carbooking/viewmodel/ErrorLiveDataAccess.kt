/*
 * Lets a screen observe and clear errors without knowing the concrete view model type.
 */
package com.dravizo.carbooking.viewmodel

import androidx.lifecycle.LiveData

import com.dravizo.carbooking.view.base.ErrorsModel

interface ErrorLiveDataAccess {
    fun getErrorLiveData(): LiveData<ErrorsModel>?
    fun resetErrorLiveData()
}
