/*
 * Shared Android helpers for display and input: formatting dates with Joda-Time, elapsed-time
 * text, currency and locale numbers, live spacing in an EditText, fading views, Base64 of files,
 * clickable text links, and mapping throwables to network errors. Login state and the last
 * location are kept in PreferenceHelper under "accessToken" and "savedLocation", and elapsed-time
 * words come from string resources through ContextUtil. The String overload of showDateTime parses
 * through getDateTime, and EditText.applySpacing builds on afterAndBeforeTextChanged.
 */
package com.dravizo.carbooking.utils

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.Editable
import android.util.Base64
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dravizo.carbooking.R
import com.dravizo.carbooking.model.LocationModel

import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLException

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat


/**
 * Overloads showDateTime to accept Date object.
 */
fun showDateTime(
    currentDate: Date?,
    updatedFormat: String,
    utcTimeZone: Boolean = true
): String {
    // A null date and any exception, such as a bad pattern, both give "N/A".
    return try {
        if (currentDate != null) {
            val dateTimeFormat = DateTimeFormat.forPattern(updatedFormat)
            // withZoneUTC returns a new formatter, so the other branch prints the same millis in
            // Joda's default zone.
            if (utcTimeZone) dateTimeFormat.withZoneUTC()
                .print(currentDate.time) else dateTimeFormat.print(currentDate.time)
        } else "N/A"
    } catch (e: Exception) {
        e.printStackTrace()
        "N/A"
    }

}


/**
 * Shows time difference in String.
 */
fun showTimeDifference(currentDate: Long?): String {
    // A null timestamp gives an empty string.
    if (currentDate != null) {
        return try {
            // A timestamp in the future makes difference negative, so no branch matches and the
            // result is empty.
            val difference = Date().time - currentDate
            var elapsedString = ""
            // Example: 7,200,000 ms gives toHours 2, so the text becomes "2" plus the plural hours
            // resource.
            if (TimeUnit.MILLISECONDS.toHours(difference) > 0) {
                elapsedString =
                    if (TimeUnit.MILLISECONDS.toHours(difference) == 1L) " " + ContextUtil.getInstance().getString(R.string.hour) else " " + ContextUtil.getInstance().getString(
                        R.string.hours
                    )
                elapsedString =
                    TimeUnit.MILLISECONDS.toHours(difference).toString() + elapsedString
            }
            // This is the minutes left after whole hours are removed, e.g. 3,900,000 ms gives 65 -
            // 60 = 5.
            if (TimeUnit.MILLISECONDS.toMinutes(difference) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(
                        difference
                    )
                ) > 0
            ) {
                var minute = ""
                minute =
                    if (TimeUnit.MILLISECONDS.toMinutes(difference) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(
                                difference
                            )
                        ) == 1L
                    ) " " + ContextUtil.getInstance().getString(R.string.minute) else " " + ContextUtil.getInstance()
                        .getString(R.string.minutes)
                elapsedString += (TimeUnit.MILLISECONDS.toMinutes(difference) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(difference)
                )).toString() + minute
            }
            // Reached only when hours and minutes added nothing. Example: 45,000 ms gives 45
            // seconds, so the less-than-a-minute text is used. Under 1,000 ms it gives 0 seconds,
            // so the result stays empty.
            if (TimeUnit.MILLISECONDS.toSeconds(difference) - TimeUnit.HOURS.toSeconds(
                    TimeUnit.MILLISECONDS.toHours(
                        difference
                    )
                ) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(difference)) > 0
                && elapsedString.length == 0
            ) {
                elapsedString += " " + ContextUtil.getInstance()
                    .getString(R.string.less_than_a_minute)
            }
            elapsedString
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    return ""
}

fun isLoggedIn(): Boolean {
    // Only a non-blank stored access token counts as logged in.
    return !PreferenceHelper.getInstance().getString("accessToken").isNullOrBlank()
}

