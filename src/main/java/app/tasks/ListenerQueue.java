/*
 * Queues completion listeners or pending callbacks and drains them in order. Adding and polling
 * happen under one lock, each entry runs outside it, and a draining flag lets only one caller
 * drain at a time.
 */
package app.tasks;

import java.util.ArrayDeque;

import events.QueuedEvent;
import pending.PendingCallback;

public final class ListenerQueue
{
    public final Object lock;
    public ArrayDeque queue;
    public boolean draining;
    
    public ListenerQueue(final int n) {
        if (n != 1) {
            this.lock = new Object();
            return;
        }
        this.lock = new Object();
    }
    
    public final void add(final TaskCompleteListener taskCompleteListener) {
        synchronized (this.lock) {
            // The deque is created on first add, so a flush before any add returns at once.
            if (this.queue == null) {
                this.queue = new ArrayDeque();
            }
            this.queue.add(taskCompleteListener);
        }
    }
    
    public final void addCallback(final PendingCallback callback) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque();
            }
            this.queue.add(callback);
        }
    }
    
    public final void flushCallbacks(final QueuedEvent event) {
        synchronized (this.lock) {
            // A flush arriving while another drain runs returns immediately; the running loop
            // still picks up entries added meanwhile, including ones added from inside a callback.
            if (this.queue == null || this.draining) {
                return;
            }
            this.draining = true;
        }
        while (true) {
            PendingCallback callback;
            synchronized (this.lock) {
                // Each entry is removed before it runs, so it is delivered once; draining ends
                // when poll finds the deque empty.
                callback = (PendingCallback)this.queue.poll();
                if (callback == null) {
                    this.draining = false;
                    return;
                }
            }
            // Delivery happens outside the lock, so a callback can add to this queue without
            // blocking on it.
            callback.deliver(event);
        }
    }
    
    public final void flush(final Task task) {
        synchronized (this.lock) {
            if (this.queue == null || this.draining) {
                return;
            }
            this.draining = true;
        }
        while (true) {
            TaskCompleteListener taskCompleteListener;
            synchronized (this.lock) {
                taskCompleteListener = (TaskCompleteListener)this.queue.poll();
                if (taskCompleteListener == null) {
                    this.draining = false;
                    return;
                }
            }
            taskCompleteListener.onComplete(task);
        }
    }
}
