/*
 * Lists existing defect reports inside a DefectListDialog, followed by one extra row for adding a
 * new defect. Each defect row shows whether its type is critical, its type name for the current
 * language and its description. The add row uses its own layout and is never bound to a model. Any
 * tap dismisses the dialog and then reports the choice through callback: the tapped defect, or
 * null for the add row.
 */
package com.dravizo.carbooking.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.ItemDefectBinding
import com.dravizo.carbooking.model.DefectReportModel
import com.dravizo.carbooking.utils.LocaleHelper
import com.dravizo.carbooking.view.dialog.DefectListDialog

class DefectListAdapter(
    private val context: Context,
    private val defects: List<DefectReportModel>,
    private val dialog: DefectListDialog,
    private val callback: (DefectReportModel?) -> Unit
) : RecyclerView.Adapter<DefectListAdapter.DefectListViewHolder>() {

    companion object {
        private const val ADD_VIEW = 2
        private const val ITEM_VIEW = 1
    }

    override fun getItemViewType(position: Int): Int {
        // The add row sits at index defects.size. With an empty list, position 0 is the add row.
        return if (position == itemCount - 1) ADD_VIEW else ITEM_VIEW
    }

    class DefectListViewHolder(
        val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(defect: DefectReportModel) {
            binding.apply {
                // Only ItemDefectBinding is handled, so any other binding passed here is left
                // untouched.
                when (this) {
                    is ItemDefectBinding -> {
                        val defectType = defect.defectType
                        this.critical = defectType?.critical
                        // English uses name and every other language uses nameId. A null
                        // defectType leaves both critical and type null.
                        if (LocaleHelper.getLanguage() == LocaleHelper.Language.ENGLISH.value) {
                            this.type = defectType?.name
                        } else {
                            this.type = defectType?.nameId
                        }
                        this.description = defect.defectDescription
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefectListViewHolder {
        return if (viewType == ITEM_VIEW) {
            DefectListViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_defect,
                    parent,
                    false
                )
            )
        } else {
            DefectListViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_defect_add,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * One more than the number of defects, for the add row. With 0 defects there is still 1 row.
     */
    override fun getItemCount() = defects.size + 1

    override fun onBindViewHolder(holder: DefectListViewHolder, position: Int) {
        if (position != itemCount - 1)
            // The add row is skipped because defects has no element at that index.
            holder.bind(defects[position])

        holder.binding.root.setOnClickListener {
            // The dialog closes before callback runs, so whatever the callback opens appears after
            // the dialog is gone.
            dialog.dismiss()

            if(position == (itemCount - 1))
                callback(null)
            else
                callback(defects[position])
        }
    }
}
