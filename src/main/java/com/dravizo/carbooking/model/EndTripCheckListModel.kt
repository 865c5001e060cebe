/*
 * Extends the BaseModel from the view.base package and supplies the callback through which an
 * end-of-trip checklist view reports submit and close clicks.
 */
package com.dravizo.carbooking.model

import android.view.View

import com.dravizo.carbooking.view.base.BaseModel

class EndTripCheckListModel : BaseModel() {

    interface EndTripCheckListCallBack {

        fun onSubmitClicked(v: View)

        fun onClosedClicked(v: View)


    }

}
