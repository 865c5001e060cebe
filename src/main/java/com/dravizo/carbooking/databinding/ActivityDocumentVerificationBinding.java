/*
 * Wraps the document verification screen's views in a typed holder. inflate creates the layout,
 * and bind checks that the close icon and the three text views exist below the root. The private
 * constructor then stores them, with the root's own id resolved by a cast instead of a search.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravizo.carbooking.R;

/**
 * View binding for activity_document_verification with no data variables. The root carries the id
 * rootLayout, so it is also exposed under that name.
 */
public final class ActivityDocumentVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final TextView stepHeader;

  @NonNull
  public final TextView titleText;

  private ActivityDocumentVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView stepCount, @NonNull TextView stepHeader, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.rootLayout = rootLayout;
    this.stepCount = stepCount;
    this.stepHeader = stepHeader;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless root gets no LayoutParams from its layout_ attributes until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout root as the returned view, which bind needs; true would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_document_verification, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentVerificationBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the exception names the first view not found.
    int id;
    missingId: {
      // closeBtn is checked first, so a missing close icon is reported before the cast tests the
      // root's type.
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The root itself is rootLayout, so it needs no lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.stepCount;
      // Each lookup searches only the views below the root, so the root's own id could never be
      // found this way.
      TextView stepCount = ViewBindings.findChildViewById(rootView, id);
      if (stepCount == null) {
        break missingId;
      }

      id = R.id.stepHeader;
      TextView stepHeader = ViewBindings.findChildViewById(rootView, id);
      if (stepHeader == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityDocumentVerificationBinding((ConstraintLayout) rootView, closeBtn,
          rootLayout, stepCount, stepHeader, titleText);
    }
    // For a missing stepHeader, the message ends in com.dravizo.carbooking:id/stepHeader, the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
