package com.dravizo.carbooking.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dravizo.carbooking.model.PagerItem

/**
 * One page per item, in list order; each tab is titled with its item's name.
 */
class LoginRegisterPagerAdapter(
    fragmentManager: FragmentManager,
    private val items: List<PagerItem>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment = items[position].fragment

    override fun getPageTitle(position: Int): CharSequence = items[position].name
}
