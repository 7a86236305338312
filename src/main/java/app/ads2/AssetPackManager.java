/*
 * Turns syncing of asset packs on or off. requestSync is the only behavior and uses just the sync
 * state and the sync-thread lazy, while the constructor stores all four collaborators.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import app.receiver.ReceiverRegistrar;
import app.runtime.TaskRunner;
import logging.Asset;
import support.util.Lazy;
import support.util.Providers;

import java.util.concurrent.Executor;

public final class AssetPackManager {
    public static final Asset LOG = new Asset("AssetPackManager", 0);
    public final PopupMenuAdapter packStorage;
    public final Lazy mainExecutorLazy;
    public final ComponentBundle syncState;
    public final Lazy syncThreadLazy;

    public AssetPackManager(final PopupMenuAdapter popupMenuAdapter, final Lazy lazy, final ComponentBundle componentBundle, final Lazy lazy2) {
        new Handler(Looper.getMainLooper());
        this.packStorage = popupMenuAdapter;
        this.mainExecutorLazy = lazy;
        this.syncState = componentBundle;
        this.syncThreadLazy = lazy2;
    }

    public final void requestSync(final boolean b) {
        final ReceiverRegistrar receiverRegistrar = this.syncState;
        final boolean b2;
        // The receiver is read under the registrar's own lock and before setEnabled runs, so b2
        // reflects the state before this call.
        synchronized (receiverRegistrar) {
            b2 = receiverRegistrar.receiver != null;
        }
        this.syncState.setEnabled(b);
        // A task is submitted only on a switch from no receiver to enabled, so repeated enable
        // calls while a receiver exists submit nothing.
        if (b && !b2) {
            ((Executor) ((Providers) this.syncThreadLazy).get()).execute(new TaskRunner(9, this));
        }
    }
}
