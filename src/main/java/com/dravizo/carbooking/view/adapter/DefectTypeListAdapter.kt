/*
 * Rows are matched by label text, not position, and the label depends on the current language.
 * Binding compares each row's label with defectTypeText, and a tap stores that label and rebinds
 * every row.
 */
package com.dravizo.carbooking.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.ItemDefectTypeBinding
import com.dravizo.carbooking.model.DefectTypeModel
import com.dravizo.carbooking.utils.LocaleHelper

/**
 * Lists defect types with one checked row. The row whose label equals defectTypeText starts
 * checked; a tap checks that row alone and passes its type to callback.
 */
class DefectTypeListAdapter(
    private val activity: Activity,
    private val defectTypes: List<DefectTypeModel>,
    private val callback: (DefectTypeModel) -> Unit
) : RecyclerView.Adapter<DefectTypeListAdapter.ViewHolder>() {

    /**
     * Holds a label, so two types with the same label in the current language both show as
     * checked.
     */
    var defectTypeText: String? = null

    class ViewHolder(val binding: ItemDefectTypeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = defectTypes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemDefectTypeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.item_defect_type, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = defectTypes[position]
        // English uses name and any other language uses nameId; a null label never shows as
        // checked.
        val name = if (LocaleHelper.getLanguage() == LocaleHelper.Language.ENGLISH.value) type.name else type.nameId
        holder.binding.name = name
        holder.binding.checked = name != null && name == defectTypeText
        holder.binding.root.setOnClickListener {
            defectTypeText = name
            // Rebinds every row so the row checked before is cleared.
            notifyDataSetChanged()
            callback(type)
        }
        // Applies the bindings at once, so a recycled row doesn't briefly show its old checked
        // state.
        holder.binding.executePendingBindings()
    }
}
