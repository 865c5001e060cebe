/*
 * Converts SessionTokenResponse, a plain class with mutable properties, to and from a JSON object
 * with the keys id and sessionResponseToken. fromJson collects the present values into locals and
 * then assigns them onto a default-constructed instance. toJson always writes both keys, in that
 * order.
 */
package sg.melsalia.sdk.keyprovider.repository.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionTokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionTokenResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "sessionResponseToken")

    /**
     * A single String adapter serves both fields; the "id" argument only labels it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(SessionTokenResponse)"

    override fun fromJson(reader: JsonReader): SessionTokenResponse {
        var id: String? = null
        var sessionResponseToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is id and index 1 is sessionResponseToken, matching their order in options.
            when (reader.selectName(options)) {
                0 -> {
                    // A present key whose value is JSON null throws rather than clearing the
                    // field.
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                }
                1 -> {
                    sessionResponseToken =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "sessionResponseToken",
                            "sessionResponseToken",
                            reader,
                        )
                }
                -1 -> {
                    // The name and the value of an unrecognised key are both skipped so that
                    // parsing continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field missing from the JSON keeps its initial empty string; for example, {"id":"a"}
        // yields an empty sessionResponseToken.
        return SessionTokenResponse().apply {
            this.id = id ?: this.id
            this.sessionResponseToken = sessionResponseToken ?: this.sessionResponseToken
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: SessionTokenResponse?,
    ) {
        // A null value throws here, because the adapter itself is not null-safe.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("sessionResponseToken")
        stringAdapter.toJson(writer, value.sessionResponseToken)
        writer.endObject()
    }
}
