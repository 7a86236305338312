/*
 * Replays one event through its EventProcessor in a fixed order: it handles the event, updates
 * state with the start time, and dispatches it with the end time. Then, only when the config
 * enables FlagRegistry.serviceFlag, it dispatches the fallback event.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.n9_2;

public final class DeferredEventTask implements Runnable {
    public final EventProcessor owner;
    public final EventRecord event;
    public final long startTime;
    public final long endTime;
    public final boolean flag;
    public final EventRecord fallbackEvent;

    public DeferredEventTask(EventProcessor eventProcessor, EventRecord eventRecord, long j, long j2, boolean z, EventRecord eventRecord2) {
        this.owner = eventProcessor;
        this.event = eventRecord;
        this.startTime = j;
        this.endTime = j2;
        this.flag = z;
        this.fallbackEvent = eventRecord2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventProcessor eventProcessor = this.owner;
        EventRecord eventRecord = this.event;
        eventProcessor.handleEvent(eventRecord);
        // Unlike the kind 0 path in TaskRunnable, this path calls updateState before dispatch and
        // passes true as the fourth dispatch argument.
        eventProcessor.updateState(false, this.startTime);
        EventProcessor.dispatch(this.owner, this.event, this.endTime, true, this.flag);
        n9_2.c();
        if (((AppContext) eventProcessor.context).config.isEnabled(null, FlagRegistry.serviceFlag)) {
            EventProcessor.dispatchFallback(eventProcessor, eventRecord, this.fallbackEvent);
        }
    }
}
