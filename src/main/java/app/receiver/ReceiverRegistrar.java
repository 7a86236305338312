/*
 * Keeps a broadcast receiver registered with the context only while this registrar is enabled or
 * has listeners. setEnabled changes the flag and then reconciles the registration; subclasses
 * supply onReceive.
 */
package app.receiver;

import text.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import callback.Callback;

import app.report.dailyinfo.ReceiverHandler;

import java.util.HashSet;

public abstract class ReceiverRegistrar {
    public final Callback callback;
    public final Context context; // application context when available
    public final IntentFilter filter;

    public final HashSet listeners = new HashSet<>();

    public volatile boolean enabled = false;
    public ReceiverHandler receiver = null;

    public ReceiverRegistrar(Callback callback, IntentFilter filter, Context context){
        this.callback = callback;
        this.filter = filter;
        // Falls back to the given context when getApplicationContext returns null.
        Context ctx = context.getApplicationContext();
        this.context =  ctx != null ? ctx : context;
    }

    public final void updateRegistration() {
        // For example, disabled with one listener still listens; disabled with none unregisters.
        boolean shouldListen = enabled || !listeners.isEmpty();

        // The null check keeps the receiver from being registered twice.
        if (shouldListen && receiver == null) {
            receiver = new ReceiverHandler(13, this, 0);
            context.registerReceiver(receiver, filter);
        }

        if (!shouldListen && receiver != null) {
            context.unregisterReceiver(receiver);
            // Clearing the field lets a later call register a new receiver.
            receiver = null;
        }
    }

    public abstract void onReceive(Context context, Intent intent);

    public synchronized final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateRegistration();
    }

    public final synchronized void dispatchPending() {
        // Iterates over a copy, so listeners added or removed during dispatch do not break the
        // loop.
        for (Object l : new HashSet<>(listeners)) {
            StringUtils.handleListener(l);
        }
    }

}
