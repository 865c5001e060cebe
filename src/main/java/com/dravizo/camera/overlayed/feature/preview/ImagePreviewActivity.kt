/*
 * Displays the bitmap the camera screen left in SharedViewModel. On save, it flags loading through
 * loaderLD, whose observer toggles the progress bar, and hands the bitmap to saveBitmapAndFinish
 * on the IO dispatcher.
 */
package com.dravizo.camera.overlayed.feature.preview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dravizo.camera.overlayed.base.SharedViewModel
import com.dravizo.camera.overlayed.databinding.ActivityImagePreviewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

/**
 * Shows the picture just taken. Save writes it as JPEG to the requested file and returns
 * RESULT_OK; close goes back to the camera.
 */
class ImagePreviewActivity : AppCompatActivity() {

    internal val sharedVM: SharedViewModel by lazy(ImagePreviewActivityInjectDefault1(this, null, null))
    private lateinit var binding: ActivityImagePreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImagePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imgViewer.setImageBitmap(sharedVM.bitmap)
        sharedVM.loaderLD.observe(this) { loading ->
            binding.pbLoader.visibility = if (loading) View.VISIBLE else View.GONE
        }
        binding.btnClose.setOnClickListener { finish() }
        binding.btnSave.setOnClickListener {
            // With no bitmap in the view model, save does nothing and the loader stays hidden.
            val bitmap = sharedVM.bitmap ?: return@setOnClickListener
            sharedVM.loaderLD.value = true
            lifecycleScope.launch(Dispatchers.IO) { saveBitmapAndFinish(bitmap) }
        }
    }

    /**
     * Creates missing parent folders first, then writes at quality 100; use closes the stream even
     * if compress throws.
     */
    internal fun saveBitmapToFile(file: File, bitmap: Bitmap) {
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }
}
