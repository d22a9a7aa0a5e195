// Stand-in for PhotoView (com.github.chrisbanes.photoview): a plain image view, no zoom gestures.
package com.github.chrisbanes.photoview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }
}
