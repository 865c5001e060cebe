/*
 * Shows the language choices through data binding, passing each row its model, the shared callback
 * and its selected flag. update swaps the list and redraws it, and notifyLanguageChange moves the
 * selection between the first two entries and redraws only those two rows.
 */
package com.dravizo.carbooking.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dravizo.carbooking.R
import com.dravizo.carbooking.model.LanguageItemModel

class LanguageListAdapter constructor(private val callback: LanguageItemModel.LanguageItemCallBack) :
    RecyclerView.Adapter<LanguageListAdapter.LanguageListAdapterViewHolder>() {

    /**
     * Public and writable; assigning it directly, rather than through update, sends no notify.
     */
    var items: List<LanguageItemModel> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageListAdapterViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_languages,
            parent,
            false
        )
        return LanguageListAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageListAdapterViewHolder, position: Int) {
        // Raw ids are the generated binding variable ids
        holder.binding.setVariable(89, items[position])
        holder.binding.setVariable(90, callback)
        // The selected flag is passed as its own variable, so a row picks up a change only when it
        // is rebound, as notifyItemChanged causes.
        holder.binding.setVariable(136, items[position].selected)
    }

    fun update(newItems: List<LanguageItemModel>) {
        this.items = newItems
        notifyDataSetChanged()
    }

    /**
     * Needs at least two items, or the index throws. [true,false] becomes [false,true], and
     * [false,false] becomes [true,false]; entries past index 1 are untouched.
     */
    fun notifyLanguageChange() {
        if (items[0].selected) {
            items[0].selected = false
            items[1].selected = true
        } else {
            items[1].selected = false
            items[0].selected = true
        }
        notifyItemChanged(0)
        notifyItemChanged(1)
    }

    class LanguageListAdapterViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

}
