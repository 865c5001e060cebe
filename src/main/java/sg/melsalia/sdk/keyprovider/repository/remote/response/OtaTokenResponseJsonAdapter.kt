/*
 * Converts OtaTokenResponse to and from a JSON object with the keys accessDevice and otaToken.
 * Each value is handed to an adapter that the Moshi instance supplies at construction. fromJson
 * gathers the values it finds into locals and then copies them onto a new response. toJson writes
 * both keys in a fixed order.
 */
package sg.melsalia.sdk.keyprovider.repository.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtaTokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OtaTokenResponse>() {
    /**
     * selectName returns an index into this list, so 0 means accessDevice and 1 means otaToken;
     * the when branches below rely on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("accessDevice", "otaToken")

    private val accessDeviceAdapter: JsonAdapter<AccessDevice> =
        moshi.adapter(AccessDevice::class.java, emptySet(), "accessDevice")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "otaToken")

    override fun toString(): String = "GeneratedJsonAdapter(OtaTokenResponse)"

    override fun fromJson(reader: JsonReader): OtaTokenResponse {
        var accessDevice: AccessDevice? = null
        var otaToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with an explicit JSON null throws instead of being
                    // stored; only a missing key falls back to the default.
                    accessDevice =
                        accessDeviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "accessDevice",
                            "accessDevice",
                            reader,
                        )
                }
                1 -> {
                    otaToken =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "otaToken",
                            "otaToken",
                            reader,
                        )
                }
                -1 -> {
                    // An unknown key has its name and its value both consumed, so the reader is
                    // left at the next key for hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OtaTokenResponse().apply {
            // When a key was absent the local stays null, so the property keeps whatever the
            // no-argument constructor assigned.
            this.accessDevice = accessDevice ?: this.accessDevice
            this.otaToken = otaToken ?: this.otaToken
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: OtaTokenResponse?,
    ) {
        // Null values are refused here; writing null needs the nullSafe wrapper named in the
        // message.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("accessDevice")
        accessDeviceAdapter.toJson(writer, value.accessDevice)
        writer.name("otaToken")
        stringAdapter.toJson(writer, value.otaToken)
        writer.endObject()
    }
}
