/*
 * Pages notifications into a list and, while the load state is anything but UPDATE_COMPLETED, adds
 * one more row at the end for a loading view. setNetworkState is the only place the state changes.
 * It compares whether the extra row existed before and after, then sends an insert, a remove or a
 * change so the list animates instead of fully redrawing. getItemCount and getItemViewType both
 * use hasExtraRow, so the loading row is always the last position. Item rows report to
 * NotificationListCallback on each bind and on tap, and a tap marks the model read and rebinds at
 * once.
 */
package com.dravizo.carbooking.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravizo.carbooking.databinding.ItemLoadingBinding
import com.dravizo.carbooking.databinding.ItemNotificationBinding
import com.dravizo.carbooking.model.NotificationModel
import com.dravizo.carbooking.viewmodel.BaseViewModel

class NotificationAdapter(private val callback: NotificationListCallback) :
    PagedListAdapter<NotificationModel, RecyclerView.ViewHolder>(NotificationModel.diffUtilCallback()) {
   /**
    * View type codes; getItemViewType returns TYPE_PROGRESS only for the trailing row.
    */
   private var TYPE_PROGRESS: Int = 0
   private val TYPE_ITEM: Int = 1

    /**
     * Starts as UPDATE_COMPLETED, so there is no loading row until setNetworkState is called.
     */
    private var netState: BaseViewModel.Status = BaseViewModel.Status.UPDATE_COMPLETED


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_PROGRESS) {
            val binding: ItemLoadingBinding = ItemLoadingBinding
                .inflate(layoutInflater, parent, false)
            return ProgressViewHolder(binding)
        } else {
            val binding: ItemNotificationBinding = ItemNotificationBinding
                .inflate(layoutInflater, parent, false)
            return NotificationViewHolder(binding, callback)
        }
    }

    fun setNetworkState(networkState: BaseViewModel.Status) {
        val previousState = netState
        val hadExtraRow = hasExtraRow()
        netState = networkState

        val hasExtraRow = hasExtraRow()
        // Example with 10 paged rows: COMPLETED to STARTED inserts at super.getItemCount() = 10.
        // Going back removes at itemCount, which is already 10 since netState changed. A change
        // between two non-completed states rebinds row itemCount - 1.
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(itemCount)
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState !== netState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    private fun hasExtraRow(): Boolean {
        return netState !== BaseViewModel.Status.UPDATE_COMPLETED
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // With zero paged items and the extra row present, position 0 is the loading row.
        return if (hasExtraRow() && position == itemCount - 1) {
            TYPE_PROGRESS
        } else {
            TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder makes only these two holder types, so any other holder is treated as
        // ProgressViewHolder.
        if (holder is NotificationViewHolder) {
            // getItem returns null for a PagedList placeholder, and such a row keeps whatever it
            // last showed.
            val model = getItem(position)
            if (model != null)
                holder.bindTo(model)
        } else {
            (holder as ProgressViewHolder).bindView(netState)
        }
    }

    interface NotificationListCallback {
        fun onListPopulated()
        fun onNotificationSelected(notification: NotificationModel)
    }


    class NotificationViewHolder(val binding: ItemNotificationBinding, val callback: NotificationListCallback) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(model: NotificationModel) {
            binding.model = model
            // Fires on every item bind, not once per list, so the receiver gets repeated calls.
            callback.onListPopulated()
            with(binding.root) {
                setOnClickListener {
                    callback.onNotificationSelected(model)
                    // read is set after the callback runs, and executePendingBindings redraws the
                    // row now rather than on the next frame.
                    model.read = true
                    binding.model = model
                    binding.executePendingBindings()
                }
            }
        }

    }


    class ProgressViewHolder(val binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(networkState: BaseViewModel.Status) {
            // Only UPDATE_STARTED shows the loading view; other non-completed states keep the row
            // but hide its content.
            if (networkState === BaseViewModel.Status.UPDATE_STARTED)
                binding.loadingLin.visibility = View.VISIBLE
            else binding.loadingLin.visibility = View.GONE
        }

    }

}
