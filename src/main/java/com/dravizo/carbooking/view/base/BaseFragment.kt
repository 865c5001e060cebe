/*
 * Gives app fragments shared behaviour that relies on the hosting activity. When the view is
 * created, it injects the view-model factory and by default hides the soft keyboard. On start it
 * records the fragment's class name with the crash reporter. On resume it shows the menu and
 * unlocks the drawer of a MainActivity only when isMenuRequired is true. Dialog and navigation
 * helpers pass through to BaseActivity and the NavController, and do nothing when the activity is
 * of another type or the view is gone.
 */
package com.dravizo.carbooking.view.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import com.dravizo.carbooking.R
import com.dravizo.carbooking.application.MyApplication
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.CrashReportManager
import com.dravizo.carbooking.view.activity.MainActivity
import com.dravizo.carbooking.view.dialog.AlertDialog
import com.dravizo.carbooking.viewmodel.MyViewModelFactory
import javax.inject.Inject

open class BaseFragment : Fragment(), TraceFieldInterface {

    // New Relic tracing hook
    @JvmField
    var _nr_trace: Trace? = null

    /**
     * Set only in onViewCreated, so reading it earlier through either getter throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var vmFactory: MyViewModelFactory

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }


    open fun handleBookingStatus(bookingModel: BookingModel?): Boolean {return false}
    open fun handleError(errorsModel: ErrorsModel): Boolean {return false}

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setMenuVisibility(isMenuRequired())
        (activity as? MainActivity)?.lockDrawer(!isMenuRequired())
    }



    /* @param message -> string
     * @param title -> string
     */

    fun showError(message: String, title: String? = null) {
        (activity as? BaseActivity)?.showErrorDialog(
            message,
            title ?: getStringRes(R.string.error)
        )
    }
    /* @param message -> string
     * @param title -> string
     * @param positiveListener -> ClickListener = null
     * @param positiveBtnTitle -> string
     * @param negativeBtnTitle -> string
     * @param negativeListener -> ClickListener = null
     */


    fun showAlertDialog(
        message: String,
        title: String,
        positiveListener: AlertDialog.ClickListener? = null,
        positiveBtnTitle: String? = null,
            negativeBtnTitle: String = "",
        negativeListener: AlertDialog.ClickListener? = null
    ) {
        // Skips the dialog when the fragment has no activity, is detached, or its activity is
        // finishing. A missing positive title falls back to R.string.ok.
        if (!isAttachedToActivity())
            return
        (activity as? BaseActivity)?.showAlertDialog(
            message,
            title,
            positiveListener,
            positiveBtnTitle ?: getString(R.string.ok),
                negativeBtnTitle,
            negativeListener
        )
    }

    open fun isMenuRequired(): Boolean {
        return false
    }


    /**
     * Does nothing without a view. An IllegalArgumentException from the NavController, such as for
     * an action unknown from the current destination, is printed and dropped.
     */
    fun navigate(@IdRes id: Int, destinationArgs: Bundle? = null) {
        view?.let {
            try {
                Navigation.findNavController(it).navigate(id, destinationArgs)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

    }

    override fun onStart() {
        super.onStart()
        CrashReportManager.getInstance().setKey("fragment", this::class.java.simpleName)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here, so members marked @Inject are usable only from this point on.
        MyApplication.component.inject(this)

        if(isCloseKeyboardAtStart()){
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }



    fun getViewModelFactory(): MyViewModelFactory {
        return vmFactory
    }

    /**
     * The JVM name keeps this getter from clashing with getViewModelFactory(), which would compile
     * to the same signature.
     */
    @get:JvmName("viewModelFactory")
    val viewModelFactory: MyViewModelFactory get() = vmFactory


    protected fun setViewWithDataBinding(
        inflater: LayoutInflater,
        ref: Int,
        parent: ViewGroup,
        attached: Boolean
    ): ViewDataBinding {
       return DataBindingUtil.inflate(inflater, ref, parent, attached)
    }

    protected fun getStringRes(id: Int): String {
        return ContextUtil.instance.getString(id)
    }


    private fun isAttachedToActivity(): Boolean {
        return ((this.activity != null && !this.isDetached() && !this.getActivity()!!.isFinishing()))
    }

    /**
     * Subclasses override this to return false when the keyboard must stay open as their view
     * appears.
     */
    protected open fun isCloseKeyboardAtStart() = true
}
