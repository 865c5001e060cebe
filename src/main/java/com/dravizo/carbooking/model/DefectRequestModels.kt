/*
 * Wraps several defect requests into one body under the "defects" key.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

class DefectRequestModels() {

    @JsonProperty("defects")
    var defectList: MutableList<DefectRequestModel> = mutableListOf()


}
