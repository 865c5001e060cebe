/*
 * Lists the filter options from the activity's BookingViewModel and turns the chosen ones into
 * three comma-joined filter strings. Each Option carries two flags: selected is the filter in
 * force and notApplied is the pending mark. The observers and buttons copy one flag into the
 * other. The adapter hands its list back through onClick, which replaces options, so Apply and
 * Reset act on the adapter's latest list. Applying also updates MainActivity's filter indicator,
 * closes the drawer and refreshes the depots.
 */
package com.dravizo.carbooking.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravizo.carbooking.application.MyApplication
import com.dravizo.carbooking.databinding.FragmentFilterBinding
import com.dravizo.carbooking.model.Option
import com.dravizo.carbooking.view.activity.MainActivity
import com.dravizo.carbooking.view.adapter.FilterAdapter
import com.dravizo.carbooking.viewmodel.BookingViewModel
import com.dravizo.carbooking.viewmodel.MyViewModelFactory
import javax.inject.Inject

/**
 * The filter list of MainActivity's right drawer. Taps only mark options (notApplied); Apply makes
 * the marked options the filter, Reset clears it. Closing the drawer without applying drops the
 * marks. Options are grouped by parentName, which names the filter parameter they set.
 */
class FilterFragment : Fragment(), FilterAdapter.FilterClick {

    @Inject
    lateinit var vmFactory: MyViewModelFactory

    private lateinit var rootBinding: FragmentFilterBinding
    private var bookingVM: BookingViewModel? = null
    private var adapter: FilterAdapter? = null
    /**
     * Empty until the first load, so on that load no option counts as applied.
     */
    private var options: List<Option> = listOf()

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so vmFactory is set by the time onViewCreated
        // builds the ViewModel with it.
        MyApplication.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootBinding = FragmentFilterBinding.inflate(inflater, container, false)
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the activity as owner, the provider returns the activity's instance, the same one
        // other fragments of that activity get.
        bookingVM = ViewModelProvider(requireActivity(), vmFactory)[BookingViewModel::class.java]
        adapter = FilterAdapter(bookingVM, this)
        rootBinding.vehicleTypeList.layoutManager = LinearLayoutManager(activity)
        rootBinding.vehicleTypeList.adapter = adapter

        // Tied to viewLifecycleOwner, so a recreated view does not leave an earlier observer
        // running.
        bookingVM?.getFilterData()?.observe(viewLifecycleOwner) { list ->
            // A reloaded list keeps the options that were applied before.
            val applied = options.filter { it.selected }.map { it.id }.toSet()
            // Sorting by parentName keeps each parameter's options together, and sortedBy is
            // stable, so the order within a group stays. Example: if option 3 was applied before,
            // a reload leaves option 3 selected and marked and clears every other option.
            options = list.sortedBy { it.parentName }.onEach {
                it.selected = it.id in applied
                it.notApplied = it.selected
            }
            adapter?.setData(options)
        }
        bookingVM?.getFilterState()?.observe(viewLifecycleOwner) { drawerClosed ->
            if (drawerClosed) {
                options.forEach { it.notApplied = it.selected }
                adapter?.setData(options)
            }
        }

        rootBinding.applyBtn.setOnClickListener {
            options.forEach { it.selected = it.notApplied }
            applyFilter()
        }
        rootBinding.resetBtn.setOnClickListener {
            options.forEach {
                it.selected = false
                it.notApplied = false
            }
            applyFilter()
        }
    }

    override fun onClick(list: List<Option>) {
        // The adapter's list becomes the fragment's, so later flag copies work on the options the
        // adapter changed.
        options = list
    }

    private fun applyFilter() {
        bookingVM?.setFilter(values("vehicle_type"), values("transmission_type"), values("odd_even_indicator"))
        adapter?.setData(options)
        (activity as? MainActivity)?.apply {
            showFilterIndicator(options.any { it.selected })
            closeDrawer(GravityCompat.END)
            refreshDepots()
        }
    }

    /**
     * Example: vehicle_type options with entryValue 2 and 5 selected give "2,5". With none
     * selected, joinToString returns an empty string.
     */
    private fun values(parentName: String) =
        options.filter { it.parentName == parentName && it.selected }.joinToString(",") { it.entryValue.toString() }
}
