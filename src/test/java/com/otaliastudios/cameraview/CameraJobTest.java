/*
 * Walks the capture flow: it starts CameraActivity with a marker type and an output path, checks
 * which guide is visible, and feeds in a picture through TestCamera. It then waits for
 * ImagePreviewActivity to be started for a result, runs it and taps save, and hands its result
 * back to the camera activity. The output file ties the steps together: it is created empty first,
 * must hold bytes after the save, and its absolute path must return as the camera's result data.
 */
package com.otaliastudios.cameraview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.dravizo.camera.overlayed.feature.camera.CameraActivity;
import com.dravizo.camera.overlayed.feature.preview.ImagePreviewActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.dravizo.carbooking.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppTestRunner.class)
public class CameraJobTest {
    @Test
    public void captureMarkerPreviewSave() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        File out = new File(RuntimeEnvironment.getApplication().getFilesDir(), "images/20260101000000.jpg");
        out.getParentFile().mkdirs();
        // The file starts at zero length, so the length check after saving shows the preview wrote
        // to it.
        out.createNewFile();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
                .putExtra("markerType", 1).putExtra("outputFilePath", out.getAbsolutePath()).putExtra("cameraFacing", 0);
        ActivityController<CameraActivity> cc = Robolectric.buildActivity(CameraActivity.class, start).setup();
        CameraActivity camera = cc.get();
        // View ids are looked up by resource name at runtime rather than through R constants.
        int bigId = camera.getResources().getIdentifier("imgBigCardGuide", "id", camera.getPackageName());
        int faceId = camera.getResources().getIdentifier("imgFaceGuide", "id", camera.getPackageName());
        assertEquals(View.VISIBLE, camera.findViewById(bigId).getVisibility());
        assertEquals(View.GONE, camera.findViewById(faceId).getVisibility());

        CameraView cameraView = camera.findViewById(camera.getResources().getIdentifier("camera", "id", camera.getPackageName()));
        TestCamera.takePicture(cameraView);
        Intent preview = null;
        // Polls up to 50 times with 50 ms sleeps. Idling the looper before and after each sleep
        // lets main-thread work posted during the wait run.
        for (int i = 0; i < 50 && preview == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            // Peeking first leaves the queue alone until a started activity exists, then
            // getNextStartedActivityForResult takes it off.
            org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(camera).peekNextStartedActivityForResult();
            if (r != null) preview = shadowOf(camera).getNextStartedActivityForResult().intent;
        }
        assertNotNull("preview started", preview);
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());

        ActivityController<ImagePreviewActivity> pc = Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup();
        ImagePreviewActivity p = pc.get();
        p.findViewById(p.getResources().getIdentifier("btnSave", "id", p.getPackageName())).performClick();
        // Same polling pattern, until the save finishes the preview activity or 50 rounds pass.
        for (int i = 0; i < 50 && !p.isFinishing(); i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
        assertTrue(p.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        assertTrue(out.length() > 0);
        // Delivers the preview's result intent to the camera activity as the answer to its preview
        // request, after which it must finish with RESULT_OK and the output path as data.
        shadowOf(camera).receiveResult(preview, Activity.RESULT_OK, shadowOf(p).getResultIntent());
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertEquals(out.getAbsolutePath(), shadowOf(camera).getResultIntent().getData().toString());
    }
}
