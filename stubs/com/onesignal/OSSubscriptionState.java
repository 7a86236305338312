package com.onesignal;

/**
 * Stands for OneSignal's OSSubscriptionState: a() is isSubscribed() and Y the push user id. Push
 * does not run here, so nothing is ever subscribed.
 */
public class OSSubscriptionState {

    public String Y;

    public boolean a() {
        return false;
    }
}
