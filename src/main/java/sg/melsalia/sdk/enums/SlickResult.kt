/*
 * Callback with a non-null typed success result and a SlickError path.
 */
package sg.melsalia.sdk.enums

import sg.melsalia.sdk.model.SlickError

interface SlickResult<T: Any> {
    fun onSuccess(result: T)
    fun onError(slickError: SlickError)
}
