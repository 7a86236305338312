package com.onesignal;

import android.content.Context;

import push.DeviceState;

/**
 * Stands for the OneSignal SDK entry point under its R8 name (a4_2). Push does not run here:
 * initialising, setting the app id and adding an observer do nothing, and there is no device state.
 */
public final class a4_2 {

    /** Log level for logcat. */
    public static y3_2 f = y3_2.WARN;

    /** Log level shown on screen. */
    public static y3_2 g = y3_2.NONE;

    private a4_2() {
    }

    /** initWithContext. */
    public static void C(Context context) {
    }

    /** setAppId. */
    public static void Q(String appId) {
    }

    /** addSubscriptionObserver. */
    public static void e(z2_2 observer) {
    }

    /** getDeviceState (the code's push.DeviceState): there is none while push does not run. */
    public static DeviceState o() {
        return null;
    }
}
