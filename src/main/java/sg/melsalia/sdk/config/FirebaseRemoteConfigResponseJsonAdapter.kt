/*
 * Reads and writes FirebaseRemoteConfigResponse JSON with Moshi, mapping the two snake_case keys
 * to their properties through nested list and long adapters. fromJson records in a bit mask which
 * keys it saw. It then builds the object with the primary constructor when both keys appeared, or
 * otherwise through Kotlin's synthetic defaults constructor, which is looked up once by reflection
 * and cached. toJson always writes both keys.
 */
package sg.melsalia.sdk.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FirebaseRemoteConfigResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FirebaseRemoteConfigResponse>() {
    /**
     * selectName returns each key's index in this list, 0 or 1, and the when branches in fromJson
     * depend on it, so reordering the names requires changing those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vehicle_implementation_2", "sleep_after_engine_enable")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "vehicleImplementation2"
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(), "sleepAfterEnableEngine"
        )

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("FirebaseRemoteConfigResponse").append(')')
    }

    /**
     * This field is set on the first partial object; concurrent first calls may each look up the
     * constructor and store the same one.
     */
    @Volatile
    private var constructorRef: Constructor<FirebaseRemoteConfigResponse>? = null

    override fun fromJson(reader: JsonReader): FirebaseRemoteConfigResponse {
        var vehicleImplementation2: List<String>? = null
        var sleepAfterEnableEngine: Long? = null
        // The mask starts with every bit set. Bit 0 is cleared when vehicle_implementation_2 is
        // read and bit 1 for sleep_after_engine_enable, even when the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    vehicleImplementation2 = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    sleepAfterEnableEngine = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties present: use the primary constructor; otherwise the defaults constructor.
        return if (mask0 == 0x03.inv()) {
            FirebaseRemoteConfigResponse(
                vehicleImplementation2,
                sleepAfterEnableEngine
            )
        } else {
            // Any bit still set tells the synthetic constructor to use that parameter's default.
            // For example, with only sleep_after_engine_enable present, the mask is -1 and not 2,
            // which is -3, so vehicleImplementation2 falls back to null.
            val localConstructor: Constructor<FirebaseRemoteConfigResponse> =
                this.constructorRef ?:
                        FirebaseRemoteConfigResponse::class.java.getDeclaredConstructor(
                            List::class.java,
                            Long::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
            localConstructor.newInstance(
                vehicleImplementation2,
                sleepAfterEnableEngine,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FirebaseRemoteConfigResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vehicle_implementation_2")
        nullableListOfStringAdapter.toJson(writer, value.vehicleImplementation2)
        writer.name("sleep_after_engine_enable")
        nullableLongAdapter.toJson(writer, value.sleepAfterEnableEngine)
        writer.endObject()
    }
}
