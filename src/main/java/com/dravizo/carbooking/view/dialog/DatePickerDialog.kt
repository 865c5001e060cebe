/*
 * Shows a date-picker dialog with a title, OK and close buttons, and reports the chosen date
 * through a platform OnDateSetListener. Callers set the title, initial date, bounds and listener
 * before the view is created, because onViewCreated reads them only once to configure the picker.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogDatePickerBinding
import com.dravizo.carbooking.utils.getDate
import com.dravizo.carbooking.utils.toString

class DatePickerDialog : BaseDialog() {

    private lateinit var rootBinding: DialogDatePickerBinding
    private var initDate: String? = null
    private var minTime = 0L
    private var maxTime = 0L
    var title: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_date_picker, container, false)
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootBinding.titleTxt.text = title
        val dialog = this
        // On OK the listener, if one is set, gets the picker's year, zero-based month and day, and
        // the dialog is dismissed either way.
        rootBinding.okBtn.setOnClickListener {
            callback?.onDateSet(
                rootBinding.datePicker,
                rootBinding.datePicker.year,
                rootBinding.datePicker.month,
                rootBinding.datePicker.dayOfMonth
            )
            dialog.dismiss()
        }

        rootBinding.closeBtn.setOnClickListener {
            dialog.dismiss()
        }

        // The initial date is parsed as "dd-MM-yyyy"; any exception is printed and the picker
        // keeps its default date.
        if (initDate != null && !initDate.isNullOrBlank()) {
            try {
                val date = initDate!!.getDate("dd-MM-yyyy")
                rootBinding.datePicker.updateDate(date.toString("yyyy").toInt(), date.month,date.date)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Zero, the default, or a negative value leaves that bound unset.
        if (minTime > 0) {
            rootBinding.datePicker.minDate = minTime
        }

        if (maxTime > 0) {
            rootBinding.datePicker.maxDate = maxTime
        }

    }

    /**
     * Stays null until setOnDateSetListener is called, so OK then only dismisses.
     */
    private var callback: android.app.DatePickerDialog.OnDateSetListener? = null

    fun setOnDateSetListener(callback: android.app.DatePickerDialog.OnDateSetListener) {
        this.callback = callback
    }

    fun setInitDate(initDate: String?) {
        this.initDate = initDate
    }

    fun setMinDate(time: Long) {
        minTime = time
    }

    fun setMaxDate(time: Long) {
        maxTime = time
    }
}
