package com.dravizo.carbooking.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.dravizo.carbooking.R
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Hands one value to [observer], then stops observing. With [skipNull], null values are passed
 * over and the observer waits for the first non-null one.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) = observeOnce(owner, observer, false)

fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>, skipNull: Boolean) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            if (skipNull && value == null) return
            removeObserver(this)
            observer.onChanged(value)
        }
    })
}

/**
 * Hands the first value that passes [predicate] to [observer], then stops observing. An exception
 * thrown by the observer goes to [errorCallback].
 */
fun <T> LiveData<T>.observeWithPredicate(
    owner: LifecycleOwner,
    observer: (T) -> Unit,
    errorCallback: (Exception) -> Unit = {},
    predicate: (T) -> Boolean = { it != null }
) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            if (!predicate(value)) return
            removeObserver(this)
            try {
                observer(value)
            } catch (e: Exception) {
                errorCallback(e)
            }
        }
    })
}

/**
 * Sets the first value and returns the same live data.
 */
fun <T> MutableLiveData<T>.default_(value: T?): MutableLiveData<T> {
    this.value = value
    return this
}

/**
 * The screen shown in the activity's navigation host, or null when it has none.
 */
fun Activity.getCurrentFragment(): Fragment? =
    (this as? FragmentActivity)?.supportFragmentManager?.fragments
        ?.firstOrNull { it is NavHostFragment }?.childFragmentManager?.primaryNavigationFragment

fun getCurrentFragment(activity: FragmentActivity, navHostId: Int): Fragment? =
    activity.supportFragmentManager.findFragmentById(navHostId)?.childFragmentManager?.primaryNavigationFragment

/**
 * Server dates such as dob and licenseExpiryDate come as yyyy-MM-dd.
 */
fun String.getDate(format: String = "yyyy-MM-dd"): Date = SimpleDateFormat(format, Locale.getDefault()).parse(this)

fun Date.toString(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(this)

/**
 * Server times are UTC unless [isLocalTime] is set.
 */
fun String?.showDateTime(format: String, isLocalTime: Boolean = false): String = showDateTime(this, format, !isLocalTime)

fun String?.formatCurrency(pattern: String = "#,##0.00", fallbackValue: String = ""): String =
    formatCurrency(this, pattern, fallbackValue)

fun String?.getDateTime(): DateTime? = getDateTime(this)

fun String?.formatDecimalValues(): String = formatDecimalValues(this)

fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.getDefault()) } }

fun String.removeAllSpaces(): String = replace(" ", "")

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * [type] 3 is an error and shows on red; any other type shows on the theme color.
 */
fun Context.showFancyToast(message: String, type: Int = 1) {
    val textView = TextView(this)
    textView.text = message
    textView.setTextColor(Color.WHITE)
    textView.setPadding(32, 24, 32, 24)
    textView.setBackgroundColor(
        ContextCompat.getColor(this, if (type == 3) android.R.color.holo_red_dark else R.color.themeColor)
    )
    val toast = Toast(this)
    toast.duration = Toast.LENGTH_SHORT
    toast.view = textView
    toast.show()
}

fun Context.vibrate() {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(100)
    }
}

/**
 * Opens this app's page in the store app, or in the browser when no store app is installed.
 */
fun Context.openApp() {
    try {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

fun Activity.hideSoftKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow((currentFocus ?: window.decorView).windowToken, 0)
}

/**
 * Unknown JSON fields are skipped and null fields are not written.
 */
fun ObjectMapper.getDefault(): ObjectMapper {
    configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    setSerializationInclusion(JsonInclude.Include.NON_NULL)
    return this
}
