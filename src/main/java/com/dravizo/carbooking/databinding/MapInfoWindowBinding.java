/*
 * Holds typed references to the map info window's root LinearLayout and its four children: an
 * image, a ConstraintLayout container, and the title and description text views. inflate builds
 * the view from R.layout.map_info_window and hands it to bind. bind looks up each child by id and
 * creates the holder only when all four are found, otherwise it throws with the missing id's
 * resource name.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravizo.carbooking.R;

public final class MapInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final ConstraintLayout infoWindow;

  @NonNull
  public final TextView infowindowDescription;

  @NonNull
  public final TextView infowindowTitle;

  private MapInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView11, @NonNull ConstraintLayout infoWindow,
      @NonNull TextView infowindowDescription, @NonNull TextView infowindowTitle) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.infoWindow = infoWindow;
    this.infowindowDescription = infowindowDescription;
    this.infowindowTitle = infowindowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards, so root
    // stays the inflated view rather than the parent. Passing attachToParent as true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.map_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id in id, so breaking out of this block leaves the id of the
    // first child that is missing. For example, if only the title is absent, id holds
    // R.id.infowindow_title.
    missingId: {
      id = R.id.imageView11;
      AppCompatImageView imageView11 = ViewBindings.findChildViewById(rootView, R.id.imageView11);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.infoWindow;
      ConstraintLayout infoWindow = ViewBindings.findChildViewById(rootView, R.id.infoWindow);
      if (infoWindow == null) {
        break missingId;
      }

      id = R.id.infowindow_description;
      TextView infowindowDescription = ViewBindings.findChildViewById(rootView, R.id.infowindow_description);
      if (infowindowDescription == null) {
        break missingId;
      }

      id = R.id.infowindow_title;
      TextView infowindowTitle = ViewBindings.findChildViewById(rootView, R.id.infowindow_title);
      if (infowindowTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws.
      return new MapInfoWindowBinding((LinearLayout) rootView, imageView11, infoWindow,
          infowindowDescription, infowindowTitle);
    }
    // Reached only after a break. The recorded id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
