package com.dravizo.carbooking.view.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.FragmentTripHistoryBinding
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.model.EmptyViewItem
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.observeOnce
import com.dravizo.carbooking.view.adapter.TripHistoryAdapter
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.view.base.ErrorsModel
import com.dravizo.carbooking.view.callbacks.LoadStatus
import com.dravizo.carbooking.viewmodel.BaseViewModel
import com.dravizo.carbooking.viewmodel.BookingViewModel
import com.dravizo.logger.QILogger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** @param isFirstLoad is used to as flag to display trigger swipe refresh after confirming if
 * recycler view is empty or not. @function triggerSwipeRefresh(show) to show and hide refresh UI.
 * @function fetchTripData() to fetch trip history.
 * */
class TripHistoryFragment : BaseFragment(), LoadStatus,
  SwipeRefreshLayout.OnRefreshListener {

  //region initialization
  private var rootBinding: FragmentTripHistoryBinding? = null
  private var bookingVM: BookingViewModel? = null
  internal var tripHistoryAdapter: TripHistoryAdapter? = null
  private var isFirstLoad = true
  //endregion

  // region override methods
  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    // The binding outlives the view, so returning to this fragment reuses the same inflated
    // layout, and the setup in onViewCreated is skipped.
    if (rootBinding == null)
      setView(inflater, container)
    return rootBinding?.root
  }
  //endregion

  //region private methods
  private fun setView(inflater: LayoutInflater, container: ViewGroup?) {
    rootBinding = FragmentTripHistoryBinding.inflate(inflater, container, false)
    rootBinding?.em = createEmptyTripListData()
  }

  /**
   * @return Empty view data for empty view
   */
  private fun createEmptyTripListData(): EmptyViewItem {
    val emptyViewItem = EmptyViewItem()
    emptyViewItem.imgEmpty = this.context?.getDrawable(R.drawable.ic_no_trip)
    emptyViewItem.textEmpty = ContextUtil.getInstance()
      .getString(R.string.no_previous_booking_found)
    return emptyViewItem
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    //region Shared ViewModel
    bookingVM = ViewModelProvider(requireActivity(),
      viewModelFactory)[BookingViewModel::class.java]

    // region trip history adapter
    if (tripHistoryAdapter == null) {
      // unselect the selected booking
      bookingVM?.unSelectBooking()
      // Everything from here to the reset below runs once per fragment instance, because the
      // adapter stays non-null after the first pass. Coming back from trip details therefore does
      // not refetch; it binds the observers to the new view lifecycle again.
      tripHistoryAdapter = TripHistoryAdapter(mutableListOf(),
        object : TripHistoryAdapter.TripHistoryListCallback {
          override fun onListPopulated() {
            triggerSwipeRefresh(false)
          }

          // navigate to trip history details fragment
          override fun onItemSelected(bookingModel: BookingModel?) {
            bookingModel?.let { navigateToTripHistoryDetailsFragment(it) }
          }
        })
      // region recycler view
      bookingVM?.setTripHistoryLoadListener(this)
      val dividerItemDecoration = DividerItemDecoration(context,
        RecyclerView.VERTICAL)
      // A fresh theme is used, so the activity theme's attributes are not applied to the divider.
      ResourcesCompat.getDrawable(resources, R.drawable.item_devider,
        resources.newTheme())?.let {
        dividerItemDecoration.setDrawable(it)
      }
      rootBinding?.tripHistoryRecycler?.addItemDecoration(dividerItemDecoration)
      activity?.let {
        rootBinding?.tripHistoryRecycler?.layoutManager = LinearLayoutManager(it)
      }
      rootBinding?.tripHistoryRecycler?.adapter = tripHistoryAdapter
      // endregion recycler view

      // region swipe refresh
      rootBinding?.swipeRefreshLayout?.setColorSchemeColors(
        ContextUtil.getInstance().getColor(R.color.themeColor))
      rootBinding?.swipeRefreshLayout?.setOnRefreshListener(this)
      triggerSwipeRefresh(true)
      // endregion swipe refresh

      // region fetch booking history
      Handler(Looper.getMainLooper()).postDelayed({
        // The first fetch starts 1000 ms after setup. The spinner turned on just above stays
        // visible until the list populates, an empty result comes back, or an error arrives.
        fetchTripData()
      }, 1000)
      // endregion fetch booking history

      // region setting visibility based on List size
      // to check paging loads no data found
      bookingVM?.setHasTripItems()  // reset current value
    } else {
      // the list observer of the previous view lifecycle is gone, so it is bound again
      observeTripHistory()
    }
    // observe
    bookingVM?.getHasTripItemsLD()?.observe(viewLifecycleOwner) {
      QILogger.d("hasItems=$it")
      // hasTripItemsLD must not emit null here, because the !! would throw.
      setRecyclerVisibility(it!!)
    }
    // endregion setting visibility based on List size
    // endregion trip history adapter
    //endregion Shared ViewModel
  }

  /**
   * The paging data is cleared in onDestroy, not onDestroyView, so it lives as long as the adapter
   * and the binding do.
   */
  override fun onDestroy() {
    super.onDestroy()
    // clear paging data source
    bookingVM?.resetTripHistory()
  }

  /**
   * Fetching booking history
   * */
  private fun fetchTripData() {
    try {
      // The paging source is cleared before each fetch, so a pull-to-refresh reloads from the
      // start instead of appending.
      bookingVM?.resetTripHistory()
      observeTripHistory()
    } catch (e: Exception) {
      e.printStackTrace()
      // A failed fetch must still stop the spinner, or it would keep spinning.
      triggerSwipeRefresh(false)
    }
  }

  private fun observeTripHistory() {
    val tripList = bookingVM?.fetchTripHistory()
    tripList?.observe(viewLifecycleOwner) {
      // A null list means the adapter's onListPopulated callback will not fire, so the spinner
      // is stopped here.
      if (it != null)
        tripHistoryAdapter?.submitList(it)
      else // could be no history found
        triggerSwipeRefresh(false)
    }
  }

  /**
   * to display refresh UI
   */
  private fun triggerSwipeRefresh(trigger: Boolean) {
    rootBinding?.swipeRefreshLayout?.isRefreshing = trigger
  }
  //endregion

  //region override methods
  override fun loading(state: BaseViewModel.Status) {
    // The adapter is updated on the main thread whichever thread calls loading, in call order.
    GlobalScope.launch(Dispatchers.Main) {
      withContext(Dispatchers.Main) {
        tripHistoryAdapter?.setNetworkState(state)
      }
    }
  }

  override fun onRefresh() {
    fetchTripData()
  }
  //endregion

  //region private methods
  private fun setRecyclerVisibility(toShow: Boolean) {
    if (toShow) {
      rootBinding?.tripHistoryRecycler?.visibility = View.VISIBLE
      rootBinding?.emptyView?.emptyLin?.visibility = View.GONE
    } else {
      rootBinding?.tripHistoryRecycler?.visibility = View.GONE
      rootBinding?.emptyView?.emptyLin?.visibility = View.VISIBLE
      // to avoid swipe refresh on first load
      if (isFirstLoad)
        isFirstLoad = false
      else
        triggerSwipeRefresh(false)
    }
  }

  /**
   * navigate to trip details fragment
   * @param bookingModel used to fetch trip details
   */
  private fun navigateToTripHistoryDetailsFragment(bookingModel: BookingModel) {
    bookingVM?.getTripDetails(bookingModel.id)?.let { tripLD ->
      tripLD.observeOnce(viewLifecycleOwner, { tripModel ->
        tripModel?.let {
          // Navigation happens only after the trip details arrive non-null.
          navigate(R.id.action_trip_history_fragment_to_trip_details_fragment)
        }
      }, true)
    }
  }
  //endregion

  override fun handleError(errorsModel: ErrorsModel): Boolean {
    // A 405 response is shown in the adapter as a completed update rather than as a failure. The
    // error is still passed on to the base handler.
    if (errorsModel.errorResponseCode == 405)
      tripHistoryAdapter?.setNetworkState(BaseViewModel.Status.UPDATE_COMPLETED)
    triggerSwipeRefresh(false)
    return super.handleError(errorsModel)
  }
}
