/*
 * One FutureCallback type serves two jobs, chosen by which constructor runs and recorded in mode.
 * Mode 0 wraps a result completer and a scheduled future: success completes it with a copy of the
 * result list, and failure completes it with an empty unmodifiable list. Either way the scheduled
 * future is then cancelled. Mode 1 wraps a video repository and the pending result it was given.
 * On success it moves the repository's stream state to active, but only while that pending result
 * is still the repository's current surface token and the state is not INACTIVE. On failure it
 * logs unless the future was cancelled.
 */
package app.camera2;

import concurrent.PendingResult;
import concurrent.ResultCompleter;
import future.FutureCallback;
import logging.DebugLog;
import surface.SurfaceToken;
import video.AppRepository;
import video.StreamState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;

public final class ResultCallback implements FutureCallback {
    /**
     * 0 when built with a completer and scheduled future, 1 when built with a repository and
     * pending result; the casts of target and listener depend on it.
     */
    public final int mode;
    public final Object target;
    public final Object listener;
    public final boolean streaming;

    @Override
    public final void onFailure(Throwable throwable) {
        switch (this.mode) {
            case 0:
                ((ResultCompleter) this.listener).complete(Collections.unmodifiableList(Collections.emptyList()));
                ((ScheduledFuture) this.target).cancel(true);
                return;
            default:
                // Cancellation is expected when a newer surface request supersedes this one, so it
                // is ignored silently.
                if (throwable instanceof CancellationException) {
                    return;
                }
                DebugLog.error("VideoCapture", "Surface update completed with unexpected exception", throwable);
                return;
        }
    }

    @Override 
    public final void onSuccess(Object obj) {
        int mode = this.mode;
        boolean streaming = this.streaming;
        Object target = this.target;
        Object listener = this.listener;
        switch (mode) {
            case 0:
                // Copies the result so removing nulls never mutates the list the future produced.
                ArrayList arrayList = new ArrayList((List)obj);
                if (streaming) {
                    // When the flag is set, every null entry is dropped; for example [a, null, b]
                    // becomes [a, b].
                    arrayList.removeAll(Collections.singleton(null));
                }
                ((ResultCompleter) listener).complete(arrayList);
                ((ScheduledFuture) target).cancel(true);
                return;
            default:
                Object token = listener;
                AppRepository repository = (AppRepository) target;
                // Identity check: a callback whose pending result is no longer the current token
                // is stale and changes nothing.
                if (token == repository.surfaceToken) {
                    StreamState inactive = StreamState.INACTIVE;
                    StreamState current = repository.streamState;
                    // An INACTIVE repository stays inactive; late success callbacks must not
                    // reactivate it.
                    if (current != inactive) {
                        StreamState next = streaming ? StreamState.ACTIVE_STREAMING : StreamState.ACTIVE_NON_STREAMING;
                        // The observable is notified only on a real change, so repeated successes
                        // with the same flag publish once.
                        if (next != current) {
                            repository.streamState = next;
                            repository.getStateObservable().setState(next);
                            return;
                        }
                    }
                }
                return;
        }
    }

    public ResultCallback(boolean streaming, ResultCompleter completer, ScheduledFuture scheduledFuture) {
        this.mode = 0;
        this.streaming = streaming;
        this.listener = completer;
        this.target = scheduledFuture;
    }

    public ResultCallback(AppRepository repository, PendingResult pendingResult, boolean streaming) {
        this.mode = 1;
        this.target = repository;
        this.listener = pendingResult;
        this.streaming = streaming;
    }
}
