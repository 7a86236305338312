/*
 * Callback interface with one no-argument onAdEvent method, so it can be given as a lambda.
 */
package app.ads;

public interface OnAdStateListener {
    void onAdEvent();
}
