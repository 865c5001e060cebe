/*
 * Gets a picture for a caller, either from the app's camera screen or from the device gallery,
 * asks for the needed permissions first, and hands back a compressed JPEG copy through a callback.
 * requestImage shows a chooser dialog, while requestImageSelectionFromCamera goes straight to the
 * camera; both store the callback and start an activity for result. The hosting activity must
 * forward its activity results to retrieveFile and its permission results to
 * onRequestPermissionsResult, because nothing here receives them on its own. retrieveFile
 * compresses the image off the main thread and then calls the callback on the main thread. Camera
 * shots are written under filesDir/images and compressed copies under cacheDir/compressor, and
 * clearImages removes both.
 */
package com.dravizo.carbooking.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dravizo.camera.overlayed.feature.camera.CameraActivity
import com.dravizo.carbooking.view.dialog.ImageChooserDialog
import com.dravizo.carbooking.view.dialog.MediaOption
import com.dravizo.logger.QILogger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The scope is backed by its own single-thread executor, but the launches in retrieveFile pass
 * Dispatchers.IO, which replaces that dispatcher for their work.
 */
class ImageUtils(
    private val activity: AppCompatActivity
) : CoroutineScope by CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher()) {

    /**
     * This is the target file the camera screen writes into, created just before the camera
     * starts. retrieveFile compresses it when the capture returns, and if it is null the callback
     * receives null.
     */
    private var file: File? = null
    /**
     * Each request overwrites this, so only the most recent caller gets a result.
     */
    internal var callBack: ((File?) -> Unit)? = null
    private val permissionsHelper: PermissionsHelper = PermissionsHelper()
    /**
     * Records the source most recently chosen, either REQUEST_CAPTURE or REQUEST_GALLERY.
     */
    private var option = 0
    /**
     * Kept so that onRequestPermissionsResult can restart the camera with the same marker.
     * cameraFacing is not stored, so that restart uses the default of 0.
     */
    private var markerType = 0

    companion object {
        const val COMPRESSOR_FOLDER = "compressor"
        const val IMAGES_FOLDER = "images"
        /**
         * The %s is replaced by a 14-digit timestamp with second precision.
         */
        const val IMAGE_FILE_NAME = "%s.jpg"
        const val REQUEST_CAPTURE = 10001
        const val REQUEST_GALLERY = 10002
    }

    /**
     * Deletes both the compressed-copy folder and the original images folder with everything in
     * them. The delete results are only logged and are not returned.
     */
    fun clearImages() {
        var compressedImagesFolder = File(activity.cacheDir?.absolutePath + File.separator + COMPRESSOR_FOLDER)
        var deleteCompressedFolder = compressedImagesFolder.deleteRecursively()
        var originalImagesFolder = File(activity.filesDir?.absolutePath + File.separator + IMAGES_FOLDER)
        var deleteOriginalFolder = originalImagesFolder.deleteRecursively()
        QILogger.d(
            "compressedFolder=${compressedImagesFolder.absolutePath}, " +
            "deletedCompressedFolder=$deleteCompressedFolder, " +
            "imagesFolder$=${originalImagesFolder.absolutePath}, " +
            "deletedImagesFolder=$deleteOriginalFolder"
        )
    }

    /**
     * Only builds the path and does not create the folder; createImagesFolder does that.
     */
    private fun getImagesFolder(): File {
        val imagesFolder = File(activity.filesDir?.absolutePath + File.separator + IMAGES_FOLDER)
        QILogger.d("imagesFolder=${imagesFolder.absolutePath}")
        return imagesFolder
    }

    /**
     * Names only change once per second, so two captures in the same second get the same name.
     * Deleting the old file first means the camera always writes into a fresh, empty file.
     */
    private fun createNewFile(folder: File): File {
        val newFile = File(folder.absolutePath, generateFileName())
        if (newFile.exists()) newFile.delete()
        val result = newFile.createNewFile()
        QILogger.d("newFile=${newFile.absolutePath}, result=$result")
        return newFile
    }

    private fun generateFileName(): String {
        return String.format(
            IMAGE_FILE_NAME,
            Date().toString("yyyyMMddHHmmss")
        )
    }

    /**
     * The dialog routes the chosen option into the same permission-and-launch paths used below.
     */
    fun requestImage(callBack: (File?) -> Unit) {
        this.callBack = callBack
        ImageChooserDialog().apply {
            imageChooserCallback = {
                when (it) {
                    MediaOption.CAMERA -> onCameraSelected()
                    MediaOption.GALLERY -> onGallerySelected()
                }
            }
        }.show(
            activity.supportFragmentManager,
            "image chooser dialog"
        )
    }

    /**
     * Skips the chooser dialog. markerType and cameraFacing are passed to the camera screen as
     * intent extras.
     */
    fun requestImageSelectionFromCamera(
        markerType: Int = 0,
        cameraFacing: Int = 0,
        callBack: (File?) -> Unit
    ) {
        this.callBack = callBack
        onCameraSelected(markerType, cameraFacing)
    }

    /**
     * Returns at once while a permission request is running, so overlapping taps start only one
     * flow. If permission is denied, nothing is launched and the callback is never called.
     */
    private fun onGallerySelected() {
        QILogger.d("isRequesting=${permissionsHelper.isRequesting}")
        if (permissionsHelper.isRequesting) return
        option = REQUEST_GALLERY
        permissionsHelper.requestPermissions(activity, PermissionsHelper.mediaPermission) {
            QILogger.d("isForwardedToSettings=${it.isForwardedToSettings}")
            if(it.allGranted && !it.isForwardedToSettings) {
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                activity.startActivityForResult(intent, REQUEST_GALLERY)
            } else if (it.allGranted) {
                // Ask again shortly after the permission flow has finished
                activity.lifecycleScope.launch {
                    delay(500)
                    onGallerySelected()
                }
            }
        }
    }

    private fun onCameraSelected(markerType: Int = 0, cameraFacing: Int = 0) {
        QILogger.d("isRequesting=${permissionsHelper.isRequesting}")
        if (permissionsHelper.isRequesting) return
        option = REQUEST_CAPTURE
        this.markerType = markerType
        permissionsHelper.requestPermissions(activity, PermissionsHelper.cameraPermission) {
            QILogger.d("isForwardedToSettings=${it.isForwardedToSettings}")
            if(it.allGranted && !it.isForwardedToSettings) {
                // The folder and an empty target file must exist before the camera starts, because
                // its path is sent as outputFilePath.
                createImagesFolder()
                file = createNewFile(getImagesFolder())
                val intent = Intent(activity, CameraActivity::class.java)
                intent.putExtra("markerType", markerType)
                intent.putExtra("outputFilePath", file?.absolutePath)
                intent.putExtra("cameraFacing", cameraFacing)
                activity.startActivityForResult(intent, REQUEST_CAPTURE)
            } else if (it.allGranted) {
                // Ask again shortly after the permission flow has finished
                activity.lifecycleScope.launch {
                    delay(500)
                    onCameraSelected(markerType, cameraFacing)
                }
            }
        }
    }

    private fun createImagesFolder() {
        val imagesFolder = getImagesFolder()
        if (!imagesFolder.exists()) {
            val result = imagesFolder.mkdirs()
            QILogger.d("imagesFolder created: $result")
        }
    }

    /**
     * Results other than RESULT_OK, such as a cancel, call nothing, so the callback is not
     * invoked. A gallery result without a uri calls back with null at once, on the calling thread.
     */
    fun retrieveFile(requestCode: Int, resultCode: Int, data: Intent?) {
        QILogger.d("requestCode=$requestCode, resultCode=$resultCode, data=$data")
        if(resultCode == AppCompatActivity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CAPTURE -> {
                    if(data?.data.toString().isNotEmpty()) {
                        launch(Dispatchers.IO) {
                            val compressed = file?.let { compressImage(it) }
                            // Switches back to the main thread so the callback can touch UI.
                            withContext(Dispatchers.Main) { callBack?.invoke(compressed) }
                        }
                    }
                }
                REQUEST_GALLERY -> {
                    val uri = data?.data
                    if(uri == null) {
                        callBack?.invoke(null)
                    } else {
                        launch(Dispatchers.IO) {
                            val srcFile = getImageFilePath(uri)?.let { File(it) }
                            val compressed = srcFile?.let { compressImage(it) }
                            withContext(Dispatchers.Main) { callBack?.invoke(compressed) }
                        }
                    }
                }
            }
        }
    }

    /**
     * First queries the returned uri and takes column 0 as an id. Then it looks up that id in
     * MediaStore to read its DATA path. If no path is found, it copies the content into cacheDir
     * instead.
     */
    private fun getImageFilePath(uri: Uri): String? {
        var cursor: Cursor? = activity.contentResolver.query(uri, null, null, null, null)
        var fileName: String? = null
        var fileID: String? = null

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                fileID = cursor.getString(0)
                if (fileID != null) {
                    // Keeps only the part after the last colon; for example, "image:42" becomes
                    // "42", and a value with no colon stays as it is.
                    fileID = fileID.substring(fileID.lastIndexOf(":") + 1)
                }
            }
        }

        if (fileID != null) {
            // The first cursor is closed before the variable is pointed at the second query.
            cursor?.close()
            cursor = activity.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                MediaStore.Images.Media._ID + " = ? ",
                arrayOf(fileID),
                null
            )
        }

        if (cursor != null && cursor.moveToFirst()) {
            fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
        }
        cursor?.close()
        // No file path available: copy the content into the cache directory instead
        if (fileName == null) {
            val inputStream = activity.contentResolver.openInputStream(uri)
            val file = File(activity.cacheDir.absolutePath + "/" + fileID)
            if (inputStream != null) {
                // Rejects a name whose canonical path falls outside cacheDir, such as one
                // containing ../ segments. In that case the stream is closed and the method
                // returns null.
                if (isInsideFolder(file, activity.cacheDir)) {
                    writeFile(inputStream, file)
                    fileName = if (file.exists()) file.absolutePath else null
                } else {
                    try {
                        inputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return fileName
    }

    /**
     * Scales the picture down to PREFERRED_IMAGE_HEIGHT and writes it as JPEG into the cache's
     * compressor folder, lowering the quality until it fits ATTACHMENT_IMAGE_MAX_SIZE. Null when
     * the file is no readable image.
     */
    private fun compressImage(source: File): File? {
        // Decodes at full size; if the file cannot be decoded as an image, the method returns
        // null.
        val bitmap = BitmapFactory.decodeFile(source.absolutePath) ?: return null
        val height = Constants.PREFERRED_IMAGE_HEIGHT
        // The aspect ratio is kept, and width times height is computed before dividing. For
        // example, a 3000×4000 bitmap with a preferred height of 1000 becomes 3000*1000/4000 = 750
        // wide by 1000 high. Images no taller than the preferred height are used unchanged.
        val scaled = if (bitmap.height > height)
            Bitmap.createScaledBitmap(bitmap, bitmap.width * height / bitmap.height, height, true)
        else bitmap
        val folder = File(activity.cacheDir, COMPRESSOR_FOLDER)
        folder.mkdirs()
        // The copy reuses the source's name, so compressing a file with the same name overwrites
        // the earlier copy.
        val compressed = File(folder, source.name)
        var quality = 90
        // Writes at quality 90, then 80, and so on down to 20 at most, which is eight writes. The
        // loop stops as soon as the file fits, and the last file written is returned even if it is
        // still over ATTACHMENT_IMAGE_MAX_SIZE.
        do {
            FileOutputStream(compressed).use { scaled.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            quality -= 10
        } while (compressed.length() > Constants.ATTACHMENT_IMAGE_MAX_SIZE && quality > 10)
        return compressed
    }

    /**
     * The trailing separator stops a sibling such as cache2 from matching cache. The folder itself
     * also does not count as inside.
     */
    private fun isInsideFolder(file: File, folder: File): Boolean {
        val folderPath = folder.canonicalPath
        val filePath = file.canonicalPath
        return filePath.startsWith(folderPath + File.separator)
    }

    /**
     * Copies the stream in 1 KB chunks. On any failure it closes both streams and deletes the
     * partial file, so getImageFilePath then finds no file and returns null.
     */
    private fun writeFile(input: InputStream, file: File) {
        var output: FileOutputStream? = null
        try {
            output = FileOutputStream(file)
            val buf = ByteArray(1024)
            var len = 0
            // read returns -1 at the end of the stream. apply stores each count in len before the
            // comparison.
            while (((input.read(buf)).apply { len = this }) > 0) {
                output.write(buf, 0, len)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                output?.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
            file.delete()
            try {
                input.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
            return
        }
        try {
            output?.close()
            input.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true when the request code belongs to this class, even if permission was denied. The
     * gallery branch needs both of the first two results to be granted.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray): Boolean {

        if(requestCode == REQUEST_CAPTURE && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) onCameraSelected(markerType)
            return true
        }

        if(requestCode == REQUEST_GALLERY && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) onGallerySelected()
            return true
        }

        return false
    }
}
