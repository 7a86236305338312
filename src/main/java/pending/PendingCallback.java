/*
 * A single-method type, so a lambda can implement it.
 */
package pending;

import events.QueuedEvent;

/**
 * A callback waiting in a listener queue for the event to deliver.
 */
public interface PendingCallback {
    void deliver(QueuedEvent event);
}
