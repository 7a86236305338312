package com.onesignal;

/** Stands for OneSignal's OSSubscriptionObserver under its R8 name (z2_2). */
public interface z2_2 {

    void onOSSubscriptionChanged(a3_2 stateChanges);
}
