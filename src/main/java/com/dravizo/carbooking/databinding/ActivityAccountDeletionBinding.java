/*
 * Builds a typed view holder for the account deletion layout. inflate creates the views, bind
 * looks up each required child by id, and the private constructor stores them only when every
 * lookup succeeds. The holder keeps direct references, so callers reach the two buttons, the close
 * icon and the web view without repeated findViewById calls.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravizo.carbooking.R;

/**
 * View binding for activity_account_deletion with no data variables. All four child views are
 * required.
 */
public final class ActivityAccountDeletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final WebView contentsWebView;

  @NonNull
  public final Button deleteAccountBtn;

  private ActivityAccountDeletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull ImageView closeBtn, @NonNull WebView contentsWebView,
      @NonNull Button deleteAccountBtn) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeBtn = closeBtn;
    this.contentsWebView = contentsWebView;
    this.deleteAccountBtn = deleteAccountBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. With true,
    // LayoutInflater would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_account_deletion, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeletionBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the exception names the first view not found.
    int id;
    missingId: {
      id = R.id.cancelButton;
      // A null result is never returned to the caller; it ends the block and becomes the exception
      // below.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contentsWebView;
      WebView contentsWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentsWebView == null) {
        break missingId;
      }

      id = R.id.deleteAccountBtn;
      Button deleteAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast fails.
      return new ActivityAccountDeletionBinding((ConstraintLayout) rootView, cancelButton, closeBtn,
          contentsWebView, deleteAccountBtn);
    }
    // getResourceName yields package:type/entry, so a missing close icon is reported as
    // com.dravizo.carbooking:id/closeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
