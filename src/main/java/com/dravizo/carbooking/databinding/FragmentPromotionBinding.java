/*
 * Holds the views of the fragment_promotion layout: a FrameLayout root and one required TextView,
 * emptyLayout, kept as final fields. Both inflate methods end in bind, which looks the TextView up
 * once and fails at once when it is absent.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravizo.carbooking.R;

public final class FragmentPromotionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView emptyLayout;

    private FragmentPromotionBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyLayout) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the root is added afterwards when attachToParent is
        // true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromotionBinding bind(@NonNull View rootView) {
        // CHECKSTYLE:OFF
// region Binding initialization

        int id;
        // The labeled block lets a missing view break out to the shared error path, which puts the
        // id's resource name into the NullPointerException.
        missingId: {
            id = R.id.emptyLayout;
            TextView emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, or this cast throws.
            return new FragmentPromotionBinding((FrameLayout) rootView, emptyLayout);
        }

        // Missing some views to be bound
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
// endregion
        // CHECKSTYLE:ON
    }
}