fun formatCurrency(
    amount: String?,
    pattern: String = "#,##0.00",
    fallbackValue: String = ""
): String {
    // Text that is not a number goes through parseDouble as 0.0, so the default pattern prints
    // "0,00".
    return if (amount == null) {
        fallbackValue
    } else {
        val dfs = DecimalFormatSymbols.getInstance(Locale.US)
        // Dot groups thousands, comma separates decimals
        dfs.groupingSeparator = '.'
        dfs.decimalSeparator = ','
        // Example: "1234567.5" with the default pattern gives "1.234.567,50".
        DecimalFormat(pattern, dfs).format(amount.parseDouble())
    }
}

fun formatDecimalValues(valueInString: String?): String {
    if (valueInString != null && valueInString.isNotEmpty()) {
        var localValueInString = valueInString
        val valueInDouble = localValueInString.toDouble()
        // This uses the device locale with at most three fraction digits, so in US English
        // "1234.5678" becomes "1,234.568".
        val nf = NumberFormat.getInstance()
        localValueInString = nf.format(valueInDouble)
        return localValueInString
    }

    val nf = NumberFormat.getInstance()
    return nf.format(0)
}

/**
 * Inserts a space after every [space] characters while the user types.
 */
fun EditText.applySpacing(space: Int = 4) {
    // Example with space 4: typing a fifth character gives length 5, so "12345" becomes "1234 5".
    // At length 10, "1234 56789" becomes "1234 5678 9". Deletions are skipped by the length check.
    // The setText call re-enters the watcher at a length that is not a multiple, so it does not
    // loop.
    afterAndBeforeTextChanged { current, previous ->
        if (current.isNotEmpty() && current.length % (space + 1) == 0) {
            if (current.length > previous.length) {
                val startPart = current.substring(0, current.length - 1)
                val lastPart = current.substring(current.length - 1, current.length)
                this.setText(startPart + " " + lastPart)
                // setText resets the selection, so the cursor is put back at the end.
                this.setSelection(this.text.toString().length)
            }
        }
    }
}

/**
 * The same spacing for a stored text: "1234567890" becomes "1234 5678 90".
 */
fun String.applySpacing(space: Int = 4): String = chunked(space).joinToString(" ")

/**
 * Calls [onChanged] after each edit with the text after and before it.
 */
fun EditText.afterAndBeforeTextChanged(onChanged: (current: String, previous: String) -> Unit) {
    // Each call adds another watcher, so calling this twice on one field runs onChanged twice per
    // edit.
    addTextChangedListener(object : TextWatcher {
        private var previous = ""

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // The text is captured before the edit so afterTextChanged can hand both versions to
            // onChanged.
            previous = s?.toString() ?: ""
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            onChanged(s?.toString() ?: "", previous)
        }
    })
}

/**
 * Null or text that is not a number gives 0.
 */
fun String?.parseInt(): Int = this?.toIntOrNull() ?: 0

/**
 * This follows the same rule as parseInt: null or text that is not a number gives 0.0.
 */
fun String?.parseDouble(): Double = this?.toDoubleOrNull() ?: 0.0

fun getDate(date: String, format: String): Date = date.getDate(format)

fun <T> default_(liveData: MutableLiveData<T>, value: T?): MutableLiveData<T> = liveData.default_(value)

/**
 * Legacy mode separates block-level elements with blank lines.
 */
fun getSpannedText(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Fades the view in for VISIBLE and out for GONE or INVISIBLE, then sets [visibility].
 */
fun animateVisibility(view: View, visibility: Int) {
    // Returning early keeps a fade from restarting when the view is already in the target state.
    if (view.visibility == visibility) return
    if (visibility == View.VISIBLE) {
        // Alpha is reset first so the fade starts from fully transparent. setListener(null) clears
        // any listener set on the animator.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setListener(null)
    } else {
        // Visibility changes only when the fade ends, so the view keeps its layout space while
        // fading.
        view.animate().alpha(0f).withEndAction { view.visibility = visibility }
    }
}

/**
 * The whole file is read into memory. NO_WRAP yields one line with no line breaks.
 */
fun toBase64(file: File): String = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)

