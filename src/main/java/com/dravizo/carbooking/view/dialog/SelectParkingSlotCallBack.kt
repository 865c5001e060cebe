/*
 * Callbacks for the parking-slot dialog's close, confirm and help-request actions, each receiving
 * that dialog.
 */
package com.dravizo.carbooking.view.dialog

interface SelectParkingSlotCallBack {

    fun onCloseClicked(dialog: SelectParkingSlotDialog)
    fun onConfirmClicked(dialog: SelectParkingSlotDialog)

    fun onHelpRequestClicked(dialog: SelectParkingSlotDialog)
}
