/*
 * Converts VehicleData to and from JSON through Moshi. fromJson walks the object once and hands
 * each known key to a per-type delegate adapter. It records which keys appeared in a bitmask and
 * skips unknown keys. When every key appeared it calls the primary constructor; otherwise it
 * passes the mask to Kotlin's synthetic defaults constructor, looked up reflectively and cached,
 * so absent keys take VehicleData's declared defaults.
 */
package sg.melsalia.sdk.keyprovider.repository.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleDataJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<VehicleData>() {
	/**
	 * Key order here fixes the indexes selectName returns, from 0 for vehicleId to 10 for
	 * longitude; reordering keys means renumbering the when branches and mask bits.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("vehicleId", "isEngineRunning", "isDoorsLocked",
			"address", "mileage", "fuelLevel", "fuelUnit", "batteryVoltage", "lastConnectionTime", "latitude",
			"longitude")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "vehicleId")

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
			"engineRunning")

	/**
	 * Primitive double adapter for mileage, fuelLevel and batteryVoltage, which must be non-null
	 * numbers when present.
	 */
	private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
			"mileage")

	private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
			"latitude")

	/**
	 * Defaults constructor cached after its first reflective lookup; volatile publishes the stored
	 * reference to other threads, and a concurrent first call only repeats the lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<VehicleData>? = null

	override fun toString(): String = buildString(33) {
		append("GeneratedJsonAdapter(").append("VehicleData").append(')')
	}

	override fun fromJson(reader: JsonReader): VehicleData {
		var vehicleId: String? = null
		var engineRunning: Boolean? = null
		var doorsLocked: Boolean? = null
		var address: String? = null
		// These starting values never reach the object for absent keys: an absent key leaves its
		// mask bit set, and the constructor default applies instead.
		var mileage: Double? = 0.0
		var fuelLevel: Double? = 0.0
		var fuelUnit: String? = null
		var batteryVoltage: Double? = 0.0
		var lastConnectionTime: String? = null
		var latitude: Double? = null
		var longitude: Double? = null
		// All bits start set; reading the key at option index n clears bit n, so bits 0 to 10
		// record which of the eleven keys were present.
		var mask = -1
		reader.beginObject()

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					vehicleId = nullableStringAdapter.fromJson(reader)
					mask = mask and (1 shl 0).inv()
				}

				1 -> {
					engineRunning = nullableBooleanAdapter.fromJson(reader)
					mask = mask and (1 shl 1).inv()
				}

				2 -> {
					doorsLocked = nullableBooleanAdapter.fromJson(reader)
					mask = mask and (1 shl 2).inv()
				}

				3 -> {
					address = nullableStringAdapter.fromJson(reader)
					mask = mask and (1 shl 3).inv()
				}

				4 -> {
					mileage = doubleAdapter.fromJson(reader)
					// A null here would otherwise reach a non-null constructor parameter, so it is
					// reported with the property and JSON names.
					if (mileage == null) {
						throw Util.unexpectedNull("mileage", "mileage", reader)
					}
					mask = mask and (1 shl 4).inv()
				}

				5 -> {
					fuelLevel = doubleAdapter.fromJson(reader)
					if (fuelLevel == null) {
						throw Util.unexpectedNull("fuelLevel", "fuelLevel", reader)
					}
					mask = mask and (1 shl 5).inv()
				}

				6 -> {
					fuelUnit = nullableStringAdapter.fromJson(reader)
					mask = mask and (1 shl 6).inv()
				}

				7 -> {
					batteryVoltage = doubleAdapter.fromJson(reader)
					if (batteryVoltage == null) {
						throw Util.unexpectedNull("batteryVoltage", "batteryVoltage", reader)
					}
					mask = mask and (1 shl 7).inv()
				}

				8 -> {
					lastConnectionTime = nullableStringAdapter.fromJson(reader)
					mask = mask and (1 shl 8).inv()
				}

				9 -> {
					latitude = nullableDoubleAdapter.fromJson(reader)
					mask = mask and (1 shl 9).inv()
				}

				10 -> {
					longitude = nullableDoubleAdapter.fromJson(reader)
					mask = mask and (1 shl 10).inv()
				}

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// 0xfffff800 is -1 with bits 0 to 10 cleared, so this holds only when all eleven keys
		// appeared; a repeated key is read again and its last value wins.
		if (mask == 0xfffff800.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			return VehicleData(vehicleId, engineRunning, doorsLocked, address, mileage!!, fuelLevel!!, fuelUnit,
					batteryVoltage!!, lastConnectionTime, latitude, longitude)
		} else {
			// Reflectively invoke the synthetic defaults constructor
			@Suppress("UNCHECKED_CAST")
			val localConstructor = this.constructorRef ?: VehicleData::class.java.getDeclaredConstructor(
					String::class.java,
					Boolean::class.javaObjectType,
					Boolean::class.javaObjectType,
					String::class.java,
					Double::class.javaPrimitiveType,
					Double::class.javaPrimitiveType,
					String::class.java,
					Double::class.javaPrimitiveType,
					String::class.java,
					Double::class.javaObjectType,
					Double::class.javaObjectType,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			// Set mask bits tell the synthetic constructor which arguments to replace with
			// defaults; e.g. {"vehicleId":"a"} gives mask -2, so only vehicleId is taken and
			// latitude becomes 0.0, not the null held locally. The trailing null fills the marker
			// parameter.
			return localConstructor.newInstance(vehicleId, engineRunning, doorsLocked, address, mileage, fuelLevel,
					fuelUnit, batteryVoltage, lastConnectionTime, latitude, longitude, mask, null)
		}
	}

	override fun toJson(writer: JsonWriter, value_: VehicleData?) {
		// Null values are rejected here; nullSafe() wraps this adapter to write JSON null instead.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		// Each property is passed to the writer even when null, and keys use the JSON names, e.g.
		// isEngineRunning rather than engineRunning.
		writer.beginObject()
		writer.name("vehicleId")
		nullableStringAdapter.toJson(writer, value_.vehicleId)

		writer.name("isEngineRunning")
		nullableBooleanAdapter.toJson(writer, value_.engineRunning)

		writer.name("isDoorsLocked")
		nullableBooleanAdapter.toJson(writer, value_.doorsLocked)

		writer.name("address")
		nullableStringAdapter.toJson(writer, value_.address)

		writer.name("mileage")
		doubleAdapter.toJson(writer, value_.mileage)

		writer.name("fuelLevel")
		doubleAdapter.toJson(writer, value_.fuelLevel)

		writer.name("fuelUnit")
		nullableStringAdapter.toJson(writer, value_.fuelUnit)

		writer.name("batteryVoltage")
		doubleAdapter.toJson(writer, value_.batteryVoltage)

		writer.name("lastConnectionTime")
		nullableStringAdapter.toJson(writer, value_.lastConnectionTime)

		writer.name("latitude")
		nullableDoubleAdapter.toJson(writer, value_.latitude)

		writer.name("longitude")
		nullableDoubleAdapter.toJson(writer, value_.longitude)

		writer.endObject()
	}
}
