package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogDefectConfirmationBinding

/**
 * Asks whether the user takes the car with the reported defects. With a critical defect only an
 * agent may still accept it; everyone else can only reject. Accept and reject leave closing to the
 * callback; the close button dismisses and reports CLOSE.
 */
class DefectConfirmationDialog : BaseDialog() {

    enum class Action { ACCEPT, REJECT, CLOSE }

    private var callback: ((Action) -> Unit)? = null
    private var agent = false
    private var critical = false
    private var rootBinding: DialogDefectConfirmationBinding? = null

    fun setCallback(callback: (Action) -> Unit) {
        this.callback = callback
    }

    fun setAgent(agent: Boolean) {
        this.agent = agent
    }

    fun setCritical(critical: Boolean) {
        this.critical = critical
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_defect_confirmation, container, false)
        return rootBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootBinding?.apply {
            if (critical) descTextArea.text = getString(R.string.critical_defect_message)
            defectAcceptBtn.visibility = if (!critical || agent) View.VISIBLE else View.GONE
            defectAcceptBtn.setOnClickListener { callback?.invoke(Action.ACCEPT) }
            defectRejectBtn.setOnClickListener { callback?.invoke(Action.REJECT) }
            closeBtn.setOnClickListener {
                dismiss()
                callback?.invoke(Action.CLOSE)
            }
        }
    }
}
