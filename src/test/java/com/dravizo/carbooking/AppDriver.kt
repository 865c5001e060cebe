package com.dravizo.carbooking

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream

/**
 * Robolectric, set up before the application starts: `server.url` points every server at the
 * stand-ins' port on this machine, and Retrofit takes its Android platform (answers on the main
 * thread, as on a device; it looks for a Dalvik VM).
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        init {
            if (System.getProperty("server.url") == null) {
                val port = java.net.ServerSocket(0).use { it.localPort }
                System.setProperty("server.url", "http://${java.net.InetAddress.getLoopbackAddress().hostAddress}:$port/")
            }
            System.setProperty("java.vm.name", "Dalvik")
        }
    }
}

/**
 * Runs the app as Android would: the stand-in servers on this machine, the launcher activity of
 * the manifest, then each activity the app starts. Test helper.
 */
object AppDriver {

    /** Starts the stand-in servers once, on the port `server.url` names. */
    fun startServers(): String = standin.StandIns.start(java.net.URI(System.getProperty("server.url")).port)

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    fun launcherIntent(): Intent {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): ActivityController<Activity> {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The activity that [from] started last, started in turn, or null. */
    fun follow(from: Activity): ActivityController<Activity>? {
        val next = shadowOf(from).nextStartedActivity ?: return null
        return start(next)
    }

    /** Opens MainActivity from the launcher; a logged-out run closes the login screen as Back would. */
    fun openMain(): Activity {
        val splash = start(launcherIntent()).get()
        var next: Intent? = null
        waitFor { shadowOf(splash).peekNextStartedActivity()?.also { next = it } != null }
        if (next!!.component!!.className.endsWith("LoginRegistrationActivity")) {
            shadowOf(splash).receiveResult(shadowOf(splash).nextStartedActivity, Activity.RESULT_CANCELED, null)
        }
        return follow(splash)!!.get()
    }

    /** Grants the location permissions and reports the device at [lat],[lng] from GPS. */
    fun placeDevice(lat: Double, lng: Double) {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(android.location.LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
    }

    /** A call to the backend stand-in from another client (server-side set-up); the JSON answer. */
    fun api(method: String, path: String, body: String? = null, token: String? = null): org.json.JSONObject {
        val url = java.net.URL(System.getProperty("server.url") + "api.booking-service.example/api/v1/" + path)
        val c = url.openConnection() as java.net.HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", it) }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.use { it.readBytes().decodeToString() }
        return org.json.JSONObject(if (text.isNullOrEmpty()) "{}" else text)
    }

    /** Registers [email] on the backend stand-in and logs in; returns the session token. */
    fun account(email: String, password: String = "secret1"): String {
        api("POST", "users", """{"email":"$email","password":"$password","confirm_password":"$password","phone_number":"081234567890"}""")
        return api("POST", "user_sessions", """{"email":"$email","password":"$password"}""")
            .getJSONObject("meta").getString("auth_token")
    }

    /** Stores the session of [email] as the app does after its login (LoginResponseHandler). */
    fun storeSession(email: String, password: String = "secret1"): String {
        val login = api("POST", "user_sessions", """{"email":"$email","password":"$password"}""")
        val prefs = com.dravizo.carbooking.utils.PreferenceHelper.getInstance()
        prefs.putString("accessToken", login.getJSONObject("meta").getString("auth_token"))
        prefs.putString("userId", login.getJSONObject("data").getString("id"))
        prefs.putString("email", email)
        prefs.putString("password", password)
        return login.getJSONObject("meta").getString("auth_token")
    }

    /** A tap on the map view just above [point] (where a bottom-anchored marker is drawn). */
    fun tapMap(map: com.mapbox.maps.MapView, point: com.mapbox.geojson.Point) {
        val pixel = map.getMapboxMap().pixelForCoordinate(point)
        val x = pixel.x.toFloat()
        val y = pixel.y.toFloat() - 10
        val now = android.os.SystemClock.uptimeMillis()
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Draws the activity's window into target/screens/[name].png (native graphics mode). */
    fun screenshot(activity: Activity, name: String): File {
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
