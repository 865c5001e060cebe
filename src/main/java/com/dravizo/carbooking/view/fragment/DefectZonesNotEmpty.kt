/*
 * Predicate that is true only for a non-null list with at least one defect zone.
 */
package com.dravizo.carbooking.view.fragment

import com.dravizo.carbooking.model.DefectZoneModel

internal object DefectZonesNotEmpty : (List<DefectZoneModel>?) -> Boolean
{
	override fun invoke(list: List<DefectZoneModel>?) = list != null && list.isNotEmpty()
}
