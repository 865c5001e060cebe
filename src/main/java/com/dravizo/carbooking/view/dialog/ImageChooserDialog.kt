/*
 * Offers a close button and two image sources, camera or gallery, and reports the choice to
 * imageChooserCallback as a MediaOption. Each choice button dismisses the dialog first and then
 * invokes the callback. The close button only dismisses.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogImageChooserBinding

class ImageChooserDialog : BaseDialog() {

    /**
     * Must be assigned before either choice button is tapped, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageChooserCallback: ((MediaOption) -> Unit)
    private var rootBinding: DialogImageChooserBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_image_chooser, container, false)
        return rootBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootBinding?.closeBtn?.setOnClickListener { this.dismiss() }
        rootBinding?.cameraBtn?.setOnClickListener {
            this.dismiss()
            imageChooserCallback.invoke(MediaOption.CAMERA)
        }
        rootBinding?.galleryBtn?.setOnClickListener {
            this.dismiss()
            imageChooserCallback.invoke(MediaOption.GALLERY)
        }
    }
}
