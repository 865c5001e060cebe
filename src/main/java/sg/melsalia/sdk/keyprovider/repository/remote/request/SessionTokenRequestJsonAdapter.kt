/*
 * Reads and writes SessionTokenRequest as a JSON object holding one sessionRequestToken string,
 * leaving the string itself to Moshi's String adapter. fromJson skips unknown keys and throws on a
 * null or missing token. toJson rejects a null value.
 */
package sg.melsalia.sdk.keyprovider.repository.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionTokenRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionTokenRequest>() {
    /**
     * selectName returns 0 for sessionRequestToken and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sessionRequestToken")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(SessionTokenRequest)"

    override fun fromJson(reader: JsonReader): SessionTokenRequest {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last one wins.
                0 -> {
                    token =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "token",
                            "sessionRequestToken",
                            reader,
                        )
                }
                -1 -> {
                    // An unknown key is skipped together with its value instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // token has no default, so a missing key is an error.
        return SessionTokenRequest(
            token = token ?: throw Util.missingProperty("token", "sessionRequestToken", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SessionTokenRequest?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("sessionRequestToken")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
