/*
 * Common observable base for data-binding models, adding nothing to BaseObservable.
 */
package com.dravizo.carbooking.view.base

import androidx.databinding.BaseObservable

open class BaseModel: BaseObservable()
