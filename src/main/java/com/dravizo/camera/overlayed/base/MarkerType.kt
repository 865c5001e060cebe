/*
 * Maps marker kinds to integer codes and back.
 */
package com.dravizo.camera.overlayed.base

enum class MarkerType(val value: Int) {
    NONE(0),
    CARD_MARKER(1),
    FACE_CARD_MARKER(2);

    companion object {
        /**
         * Throws NoSuchElementException when no constant has the given code.
         */
        fun fromInt(value: Int) = values().first { it.value == value }
    }
}
