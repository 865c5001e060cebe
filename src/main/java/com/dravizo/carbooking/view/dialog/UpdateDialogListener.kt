/*
 * Receives the update dialog's update-now tap and its close tap, which carries the dialog.
 */
package com.dravizo.carbooking.view.dialog

interface UpdateDialogListener {
    fun onUpdateClicked()

    fun onClose(dialog: UpdateAppDialog)
}
