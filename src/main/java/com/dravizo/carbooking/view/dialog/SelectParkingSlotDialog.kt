/*
 * Shows a parking-slot dialog whose layout is driven by data binding. onCreateView inflates the
 * binding, and onViewCreated then hands it the slot model, the callback and the dialog itself, so
 * the layout's own bindings call the callback methods. parkingSlot and callback are copied into
 * the binding only once, so set them before the view is created.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogParkingSlotBinding
import com.dravizo.carbooking.model.SelectParkingSlotModel

class SelectParkingSlotDialog : BaseDialog() {
    lateinit var viewBinder: DialogParkingSlotBinding
    var parkingSlot: SelectParkingSlotModel? = null

    var callback: SelectParkingSlotCallBack? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        viewBinder = DataBindingUtil.inflate<DialogParkingSlotBinding>(
            inflater, R.layout.dialog_parking_slot, container, true
        )
        return viewBinder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinder.selectParkingSlotModel = parkingSlot
        viewBinder.selectParkingSlotCallBack = callback
        // The layout needs this reference because every callback method takes the dialog as its
        // argument.
        viewBinder.dialog = this
    }
}
