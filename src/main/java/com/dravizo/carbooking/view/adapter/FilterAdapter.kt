/*
 * Shows filter Options grouped by parentName, with a header on the first row of each group, and
 * lets the user toggle a mark on each row. setData or clearData replaces the whole list and
 * redraws it, and onBindViewHolder binds the model, decides the header and restores the mark from
 * notApplied. A tap flips the mark according to whether the checkbox is showing, writes notApplied
 * on the matching entry and passes the whole list to FilterClick. The Option objects given to
 * setData are changed in place, so the caller sees the new flags.
 */
package com.dravizo.carbooking.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.ItemChildFilterBinding
import com.dravizo.carbooking.model.Option
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.viewmodel.BookingViewModel

class FilterAdapter constructor(
    val vm:BookingViewModel?=null,
    private val onClickList: FilterClick? = null
) : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

    private var list: List<Option>? = null
    /**
     * Holds only the parentName of the row bound most recently; each bind overwrites it before
     * reading it.
     */
    private var defName:String=""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemChildFilterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_child_filter,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // With no list set, before setData or after clearData, the adapter has zero rows.
        return if (list != null) list!!.size
        else 0
    }


    fun getItemAtPos(pos: Int): Option? {
        // Returns null only when no list is set; a position outside the list still throws.
        return list?.get(pos)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = getItemAtPos(position)
        if (option != null) {
            holder.setModel(option)
            // Bound now, so the binding's colour for selected does not later cover the mark below
            holder.binding.executePendingBindings()
            // Show the group header only when the parent name changes
            defName=option.parentName
            // The parentName of the row before, compared ignoring case
            val lastName = list?.getOrNull(position - 1)?.parentName ?: ""
            // Example: parentNames "Color", "color", "Size" give header, no header, header; row 0
            // compares against "" because getOrNull(-1) is null, so a first row with an empty
            // parentName gets no header.
            if(!defName.equals(lastName,true)){
                holder.binding.filterHeader.visibility=View.VISIBLE
            }else{
                holder.binding.filterHeader.visibility=View.GONE
            }

            // The mark (notApplied) is shown, as a tap left it, also on a row bound again
            holder.showMark(option.notApplied)

            // The listener is set again on each bind, so a recycled holder acts on the option it
            // now shows.
            holder.binding.itemLin.setOnClickListener {
                onClick(option,holder)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full bind, which super passes to the two-argument
        // onBindViewHolder; otherwise slot 0 must hold an Option, and only the mark is refreshed,
        // from its selected flag.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val option = payloads[0] as Option
            holder.showMark(option.selected)
        }
    }

    /**
     * The direction of the toggle comes from the checkbox's current visibility, not from the
     * model.
     */
    private fun onClick(option: Option,holder: ViewHolder){
        option.apply {
            // indexOf matches by equality, so among equal Options the first one gets the flag.
            val pos=getItemIndex(option)
            if(holder.binding.itemCheckBox.visibility==View.GONE){
                holder.showMark(true)
                pos?.let { list?.get(it)?.notApplied=true }
            }else{
                holder.showMark(false)
                pos?.let { list?.get(it)?.notApplied=false }

            }
            // The listener gets the full list after the flag is written, not just the tapped
            // option.
            list?.let {
                onClickList?.onClick(it)
            }
        }
    }

    class ViewHolder(val binding: ItemChildFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setModel(model: Option) {
            binding.model = model
        }

        /**
         * A marked row shows its checkbox and accent text; an unmarked one hides the checkbox.
         */
        fun showMark(marked: Boolean) {
            binding.itemCheckBox.visibility = if (marked) View.VISIBLE else View.GONE
            binding.itemTxt.setTextColor(ContextUtil.getInstance().getColor(
                if (marked) R.color.colorAccent else R.color.colorTextNormal))
        }
    }

    interface FilterClick {
        fun onClick(list: List<Option>)
    }

    fun setData(options: List<Option>) {
        this.list = options
        // A full redraw also recomputes every header, since headers depend on the row before.
        notifyDataSetChanged()
    }

    fun clearData() {
        this.list = null
        notifyDataSetChanged()
    }

    private fun getItemIndex(option: Option):Int?{
       return  list?.indexOf(option)
    }

}
