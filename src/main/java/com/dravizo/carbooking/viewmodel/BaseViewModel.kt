/*
 * Supplies each view model with the shared repository and exposes the repository's error LiveData
 * through ErrorLiveDataAccess, so screens can observe errors and clear them after handling.
 */
package com.dravizo.carbooking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dravizo.carbooking.repository.MyRepository
import com.dravizo.carbooking.view.base.ErrorsModel

open class BaseViewModel(
        @get:JvmName("myRepo") val myRepo: MyRepository) : ViewModel(), ErrorLiveDataAccess {

    fun getMyRepo() = myRepo

    override fun getErrorLiveData(): LiveData<ErrorsModel>? = errorLD

    override fun resetErrorLiveData() {
        // Uses setValue, so this must run on the main thread; observers then receive null.
        errorLD?.value = null
    }

    @get:JvmName("errorLD")
    protected var errorLD: MutableLiveData<ErrorsModel>? = myRepo.errorsLD

    protected fun getErrorLD() = errorLD


    enum class Status { UPDATE_STARTED, UPDATE_COMPLETED }

}
