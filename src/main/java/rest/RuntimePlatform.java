/*
 * Describes the platform the REST client assumes. One shared instance reports that Java 8 types
 * are supported and supplies an executor that runs callbacks on Android's main thread.
 */
package rest;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The platform the REST client runs on: Android, with Java 8 types, answering callbacks on the
 * main thread.
 */
public final class RuntimePlatform {
    public static final RuntimePlatform current = new RuntimePlatform();

    public final boolean hasJava8Types = true;

    public Executor defaultExecutor() {
        // Each call creates a new Handler on the main looper. The returned executor posts every
        // Runnable to that handler, so the work runs on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
