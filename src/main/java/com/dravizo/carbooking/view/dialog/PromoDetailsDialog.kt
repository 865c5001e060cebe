/*
 * Shows the details of one promo code and reports whether the user chose to use it or went back.
 * The caller sets promoCodeModel, hideUseBtn and callback before the view is created, because
 * onCreateView pushes them into binding variables only once. Both actions notify the listener
 * first and then dismiss the dialog.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dravizo.carbooking.R
import com.dravizo.carbooking.model.PromoCodeModel
import com.dravizo.carbooking.utils.LocaleHelper

class PromoDetailsDialog : BaseDialog(), PromoCodeModel.PromoCodeCallBack {
    var promoCodeModel: PromoCodeModel? = null
    var callback: OnSuccessListener? = null
    var hideUseBtn: Boolean = false
    var showMsgWhenPromoIsUsed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_promocode_details, container, true)
        root.setVariable(8, this)
        root.setVariable(85, hideUseBtn)
        root.setVariable(131, promoCodeModel)
        // Title, description and terms fill the same three binding slots in either branch. English
        // text is used when the current language matches ENGLISH, and the Bahasa fields are used
        // otherwise. A null promoCodeModel binds null to all three slots.
        if (LocaleHelper.getLanguage() == LocaleHelper.Language.ENGLISH.value) {
            root.setVariable(132, promoCodeModel?.titleEn)
            root.setVariable(130, promoCodeModel?.descriptionEn)
            root.setVariable(133, promoCodeModel?.termsConditions)
        } else {
            root.setVariable(132, promoCodeModel?.titleBahasa)
            root.setVariable(130, promoCodeModel?.descriptionBahasa)
            root.setVariable(133, promoCodeModel?.termsConditionsBahasa)
        }
        return root.root
    }

    override fun onItemSelect(item: PromoCodeModel) {
    }

    override fun onUseClicked(item: PromoCodeModel) {
        callback?.onUseNow(this)
        dismiss()
    }

    override fun onBackClicked() {
        callback?.onClose(this)
        dismiss()
    }

    interface OnSuccessListener {
        fun onUseNow(dialog: PromoDetailsDialog)
        fun onClose(dialog: PromoDetailsDialog)
    }
}
