/*
 * Saves the previewed bitmap to the shared output path, clears the loading flag and finishes with
 * RESULT_OK, returning that path as the result intent's data.
 */
package com.dravizo.camera.overlayed.feature.preview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import java.io.File

internal fun ImagePreviewActivity.saveBitmapAndFinish(bitmap: Bitmap): Unit {
    saveBitmapToFile(File(sharedVM.outputFilePath), bitmap)
    // postValue may be called from any thread.
    sharedVM.loaderLD.postValue(false)

    val intent = Intent()
    intent.data = Uri.parse(sharedVM.outputFilePath)
    setResult(Activity.RESULT_OK, intent)
    finish()
}
