/*
 * Forwards each touch on a view to a GestureDetector and returns the detector's answer, so taps
 * reach that detector's gesture listener and a true result consumes the touch.
 */
package app.mediaview.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import au.com.dortelio.ui.view.thumbmediaview.CustomGridMediaView;
import au.com.dortelio.ui.view.thumbmediaview.ThumbMediaView;

import com.google.android.gms.internal.ads.tb1;

public final class GestureTouchListener implements View.OnTouchListener {
    public final int mode;
    public final GestureDetector detector;

    public GestureTouchListener(GestureDetector gestureDetector, int n) {
        this.mode = n;
        this.detector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Modes 1 and 2 only read a view class constant before forwarding. Mode 0, which
        // MediaPagerAdapter passes, and any other value reach the lines after the switch, so every
        // mode forwards the same way.
        switch (mode) {
            case 1:
                int n = CustomGridMediaView.INITIAL_INDEX;
                tb1.g("$gestureDetector", detector);
                return detector.onTouchEvent(motionEvent);
            case 2:
                n = ThumbMediaView.DEFAULT_POSITION;
                tb1.g("$gestureDetector", detector);
                return detector.onTouchEvent(motionEvent);
        }
        tb1.g("$gestureDetector", detector);
        return detector.onTouchEvent(motionEvent);
    }
}
