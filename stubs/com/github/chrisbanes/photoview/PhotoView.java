// Stand-in for PhotoView, which Maven Central does not serve: only the members this project calls.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A plain image view: the project uses PhotoView only as a view type (no zoom gestures here). */
public class PhotoView extends AppCompatImageView {
    /** The constructor a layout inflates it with. */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
