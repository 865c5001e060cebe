/*
 * Logs a throwable as a KC2 error, attaching the throwable itself; a null throwable or message
 * logs the text null.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import sg.melsalia.sdk.utils.logger.SDKLogger

internal object BleEventErrorLogger : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        SDKLogger.e("KC2", "${throwable?.message}", throwable)
    }
}
