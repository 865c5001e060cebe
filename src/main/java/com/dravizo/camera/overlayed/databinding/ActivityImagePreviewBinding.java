/*
 * Binds the image preview layout's close and save buttons, its photo viewer and its progress bar
 * to typed fields. inflate builds the tree from the layout resource, optionally adds it to a
 * parent, and hands the root to bind. bind finds the four children by id in a fixed order. It
 * constructs the binding only when all four are present; otherwise it throws an exception that
 * names the first absent id.
 */
package com.dravizo.camera.overlayed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.dravizo.camera.overlayed.R;

public final class ActivityImagePreviewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatImageView btnSave;

    @NonNull
    public final PhotoView imgViewer;

    @NonNull
    public final ProgressBar pbLoader;

    private ActivityImagePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnClose,
            @NonNull AppCompatImageView btnSave, @NonNull PhotoView imgViewer, @NonNull ProgressBar pbLoader) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.imgViewer = imgViewer;
        this.pbLoader = pbLoader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here, and attaching happens separately below.
        // When attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out and is reported by its id.
        int id;
        // id records the lookup in progress so the error path can report it. For example, if
        // btnClose and btnSave are found but imgViewer is missing, id is left as R.id.imgViewer.
        missingId:
        {
            id = R.id.btnClose;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnSave;
            AppCompatImageView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.imgViewer;
            PhotoView imgViewer = ViewBindings.findChildViewById(rootView, id);
            if (imgViewer == null) {
                break missingId;
            }

            id = R.id.pbLoader;
            ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
            if (pbLoader == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The cast requires the layout root to be
            // a ConstraintLayout.
            return new ActivityImagePreviewBinding((ConstraintLayout) rootView, btnClose, btnSave, imgViewer, pbLoader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
