/*
 * Bindable state for the navigation view, derived from one UserModel, where each field's setter
 * notifies its own binding property.
 */
package com.dravizo.carbooking.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dravizo.carbooking.BR

class NavigationViewInputModel : BaseObservable() {

    /**
     * The notification goes to BR.agent, because data binding drops the is prefix from a Boolean
     * getter.
     */
    @get:Bindable
    var isAgent: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.agent)
        }

    @get:Bindable
    var logoutVisibility: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.logoutVisibility)
        }

    @get:Bindable
    var imageDrawable: String? = null
        set(imageDrawable) {
            field = imageDrawable
            notifyPropertyChanged(BR.imageDrawable)
        }

    @get:Bindable
    var displayName: String? = null
        set(displayName) {
            field = displayName
            notifyPropertyChanged(BR.displayName)
        }

    @get:Bindable
    var displayNumber: String? = null
        set(displayNumber) {
            field = displayNumber
            notifyPropertyChanged(BR.displayNumber)
        }

    @get:Bindable
    var userModel: UserModel? = null
        /**
         * Each assignment runs through the other setters, so one change fires five notifications,
         * and a null model resets isAgent and logoutVisibility to false and the three text fields
         * to null.
         */
        set (model){
            field = model
            isAgent = model != null && model.isAgent()
            displayName = model?.getDisplayName()
            displayNumber = model?.getPhoneNumber()
            imageDrawable = model?.getProfileImagePath()
            logoutVisibility = model != null
        }
}
