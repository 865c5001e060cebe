/*
 * Shows the vehicle already chosen in the booking flow and offers a button to move on to booking
 * confirmation. onCreateView creates the binding. onViewCreated then gets activity-scoped view
 * models and copies the selected vehicle, its price model and the depot into the binding once. The
 * agent flag stays live by observing the user.
 */
package com.dravizo.carbooking.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.FragmentCarDetailsBinding
import com.dravizo.carbooking.view.activity.MainActivity
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.viewmodel.BookingViewModel
import com.dravizo.carbooking.viewmodel.UserViewModel

class CarDetailsFragment : BaseFragment() {
    private lateinit var bookingVM: BookingViewModel
    private lateinit var userVM: UserViewModel
    /**
     * Held nullable, so every access uses a safe call and is skipped while the binding is null.
     */
    private var rootBinding: FragmentCarDetailsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootBinding =
            FragmentCarDetailsBinding.inflate(inflater, container, false)
        return rootBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View models are scoped to the hosting activity
        bookingVM = ViewModelProvider(requireActivity(), viewModelFactory).get(BookingViewModel::class.java)
        userVM = ViewModelProvider(requireActivity(), viewModelFactory).get(UserViewModel::class.java)
        // apply keeps the vehicle as this. A null vehicle binds a null model and, through this?.,
        // a null price model.
        bookingVM.getSelectedVehicle().apply {
            rootBinding?.model = this
            rootBinding?.priceModel = this?.priceModel
        }
        // A null depot leaves the depot binding untouched rather than clearing it.
        bookingVM.selectedDepotModel()?.let {
            rootBinding?.depot = it
        }

        rootBinding?.bookNowButton?.setOnClickListener { navigate(R.id.action_car_details_fragment_to_booking_confirmation_fragment) }

        userVM.getUser().observe(viewLifecycleOwner) {
            rootBinding?.isAgent = it?.isAgent()
        }

    }

    /**
     * Runs on every resume, so the toolbar title is blanked each time. Nothing happens if the host
     * is not MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setToolbarTitle("")
    }

}
