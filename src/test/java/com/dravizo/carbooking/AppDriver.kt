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

    /**
     * Runs the main looper until [done] holds (network answers arrive on other threads); with
     * [stepMs], its clock moves on by that much each round (the app's delays and animations).
     */
    fun waitFor(timeoutMs: Long = 10_000, stepMs: Long = 0, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).run { if (stepMs > 0) idleFor(java.time.Duration.ofMillis(stepMs)) else idle() }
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

    private val controllers = java.util.WeakHashMap<Activity, ActivityController<Activity>>()

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): ActivityController<Activity> {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().also { controllers[it.get()] = it }
    }

    /**
     * The next activity that [from] started, passing over permission requests, started in turn, or
     * null; [from] is stopped (destroyed when finishing), as on a device.
     */
    fun follow(from: Activity): ActivityController<Activity>? {
        nextStarted(from) ?: return null
        val next = shadowOf(from).nextStartedActivity
        controllers[from]?.pause()?.stop()?.let { if (from.isFinishing) controllers.remove(from)?.destroy() }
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

    /**
     * Grants the location permissions and puts the device at [lat],[lng]: GPS reports it to the
     * LocationManager of the application and of each activity created from now on (under
     * Robolectric each context has its own).
     */
    fun placeDevice(lat: Double, lng: Double) {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val report = { context: android.content.Context ->
            shadowOf(context.getSystemService(android.location.LocationManager::class.java)).simulateLocation(
                android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
                    latitude = lat; longitude = lng; time = System.currentTimeMillis()
                })
        }
        report(app)
        app.registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, state: android.os.Bundle?) = report(activity)
            override fun onActivityCreated(activity: Activity, state: android.os.Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: android.os.Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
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

    /** Registers [email] on the backend stand-in (another client). */
    fun account(email: String, password: String = "secret1") {
        api("POST", "users", """{"email":"$email","password":"$password","confirm_password":"$password","phone_number":"081234567890"}""")
    }

    /**
     * Registers [email] on the backend stand-in (another client) and stores its session as the
     * app's login does (LoginResponseHandler: preferences and SDK tokens); returns the session token.
     */
    fun logIn(email: String, password: String = "secret1"): String {
        account(email, password)
        val login = api("POST", "user_sessions", """{"email":"$email","password":"$password"}""")
        val token = login.getJSONObject("meta").getString("auth_token")
        val prefs = com.dravizo.carbooking.utils.PreferenceHelper.getInstance()
        prefs.putString("accessToken", token)
        prefs.putString("userId", login.getJSONObject("data").getString("id"))
        prefs.putString("email", email)
        login.getJSONObject("meta").optString("slick_response").takeIf { it.isNotEmpty() }?.let {
            org.json.JSONObject(it).run { sg.melsalia.sdk.SlickSDK.setTokens(optString("accessToken"), optString("refreshToken")) }
        }
        return token
    }

    /**
     * Types [text] into [field] key by key, as a keyboard does, at the end of its text: the field's
     * key listener and text watchers see each key (a field that is not enabled takes none).
     */
    fun type(field: android.widget.EditText, text: String) {
        field.requestFocus()
        field.setSelection(field.length())
        android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())
            .forEach { field.dispatchKeyEvent(it) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The first view under [root] (itself included) that shows [text], or null. */
    fun findText(root: android.view.View, text: String): android.view.View? = when {
        (root as? android.widget.TextView)?.text?.toString() == text -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    /** A tap on the map view just above [point] (where a bottom-anchored marker is drawn). */
    fun tapMap(map: com.mapbox.maps.MapView, point: com.mapbox.geojson.Point) {
        val pixel = map.getMapboxMap().pixelForCoordinate(point)
        touch(map, pixel.x.toFloat(), pixel.y.toFloat() - 10)
    }

    /** Scrolls [view] onto the screen, as a finger does. */
    fun scrollTo(view: android.view.View) {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A finger's tap on the middle of [view] (or [x] px from its left edge), scrolled onto the
     * screen first: a touch down and up dispatched to its window at that point.
     */
    fun tap(view: android.view.View, x: Float = view.width / 2f) {
        scrollTo(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        touch(view.rootView, at[0] + x, at[1] + view.height / 2f)
    }

    /** A touch down and up at [x],[y] of [target], 50 ms apart. */
    private fun touch(target: android.view.View, x: Float, y: Float) {
        val now = android.os.SystemClock.uptimeMillis()
        target.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        target.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Starts the app from its launcher and logs [email] in on its login screen; returns the
     * MainActivity that the launcher opens next.
     */
    fun logInThroughApp(email: String, password: String = "secret1"): Activity {
        val splash = start(launcherIntent()).get()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val login = follow(splash)!!.get()
        login.findViewById<android.widget.EditText>(R.id.inputEmail).setText(email)
        login.findViewById<android.widget.EditText>(R.id.inputPassword).setText(password)
        login.findViewById<android.view.View>(R.id.loginBtn).performClick()
        waitFor { login.isFinishing }
        returnResult(splash, login)
        return follow(splash)!!.get()
    }

    /**
     * Closes document verification, which [main] opens while the user's documents are not uploaded,
     * as Back would: [main] goes on to the current booking. Permission requests started beside it
     * are passed over. False if it does not open.
     */
    fun closeDocumentVerification(main: Activity): Boolean {
        if (!waitFor(30_000, stepMs = 100) { nextStarted(main)?.component?.className?.endsWith("DocumentVerificationActivity") == true }) return false
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_CANCELED, null)
        return true
    }

    /** Hands the result that [child] set back to [parent], which started it for a result. */
    fun returnResult(parent: Activity, child: Activity) {
        controllers.remove(child)?.pause()?.stop()?.destroy()
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        controllers[parent]?.takeIf { !parent.isFinishing }?.restart()?.resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The next activity [from] started, passing over permission requests: Robolectric records them
     * as started intents, in one record for the whole app that hands out the most recent first.
     */
    fun nextStarted(from: Activity): Intent? {
        while (shadowOf(from).peekNextStartedActivity()?.action == android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS) {
            shadowOf(from).nextStartedActivity
        }
        return shadowOf(from).peekNextStartedActivity()
    }

    /** Clicks the first view under [root] that shows [text] (or its nearest clickable parent); false if none. */
    fun clickText(root: android.view.View, text: String): Boolean {
        val found = ArrayList<android.view.View>()
        root.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        var view: android.view.View? = found.firstOrNull { (it as? android.widget.TextView)?.text?.toString() == text } ?: return false
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? android.view.View
        view?.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return view != null
    }

    /**
     * Draws the activity's window into target/screens/[name].png (native graphics mode); with [dialog]
     * (a view in a dialog), that dialog's own window too, over it as on the screen.
     */
    fun screenshot(activity: Activity, name: String, dialog: android.view.View? = null): File {
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        dialog?.rootView?.let { top ->
            val attrs = top.layoutParams as? android.view.WindowManager.LayoutParams
            if (attrs != null && attrs.flags and android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(android.graphics.Color.argb((attrs.dimAmount * 255).toInt(), 0, 0, 0))
            }
            canvas.translate((bitmap.width - top.width) / 2f, (bitmap.height - top.height) / 2f)
            top.draw(canvas)
        }
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
