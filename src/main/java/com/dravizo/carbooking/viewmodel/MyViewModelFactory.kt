/*
 * Builds every view model in this package that takes the repository, passing the progress handler
 * only to those whose constructors need it.
 */
package com.dravizo.carbooking.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravizo.carbooking.repository.MyRepository
import com.dravizo.carbooking.utils.ProgressHandler

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyViewModelFactory @Inject constructor(private val myRepo: MyRepository,
                                             private val progressHandler: ProgressHandler)
    : ViewModelProvider.Factory {
    /**
     * Branches are checked in order and the first match wins, because each test asks whether
     * modelClass is a supertype of the candidate. For example, asking for BaseViewModel matches
     * the first branch and yields a BookingViewModel. Any class outside these five throws
     * IllegalArgumentException, and the result is cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =

            (when {

                modelClass.isAssignableFrom(BookingViewModel::class.java) ->

                    BookingViewModel(myRepo, progressHandler)

                modelClass.isAssignableFrom(UserViewModel::class.java) ->

                    UserViewModel(myRepo, progressHandler)

                modelClass.isAssignableFrom(SlickViewModel::class.java) ->

                    SlickViewModel(myRepo,progressHandler)

                modelClass.isAssignableFrom(NotificationViewModel::class.java) ->

                    NotificationViewModel(myRepo)

                modelClass.isAssignableFrom(SettingsViewModel::class.java) ->

                    SettingsViewModel(myRepo)

                else -> throw IllegalArgumentException("Unknown ViewModel class")
            }) as T

}
