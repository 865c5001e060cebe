/*
 * Binds the fragment_user_id_license_cards layout, whose root must be a ScrollView. It exposes two
 * FrameLayouts that bind requires by id, and bind fails with the missing view's resource name if
 * either is absent.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravizo.carbooking.R;

/**
 * A view binding class for the layout {@code fragment_user_id_license_cards.xml}.
 */
public final class FragmentUserIdLicenseCardsBinding implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout idCardFragment;

  @NonNull
  public final FrameLayout licenseCardFragment;

  private FragmentUserIdLicenseCardsBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout idCardFragment, @NonNull FrameLayout licenseCardFragment) {
    this.rootView = rootView;
    this.idCardFragment = idCardFragment;
    this.licenseCardFragment = licenseCardFragment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserIdLicenseCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserIdLicenseCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards. attachToParent with
    // a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.fragment_user_id_license_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserIdLicenseCardsBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block. Each lookup that fails breaks out with id still holding the id it was
    // searching for, and that id names the missing view in the exception message.
    missingId: {
      id = R.id.idCardFragment;
      FrameLayout idCardFragment = ViewBindings.findChildViewById(rootView, id);
      if (idCardFragment == null) {
        break missingId;
      }

      id = R.id.licenseCardFragment;
      FrameLayout licenseCardFragment = ViewBindings.findChildViewById(rootView, id);
      if (licenseCardFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new FragmentUserIdLicenseCardsBinding((ScrollView) rootView, idCardFragment,
          licenseCardFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
