package com.onesignal;

/** Stands for OneSignal's OSSubscriptionStateChanges under its R8 name (a3_2): a is "from", b is "to". */
public class a3_2 {

    public final OSSubscriptionState a = new OSSubscriptionState();

    public final OSSubscriptionState b = new OSSubscriptionState();
}
