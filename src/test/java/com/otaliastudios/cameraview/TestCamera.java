/*
 * Builds a blank 640×480 JPEG in memory, wraps it in a PictureResult.Stub and passes it to the
 * view's mCameraCallbacks.dispatchOnPictureTaken. The class sits in the library's package so it
 * can reach that field and the Stub type.
 */
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;
import java.io.ByteArrayOutputStream;

/** Test helper: hands [view] a JPEG picture as its camera engine would (there is no camera here). */
public final class TestCamera {
    private TestCamera() {}

    public static void takePicture(CameraView view) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The bitmap is blank and compressed at quality 90; only the JPEG bytes matter.
        Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = jpeg.toByteArray();
        stub.format = PictureFormat.JPEG;
        // The size matches the bitmap, so the stub's metadata agrees with its data.
        stub.size = new Size(640, 480);
        stub.facing = Facing.BACK;
        view.mCameraCallbacks.dispatchOnPictureTaken(stub);
    }
}
