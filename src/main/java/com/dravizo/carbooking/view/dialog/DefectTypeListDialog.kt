/*
 * Shows a list of defect types in a dialog and hands the chosen one back to the caller when Done
 * is tapped. The caller sets defectTypes, defectTypeText and defectTypeListCallback before the
 * view is created. The adapter reports each tap through a lambda that overwrites selectedType, and
 * the Done listener reads that field, invokes the callback and then dismisses.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogDefectTypeListBinding
import com.dravizo.carbooking.model.DefectTypeModel
import com.dravizo.carbooking.view.adapter.DefectTypeListAdapter

class DefectTypeListDialog : BaseDialog() {
    lateinit var defectTypeListCallback: (DefectTypeModel?) -> Unit
    var defectTypes: List<DefectTypeModel>? = null
    var defectTypeText: String ?=null
    private var rootBinding: DialogDefectTypeListBinding? = null
    private lateinit var adapter: DefectTypeListAdapter
    var selectedType: DefectTypeModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_defect_type_list, container, false)
        return rootBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When defectTypes is null the adapter is never created and the list stays empty, but Done
        // still works and reports the empty default below.
        defectTypes?.let { options ->
            adapter = DefectTypeListAdapter(requireActivity(), options) { selectedType = it }
            adapter.defectTypeText=defectTypeText
            rootBinding?.apply {
                defectTypeList?.layoutManager = LinearLayoutManager(activity)
                defectTypeList?.adapter = adapter
            }
        }

        rootBinding?.doneBtn?.setOnClickListener {
            // The callback never receives null: if no row was tapped it gets a freshly constructed
            // DefectTypeModel instead.
            if (selectedType != null) defectTypeListCallback(selectedType!!) else defectTypeListCallback(DefectTypeModel())
            this@DefectTypeListDialog.dismiss()
        }
    }
}
