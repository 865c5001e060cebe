package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravizo.carbooking.R;

/**
 * A view Binding class that is generated for the layout/dialog_content_loader.xml
 */
public final class DialogContentLoaderBinding implements ViewBinding {
  /**
   * Root of the layout of the bindings
   */
  @NonNull
  private final ConstraintLayout rootView;

  private DialogContentLoaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflates an instance of the binding class for the corresponding layout file without attaching
   * to any parent
   *
   * @param inflater used to inflate the Layout file
   * @return a newly created instance of the Binding class for Layout/dialog_content_loader.xml.
   */
  public static DialogContentLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of the binding class for the corresponding layout file
   *
   * @param inflater used to inflate the Layout file
   * @param parent to be attached to the inflated view
   * @param attachToParent true if the inflated view should be attached to its parent, false
   *     otherwise
   * @return a newly created instance of the Binding class for Layout/dialog_content_loader.xml.
   */
  public static DialogContentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the inflated view itself rather than
    // the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_content_loader, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of the binding class to a given View
   *
   * @param rootView the View to bind the instance to.
   * @return an instance of the Binding class bind to the View
   */
  @NonNull
  public static DialogContentLoaderBinding bind(@NonNull View rootView) {
    // Checked despite @NonNull because Java callers can still pass null. Failing here names the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new DialogContentLoaderBinding((ConstraintLayout) rootView);
  }
}
