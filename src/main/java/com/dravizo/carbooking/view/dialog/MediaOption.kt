/*
 * These are the image sources offered by ImageChooserDialog and passed to its callback.
 */
package com.dravizo.carbooking.view.dialog

enum class MediaOption{
    CAMERA, GALLERY
}
