/*
 * Chooses how Retrofit converts HTTP bodies. Responses go through a JSON:API converter unless the
 * call carries the JsonGson marker, in which case plain Jackson parses them. Every request body is
 * serialized by Jackson. The JSON:API mapper comes from ObjectMapper().getDefault(), while the
 * Jackson factory uses its own default mapper, so settings from getDefault do not apply to
 * JsonGson responses or to requests.
 */
package com.dravizo.carbooking.repository.service

import com.fasterxml.jackson.databind.ObjectMapper
import com.github.jasminb.jsonapi.DeserializationFeature
import com.github.jasminb.jsonapi.ResourceConverter
import com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory
import com.dravizo.carbooking.model.AppUpdateModel
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.model.CarModel
import com.dravizo.carbooking.model.CardModel
import com.dravizo.carbooking.model.CityModel
import com.dravizo.carbooking.model.DefectModel
import com.dravizo.carbooking.model.DefectTypeModel
import com.dravizo.carbooking.model.DefectZoneModel
import com.dravizo.carbooking.model.DepotModel
import com.dravizo.carbooking.model.EndTripCheckListItemModel
import com.dravizo.carbooking.model.NotificationModel
import com.dravizo.carbooking.model.ParkingLotModel
import com.dravizo.carbooking.model.PaymentModel
import com.dravizo.carbooking.model.PromoCodeModel
import com.dravizo.carbooking.model.RatingModel
import com.dravizo.carbooking.model.RawFilter
import com.dravizo.carbooking.model.RegisterFCMTokenResponseModel
import com.dravizo.carbooking.model.TripRoutePointsModel
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.model.VehicleDetailModel
import com.dravizo.carbooking.utils.getDefault

import java.lang.reflect.Type

import kotlin.annotation.AnnotationRetention

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class MyCustomConverter : Converter.Factory() {
    private val jackson = JacksonConverterFactory.create()
    /**
     * These are the resource types the JSON:API converter can map. A new model class returned as a
     * JSON:API resource has to be added to this list.
     */
    private val jsonAPI = JSONAPIConverterFactory(
        getDefaultResourceConverter(
            DepotModel::class.java,
            CarModel::class.java,
            VehicleDetailModel::class.java,
            ParkingLotModel::class.java,
            BookingModel::class.java,
            PaymentModel::class.java,
            UserModel::class.java,
            DefectTypeModel::class.java,
            DefectZoneModel::class.java,
            DefectModel::class.java,
            PromoCodeModel::class.java,
            EndTripCheckListItemModel::class.java,
            RatingModel::class.java,
            CardModel::class.java,
            RegisterFCMTokenResponseModel::class.java,
            TripRoutePointsModel::class.java,
            RawFilter::class.java,
            NotificationModel::class.java,
            CityModel::class.java,
            AppUpdateModel::class.java
        )
    )

    @Retention(AnnotationRetention.RUNTIME)
    annotation class JsonApiDoc

    // Responses of calls marked with this are parsed by plain Jackson instead of JSON:API
    @Retention(AnnotationRetention.RUNTIME)
    annotation class JsonGson

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Only the call's annotations are scanned, and the first JsonGson found decides the
        // result; its position among the other annotations does not matter.
        for (annotation in annotations) {
            if (annotation is JsonGson) {
                return jackson.responseBodyConverter(type, annotations, retrofit)
            }
        }
        // Without the marker, every response goes here, including bodies that are not JSON:API
        // documents.
        return jsonAPI.responseBodyConverter(type, annotations, retrofit)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Request bodies are never JSON:API-encoded, whatever markers the call has, so JsonGson
        // affects only responses.
        return jackson.requestBodyConverter(
            type,
            parameterAnnotations,
            methodAnnotations,
            retrofit
        )
    }

    companion object {
        /**
         * The vararg lets callers build a converter for any set of types, and the spread operator
         * passes them on to the ResourceConverter constructor.
         */
        fun getDefaultResourceConverter(vararg classes: Class<*>): ResourceConverter {
            val resourceConverter = ResourceConverter(ObjectMapper().getDefault(), *classes)
            // ALLOW_UNKNOWN_INCLUSIONS lets a document include resources of types not registered
            // here without failing deserialization.
            resourceConverter.enableDeserializationOption(DeserializationFeature.ALLOW_UNKNOWN_INCLUSIONS)
            return resourceConverter
        }
    }
}