fun hideSoftKeyboard(activity: Activity) = activity.hideSoftKeyboard()

/**
 * A negative cameraPosition, including the default, stores 14.0. A null location stores "", which
 * overwrites any saved value.
 */
fun saveLastLocation(location: Location?, cameraPosition: Double = -1.0) {
    PreferenceHelper.getInstance().putString(
        "savedLocation", location?.let {
            val locationObj = LocationModel(
                if (cameraPosition >= 0) cameraPosition else 14.0, location.latitude,
                location.longitude
            )
            Gson().toJson(locationObj)
        } ?: ""

    )
}

fun isNetworkError(ex: Throwable?): Boolean {
    // Only the direct cause is checked, so a bare ConnectException with no cause returns false,
    // and null returns false.
    return ex?.cause is ConnectException || ex?.cause is SocketTimeoutException || ex?.cause is UnknownHostException || ex?.cause is SSLException
}

/**
 * Runs [block] only when both [p1] and [p2] are non-null, otherwise returns null.
 */
fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    // The block may still return null itself.
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

/**
 * Formats a date string in the device time zone using [updatedFormat].
 * The string is parsed as UTC when [utcTimeZone] is true.
 */
fun showDateTime(date: String?, updatedFormat: String, utcTimeZone: Boolean = true): String {
    // Example: text in the default pattern is read as UTC and shifted to the device zone, so in a
    // zone two hours ahead 10:00 prints as 12:00.
    return try {
        if (date != null && date.isNotEmpty()) {
            // The default pattern is used, so text in any other shape throws and ends as "N/A".
            val yourDateTime = getDateTime(date, utcTimeZone)
            val yourDateString =
                yourDateTime?.toDateTime(DateTimeZone.getDefault())
            val dateTimeFormat = DateTimeFormat.forPattern(updatedFormat)
            dateTimeFormat.print(yourDateString)
        } else "N/A"
    } catch (e: Exception) {
        e.printStackTrace()
        "N/A"
    }
}

/**
 * Acquire DateTime Object using [date], [utcTimeZone] and [format].
 */
fun getDateTime(
    date: String?,
    utcTimeZone: Boolean = true,
    format: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
): DateTime? {
    // Only null returns null. Text that does not match the pattern throws IllegalArgumentException
    // from parseDateTime.
    if (date == null) return null
    var dateFormat = DateTimeFormat.forPattern(format)
    dateFormat =
        when (utcTimeZone) {
            // The 'Z' in the default pattern is a literal, so the zone comes only from this
            // choice: UTC here, or the default zone otherwise.
            true -> dateFormat.withZone(DateTimeZone.UTC)
            false -> dateFormat
        }
    return dateFormat.parseDateTime(date)
}

fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    // Only the first occurrence of each link text gets a span, and link texts that are not found
    // are skipped.
    val spannableString = SpannableString(this.text)
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Clearing the selection after a tap drops the highlight. The cast holds because
                // the text is set with the SPANNABLE buffer type below.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        try {
            val startIndexOfLink = this.text.toString().indexOf(link.first)
            if (startIndexOfLink > -1) {
                spannableString.setSpan(
                    clickableSpan, startIndexOfLink,
                    startIndexOfLink + link.first.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e :Exception) {
            // The full text and the link are logged before the exception is recorded, so one bad
            // link does not stop the others.
            CrashReportManager.getInstance().log("fullString=${this.text},link=${link.first}")
            CrashReportManager.getInstance().recordException(e)
        }

    }
    // ClickableSpan receives taps only with LinkMovementMethod set.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Each entry becomes a key and value. bundleOf throws IllegalArgumentException for value types a
 * Bundle cannot hold.
 */
fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*toList().toTypedArray())
