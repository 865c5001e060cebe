package com.dravizo.carbooking.model

import androidx.fragment.app.Fragment

/**
 * One tab of a pager: its title and the fragment it shows.
 */
data class PagerItem(val name: String, val fragment: Fragment)
