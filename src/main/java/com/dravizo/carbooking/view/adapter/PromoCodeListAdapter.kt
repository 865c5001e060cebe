/*
 * Lists promo codes through data binding, giving each row its model, the shared callback,
 * isHideUse set to false and a title. The title is picked on every bind from the current app
 * language, so a language change appears once the rows are rebound. update replaces the whole list
 * and redraws it.
 */
package com.dravizo.carbooking.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.ItemPromoCodeListBinding
import com.dravizo.carbooking.model.PromoCodeModel
import com.dravizo.carbooking.utils.LocaleHelper

class PromoCodeListAdapter constructor(private val callback: PromoCodeModel.PromoCodeCallBack) :
    RecyclerView.Adapter<PromoCodeListAdapter.PromoCodeListAdapterViewHolder>() {

    /**
     * update stores the caller's list by reference, without copying it.
     */
    private var items: List<PromoCodeModel> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoCodeListAdapterViewHolder {
        val binding: ItemPromoCodeListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_promo_code_list,
            parent,
            false
        )
        return PromoCodeListAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PromoCodeListAdapterViewHolder, position: Int) {
        holder.binding.promoCodeModel = items[position]
        holder.binding.promoCodeCallBack = callback
        holder.binding.isHideUse = false
        // Only the English language value selects titleEn; every other value falls back to
        // titleBahasa.
        if (LocaleHelper.getLanguage() == LocaleHelper.Language.ENGLISH.value) {
            holder.binding.promoTitle = items[position].titleEn
        } else
            holder.binding.promoTitle = items[position].titleBahasa
    }

    fun update(newItems: List<PromoCodeModel>) {
        this.items = newItems
        notifyDataSetChanged()
    }

    class PromoCodeListAdapterViewHolder(val binding: ItemPromoCodeListBinding) : RecyclerView.ViewHolder(binding.root)

}
