/*
 * Converts LoggerRemoteConfig to and from JSON with Moshi. fromJson reads the three known keys by
 * index and records in a bitmask which ones appeared. If all three appeared it calls the normal
 * constructor. Otherwise it calls Kotlin's default-arguments constructor, so the data class
 * defaults fill the gaps. toJson writes all three fields every time.
 */
package com.dravizo.logger.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class LoggerRemoteConfigJsonAdapter(moshi: Moshi) : JsonAdapter<LoggerRemoteConfig>() {
    /**
     * The key order here gives the indexes 0, 1 and 2 that the when branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("logToFileEnabled",
        "manualExportEnabled", "maxLogFileTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "logToFileEnabled")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "maxLogFileTime")

    /**
     * Cached after the first reflective lookup; volatile so other threads see the stored
     * constructor, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LoggerRemoteConfig>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LoggerRemoteConfig").append(')')
    }

	override fun fromJson(reader: JsonReader): LoggerRemoteConfig = reader.run {
        // Placeholder values: a key that never appears keeps its placeholder, which the defaults
        // constructor ignores because that key's mask bit stays set.
        var logToFileEnabled: Boolean? = false
        var manualExportEnabled: Boolean? = false
        var maxLogFileTime: Long? = 0L
        // Starts with all bits set, and reading a key clears its bit, bits 0 to 2 in options
        // order. A repeated key overwrites the value and clears the same bit again.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
                0 -> {
                    // A JSON null throws here instead of falling back to the default.
                    logToFileEnabled = booleanAdapter.fromJson(this) ?: throw
                            Util.unexpectedNull("logToFileEnabled", "logToFileEnabled", this)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    manualExportEnabled = booleanAdapter.fromJson(this) ?: throw
                            Util.unexpectedNull("manualExportEnabled", "manualExportEnabled", this)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    maxLogFileTime = longAdapter.fromJson(this) ?: throw
                            Util.unexpectedNull("maxLogFileTime", "maxLogFileTime", this)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        endObject()
        // Equal only when bits 0 to 2 are all cleared, meaning all three keys were present.
        // Example: {"logToFileEnabled":false} leaves mask0 at 0xfffffffe, so the else branch runs
        // and the other two fields take their declared defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            LoggerRemoteConfig(
                logToFileEnabled = logToFileEnabled!!,
                manualExportEnabled = manualExportEnabled!!,
                maxLogFileTime = maxLogFileTime!!
            )
        } else {
            // Finds the synthetic constructor Kotlin emits for default arguments, which takes the
            // three values, the int mask and a marker argument.
            val localConstructor = constructorRef ?:
                    LoggerRemoteConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            localConstructor.newInstance(
                logToFileEnabled,
                manualExportEnabled,
                maxLogFileTime,
                mask0,
                null
            )
        }
    }

	override fun toJson(writer: JsonWriter, value_: LoggerRemoteConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("logToFileEnabled")
        booleanAdapter.toJson(writer, value_.logToFileEnabled)

        writer.name("manualExportEnabled")
        booleanAdapter.toJson(writer, value_.manualExportEnabled)

        writer.name("maxLogFileTime")
        longAdapter.toJson(writer, value_.maxLogFileTime)

        writer.endObject()
    }
}
