/*
 * Converts RefreshResponse to and from JSON with the keys accessToken and refreshToken, using one
 * shared String adapter for both. Because the data class has constructor defaults, fromJson
 * records which keys were absent in a bit mask. That mask decides between the plain constructor
 * and Kotlin's synthetic defaults constructor.
 */
package sg.melsalia.sdk.keyprovider.repository.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RefreshResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RefreshResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("accessToken", "refreshToken")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    override fun toString(): String = "GeneratedJsonAdapter(RefreshResponse)"

    override fun fromJson(reader: JsonReader): RefreshResponse {
        var accessToken: String? = null
        var refreshToken: String? = null
        // Every bit starts set; a set bit means its parameter should take its default. Bit 0 is
        // accessToken and bit 1 is refreshToken.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessToken =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "accessToken",
                            "accessToken",
                            reader,
                        )
                    // Clearing bit 0 marks accessToken as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    refreshToken =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "refreshToken",
                            "refreshToken",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only both keys present gives -1 with bits 0 and 1 cleared, which is 0xfffffffc, so both
        // casts are non-null. If only accessToken arrives, the mask is 0xfffffffe and the else
        // branch runs.
        return if (mask0 == 0xfffffffc.toInt()) {
            RefreshResponse(
                accessToken = accessToken as String,
                refreshToken = refreshToken as String
            )
        } else {
            // Reflection looks up the constructor that takes the mask and the marker, caches it
            // after the first use, and lets Kotlin fill in an empty string for each flagged
            // parameter.
            val localConstructor: Constructor<RefreshResponse> =
                this.constructorRef ?:
                RefreshResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // A null local is passed only where its mask bit is still set, so the constructor
            // replaces it with the default.
            localConstructor.newInstance(
                accessToken,
                refreshToken,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: RefreshResponse?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }

    /**
     * Volatile makes a constructor cached by one thread visible to others; a race at worst repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RefreshResponse>? = null
}
