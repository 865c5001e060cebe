package com.dravizo.logger

/**
 * Callback for the positive and negative buttons of a dialog.
 * */
interface OnClickCallback {
    /**
     * Each method maps to one dialog button; implementers must supply both.
     */
    fun onPositiveButtonClick()
    fun onNegativeButtonClick()
}
