/*
 * Lists invoice line items through data binding, with each row bound to its InvoiceItemModel.
 * update stamps every incoming model with the currency symbol, copies the models into the
 * adapter's own list and redraws all rows.
 */
package com.dravizo.carbooking.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.ItemInvoiceItemBinding
import com.dravizo.carbooking.model.InvoiceItemModel
import com.dravizo.logger.QILogger

class InvoiceItemsAdapter : RecyclerView.Adapter<InvoiceItemsAdapter.InvoiceItemsAdapterViewHolder>() {

    /**
     * This is the adapter's own copy, so later changes to the caller's list don't reach the rows
     * until update runs again.
     */
    private val items: MutableList<InvoiceItemModel> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceItemsAdapterViewHolder {
        val binding: ItemInvoiceItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_invoice_item,
            parent,
            false
        )
        return InvoiceItemsAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InvoiceItemsAdapterViewHolder, position: Int) {
        holder.binding.model = items[position]

    }

    fun update(newItems: List<InvoiceItemModel>?, currencySymbol: String) {
        // A null list is ignored, and the rows already shown stay.
        if (newItems != null) {
            QILogger.d("newItems size=" + newItems.size)
            items.clear()
            // The symbol is written onto the caller's objects before they are added, so every
            // bound row already carries it.
            for (model in newItems) {
                model.currencySymbol = currencySymbol
            }
            items.addAll(newItems)
            notifyDataSetChanged()
        }
    }

    class InvoiceItemsAdapterViewHolder(val binding: ItemInvoiceItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

}
