/*
 * A fixed ring buffer of 128 slots for `Task`s. Indexes grow without bound and are masked with 127
 * to pick a slot; for example, index 130 maps to slot 2. `offer` adds at the producer index and
 * returns the task when the buffer is full. `poll` claims slots at the consumer index with a
 * compare-and-set, and `removeAt` can take a specific slot out of order. `blockingTasksInBuffer`
 * counts queued tasks whose context mode is 1; each insert or removal of such a task adjusts it.
 */
package scheduling;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WorkQueue {
    public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);

    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");

    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");

    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");

    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");

    /**
     * This field is declared and has an updater, but nothing in this class reads or writes it.
     */
    private volatile Object lastScheduledTask = null;

    private volatile int producerIndex = 0;

    private volatile int consumerIndex = 0;

    private volatile int blockingTasksInBuffer = 0;

    public final Task offer(Task task) {
        // The ring buffer is full; hand the task back to the caller.
        if (producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) == 127) {
            return task;
        }
        boolean isBlocking = task.taskContext.mode == 1;
        if (isBlocking) {
            blockingTasksInBufferUpdater.incrementAndGet(this);
        }
        int slot = producerIndexUpdater.get(this) & 127;
        // The slot may still hold an entry that a consumer has claimed but not yet cleared, so the
        // producer waits for it to become null.
        while (this.buffer.get(slot) != null) {
            Thread.yield();
        }
        // The task is stored before the producer index advances, so a consumer that sees the new
        // index finds the slot filled.
        this.buffer.lazySet(slot, task);
        producerIndexUpdater.incrementAndGet(this);
        return null;
    }

    public final Task poll() {
        while (true) {
            int consumer = consumerIndexUpdater.get(this);
            if (consumer - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            int slot = consumer & 127;
            // Only the thread that wins the compare-and-set owns the slot. A loser rereads the
            // index and retries.
            if (consumerIndexUpdater.compareAndSet(this, consumer, consumer + 1)) {
                Task task = (Task) this.buffer.getAndSet(slot, null);
                if (task == null) {
                    // A null slot means `removeAt` already took the task, so the loop moves on to
                    // the next index.
                    continue;
                } else {
                    boolean isBlocking = task.taskContext.mode == 1;
                    if (isBlocking) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return task;
                }
            }
        }
    }

    /**
     * Removes the task at the given index only if its mode-1 status matches `blocking`. The
     * compare-and-set retries only while the slot still holds that same task, and returns null
     * once another thread has taken it.
     */
    public final Task removeAt(int index, boolean blocking) {
        int slot = index & 127;
        Task task = (Task) this.buffer.get(slot);
        if (task == null) {
            return null;
        }
        boolean taskBlocking = task.taskContext.mode == 1;
        if (taskBlocking == blocking) {
            do {
                if (this.buffer.compareAndSet(slot, task, null)) {
                    if (blocking) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return task;
                }
            } while (this.buffer.get(slot) == task);
        }
        return null;
    }
}
