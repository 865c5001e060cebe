/*
 * Gives typed access to the badge_counter layout, a FrameLayout root holding one TextView,
 * filterDot. inflate creates the view and always passes through bind, which checks that the child
 * exists.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravizo.carbooking.R;

public final class BadgeCounterBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView filterDot;

  private BadgeCounterBinding(FrameLayout rootView, TextView filterDot) {
    this.rootView = rootView;
    this.filterDot = filterDot;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BadgeCounterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BadgeCounterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view by hand. A null parent with attachToParent
    // true therefore throws when addView is called.
    View root = inflater.inflate(R.layout.badge_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BadgeCounterBinding bind(View rootView) {
    int id;
    // The labelled block lets a missing view break to a single error path, which names the
    // resource id in the exception message.
    missingId: {
      id = R.id.filterDot;
      TextView filterDot = ViewBindings.findChildViewById(rootView, id);
      if (filterDot == null) {
        break missingId;
      }

      // The cast requires the given view to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new BadgeCounterBinding((FrameLayout) rootView, filterDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
