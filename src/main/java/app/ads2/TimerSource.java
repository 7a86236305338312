/*
 * Moves a pack's files from one slice directory to another and then announces the move.
 * promotePack resolves both directories from pack storage by slice id, version and name, then
 * renames the source onto the target. Only after the rename succeeds does it dispatch a task on
 * the lazily provided executor, execute an event on the config source, refresh the pack state
 * store and notify the pack notifier. Failures up to and including the rename raise
 * ExtractionException with the request's session id.
 */
package app.ads2;

import com.google.android.gms.internal.ads.m4_2;
import app.tasks3.DispatchTask;
import java.io.File;
import java.util.concurrent.Executor;
import support.util.Lazy;
import support.util.Providers;

public final class TimerSource {
    public final PopupMenuAdapter packStorage;
    public final Lazy notifierProvider;
    public final ConfigSource eventSink;
    public final Lazy executorProvider;
    public final ImpressionTracker packStateStore;

    public TimerSource(
            PopupMenuAdapter packStorage,
            Lazy notifierProvider,
            ConfigSource eventSink,
            Lazy executorProvider,
            ImpressionTracker packStateStore) {
        this.packStorage = packStorage;
        this.notifierProvider = notifierProvider;
        this.eventSink = eventSink;
        this.executorProvider = executorProvider;
        this.packStateStore = packStateStore;
    }

    public final void promotePack(PackPromotionRequest request) {
        String packName = (String) request.b;
        PopupMenuAdapter packStorage = this.packStorage;
        int sourceSliceId = request.sourceSliceId;
        long packVersion = request.packVersion;
        File sourceDir = packStorage.getPackDir(sourceSliceId, packVersion, packName);
        int sessionId = request.a;
        // A missing source directory fails before anything is created at the target.
        if (!sourceDir.exists()) {
            Object originalPackName = request.b;
            Object[] args = new Object[]{originalPackName, sourceDir.getAbsolutePath()};
            throw new ExtractionException(String.format("Cannot find pack files to promote for pack %s at %s", args), sessionId);
        }
        int targetSliceId = request.targetSliceId;
        File targetDir = packStorage.getPackDir(targetSliceId, packVersion, packName);
        // mkdirs also creates the target's parent directories, so the rename has a path to land
        // on.
        targetDir.mkdirs();
        if (!sourceDir.renameTo(targetDir)) {
            Object[] args2 = new Object[]{packName, sourceDir.getAbsolutePath(), targetDir.getAbsolutePath()};
            throw new ExtractionException(String.format("Cannot promote pack %s from %s to %s", args2), sessionId);
        }
        // Everything from here runs only after a successful rename: a task holding this source and
        // the request is dispatched on the executor, then the event, the state refresh and the
        // notification follow.
        final PackPromotionRequest promotionRequest = request;
        ((Executor) ((Providers) this.executorProvider).get()).execute(new DispatchTask(23, this, promotionRequest));
        ConfigSource sink = this.eventSink;
        m4_2 event = new m4_2();
        event.Z = sink;
        event.u0 = packName;
        event.Y = targetSliceId;
        event.X = packVersion;
        sink.execute(event);
        this.packStateStore.refresh(packName);
        ((PackNotifier) ((Providers) this.notifierProvider).get()).notifyPack(sessionId, packName);
    }
}
