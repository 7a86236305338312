package com.onesignal;

import android.content.Context;

/** Stands for OneSignal's OSRemoteNotificationReceivedHandler under its R8 name (z3_2). */
public interface z3_2 {

    void remoteNotificationReceived(Context context, p2_2 notification);
}
