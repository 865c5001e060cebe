/*
 * Runs the capture step of a two-screen flow: onCreate reads the extras into the shared view model
 * and sets up the camera, then a shot is decoded to a bitmap and parked in SharedViewModel, and
 * the preview screen is opened for a result. ImagePreviewActivity reads the same view model, so
 * the bitmap and output path reach it through that object rather than through the intent. Only a
 * RESULT_OK from the preview closes this screen. Any other outcome leaves the camera open for
 * another shot.
 */
package com.dravizo.camera.overlayed.feature.camera

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dravizo.camera.overlayed.base.MarkerType
import com.dravizo.camera.overlayed.base.SharedViewModel
import com.dravizo.camera.overlayed.databinding.ActivityCameraBinding
import com.dravizo.camera.overlayed.feature.preview.ImagePreviewActivity
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/**
 * Takes a picture with the guide for the requested marker type over the preview, then shows it in
 * ImagePreviewActivity. The preview's RESULT_OK (the saved file) is handed back to this screen's
 * caller. Extras: "markerType" (MarkerType value), "outputFilePath", "cameraFacing" (1 = front).
 */
class CameraActivity : AppCompatActivity() {

    /**
     * Resolved on first use through CameraActivityInjectDefault1; that first use is the
     * outputFilePath assignment, after the Koin start.
     */
    private val sharedVM: SharedViewModel by lazy(CameraActivityInjectDefault1(this, null, null))
    private lateinit var binding: ActivityCameraBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The camera's Koin container is global and is started once, by the first camera screen.
        if (GlobalContext.getOrNull() == null) {
            startKoin { CameraActivityOnCreate1(this) }
        }
        binding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra leaves the path empty rather than null.
        sharedVM.outputFilePath = intent.getStringExtra(OUTPUT_FILE_PATH) ?: ""
        // Without the extra, NONE's value is passed, so no guide is shown.
        showMarkers(MarkerType.fromInt(intent.getIntExtra(MARKER_TYPE, MarkerType.NONE.value)))

        binding.camera.setLifecycleOwner(this)
        // Any value other than 1 picks the back camera, including the default 0 when the extra is
        // absent.
        binding.camera.facing = if (intent.getIntExtra(CAMERA_FACING, 0) == 1) Facing.FRONT else Facing.BACK
        binding.camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                sharedVM.pictureResult = result
                // Decoding runs asynchronously. A null bitmap means decoding failed and no preview
                // opens, so the user stays here and can shoot again.
                result.toBitmap { bitmap ->
                    if (bitmap != null) {
                        sharedVM.bitmap = bitmap
                        startActivityForResult(Intent(this@CameraActivity, ImagePreviewActivity::class.java), REQUEST_PREVIEW)
                    }
                }
            }
        })
        binding.btnTakePhoto.setOnClickListener { binding.camera.takePicture() }
        binding.btnSwitchCamera.setOnClickListener { binding.camera.toggleFacing() }
        binding.btnFlash.setOnClickListener {
            // Only OFF flips to ON; every other mode, such as AUTO, falls to OFF.
            binding.camera.flash = if (binding.camera.flash == Flash.OFF) Flash.ON else Flash.OFF
        }
    }

    /**
     * Views not listed are hidden directly, and the listed ones take their visibility from the
     * Group, which applies its own visibility to each referenced id. For FACE_CARD_MARKER the big
     * card guide goes GONE and the Group, referencing the face and small card guides, turns
     * VISIBLE. For NONE all three go GONE and the empty Group is hidden.
     */
    private fun showMarkers(markerType: MarkerType) {
        // This when is used as an expression without else, so it compiles only while these
        // branches cover every MarkerType value.
        val shown = when (markerType) {
            MarkerType.NONE -> emptyList()
            MarkerType.CARD_MARKER -> listOf(binding.imgBigCardGuide)
            MarkerType.FACE_CARD_MARKER -> listOf(binding.imgFaceGuide, binding.imgSmallCardGuide)
        }
        listOf(binding.imgBigCardGuide, binding.imgFaceGuide, binding.imgSmallCardGuide)
            .filter { it !in shown }
            .forEach { it.visibility = View.GONE }
        binding.grpMarkers.referencedIds = shown.map { it.id }.toIntArray()
        binding.grpMarkers.visibility = if (shown.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled preview or any other result falls through and keeps this screen open; data
        // is passed on untouched.
        if (requestCode == REQUEST_PREVIEW && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    private companion object {
        const val MARKER_TYPE = "markerType"
        const val OUTPUT_FILE_PATH = "outputFilePath"
        const val CAMERA_FACING = "cameraFacing"
        const val REQUEST_PREVIEW = 1001
    }
}
