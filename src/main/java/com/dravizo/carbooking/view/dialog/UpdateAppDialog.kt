/*
 * Shows an app-update prompt built from appUpdateModel. onCreateView binds that model to the
 * layout, so set it before the view is created. Both buttons only forward to updateDialogListener:
 * close passes the dialog so the listener can decide whether to dismiss it, and update-now passes
 * nothing. Neither button dismisses the dialog itself.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogUpdateScreenBinding
import com.dravizo.carbooking.model.AppUpdateModel

class UpdateAppDialog : BaseDialog() {

    private var rootBinding: DialogUpdateScreenBinding? = null

    var appUpdateModel: AppUpdateModel? = null
    var updateDialogListener: UpdateDialogListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootBinding = DataBindingUtil.inflate<DialogUpdateScreenBinding>(
            inflater,
            R.layout.dialog_update_screen, container, false
        )

        rootBinding?.appUpdateModel = appUpdateModel
        return rootBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootBinding?.closeBtn?.setOnClickListener {
            updateDialogListener?.onClose(this)
        }

        rootBinding?.updateNowBtn?.setOnClickListener {
            updateDialogListener?.onUpdateClicked()
        }
    }
}
