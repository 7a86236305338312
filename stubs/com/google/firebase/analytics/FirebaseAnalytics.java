package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/** Stands for Firebase Analytics; analytics do not run here, so events go nowhere. */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    /** Event names. */
    public static final class Event {
        public static final String SCREEN_VIEW = "screen_view";

        private Event() {
        }
    }

    /** Parameter names. */
    public static final class Param {
        public static final String SCREEN_NAME = "screen_name";

        private Param() {
        }
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }
}
