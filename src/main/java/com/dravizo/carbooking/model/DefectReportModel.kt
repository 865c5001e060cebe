/*
 * Gathers one defect the user is reporting, with its type, its description (empty rather than null
 * at first) and its image files, under uniqueId.
 */
package com.dravizo.carbooking.model

import java.io.File

class DefectReportModel(val uniqueId: Long) {

    var defectType: DefectTypeModel? = null
    var defectDescription: String? = ""
    var defectImages: MutableList<File> = mutableListOf()

}
