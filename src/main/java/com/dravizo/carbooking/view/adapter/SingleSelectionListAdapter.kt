/*
 * Shows a list of ListItemModel rows in which one row at a time is marked selected, using
 * whichever layout id it is given. Each ViewHolder gets the adapter as its ListViewInterface
 * callback. A click goes through onClicked to onItemSelected with the model's position, which
 * rewrites every item's selected flag and redraws the whole list. setSelectedIndex does the same
 * from outside, but only for indexes from 0 up to itemCount - 1.
 */
package com.dravizo.carbooking.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dravizo.carbooking.databinding.ItemSelectionList2Binding
import com.dravizo.carbooking.databinding.ItemSelectionListBinding
import com.dravizo.carbooking.model.ListItemModel
import com.dravizo.carbooking.view.base.ListViewInterface
import com.dravizo.logger.QILogger

class SingleSelectionListAdapter(private var items: List<ListItemModel>,
                                      private val itemLayout: Int
):
    RecyclerView.Adapter<SingleSelectionListAdapter.ViewHolder>(), ListViewInterface {

    override fun getItemCount(): Int {
        return items.size
    }

     /**
      * Inflates through DataBindingUtil because the layout id is chosen at construction, and
      * ViewHolder then switches on the concrete binding class.
      */
     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), itemLayout, parent, false
        )
        return ViewHolder(binding, this)
    }


     override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setModel(items[position])
    }

    private var selectedIndex = 0
    /**
     * Only the item at id ends up selected. For example, id 2 of 4 items gives false, false, true,
     * false. An id of -1 from onClicked matches no item, so every flag is cleared.
     */
    override fun onItemSelected(id: Int) {
        QILogger.d("index=$id")
        selectedIndex = id
        items.forEachIndexed { index, listItemModel ->  listItemModel.selected = index == selectedIndex}
        this.notifyDataSetChanged()
    }

    class ViewHolder(val binding: ViewDataBinding, val callback: ListViewInterface): RecyclerView.ViewHolder(binding.root){

        init {

            when(binding){
                is ItemSelectionListBinding -> binding.setViewHolder(this)
                is ItemSelectionList2Binding -> binding.setViewHolder(this)
            }
        }

        /**
         * Reports the bound model's position, or -1 when no model has been set yet.
         */
        fun onClicked(){
            when(binding){
                is ItemSelectionListBinding -> callback.onItemSelected(binding.model?.position?: -1)
                is ItemSelectionList2Binding -> callback.onItemSelected(binding.model?.position?: -1)
            }
        }

        fun setModel(model: ListItemModel){
            when(binding){
                is ItemSelectionListBinding -> binding.model = model
                is ItemSelectionList2Binding -> binding.model = model
            }

        }
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

     /**
      * Out-of-range positions leave the selection as it was, but the list is still redrawn.
      */
     fun setSelectedIndex(position: Int) {
        if (position > -1 && position < itemCount) {
            this.selectedIndex = position
            items.forEachIndexed { index, listItemModel ->  listItemModel.selected = index == selectedIndex}
        }
         this.notifyDataSetChanged()
    }
}
