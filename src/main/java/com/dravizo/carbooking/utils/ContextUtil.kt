/*
 * Acts as a process-wide holder of a Context that init stores, and serves localized strings,
 * colors, dimensions, drawable bitmaps, a shared Gson and a connectivity check from it. init must
 * run first. getColor and isNetworkAvailable force the context with !! and throw
 * NullPointerException without it, while getString and getDimen fall back to their defaults.
 */
package com.dravizo.carbooking.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

class ContextUtil {
    companion object {
        /**
         * Created eagerly, and getInstance returns this same object.
         */
        @JvmField val instance = ContextUtil()
        fun getInstance() = instance
    }
    
    var context: Context? = null
        private set
    

    private var gson: Gson? = null

    fun init(context: Context) {
        this.context = context
    }


    /**
     * Copies the current configuration and sets the locale to the language held in
     * LocaleHelper.language. On API 24 and above the text is read through a configuration context,
     * so that locale applies. Older versions read the context's own resources. With no context the
     * default is returned.
     */
    fun getString(id: Int, default: String = ""): String {
        var string = default
        
        // Copy so that the shared resources configuration is left untouched
        val configuration = Configuration(context?.resources?.configuration ?: return default)
        configuration.setLocale(Locale(LocaleHelper.language))

        string = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            context?.createConfigurationContext(configuration)?.getText(id).toString();
        else
            context?.resources?.getString(id) ?: string;

        return string
    }
    
    fun getColor(id: Int): Int{
        return ContextCompat.getColor(context!!, id)
    }

    /**
     * Returns 0 when no context is set. getDimensionPixelSize rounds the dimension to whole
     * pixels.
     */
    fun getDimen(id: Int): Int{
        var dimen = 0
        dimen = context?.resources?.getDimensionPixelSize(id) ?: 0
        return dimen
    }

    /**
     * Uses the context passed in, not the stored one.
     */
    fun getIconFromResource(context : Context, resId: Int): Bitmap {
        val drawable = ResourcesCompat.getDrawable(context.resources, resId, context.theme)
        var width: Int = drawable?.intrinsicWidth ?: 0
        // Bitmap.createBitmap rejects zero or negative sizes, so a drawable with no intrinsic
        // size, or a null drawable, yields a 1 x 1 bitmap.
        width = if (width > 0) width else 1
        var height : Int = drawable?.intrinsicHeight ?: 0
        height = if (height > 0) height else 1

        val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas: Canvas = Canvas(bitmap)
        drawable?.setBounds(0, 0, canvas.width, canvas.height)
        drawable?.draw(canvas)

        return bitmap
    }

    /**
     * Built on the first call and reused afterwards.
     */
    fun getGsonParser(): Gson {
        if (gson == null) {
            gson = GsonBuilder().create()
        }

        return gson!!
    }

    /**
     * Without ping, this reports only whether the active network says it is connected. With ping,
     * it also opens a request to PING_URL, and any exception turns the result false.
     */
    fun isNetworkAvailable(ping: Boolean = false): Boolean {
        var connected = false

        val connectivityManager =
                (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)!!
        val nwInfo = connectivityManager.activeNetworkInfo
        connected = nwInfo != null && nwInfo.isConnected

        if (ping && connected) {
            try {
                val url = URL(Constants.PING_URL)
                val urlc = url.openConnection() as HttpURLConnection
                try {
                    urlc.setRequestProperty("User-Agent", "Test")
                    urlc.setRequestProperty("Connection", "close")
                    urlc.connectTimeout = 2500
                    urlc.connect()
                    // Reading responseCode sends the request and waits for the status. The value
                    // is not checked, so any HTTP status, errors included, leaves connected true.
                    val responseCode = urlc.responseCode
                } finally {
                    // Releases the connection whether or not the request succeeded.
                    urlc.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                connected = false
            }

        }

        return connected
    }
}
