/*
 * A Runnable that calls the manager's initialize with the held context when an executor runs it;
 * executor is a plain number that is only stored.
 */
package mobileads;

import android.content.Context;

/**
 * Initializes the ads manager on a background executor; which executor started it is kept.
 */
public final class InitRunnable implements Runnable {
    public final MobileAdsManager manager;
    public final Context context;
    public final int executor;

    public InitRunnable(MobileAdsManager manager, Context context, int executor) {
        this.manager = manager;
        this.context = context;
        this.executor = executor;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
