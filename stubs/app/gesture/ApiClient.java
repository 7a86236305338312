package app.gesture;

import android.content.Context;
import android.view.GestureDetector;

import app.viewcompat.GestureDetectorImpl;

/**
 * Stands for AndroidX's GestureDetectorCompat: holds the platform GestureDetector it hands on to.
 */
public class ApiClient implements GestureDetectorImpl {
    public final Object detector;

    public ApiClient(Context context, GestureDetector.OnGestureListener listener) {
        this.detector = new GestureDetector(context, listener);
    }
}
