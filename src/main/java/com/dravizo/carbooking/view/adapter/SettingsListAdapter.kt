/*
 * Shows the settings entries through data binding, giving each row its SettingsItemModel and the
 * shared callback. update swaps the whole list and redraws every row, with no partial update.
 */
package com.dravizo.carbooking.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dravizo.carbooking.R
import com.dravizo.carbooking.model.SettingsItemModel

class SettingsListAdapter constructor(private val callback: SettingsItemModel.SettingsItemCallBack) :
    RecyclerView.Adapter<SettingsListAdapter.SettingsListAdapterViewHolder>() {

    /**
     * Starts empty, so the list shows zero rows until update is called.
     */
    private var items: List<SettingsItemModel> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsListAdapterViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_settings,
            parent,
            false
        )
        return SettingsListAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SettingsListAdapterViewHolder, position: Int) {
        // Raw ids are the generated binding variable ids
        holder.binding.setVariable(13, items[position])
        holder.binding.setVariable(14, callback)
        // Applies the new variables during this bind, so a recycled row does not show the previous
        // item's values for a frame.
        holder.binding.executePendingBindings()
    }

    fun update(newItems: List<SettingsItemModel>) {
        this.items = newItems
        notifyDataSetChanged()
    }

    /**
     * The holder keeps a generic ViewDataBinding, so variables are set by numeric id rather than
     * through typed setters.
     */
    class SettingsListAdapterViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

}
