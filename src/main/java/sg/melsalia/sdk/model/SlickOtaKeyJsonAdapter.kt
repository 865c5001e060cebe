/*
 * Converts SlickOtaKey to and from JSON through Moshi. Reading walks the object's names and fills
 * local variables. A bit mask records which defaulted properties appeared, and it chooses between
 * the plain constructor and a reflective one that applies defaults. Writing emits all six
 * properties in a fixed order. The delegate adapters come from the Moshi instance passed in, and
 * the reflective constructor is cached after its first lookup.
 */
package sg.melsalia.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SlickOtaKeyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SlickOtaKey>() {
    /**
     * selectName returns the index of a matching name in this list, so this order must match the
     * when branches 0 to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "otaId", "vehicleId",
            "otaExtId", "beginDate", "endDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "otaId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "vehicleId")

    @Volatile
    private var constructorRef: Constructor<SlickOtaKey>? = null

    /**
     * Capacity 33 is the exact length of the built text: 20 + 1 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SlickOtaKey").append(')')
    }

    override fun fromJson(reader: JsonReader): SlickOtaKey {
        var id: String? = null
        // Starts at 0L because the reflective constructor takes a primitive long, which cannot
        // receive null when otaId is absent.
        var otaId: Long? = 0L
        var vehicleId: String? = null
        var otaExtId: String? = null
        var beginDate: String? = null
        var endDate: String? = null
        // -1 sets every bit. Each optional property found clears its own bit, from bit 1 for otaId
        // to bit 5 for endDate. Bit 0, for the required id, is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for id fails here; a missing id fails later with
                    // missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    otaId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otaId",
                            "otaId", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // A JSON null is kept as null and still clears the bit, so it does not fall
                    // back to the empty-string default.
                    vehicleId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    otaExtId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    beginDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 is -1 with bits 1 to 5 cleared, which means all five defaulted properties
        // appeared.
        if (mask0 == 0xffffffc1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SlickOtaKey(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    otaId = otaId!!,
                    vehicleId = vehicleId,
                    otaExtId = otaExtId,
                    beginDate = beginDate,
                    endDate = endDate
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SlickOtaKey> = this.constructorRef ?:
            SlickOtaKey::class.java.getDeclaredConstructor(String::class.java, Long::
                    class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set mask bits mark the parameters that take their defaults. For JSON holding only id
            // and otaId the mask is 0xfffffffd, so the four string properties become empty.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    otaId,
                    vehicleId,
                    otaExtId,
                    beginDate,
                    endDate,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SlickOtaKey?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in the same order as options, and null values go to
        // nullableStringAdapter rather than being skipped.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("otaId")
        longAdapter.toJson(writer, value_.otaId)
        writer.name("vehicleId")
        nullableStringAdapter.toJson(writer, value_.vehicleId)
        writer.name("otaExtId")
        nullableStringAdapter.toJson(writer, value_.otaExtId)
        writer.name("beginDate")
        nullableStringAdapter.toJson(writer, value_.beginDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }
}
