/*
 * Shows CarModel rows in a RecyclerView and reports taps to the ListViewInterface by row index.
 * Each row's layout gets its model through data binding. The list starts empty, and update
 * replaces it whole and redraws every row.
 */
package com.dravizo.carbooking.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.ItemCarListBinding
import com.dravizo.carbooking.model.CarModel
import com.dravizo.carbooking.view.base.ListViewInterface

class CarListAdapter(
    private val callback: ListViewInterface
) : RecyclerView.Adapter<CarListAdapter.CarListAdapterViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until the first update. update assigns a new list
     * and never mutates this one.
     */
    private var items: List<CarModel> = listOf()

    class CarListAdapterViewHolder(val binding: ItemCarListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarListAdapterViewHolder {
        val binding = DataBindingUtil.inflate<ItemCarListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_car_list,
            parent,
            false
        )
        return CarListAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CarListAdapterViewHolder, position: Int) {
        holder.binding.model = items[position]

        holder.itemView.setOnClickListener {
            // The receiver gets only the index captured at bind time and not the model, so it has
            // to resolve the item itself.
            callback.onItemSelected(position)
        }
    }

    fun update(newItems: List<CarModel>) {
        this.items = newItems
        // No diff is computed between the old and new lists, so every visible row is rebound.
        notifyDataSetChanged()
    }

}
