/*
 * Shows the end-of-trip checklist as rows, each with a checkbox and a name chosen by the current
 * language. Each tick is stored in the item's selection field. Tapping either the row or the
 * checkbox writes the new state, redraws that row and then fires itemCheckChange, so areAllChecked
 * already reflects the change when the callback runs.
 */
package com.dravizo.carbooking.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.ItemEndTripCheckListBinding
import com.dravizo.carbooking.model.EndTripCheckListItemModel
import com.dravizo.carbooking.utils.LocaleHelper

class EndTripCheckListAdapter(
    private var items: List<EndTripCheckListItemModel>,
    private var itemCheckChange: () -> Unit
) : RecyclerView.Adapter<EndTripCheckListAdapter.EndTripCheckListAdapterViewHolder>() {

    class EndTripCheckListAdapterViewHolder(val binding: ItemEndTripCheckListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.count()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EndTripCheckListAdapterViewHolder {
        val binding = DataBindingUtil.inflate<ItemEndTripCheckListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_end_trip_check_list,
            parent,
            false
        )
        return EndTripCheckListAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EndTripCheckListAdapterViewHolder, position: Int) {
        holder.binding.endTripCheckListModel = items[position]

        holder.binding.checkListName =
            if (LocaleHelper.getLanguage() == LocaleHelper.Language.ENGLISH.value) {
                items[position].name
            } else {
                items[position].nameId
            }

        holder.binding.root.setOnClickListener {
            // A tap on the row has to toggle the box by hand. A tap on the box toggles it itself,
            // so the box's own listener only reads the state.
            holder.binding.itemCheckBox.isChecked = !holder.binding.itemCheckBox.isChecked

            updateCheckStatus(position, holder.binding.itemCheckBox.isChecked)
        }

        holder.binding.itemCheckBox.setOnClickListener {
            updateCheckStatus(position, holder.binding.itemCheckBox.isChecked)
        }
    }

    private fun updateCheckStatus(position: Int, isCheck: Boolean) {
        // Writes into the model objects from the constructor list, so whoever holds that list sees
        // the new selection.
        items[position].selection = isCheck
        // Rebinds the row from the model so the view matches selection.
        notifyItemChanged(position)
        itemCheckChange()
    }

    fun areAllChecked(): Boolean {
        // True only when every item is selected. An empty list returns true.
        return items.all { it.selection }
    }
}
