/*
 * One record object is shared by LocalBroadcaster's two indexes, so dropping a registration means
 * removing that same object from both. broadcasting starts false.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * One registration of a receiver with LocalBroadcaster: the filter it listens with, and whether it
 * is already picked for the broadcast being matched.
 */
public final class ReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean broadcasting;

    public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
