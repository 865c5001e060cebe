/*
 * Shows a pull-to-refresh list of vehicles from the activity-scoped booking view model, and opens
 * a tapped vehicle's details screen only when the user's document and account status allow it.
 * onViewCreated sets up the view models, the list observer and the refresh listener. onStart sets
 * the toolbar title from the selected depot and clears the selected vehicle. A tap checks login,
 * reads the user once, and in the final case waits for the selected vehicle before navigating. An
 * error with response code 402 opens a payment-required dialog for the trip id carried in the
 * error data.
 */
package com.dravizo.carbooking.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.FragmentCarListBinding
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.observeOnce
import com.dravizo.carbooking.view.activity.MainActivity
import com.dravizo.carbooking.view.adapter.CarListAdapter
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.view.base.ErrorsModel
import com.dravizo.carbooking.view.base.ListViewInterface
import com.dravizo.carbooking.view.dialog.AlertDialog
import com.dravizo.carbooking.viewmodel.BookingViewModel
import com.dravizo.carbooking.viewmodel.UserViewModel
import com.dravizo.logger.QILogger

class CarListFragment:BaseFragment(), ListViewInterface {

    /**
     * The adapter receives this fragment as its ListViewInterface, so a tapped row calls
     * onItemSelected with the vehicle id.
     */
    private val carListAdapter = CarListAdapter(this)
    /**
     * Set in onCreateView and always read through safe calls, so any call made while no view
     * exists does nothing.
     */
    private var rootBinding: FragmentCarListBinding? = null
    /**
     * Assigned in onViewCreated, which must run before onStart or onItemSelected reads either view
     * model.
     */
    private lateinit var bookingVM: BookingViewModel
    private lateinit var userVM: UserViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootBinding = FragmentCarListBinding.inflate(inflater, container, false)
        return rootBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models come from the activity's store, so the selected depot and selected
        // vehicle live beyond this fragment's view.
        bookingVM = ViewModelProvider(requireActivity(),viewModelFactory).get(BookingViewModel::class.java)
        userVM = ViewModelProvider(requireActivity(),viewModelFactory).get(UserViewModel::class.java)


        // The list is reset before a new fetch is requested.
        bookingVM.resetVehicleList()
        bookingVM.getVehicles()
        rootBinding?.carList?.layoutManager = LinearLayoutManager(activity)
        rootBinding?.carList?.adapter = carListAdapter

        // Each emission stops the refresh spinner. A null list is ignored. An empty list shows an
        // information message and leaves the adapter's current rows in place.
        bookingVM.getVehicleListLiveData().observe(viewLifecycleOwner){
            rootBinding?.carListSwipe?.isRefreshing = false
            it?.let { carEntityList ->
                if (carEntityList.isNotEmpty()){
                    carListAdapter.update(carEntityList)
                }else{
                    showError(getStringRes(R.string.no_cars_available),getStringRes(R.string.information))
                }
            }
        }

        rootBinding?.carListSwipe?.setColorSchemeColors(ContextUtil.getInstance().getColor(R.color.themeColor))
        // A pull runs the fetch again. The spinner is cleared later by the list observer or by
        // handleError.
        rootBinding?.carListSwipe?.setOnRefreshListener {
            bookingVM.getVehicles()
        }
    }

    /**
     * Clears the spinner so a failed fetch does not leave it running. Returns true only for 402,
     * which it handles itself. Every other code returns false.
     */
    override fun handleError(errorsModel: ErrorsModel): Boolean {
        rootBinding?.carListSwipe?.isRefreshing = false
        val errorResponseCode = errorsModel.errorResponseCode
        QILogger.d("errorResponseCode=$errorResponseCode, endPointUrl=${errorsModel.endPointUrl}")

        when(errorResponseCode){
            402->{
                // A missing or non-String id becomes an empty string, which is passed to the
                // dialog and to the trip details call.
                val nextTripId = errorsModel.getData("id")  as? String ?: ""
                (activity as? MainActivity)?.showPaymentRequiredDialog(nextTripId) {
                    (activity as? MainActivity)?.showTripDetails(nextTripId,R.id.action_car_list_fragment_to_trip_details_fragment)
                }
                return true
            }
        }
        return false
    }

    override fun onStart() {
        super.onStart()

        bookingVM.selectedDepotModel()?.let {depot ->
            (activity as? MainActivity)?.setToolbarTitle(depot.getNameAddress())
        }

        // Each start clears the selected vehicle, so the next tap begins with nothing selected.
        bookingVM.resetSelectedVehicle()
    }

    override fun onItemSelected(id: Int) {
        // Called with false. When it returns true, this tap does nothing more.
        if ((activity as? MainActivity)?.isNotLoggedInShowAccessError(false) == true){
            // User not logged in
        }else{
            // The user is read once, and the checks run in order: no document, pending
            // verification, expired, revise, rejected account. The first match wins. A null user
            // matches none of them and falls through to navigation.
            userVM.getUser().observeOnce(viewLifecycleOwner,{
                if (it?.documentStatus == UserModel.DocumentStatus.NO_DOCUMENT.value){
                    showAlertDialog(getStringRes(R.string.documents_not_uploaded),getStringRes(R.string.information),object : AlertDialog.ClickListener{
                        override fun onClick(dialog: AlertDialog) {
                            dialog.dismiss()
                            (activity as? MainActivity)?.showDocumentVerification()
                        }

                    })
                }else if (it?.documentStatus == UserModel.DocumentStatus.PENDING_VERIFICATION.value){
                    // A pending account gets a different message depending on whether a card is
                    // attached.
                    if (!it.cardAttached){
                        (activity as? MainActivity)?.showErrorDialog(
                            getStringRes(R.string.account_pending_approval_credit_card),
                            getStringRes(R.string.information)
                        )
                    }else{
                        (activity as? MainActivity)?.showErrorDialog(
                            getStringRes(R.string.account_pending_approval),
                            getStringRes(R.string.information)
                        )
                    }
                }else if (it?.documentStatus == UserModel.DocumentStatus.EXPIRED.value) {
                    (activity as? MainActivity)?.showErrorDialog(
                        getStringRes(R.string.document_expired_upload_new_one),
                        getStringRes(R.string.information)
                    )
                }else if (it?.documentStatus == UserModel.DocumentStatus.REVISE.value) {
                    (activity as? MainActivity)?.showErrorDialog(
                        getStringRes(R.string.document_rejected_upload_new_one),
                        getStringRes(R.string.information)
                    )
                }else if (it?.status == UserModel.Status.REJECTED.value) {
                    showAlertDialog(getStringRes(R.string.account_rejected),getStringRes(R.string.information),object : AlertDialog.ClickListener{
                        override fun onClick(dialog: AlertDialog) {
                            dialog.dismiss()
                            (activity as? MainActivity)?.handleUserStatus(UserModel.Status.REJECTED.value)
                        }

                    })
                }else{

                    // The one-shot observer is registered before the details request, so the
                    // loaded vehicle triggers navigation. A null vehicle does not navigate.
                    bookingVM.getSelectedVehicleLiveData().observeOnce(viewLifecycleOwner,{vehicle ->
                        vehicle?.let {
                            navigate(R.id.action_car_list_fragment_to_car_details_fragment)
                        }
                    },true)
                    bookingVM.getVehicleDetails(id)
                }
            },true)

        }

    }

    /**
     * Booking status is never handled here.
     */
    override fun handleBookingStatus(bookingModel: BookingModel?): Boolean {
        return false
    }
}
