package app.viewcompat;

/**
 * Stands for AndroidX's GestureDetectorCompat implementation type; app.gesture.ApiClient is the one
 * implementation.
 */
public interface GestureDetectorImpl {
}
