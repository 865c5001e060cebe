/*
 * Shows a titled list where the user picks one item, using items and title that are set before the
 * view is created. onViewCreated builds a SingleSelectionListAdapter over items and preselects the
 * index stored by setInitSelectedPosition. The OK button reports the adapter's selected index to
 * callback and dismisses, while close dismisses without reporting.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogSingleSelectionListBinding
import com.dravizo.carbooking.model.ListItemModel
import com.dravizo.carbooking.view.adapter.SingleSelectionListAdapter
import com.dravizo.logger.QILogger

class SingleSelectionListDialog : BaseDialog() {

    private lateinit var rootBinding: DialogSingleSelectionListBinding
    private var listAdapter: SingleSelectionListAdapter? = null

    var items: List<ListItemModel>? = null
    var callback: Listener? = null
    var title: String? = null
    /**
     * Stays -1 until setInitSelectedPosition is called, and is passed to the adapter unchanged.
     */
    private var initSelected: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootBinding = DataBindingUtil.inflate<DialogSingleSelectionListBinding>(
            inflater, R.layout.dialog_single_selection_list, container, false
        )
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With null items no adapter is created, so the list stays empty and OK reports index 0.
        items?.let {
            listAdapter = SingleSelectionListAdapter(it, R.layout.item_selection_list)
            rootBinding.recyclerView.layoutManager = LinearLayoutManager(context)
            rootBinding.recyclerView.adapter = listAdapter
        }
        listAdapter?.setSelectedIndex(initSelected)
        rootBinding.titleTxt.text = title

        rootBinding.okBtn.setOnClickListener {
            // Falls back to 0 when no adapter exists.
            callback?.onSelected(listAdapter?.getSelectedIndex() ?: 0)
            dismiss()
        }

        rootBinding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    interface Listener {
        fun onSelected(index: Int)
    }

    /**
     * Call this before onViewCreated: later calls only change the field and never reach the
     * adapter.
     */
    fun setInitSelectedPosition(initSelected: Int) {
        QILogger.d("initSelected=$initSelected")
        this.initSelected = initSelected
    }
}
