/*
 * Runs one of two jobs, chosen by kind, which each constructor fixes. Kind 0 handles an event
 * through an EventProcessor and dispatches it with false as the fourth argument. When
 * FlagRegistry.serviceFlag is enabled it then dispatches the fallback event. Kind 1 hands both
 * bundles to a BatchUploader's processBundles. The fields are typed loosely so one class serves
 * both jobs, and run casts them back.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.n9_2;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final TaskBase owner;
    public final Object arg;
    public final long time;
    public final boolean flag;
    public final Object fallbackArg;

    /**
     * Kind 0 requires both records to be EventRecords, because run casts arg and fallbackArg back
     * to that type.
     */
    public TaskRunnable(EventProcessor eventProcessor, EventRecord eventRecord, long j, boolean z, EventRecord eventRecord2) {
        this.kind = 0;
        this.owner = eventProcessor;
        this.arg = eventRecord;
        this.time = j;
        this.flag = z;
        this.fallbackArg = eventRecord2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object fallbackArg = this.fallbackArg;
        Object arg = this.arg;
        TaskBase owner = this.owner;
        // Any kind other than 0 takes the batch path, so the casts there assume the BatchUploader
        // constructor was used.
        switch (kind) {
            case 0:
                EventProcessor eventProcessor = (EventProcessor) owner;
                EventRecord eventRecord = (EventRecord) arg;
                eventProcessor.handleEvent(eventRecord);
                // Unlike DeferredEventTask, this path makes no updateState call before the
                // dispatch.
                EventProcessor.dispatch(eventProcessor, eventRecord, this.time, false, this.flag);
                n9_2.c();
                if (((AppContext) eventProcessor.context).config.isEnabled(null, FlagRegistry.serviceFlag)) {
                    EventProcessor.dispatchFallback(eventProcessor, eventRecord, (EventRecord) fallbackArg);
                    return;
                }
                return;
            default:
                ((BatchUploader) owner).processBundles((EventBundle) arg, (EventBundle) fallbackArg, this.time, this.flag, null);
                return;
        }
    }

    public TaskRunnable(BatchUploader batchUploader, EventBundle eventBundle, EventBundle eventBundle2, long j, boolean z) {
        this.kind = 1;
        this.owner = batchUploader;
        this.arg = eventBundle;
        this.fallbackArg = eventBundle2;
        this.time = j;
        this.flag = z;
    }
}
