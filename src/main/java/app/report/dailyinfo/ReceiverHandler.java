/*
 * Hands every broadcast, with its context and intent, straight to the registrar it was built with,
 * so the registrar decides what each intent means. The receiver itself keeps no state about what
 * it has received.
 */
package app.report.dailyinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.receiver.ReceiverRegistrar;

/**
 * The broadcast receiver a ReceiverRegistrar registers while it listens; each broadcast goes to
 * the registrar.
 */
public final class ReceiverHandler extends BroadcastReceiver {
    public final int kind;
    public final ReceiverRegistrar registrar;

    public ReceiverHandler(int kind, ReceiverRegistrar registrar, int flags) {
        this.kind = kind;
        this.registrar = registrar;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        registrar.onReceive(context, intent);
    }
}
