/*
 * Pairs of Room converters map each stored type to a column value and back through one Gson
 * instance built with an exclusion strategy. BookingDAO_Impl creates its own instance and calls
 * the list and date pairs directly while binding and reading the booking row.
 */
package com.dravizo.carbooking.model.base

import androidx.room.TypeConverter
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dravizo.carbooking.model.DefectModel
import com.dravizo.carbooking.model.InvoiceModel
import com.dravizo.carbooking.model.PaymentModel
import com.dravizo.carbooking.model.ServerImageModel
import com.dravizo.carbooking.repository.annotations.Exclude
import java.util.Date

/**
 * Room converters: nested objects and lists are stored as JSON text, dates as epoch millis.
 * Fields marked Exclude are left out, so a payment does not write its booking again.
 */
class DataConverter {
    /**
     * Skipping happens in both directions, so an excluded field is neither written nor filled in
     * when the text is read back.
     */
    private val gson: Gson = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes): Boolean = f.getAnnotation(Exclude::class.java) != null
        // Whole classes are never skipped; only the annotated fields are.
        override fun shouldSkipClass(clazz: Class<*>): Boolean = false
    }).create()

    @TypeConverter
    fun fromServerImageToString(image: ServerImageModel?): String? = image?.let { gson.toJson(it) }

    @TypeConverter
    fun fromStringToServerImage(value: String?): ServerImageModel? =
        value?.let { gson.fromJson(it, ServerImageModel::class.java) }

    @TypeConverter
    fun fromPaymentListToString(list: List<PaymentModel>): String = gson.toJson(list)

    /**
     * Gson yields null for the text null, which the elvis turns into an empty list, so readers
     * never receive a null list.
     */
    @TypeConverter
    fun fromStringToPaymentList(value: String): List<PaymentModel> =
        gson.fromJson(value, object : TypeToken<List<PaymentModel>>() {}.type) ?: listOf()

    @TypeConverter
    fun fromDefectListToString(list: List<DefectModel>): String = gson.toJson(list)

    @TypeConverter
    fun fromStringToDefectList(value: String): List<DefectModel> =
        gson.fromJson(value, object : TypeToken<List<DefectModel>>() {}.type) ?: listOf()

    @TypeConverter
    fun fromInvoiceListToString(list: List<InvoiceModel>): String = gson.toJson(list)

    @TypeConverter
    fun fromStringToInvoiceList(value: String): List<InvoiceModel> =
        gson.fromJson(value, object : TypeToken<List<InvoiceModel>>() {}.type) ?: listOf()

    /**
     * The round trip keeps millisecond precision, e.g. Date(1500) stores 1500 and reads back as
     * Date(1500).
     */
    @TypeConverter
    fun fromDateToLong(date: Date): Long = date.time

    @TypeConverter
    fun fromLongToDate(value: Long): Date = Date(value)
}
