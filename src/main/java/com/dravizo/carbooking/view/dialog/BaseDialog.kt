package com.dravizo.carbooking.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import com.dravizo.carbooking.R
import com.dravizo.carbooking.utils.CrashReportManager

/**
 * Base dialog used to customize [DialogFragment] for local use.
 */
abstract class BaseDialog : DialogFragment(), TraceFieldInterface {

    @JvmField
    var _nr_trace: Trace? = null

    /**
     * Builds a full-screen dialog with a transparent window. Back press is ignored, so only the
     * dialog's own controls close it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contentView = RelativeLayout(requireActivity().baseContext)
        contentView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dialog = object : Dialog(requireActivity(), R.style.DialogTheme) {
            // back press is ignored
            override fun onBackPressed() {
            }
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(contentView)
        // specify width and height of dialog to describe container window
        val window = dialog.window
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
            it.setLayout(-1, -1)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Puts the shown dialog's class name into crash reports; onStop clears it.
        CrashReportManager.instance.setKey("dialog", this.javaClass.simpleName)
    }

    /**
     * Falls back to dismissing with state loss when a normal dismiss fails.
     */
    override fun dismiss() {
        try {
            // A dismiss after the host has saved its state throws; the fallback still closes the
            // dialog.
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            super.dismissAllowingStateLoss()
        }
    }

    /**
     * Shows the dialog only if it isn't added yet and no visible fragment has the same tag.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val existing = manager.findFragmentByTag(tag)
        // Repeated calls while this dialog or another one with the same tag is visible do nothing.
        // A hidden fragment with that tag does not block.
        if (!isAdded && (existing == null || !existing.isVisible)) {
            try {
                super.show(manager, tag)
            } catch (e: Exception) {
                e.printStackTrace()
                // Fallback for a show that throws, usually because state was already saved. Adding
                // with state loss still puts the dialog up.
                val transaction = manager.beginTransaction()
                transaction.add(this, tag)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Clears the dialog key in crash reports.
     */
    override fun onStop() {
        super.onStop()
        CrashReportManager.instance.setKey("dialog", "")
    }

    override fun _nr_setTrace(trace: Trace?) {
        try {
            _nr_trace = trace
        } catch (e: Exception) {
        }
    }
}
