/*
 * Pairs a video controller with l60 lifecycle callbacks, which may arrive in either order. Both
 * setters store their value under one lock, and whichever completes the pair hands the callbacks
 * to the controller wrapped in a VideoLifecycleCallbacksAdapter.
 */
package app.ads;

import android.os.RemoteException;

import app.ads.client.VideoControllerService;
import app.ads.client.VideoLifecycleCallbacksAdapter;

import com.google.android.gms.internal.ads.gp_2;
import com.google.android.gms.internal.ads.l60;

public final class VideoLifecycleHolder {
    public final Object lock = new Object();

    public VideoControllerService videoController;

    public l60 callbacks;

    public final void setCallbacks(l60 callbacks) {
        synchronized (this.lock) {
            this.callbacks = callbacks;
            VideoControllerService controller = this.videoController;
            // With no controller yet the callbacks are only stored; setVideoController pushes them
            // later.
            if (controller == null) {
                return;
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                controller.setLifecycleCallbacks(new VideoLifecycleCallbacksAdapter(callbacks));
            } catch (RemoteException e) {
                // A RemoteException is handed to gp_2.e and the stored callbacks stay set.
                gp_2.e("Unable to call setVideoLifecycleCallbacks on video controller.", e);
            }
        }
    }

    public final void setVideoController(VideoControllerService controller) {
        synchronized (this.lock) {
            this.videoController = controller;
            l60 callbacks = this.callbacks;
            // With no callbacks yet only the controller is stored.
            if (callbacks != null) {
                // Calling setCallbacks while holding the lock works because Java monitors are
                // reentrant; it wraps the same callbacks in a new adapter.
                setCallbacks(callbacks);
            }
        }
    }
}
