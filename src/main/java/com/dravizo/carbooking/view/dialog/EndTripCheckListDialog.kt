/*
 * Presents the end-of-trip checklist, or the cancellation checklist, and lets the trip proceed
 * only once every item is checked. The adapter calls back on each change, and that callback
 * recomputes the bound isEnabled flag from areAllChecked. The binding routes Close and Submit
 * clicks to this class through EndTripCheckListCallBack. items and isCancelling must be set before
 * the view is created.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogEndTripListBinding
import com.dravizo.carbooking.model.EndTripCheckListItemModel
import com.dravizo.carbooking.model.EndTripCheckListModel
import com.dravizo.carbooking.view.adapter.EndTripCheckListAdapter

class EndTripCheckListDialog : BaseDialog(), EndTripCheckListModel.EndTripCheckListCallBack {

    private var checkListAdapter: EndTripCheckListAdapter? = null
    private lateinit var rootBinding: DialogEndTripListBinding
    lateinit var callback: () -> Unit
    var items: List<EndTripCheckListItemModel>? = null
    var isCancelling: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_end_trip_list, container, false)
        // Submit starts disabled until the adapter reports that all items are checked.
        rootBinding.isEnabled = false
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootBinding.endTripCheckListCallBack=this

        // When items is null no adapter exists, so the list is empty and submitting always shows
        // the warning toast.
        items?.let {
            checkListAdapter = EndTripCheckListAdapter(it) {
                rootBinding.isEnabled = checkListAdapter?.areAllChecked() ?: false
                // BR id of the isEnabled binding variable
                rootBinding.notifyPropertyChanged(84)
            }
        }


        rootBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        rootBinding.recyclerView.adapter = checkListAdapter

        // Only the title changes when cancelling; the checks and the callback stay the same.
        if (isCancelling) rootBinding.checkListNameTxt.text = getString(R.string.cancel_checklist)

    }

    override fun onClosedClicked(v: View) {
        dismiss()
    }

    override fun onSubmitClicked(v: View) {
        if (checkListAdapter?.areAllChecked() == true) {
            // Dismissal is requested before callback runs.
            dismiss()
            callback()
        } else
            Toast.makeText(activity, getString(R.string.please_check_all_items), Toast.LENGTH_SHORT).show()


    }
}
