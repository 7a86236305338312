package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Stands for touchview's TouchImageView, which no registry serves: an image shown unzoomed. */
public class TouchImageView extends AppCompatImageView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always 1 in this stub, which never zooms; the library's view reports the zoom the user has
     * pinched to.
     */
    public float getCurrentZoom() {
        return 1f;
    }

    public float getDoubleTapScale() {
        return 3f;
    }
}
