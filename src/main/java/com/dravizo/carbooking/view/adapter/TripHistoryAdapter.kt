/*
 * Pages booking rows into a list and can add one extra loading row at the end. That row exists
 * whenever netState is anything but UPDATE_COMPLETED. getItemCount, getItemViewType and
 * setNetworkState all derive from hasExtraRow, so the row count, the type of the last row and the
 * insert or remove notifications stay in step. Booking rows report taps and every bind through
 * TripHistoryListCallback.
 */
package com.dravizo.carbooking.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravizo.carbooking.databinding.ItemLoadingBinding
import com.dravizo.carbooking.databinding.ItemTripHistoryBinding
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.viewmodel.BaseViewModel

class TripHistoryAdapter(
    var items: List<BookingModel>,
    val callback: TripHistoryListCallback
) : PagedListAdapter<BookingModel, RecyclerView.ViewHolder>(BookingModel.diffUtilCallback()) {


    private var TYPE_PROGRESS = 0
    private val TYPE_ITEM = 1

    interface TripHistoryListCallback {
        fun onItemSelected(bookingModel: BookingModel?)
        fun onListPopulated()
    }

    private var netState = BaseViewModel.Status.UPDATE_COMPLETED
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_PROGRESS) {

            return ProgressViewHolder(
                ItemLoadingBinding.inflate(layoutInflater, parent, false)
            )

        } else {
            return TripHistoryViewHolder(
                ItemTripHistoryBinding.inflate(layoutInflater, parent, false),
                callback
            )
        }

    }

    /**
     * Compares the extra-row state before and after the change. With 20 paged items, going from
     * UPDATE_COMPLETED to UPDATE_STARTED inserts the loading row at position 20, and going back
     * removes it there. A change between two other statuses only rebinds that last row.
     */
    fun setNetworkState(networkState: BaseViewModel.Status) {

        val previousStatus = netState
        val hadExtraRow = hasExtraRow()

        netState = networkState

        val hasExtraRow = hasExtraRow()

        if (hadExtraRow != hasExtraRow) {

            if (hadExtraRow) {
                // super.getItemCount() counts only paged items, so it equals the position of the
                // extra row.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }


        } else if (hasExtraRow && previousStatus !== networkState) {
            notifyItemChanged(itemCount - 1)


        }
    }

    private fun hasExtraRow(): Boolean {
        return netState != BaseViewModel.Status.UPDATE_COMPLETED

    }

    // The loading row is appended after the paged items
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {


        return if (hasExtraRow() && position == itemCount - 1) {
            TYPE_PROGRESS
        } else {
            TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is TripHistoryViewHolder -> {
                // getItem gives null for a position that is not loaded yet, and such a row is left
                // unbound.
                getItem(position)?.let {
                    holder.bindTo(it) }

            }
            is ProgressViewHolder -> holder.bindView(netState)
        }
    }


    class TripHistoryViewHolder(
        val binding: ItemTripHistoryBinding,
        val callback: TripHistoryListCallback
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * onListPopulated fires on every bind, not once per list. The click listener is replaced
         * each time, so it always refers to the model just bound.
         */
        fun bindTo(model: BookingModel) {
            binding.model = model
            callback.onListPopulated()
            binding.root.setOnClickListener { callback.onItemSelected(model) }
        }
    }


    class ProgressViewHolder(val binding: ItemLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(networkState: BaseViewModel.Status) {
            // Any non-completed status other than UPDATE_STARTED keeps the row but hides its
            // loading view.
            if (networkState == BaseViewModel.Status.UPDATE_STARTED)
                binding.loadingLin.visibility = View.VISIBLE
            else
                binding.loadingLin.visibility = View.GONE
        }

    }
}
