/*
 * Adapts the KaaS library's Logger interface to the SDK's own logger: every override forwards a
 * single line to SDKLogger.print, with the library's tag prefixed by TAG and the Android Log
 * priority matching the method's level. Each level has three overloads, message with args,
 * throwable with message and args, and throwable alone, and each overload builds its text the same
 * way at every level.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import android.util.Log
import com.solraria.kaas.logging.Logger
import sg.melsalia.sdk.utils.logger.SDKLogger

class KaasSdkLogger : Logger {
    companion object {
        /**
         * Joined as "KaaS:<tag>", so a library tag "Ble" prints under "KaaS:Ble".
         */
        const val TAG = "KaaS"
    }

    /**
     * Args are not substituted into the message; their list is appended instead, so message
     * "connected" with args 3 and null prints "connected, [3, null]", and no args gives
     * "connected, []".
     */
    override fun v(tag: String, message: String, vararg args: Any?) {
        SDKLogger.print("$TAG:$tag", "$message, ${args.toList()}", Log.VERBOSE)
    }

    /**
     * Only the throwable's localizedMessage is kept, not its stack trace; a null throwable or a
     * null message leaves an empty slot, as in "failed, , []".
     */
    override fun v(tag: String, throwable: Throwable?, message: String, vararg args: Any?) {
        SDKLogger.print("$TAG:$tag", "$message, ${throwable?.localizedMessage ?: ""}, ${args.toList()}", Log.VERBOSE)

    }

    /**
     * With a null throwable the printed text is empty.
     */
    override fun v(tag: String, throwable: Throwable?) {
        SDKLogger.print("$TAG:$tag", "${throwable?.localizedMessage ?: ""}", Log.VERBOSE)
    }


    /**
     * The debug overloads repeat the verbose formats at Log.DEBUG.
     */
    override fun d(tag: String, message: String, vararg args: Any?) {
        SDKLogger.print("$TAG:$tag", "$message, ${args.toList()}", Log.DEBUG)
    }

    override fun d(tag: String, throwable: Throwable?, message: String, vararg args: Any?) {
        SDKLogger.print("$TAG:$tag", "$message, ${throwable?.localizedMessage ?: ""}, ${args.toList()}", Log.DEBUG)

    }

    override fun d(tag: String, throwable: Throwable?) {
        SDKLogger.print("$TAG:$tag", "${throwable?.localizedMessage ?: ""}", Log.DEBUG)
    }

    override fun i(tag: String, message: String, vararg args: Any?) {
        SDKLogger.print("$TAG:$tag", "$message, ${args.toList()}", Log.INFO)
    }

    override fun i(tag: String, throwable: Throwable?, message: String, vararg args: Any?) {
        SDKLogger.print("$TAG:$tag", "$message, ${throwable?.localizedMessage ?: ""}, ${args.toList()}", Log.INFO)

    }

    override fun i(tag: String, throwable: Throwable?) {
        SDKLogger.print("$TAG:$tag", "${throwable?.localizedMessage ?: ""}", Log.INFO)

    }

    override fun w(tag: String, message: String, vararg args: Any?) {
        SDKLogger.print("$TAG:$tag", "$message, ${args.toList()}", Log.WARN)
    }

    override fun w(tag: String, throwable: Throwable?, message: String, vararg args: Any?) {
        SDKLogger.print("$TAG:$tag", "$message, ${throwable?.localizedMessage ?: ""}, ${args.toList()}", Log.WARN)

    }

    override fun w(tag: String, throwable: Throwable?) {
        SDKLogger.print("$TAG:$tag", "${throwable?.localizedMessage ?: ""}", Log.WARN)

    }

    override fun e(tag: String, message: String, vararg args: Any?) {
        SDKLogger.print("$TAG:$tag", "$message, ${args.toList()}", Log.ERROR)
    }

    override fun e(tag: String, throwable: Throwable?, message: String, vararg args: Any?) {
        SDKLogger.print("$TAG:$tag", "$message, ${throwable?.localizedMessage ?: ""}, ${args.toList()}", Log.ERROR)

    }

    override fun e(tag: String, throwable: Throwable?) {
        SDKLogger.print("$TAG:$tag", "${throwable?.localizedMessage ?: ""}", Log.ERROR)

    }

    /**
     * wtf has no priority of its own here and prints at Log.ERROR, the same as e.
     */
    override fun wtf(tag: String, message: String, vararg args: Any?) {
        SDKLogger.print("$TAG:$tag", "$message, ${args.toList()}", Log.ERROR)
    }

    override fun wtf(tag: String, throwable: Throwable?, message: String, vararg args: Any?) {
        SDKLogger.print("$TAG:$tag", "$message, ${throwable?.localizedMessage ?: ""}, ${args.toList()}", Log.ERROR)

    }

    override fun wtf(tag: String, throwable: Throwable?) {
        SDKLogger.print("$TAG:$tag", "${throwable?.localizedMessage ?: ""}", Log.ERROR)

    }
}
