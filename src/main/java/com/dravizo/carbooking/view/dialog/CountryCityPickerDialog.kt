/*
 * A dialog that shows a titled single-selection list and reports the chosen index. The caller sets
 * title, items and callback, and optionally an initial position, before the view is created.
 * onViewCreated builds the adapter from items, applies the initial selection and scrolls to it. OK
 * passes the adapter's selected index to the callback and dismisses; close dismisses without
 * calling it.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogCountryCitySelectionListBinding
import com.dravizo.carbooking.model.ListItemModel
import com.dravizo.carbooking.view.adapter.SingleSelectionListAdapter
import com.dravizo.logger.QILogger

class CountryCityPickerDialog : BaseDialog() {

    interface Listener {
        fun onSelected(index: Int)
    }

    /**
     * -1 means no initial selection, and onViewCreated skips scrolling in that case.
     */
    private var initSelected = -1
    private lateinit var rootBinding: DialogCountryCitySelectionListBinding
    private var listAdapter: SingleSelectionListAdapter? = null
    var callback: Listener? = null
    var title: String? = null
    var items: List<ListItemModel>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_country_city_selection_list, container, false)
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If items is null, no adapter is built and the list stays empty.
        items?.let {
            listAdapter = SingleSelectionListAdapter(it, R.layout.item_selection_list)
        }
        rootBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        rootBinding.recyclerView.adapter = listAdapter

        // Skipped when no adapter was built.
        listAdapter?.setSelectedIndex(initSelected)

        rootBinding.titleTxt.text = title
        rootBinding.okBtn.setOnClickListener {
            // With no adapter, the callback receives 0.
            callback?.onSelected(listAdapter?.getSelectedIndex() ?: 0)
            dismiss()
        }
        rootBinding.closeBtn.setOnClickListener { dismiss() }

        if (initSelected > -1) rootBinding.recyclerView.scrollToPosition(initSelected)
    }

    /**
     * Read only in onViewCreated, so a call made after the view exists does not change the list.
     */
    fun setInitSelectedPosition(initSelected: Int) {
        QILogger.d("initSelected=$initSelected")
        this.initSelected = initSelected
    }
}
