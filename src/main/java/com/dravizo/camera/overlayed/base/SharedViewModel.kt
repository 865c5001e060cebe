/*
 * Holds a capture's bitmap, picture result, output path, loading flag and flip setting as mutable
 * state that the camera and preview screens read and write.
 */
package com.dravizo.camera.overlayed.base

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.otaliastudios.cameraview.PictureResult

class SharedViewModel : ViewModel() {
    var bitmap: Bitmap? = null
    var pictureResult: PictureResult? = null
    var outputFilePath: String = ""
    /**
     * Starts false, and observers are told whenever loading begins or ends.
     */
    val loaderLD = MutableLiveData(false)
    var flip: Boolean = true
}
