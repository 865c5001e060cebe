/*
 * Binds the views of the camera screen layout to typed fields. The inflate methods build the view
 * tree from the layout resource and pass its root to bind. bind looks up each required child by
 * id, in a fixed order. It then either builds the binding or throws an exception that names the
 * first id it could not find. The fields are final and set only through the private constructor,
 * so instances come only from inflate or bind, and their fields are never null.
 */
package com.dravizo.camera.overlayed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import com.dravizo.camera.overlayed.R;

public final class ActivityCameraBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot. bind casts the view it is given to
     * ConstraintLayout, so a layout whose root has another type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnFlash;

    @NonNull
    public final ImageView btnSwitchCamera;

    @NonNull
    public final AppCompatImageView btnTakePhoto;

    @NonNull
    public final CameraView camera;

    @NonNull
    public final Group grpMarkers;

    @NonNull
    public final AppCompatImageView imgBigCardGuide;

    @NonNull
    public final AppCompatImageView imgFaceGuide;

    @NonNull
    public final AppCompatImageView imgSmallCardGuide;

    /**
     * Private and called only from bind, after all eight lookups have succeeded.
     */
    private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnFlash,
            @NonNull ImageView btnSwitchCamera, @NonNull AppCompatImageView btnTakePhoto, @NonNull CameraView camera,
            @NonNull Group grpMarkers, @NonNull AppCompatImageView imgBigCardGuide, @NonNull AppCompatImageView imgFaceGuide,
            @NonNull AppCompatImageView imgSmallCardGuide) {
        this.rootView = rootView;
        this.btnFlash = btnFlash;
        this.btnSwitchCamera = btnSwitchCamera;
        this.btnTakePhoto = btnTakePhoto;
        this.camera = camera;
        this.grpMarkers = grpMarkers;
        this.imgBigCardGuide = imgBigCardGuide;
        this.imgFaceGuide = imgFaceGuide;
        this.imgSmallCardGuide = imgSmallCardGuide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the returned root stays detached until the caller
        // places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is requested, so the parent only
        // provides layout parameters, and the root is added explicitly on the next lines. If
        // attachToParent is true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out and is reported by its id.
        int id;
        // The labelled block lets every failed lookup jump to a single error path. id always holds
        // the lookup in progress. For example, if btnFlash and btnSwitchCamera are found but
        // btnTakePhoto is not, id is still R.id.btnTakePhoto when the block exits, and the message
        // names that view.
        missingId:
        {
            id = R.id.btnFlash;
            AppCompatImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
            if (btnFlash == null) {
                break missingId;
            }

            id = R.id.btnSwitchCamera;
            ImageView btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchCamera == null) {
                break missingId;
            }

            id = R.id.btnTakePhoto;
            AppCompatImageView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnTakePhoto == null) {
                break missingId;
            }

            id = R.id.camera;
            CameraView camera = ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.grpMarkers;
            Group grpMarkers = ViewBindings.findChildViewById(rootView, id);
            if (grpMarkers == null) {
                break missingId;
            }

            id = R.id.imgBigCardGuide;
            AppCompatImageView imgBigCardGuide = ViewBindings.findChildViewById(rootView, id);
            if (imgBigCardGuide == null) {
                break missingId;
            }

            id = R.id.imgFaceGuide;
            AppCompatImageView imgFaceGuide = ViewBindings.findChildViewById(rootView, id);
            if (imgFaceGuide == null) {
                break missingId;
            }

            id = R.id.imgSmallCardGuide;
            AppCompatImageView imgSmallCardGuide = ViewBindings.findChildViewById(rootView, id);
            if (imgSmallCardGuide == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view.
            return new ActivityCameraBinding((ConstraintLayout) rootView, btnFlash, btnSwitchCamera, btnTakePhoto,
                    camera, grpMarkers, imgBigCardGuide, imgFaceGuide, imgSmallCardGuide);
        }
        // getResourceName turns the numeric id into the readable "package:type/name" form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
