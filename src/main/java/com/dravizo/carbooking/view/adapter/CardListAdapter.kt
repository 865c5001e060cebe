/*
 * Shows CardModel rows in a RecyclerView through an untyped ViewDataBinding. Each row receives its
 * card and the shared CardCallBack as binding variables set by numeric id rather than by typed
 * setters. The list starts empty and update swaps it whole.
 */
package com.dravizo.carbooking.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dravizo.carbooking.R
import com.dravizo.carbooking.model.CardModel

class CardListAdapter(
    private val callback: CardModel.CardCallBack
) : RecyclerView.Adapter<CardListAdapter.CardListAdapterViewHolder>() {

    /**
     * Starts empty. update assigns a new list rather than adding to this one.
     */
    private var items: List<CardModel> = arrayListOf()

    /**
     * Held as the base ViewDataBinding type, so the layout's variables can only be reached through
     * setVariable.
     */
    class CardListAdapterViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardListAdapterViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_card_list,
            parent,
            false
        )
        return CardListAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardListAdapterViewHolder, position: Int) {
        // generated binding variable ids for the card item and the callback
        holder.binding.setVariable(3, items[position])
        // Every row gets the same callback instance. No click listener is set here, so any tap
        // handling comes from the bound layout.
        holder.binding.setVariable(2, callback)
    }

    fun update(newItems: List<CardModel>) {
        this.items = newItems
        // Rebinds all visible rows, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

}
