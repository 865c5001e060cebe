/*
 * One settings row with an optional name, description and numeric id, plus the callback a list
 * uses to report which row was tapped and on which view.
 */
package com.dravizo.carbooking.model

import android.view.View

import com.dravizo.carbooking.view.base.BaseModel

class SettingsItemModel(
    var settingsName: String? = null,
    var settingsDescription: String? = null,
    var settingsId: Int? = null
) : BaseModel() {

    interface SettingsItemCallBack {
        fun itemSelected(v: View, item: SettingsItemModel)
    }
}
