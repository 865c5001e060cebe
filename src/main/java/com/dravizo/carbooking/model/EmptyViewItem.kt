/*
 * Observable image and text for an empty-state view. Each setter notifies bound views only when
 * the new value differs by equality, so assigning the same value again triggers no notification.
 */
package com.dravizo.carbooking.model

import android.graphics.drawable.Drawable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class EmptyViewItem : BaseObservable() {

    var imgEmpty: Drawable? = null
        @Bindable
        get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(78)
            }

        }
    var textEmpty: String = ""
        @Bindable
        get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(143)
            }

        }


}
