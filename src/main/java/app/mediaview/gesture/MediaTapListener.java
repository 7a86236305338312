/*
 * Turns single and double taps on a media image into calls on a click callback. Each constructor
 * fixes the mode and the target's type: 0 for MediaPagerAdapter, 1 for CustomGridMediaView and 2
 * for ThumbMediaView, and each handler casts the target by that mode. A double tap reports only
 * the view; a confirmed single tap reports the position and view with null media.
 */
package app.mediaview.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import au.com.dortelio.ui.view.RectangleImageView;
import au.com.dortelio.ui.view.thumbmediaview.CustomGridMediaView;
import au.com.dortelio.ui.view.thumbmediaview.ThumbMediaView;

import com.google.android.gms.internal.ads.tb1;

public final class MediaTapListener extends GestureDetector.SimpleOnGestureListener {
    public final int mode;
    public final Object target;
    public final int position;
    public final View view;

    /**
     * Every branch returns true, so the detector counts the double tap as handled even when grid
     * mode has no listener to notify.
     */
    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {

        switch (mode) {

            case 1:
                tb1.g("e", motionEvent);

                if (((CustomGridMediaView)target).mediaListener != null) {
                    ((CustomGridMediaView)target).mediaListener.onItemClick(view);
                }
                return true;

            case 2:
                tb1.g("e", motionEvent);
                ((ThumbMediaView)target).getItemClick().onItemClick(this.view);
                return true;
        }

        tb1.g("e", motionEvent);
        ((MediaPagerAdapter)target).itemClick.onItemClick(view);
        return true;
    }

    /**
     * The detector calls this only once a second tap can no longer follow, so a double tap never
     * also produces a single-tap call. For the pager, onItemSelected by default goes through
     * onMediaClick to the three-argument onItemClick, which does nothing unless overridden.
     */
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {

        switch (mode) {

            case 1:
                tb1.g("e", motionEvent);

                if (((CustomGridMediaView)target).mediaListener != null) {
                    ((CustomGridMediaView)target).mediaListener.onItemSelected(position, view, null);
                }
                return true;
            case 2:
                tb1.g("e", motionEvent);
                ((ThumbMediaView)target).getItemClick().onItemSelected(position, view, null);
                return true;
        }

        tb1.g("e", motionEvent);
        ((MediaPagerAdapter)target).itemClick.onItemSelected(position, view, null);
        return true;
    }

    public MediaTapListener(CustomGridMediaView customGridMediaView, View view, int n) {
        super();
        this.mode = 1;
        this.target = customGridMediaView;
        this.position = n;
        this.view = view;
    }

    // This is for the image shown in the pager adapter
    public MediaTapListener(MediaPagerAdapter mediaPagerAdapter, ImageView imageView, int n) {
        super();
        this.mode = 0;
        this.target = mediaPagerAdapter;
        this.position = n;
        this.view = imageView;
    }


    //thumbmedia
    public MediaTapListener(ThumbMediaView thumbMediaView, RectangleImageView rectangleImageView, int n) {
        super();
        this.mode = 2;
        this.target = thumbMediaView;
        this.position = n;
        this.view = rectangleImageView;
    }
}
