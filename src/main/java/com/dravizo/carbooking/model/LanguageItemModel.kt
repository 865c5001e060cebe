/*
 * Holds one language choice with its selected flag, and a callback that reports which item a view
 * selected.
 */
package com.dravizo.carbooking.model

import android.view.View

import com.dravizo.carbooking.view.base.BaseModel

class LanguageItemModel(
    var languageName: String? = null,
    var languagePrefix: String? = null,
    var selected: Boolean = false
) : BaseModel() {
    interface LanguageItemCallBack {
        fun onLanguageSelected(v: View, item: LanguageItemModel)
    }
}
