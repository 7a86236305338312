/*
 * Takes a permit from the executor's semaphore, then drains its queue of PriorityTasks and waits
 * on its own lock when the queue is empty. After an idle wait of up to 30 seconds it rechecks the
 * queue under the executor's lock. If the queue is still empty it shuts down: it releases the
 * permit, wakes threads waiting on that lock, and clears its workerThread or networkThread slot.
 */
package app.analytics;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

public final class WorkerThread extends Thread {
    /**
     * The monitor that notifyWaiters signals and that run waits on while the queue is empty.
     */
    public final Object lock = new Object();
    public final BlockingQueue taskQueue;
    public final TaskExecutor taskExecutor;
    /**
     * Set under the executor lock by the first shutdown, so a repeated call, such as the finally
     * block after an idle exit, cannot release the permit twice.
     */
    public boolean quit = false;

    /**
     * Creates a WorkerThread.
     *
     * @param name The name of the thread.
     * @param taskQueue The queue of tasks to pull from.
     */
    public WorkerThread(TaskExecutor taskExecutor, String name, BlockingQueue taskQueue) {
        this.taskExecutor = taskExecutor;
        com.bumptech.glide.e_2.p(taskQueue);
        this.taskQueue = taskQueue;
        setName(name);
    }

    /**
     * Notifies this thread that a task has been enqueued. If the thread is waiting, this will wake it
     * up.
     */
    public final void notifyWaiters() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * Returns this thread's permit and detaches it from the executor. Only the first call has an
     * effect.
     */
    public final void shutdown() {
        synchronized (taskExecutor.lock) {
            if (!quit) {
                taskExecutor.semaphore.release();
                taskExecutor.lock.notifyAll();
                // Only a thread held in one of the executor's two slots is detached; any other
                // thread still returns its permit but logs a warning.
                if (this == taskExecutor.workerThread) {
                    taskExecutor.workerThread = null;
                } else if (this == taskExecutor.networkThread) {
                    taskExecutor.networkThread = null;
                } else {
                    MeasurementLog measurementLog = ((AppContext) taskExecutor.context).measurementLog;
                    AppContext.checkInitialized(measurementLog);
                    measurementLog.errorLogger.warn("Current scheduler thread is neither worker nor network");
                }
                quit = true;
            }
        }
    }

    @Override
    public final void run() {
        // An interrupt while waiting for the permit is logged and the wait is retried, so the
        // thread never takes work without a permit.
        boolean acquired = false;
        while (!acquired) {
            try {
                // Wait for a free thread permit before taking any work.
                taskExecutor.semaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                MeasurementLog measurementLog = ((AppContext) taskExecutor.context).measurementLog;
                AppContext.checkInitialized(measurementLog);
                measurementLog.infoLogger.log(String.valueOf(getName()).concat(" was interrupted"), e);
            }
        }

        try {
            int defaultPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                PriorityTask task = (PriorityTask) taskQueue.poll();
                if (task != null) {
                    // Tasks flagged keepsThreadPriority run at the priority the thread started
                    // with; all others run at 10, Android's THREAD_PRIORITY_BACKGROUND.
                    Process.setThreadPriority(true != task.keepsThreadPriority ? 10 : defaultPriority);
                    task.run();
                } else {
                    synchronized (lock) {
                        // Peeking inside the lock avoids a wait when a task arrived after poll
                        // returned null; the wait ends early on notifyWaiters.
                        if (taskQueue.peek() == null) {
                            taskExecutor.getClass();
                            try {
                                lock.wait(30000L);
                            } catch (InterruptedException e) {
                                MeasurementLog measurementLog = ((AppContext) taskExecutor.context).measurementLog;
                                AppContext.checkInitialized(measurementLog);
                                measurementLog.infoLogger.log(String.valueOf(getName()).concat(" was interrupted"), e);
                            }
                        }
                    }
                    synchronized (taskExecutor.lock) {
                        // This check runs while holding the executor lock, which shutdown also
                        // takes; if a task is found here, the loop goes back to poll instead of
                        // quitting.
                        if (taskQueue.peek() == null) {
                            shutdown();
                            return;
                        }
                    }
                }
            }
        } finally {
            // Also runs if a task throws, so the permit is still returned; after an idle exit it
            // does nothing because quit is already set.
            shutdown();
        }
    }
}
