/*
 * Callers set callback and defectList before showing. onViewCreated reads both once and hands
 * them, together with this dialog, to DefectListAdapter.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogDefectListBinding
import com.dravizo.carbooking.model.DefectReportModel
import com.dravizo.carbooking.view.adapter.DefectListAdapter

/**
 * Shows the defects reported for one zone. Tapping a defect passes it to callback, tapping the add
 * row passes null; the adapter dismisses the dialog first.
 */
class DefectListDialog : BaseDialog() {
    /**
     * lateinit: showing the dialog without setting it throws when onViewCreated reads it.
     */
    lateinit var callback: (DefectReportModel?) -> Unit
    /**
     * Reassigning it after the view is built doesn't reach the adapter, which keeps the earlier
     * list.
     */
    var defectList: List<DefectReportModel> = listOf()
    private var rootBinding: DialogDefectListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept so onViewCreated can reach the recycler and the close button.
        rootBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_defect_list, container, false)
        return rootBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootBinding?.apply {
            defectRecycler.layoutManager = LinearLayoutManager(activity)
            defectRecycler.adapter = DefectListAdapter(requireContext(), defectList, this@DefectListDialog, callback)
            // Closing never calls callback.
            closeBtn.setOnClickListener { dismiss() }
        }
    }
}
