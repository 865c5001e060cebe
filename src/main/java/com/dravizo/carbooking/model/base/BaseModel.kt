package com.dravizo.carbooking.model.base

import com.github.jasminb.jsonapi.annotations.Id

/**
 * Common part of every JSON:API resource: the resource id (also the Room primary key) and type.
 */
open class BaseModel {
    @Id
    var id: String = ""

    var type: String? = null
}
