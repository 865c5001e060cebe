/*
 * Shows a trip-rating dialog with a star bar and a comment box. The submit button reports the
 * rounded star count, the comment text and the dialog to callback but does not dismiss, so the
 * listener must do that. The close button reports a rating of 0 with an empty comment and then
 * dismisses. Whether submit is enabled follows the bar: any rating above 0 enables it.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogRateTripBinding
import kotlin.math.roundToInt

class TripRateDialog : BaseDialog() {
    private lateinit var rootBinding: DialogRateTripBinding
    var callback: OnSuccessListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootBinding = DataBindingUtil.inflate<DialogRateTripBinding>(
            inflater, R.layout.dialog_rate_trip, container, false
        )
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts enabled before any rating change fires, so a zero-star submit is possible until
        // the bar changes.
        rootBinding.isSubmitEnabled = true

        rootBinding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            rootBinding.isSubmitEnabled = rating > 0
        }

        rootBinding.ratingSubmitBtn.setOnClickListener {
            callback?.let {
                // roundToInt rounds halves up, so 3.5 stars gives 4.
                val starCount = rootBinding.ratingBar.rating.roundToInt()
                it.onSuccess(starCount, rootBinding.inputComment.text.toString(), this)
            }
        }

        rootBinding.ratingCloseBtn.setOnClickListener {
            callback?.onSuccess(0, "", this)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        rootBinding.inputComment.requestFocus()
    }

    interface OnSuccessListener {
        fun onSuccess(rating: Int, comment: String, dialog: TripRateDialog)
    }
}
