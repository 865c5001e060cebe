/*
 * Predicate that is true only for a non-null end-trip checklist with at least one item.
 */
package com.dravizo.carbooking.view.fragment

import com.dravizo.carbooking.model.EndTripCheckListItemModel

internal object CheckListNotEmpty : (List<EndTripCheckListItemModel>?) -> Boolean
{
	override fun invoke(list: List<EndTripCheckListItemModel>?) = list != null && list.isNotEmpty()
}
