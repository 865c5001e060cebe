/*
 * Converts Token to and from JSON with Moshi's streaming reader and writer. fromJson matches each
 * key against a fixed options table, reads it as a non-null string and clears one bit in a mask.
 * The mask then picks the plain constructor when all six keys were seen, or else a reflectively
 * found Kotlin defaults constructor, which is cached. toJson writes all six keys in a fixed order.
 */
package sg.qi.slick.keyprovider.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [Token].
 */
class TokenJsonAdapter(moshi: Moshi) : JsonAdapter<Token>() {
  /**
   * The index order here is what the when branches in fromJson rely on: 0 is accessToken through 5
   * is clientDeviceId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "refreshToken",
      "accessDeviceToken", "otaToken", "otaExtId", "clientDeviceId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  @Volatile
  private var constructorRef: Constructor<Token>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Token").append(')') }

  override fun fromJson(reader: JsonReader): Token {
    var accessToken: String? = null
    var refreshToken: String? = null
    var accessDeviceToken: String? = null
    var otaToken: String? = null
    var otaExtId: String? = null
    var clientDeviceId: String? = null
    // Starts as all ones; reading option i clears bit i (value 1 shl i), so a set bit marks a
    // parameter still missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped with their values, so extra fields in the input do not fail
          // parsing.
          reader.skipValue()
        }
        0 -> {
          accessToken = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          refreshToken = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          accessDeviceToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessDeviceToken", "accessDeviceToken", reader)
          mask0 = mask0 and (4).inv()
        }
        3 -> {
          otaToken = stringAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("otaToken", "otaToken", reader)
          mask0 = mask0 and (8).inv()
        }
        4 -> {
          otaExtId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("otaExtId", "otaExtId", reader)
          mask0 = mask0 and (16).inv()
        }
        5 -> {
          clientDeviceId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("clientDeviceId", "clientDeviceId", reader)
          mask0 = mask0 and (32).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, meaning every key was read; JSON with only
    // accessToken gives mask0 = -2 and takes the reflective path.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are present.
      return Token(
          accessToken = accessToken!!,
          refreshToken = refreshToken!!,
          accessDeviceToken = accessDeviceToken!!,
          otaToken = otaToken!!,
          otaExtId = otaExtId!!,
          clientDeviceId = clientDeviceId!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Token> = this.constructorRef ?:
          Token::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Nulls passed here sit only at positions whose mask bit is set, so the defaults constructor
      // replaces them with empty strings; the trailing null fills the marker parameter.
      return localConstructor.newInstance(accessToken, refreshToken, accessDeviceToken, otaToken,
          otaExtId, clientDeviceId, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Token?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Empty strings are written too, so JSON produced here always holds all six keys and is read
    // back through the direct constructor.
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("accessDeviceToken")
    stringAdapter.toJson(writer, value_.accessDeviceToken)
    writer.name("otaToken")
    stringAdapter.toJson(writer, value_.otaToken)
    writer.name("otaExtId")
    stringAdapter.toJson(writer, value_.otaExtId)
    writer.name("clientDeviceId")
    stringAdapter.toJson(writer, value_.clientDeviceId)
    writer.endObject()
  }
}
