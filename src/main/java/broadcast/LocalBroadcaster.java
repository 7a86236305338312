/*
 * Keeps two indexes of the same ReceiverRecord objects, one by receiver and one by action, plus
 * the pending queue, all guarded by the lock on receivers. LocalBroadcastManager is only called
 * outside that lock. Delivery runs when the main-looper handler gets message 1.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.d0_2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Broadcasts within the app. Senders match an intent against actions themselves and queue it on
 * pendingBroadcasts (a d0_2 of the intent and its receivers), then message the handler; receivers
 * are registered with AndroidX's LocalBroadcastManager as well, which delivers each queued intent.
 */
public final class LocalBroadcaster {
    private static LocalBroadcaster instance;

    public final Context appContext;
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> receivers = new HashMap<>();
    public final HashMap<String, ArrayList<ReceiverRecord>> actions = new HashMap<>();
    public final ArrayList<d0_2> pendingBroadcasts = new ArrayList<>();
    public final Handler handler;

    private LocalBroadcaster(Context context) {
        this.appContext = context;
        // The handler is bound to the main looper, so queued intents are always delivered on the
        // main thread. Any message code other than 1 returns false and is left unhandled.
        this.handler = new Handler(Looper.getMainLooper(), message -> {
            if (message.what != 1) {
                return false;
            }
            deliverPending();
            return true;
        });
    }

    /**
     * The instance is built from the first caller's application context, so the singleton keeps no
     * activity alive. Contexts passed by later callers are ignored.
     */
    public static LocalBroadcaster getInstance(Context context) {
        synchronized (LocalBroadcaster.class) {
            if (instance == null) {
                instance = new LocalBroadcaster(context.getApplicationContext());
            }
            return instance;
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            ReceiverRecord record = new ReceiverRecord(filter, receiver);
            // Registering one receiver twice adds two records, and each is listed under every
            // action of its filter.
            receivers.computeIfAbsent(receiver, key -> new ArrayList<>()).add(record);
            for (int i = 0; i < filter.countActions(); i++) {
                actions.computeIfAbsent(filter.getAction(i), key -> new ArrayList<>()).add(record);
            }
        }
        LocalBroadcastManager.getInstance(appContext).registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receivers) {
            ArrayList<ReceiverRecord> records = receivers.remove(receiver);
            if (records != null) {
                for (ArrayList<ReceiverRecord> list : actions.values()) {
                    // ReceiverRecord has no equals override, so removeAll drops exactly this
                    // receiver's record objects from each action list.
                    list.removeAll(records);
                }
            }
        }
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(receiver);
    }

    /** Each queued intent goes to LocalBroadcastManager, which hands it to the matching receivers. */
    private void deliverPending() {
        ArrayList<d0_2> queued;
        synchronized (receivers) {
            // The queue is copied and cleared under the lock, then sent without it. Receivers
            // therefore run unlocked, and anything queued during delivery waits for the next
            // message 1.
            queued = new ArrayList<>(pendingBroadcasts);
            pendingBroadcasts.clear();
        }
        for (d0_2 broadcast : queued) {
            LocalBroadcastManager.getInstance(appContext).sendBroadcastSync((Intent) broadcast.Y);
        }
    }
}
