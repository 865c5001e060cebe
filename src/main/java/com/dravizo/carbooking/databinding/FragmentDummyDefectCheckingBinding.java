/*
 * Wraps the inflated defect-checking layout, whose root must be a LinearLayout, in a view binding
 * that exposes only that root; inflate builds the views and bind wraps an existing hierarchy.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dravizo.carbooking.R;

public final class FragmentDummyDefectCheckingBinding implements ViewBinding {
  private final LinearLayout rootView;

  private FragmentDummyDefectCheckingBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDummyDefectCheckingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDummyDefectCheckingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so a parent is needed only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dummy_defect_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDummyDefectCheckingBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast.
    return new FragmentDummyDefectCheckingBinding((LinearLayout) rootView);
  }
}
