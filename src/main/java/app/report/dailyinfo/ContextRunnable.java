/*
 * Starts a new background thread on each run that passes the stored context to
 * ProfileInstaller.writeProfile. The thread that posted the runnable never does the profile write
 * itself, and running it twice starts two threads.
 */
package app.report.dailyinfo;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/**
 * The profile installer's delayed start: writes the app's baseline profile off the main thread.
 */
public final class ContextRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        new Thread(() -> ProfileInstaller.writeProfile(context)).start();
    }
}
