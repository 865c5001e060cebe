/*
 * Internal helpers that round a Double to given decimal places, parse UTC timestamps into epoch
 * milliseconds, and build a reflective field listing of an object.
 */
package sg.melsalia.sdk.extensions

import java.lang.reflect.Modifier
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Locale
import java.util.TimeZone
import kotlin.math.pow
import kotlin.math.roundToInt

internal fun Double.roundTo(numFractionDigits: Int): Double {
    val factor = 10.0.pow(numFractionDigits)
    // Scales up, rounds to Int and scales back: 2.567 with 2 digits gives 256.7, then 257, then
    // 2.57.
    return (this * factor).roundToInt() / factor
}

// Parses a UTC "yyyy-MM-ddTHH:mm:ss" timestamp; any fractional part after the last "." is dropped.
internal fun String.toTimestamp(): Long {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    val date = dateFormat.parse(trim().substringBeforeLast("."))
    // A null parse result gives 0L; unparsable text throws instead.
    return date?.time ?: 0L
}

private fun Any.toString(): String {

    val result: MutableList<String?> = LinkedList()
    var c: Class<*>? = this.javaClass

    // Walks up the superclasses so inherited instance fields are listed after the subclass's own.
    while (c != null) {

        val fields = c.declaredFields.filterNot { Modifier.isStatic(it.modifiers) }

        for (field in fields) {
            field.isAccessible = true
            result.add("${field.name}=${field[this]?.toString()?.trim()}")

        }
        c = c.superclass
    }
    return this.javaClass.simpleName + "=[" + result.joinToString(", ") + "]"

}
