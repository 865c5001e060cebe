/*
 * Marker annotation for fields, kept at runtime so that reflection can detect it.
 */
package com.dravizo.carbooking.repository.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude
