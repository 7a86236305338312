package com.onesignal;

import org.json.JSONObject;

/**
 * Stands for OneSignal's OSNotificationReceivedEvent under its R8 name (p2_2): d is the
 * notification (its i the additional data) and a(notification) is complete(notification).
 */
public class p2_2 {

    /** Stands for OSNotification: g is getTitle(), h getBody(), i getAdditionalData(). */
    public static class Notification {
        public String g;
        public String h;
        public JSONObject i;
    }

    public Notification d;

    /**
     * This does nothing in the stub, while OneSignal's complete shows the given notification.
     */
    public void a(Notification notification) {
    }
}
