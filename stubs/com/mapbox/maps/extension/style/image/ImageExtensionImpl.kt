// Stand-in for the Mapbox Maps SDK v10, which Maven Central does not serve: only the members this project calls.
package com.mapbox.maps.extension.style.image

import android.graphics.Bitmap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleContract

class ImageExtensionImpl private constructor(private val imageId: String, private val bitmap: Bitmap?) :
    StyleContract.StyleImageExtension {

    override fun bindTo(style: Style) {
        bitmap?.let { style.addImage(imageId, it) }
    }

    class Builder(private val imageId: String) {
        private var bitmap: Bitmap? = null

        fun bitmap(bitmap: Bitmap) = apply { this.bitmap = bitmap }

        fun build() = ImageExtensionImpl(imageId, bitmap)
    }
}

fun image(imageId: String, block: ImageExtensionImpl.Builder.() -> Unit): ImageExtensionImpl =
    ImageExtensionImpl.Builder(imageId).apply(block).build()
