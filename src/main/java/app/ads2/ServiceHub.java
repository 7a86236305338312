/*
 * Groups the extraction service's collaborators, taken once from constructor arguments, together
 * with a running flag that starts false. Its one behavior, reportError, sends two session updates
 * for a failure reason through the config source. If that raises an ExtractionException, it logs
 * the original cause instead of passing the exception on.
 */
package app.ads2;

import logging.Callback;
import java.util.concurrent.atomic.AtomicBoolean;
import support.util.Lazy;

public final class ServiceHub {
    public static final Callback LOGGER = new Callback("ExtractorLooper", 0);
    public final ConfigSource session;
    public final Lazy executors;
    public final StorageSource chunkStore;
    public final NetworkSource packStorage;
    public final CacheSource promoter;
    public final ExecutorSource notifier;
    public final SignalSource cleaner;
    public final TimerSource packStateStore;
    public final ExtraBundle errorHandlers;
    /**
     * Starts false; this class only creates it and never reads or changes it.
     */
    public final AtomicBoolean running;

    public ServiceHub(
            ConfigSource session,
            Lazy executors,
            StorageSource chunkStore,
            NetworkSource packStorage,
            CacheSource promoter,
            ExecutorSource notifier,
            SignalSource cleaner,
            TimerSource packStateStore,
            ExtraBundle errorHandlers) {
        this.session = session;
        this.executors = executors;
        this.chunkStore = chunkStore;
        this.packStorage = packStorage;
        this.promoter = promoter;
        this.notifier = notifier;
        this.cleaner = cleaner;
        this.packStateStore = packStateStore;
        this.errorHandlers = errorHandlers;
        this.running = new AtomicBoolean(false);
    }

    public final void reportError(int reason, Exception cause) {
        try {
            // Two updates are executed for the same reason, the first with an extra zero argument;
            // if the first throws, the second is skipped.
            session.execute(new SessionUpdate(session, reason, 0));
            session.execute(new SessionUpdate(session, reason));
        } catch (ExtractionException exception) {
            // Logs the original failure, not the one raised while handling it.
            Object[] args = new Object[]{cause.getMessage()};
            LOGGER.log("Error during error handling: %s", args);
        }
    }
}
