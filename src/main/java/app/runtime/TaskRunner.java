/*
 * Runs one of several unrelated background jobs, chosen by an integer kind given at construction,
 * against a payload object that run casts to the type that kind expects. Instances are posted as
 * Runnables, and run dispatches through a switch. Each case reads or updates state reached through
 * its payload, such as a wake lock, a pending task, shared preferences, metrics session state, a
 * bottom sheet's settle step or pack directories on disk. The wake-lock case is split into a
 * helper that synchronizes on the holder's own lock object.
 */
package app.runtime;

import adtools.AdTask;
import adtools.ApiHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.ads.z1_2;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.woxthebox.draglistview.BoardView;

import work.ViewModelRefreshTask;

import metrics.EventSender;
import metrics.Flags;
import metrics.MetricsLog;
import metrics.MetricsService;
import metrics.PersistedState;
import metrics.RoomListTypeToken;
import metrics.SessionTracker;
import metrics.WorkerContext;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.tasks.ListenerQueue;
import app.tasks.TaskCompletionSource;

import app.ads2.ChildDetailUpdateBlock;
import app.ads2.NoOpListener;
import app.ads2.PackScanTask;
import app.ads2.PackService;
import app.ads2.PopupMenuAdapter;

import app.receiver.ReceiverRegistrar;

import support.util.Providers;

import logging.Callback;

import sheets.SettleRunnable;

import drag.DragHelper;

import appset.AppSetIdStore;

import lifecycle.LifecycleHandler;

import wakelock.WakeLockHolder;

import cleanup.PackCleanupListener;

import callbacks.ExecutorListener;

import splits.SplitCompatState;

import splitreceiver.ReceiverMarker;
import splitreceiver.SplitReceiverRegistrar;

import threading.ThreadState;

/**
 * Kind and payload must match, because a payload of the wrong type for its kind fails with
 * ClassCastException when run casts it.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the switch case in run: 0 to 12 have their own cases, and every other value falls to
     * the default.
     */
    public final int kind;
    public final Object payload;

    public TaskRunner(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Force-releases a wake lock whose timeout has run out, holding the holder's lock object so
     * the held check and both releases happen as one step under that monitor.
     */
    private final void releaseWakeLockOnTimeout() {
        Object obj;
        WakeLockHolder wakeLockHolder = (WakeLockHolder) this.payload;
        obj = wakeLockHolder.lock;
        synchronized (obj) {
            // Only a lock still held at timeout is logged and released; a lock already released is
            // left alone.
            if (wakeLockHolder.isHeld()) {
                Log.e("WakeLock", String.valueOf(wakeLockHolder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                wakeLockHolder.release();
                // One release may leave it held, so heldCount is forced to 1 and releaseAll is
                // called as a second, stronger release.
                if (wakeLockHolder.isHeld()) {
                    wakeLockHolder.heldCount = 1;
                    wakeLockHolder.releaseAll();
                }
            }
        }
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                ((ChecklistFragment) this.payload).update();
                return;
            case 1:
                ApiHolder apiHolder = (ApiHolder) this.payload;
                Thread.currentThread();
                // getClass() throws NullPointerException for a null payload before start is
                // reached.
                apiHolder.getClass();
                apiHolder.start();
                return;
            case 2:
                ((AdTask) this.payload).process();
                return;
            case 3:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                // The pending task is failed with a TIMEOUT IOException. The warning is logged
                // only when trySetError returns true, and a false result returns silently.
                if (taskCompletionSource.trySetError(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 4:
                AppSetIdStore appSetIdStore = (AppSetIdStore) this.payload;
                SharedPreferences sharedPreferences = appSetIdStore.context.getSharedPreferences("app_set_id_storage", 0);
                long lastUsed = sharedPreferences.getLong("app_set_id_last_used_time", -1);
                // -1 marks a missing stored time and disables expiry. Otherwise expiry is the
                // last-used time plus the fixed offset in milliseconds, so a last-used time of
                // 1000 gives 33696001000.
                long expiry = lastUsed != -1 ? 33696000000L + lastUsed : -1;
                // Only a stored time older than the offset clears anything; a recent or missing
                // time leaves both keys in place.
                if (expiry != -1 && System.currentTimeMillis() > expiry) {
                    Context context = appSetIdStore.context;
                    // commit writes synchronously and returns false on failure, which is only
                    // logged; the second key is still removed either way.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        // With an empty package name, the message is logged without the name
                        // appended.
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName2 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName2) : new String("Failed to clear app set ID last used time for App "));
                    }
                    return;
                }
                return;
            case 5:
                // Marks the app as backgrounded: it logs this, sets the persisted background flag
                // and the tracker's inBackground field, then records the time.
                RoomListTypeToken roomListTypeToken = (RoomListTypeToken) this.payload;
                LifecycleHandler lifecycleHandler = roomListTypeToken.handler;
                long timeMillis = roomListTypeToken.timeMillis;
                long elapsedMillis = roomListTypeToken.elapsedMillis;
                ((SessionTracker) lifecycleHandler.tracker).checkThread();
                MetricsLog metricsLog = ((MetricsService) ((SessionTracker) lifecycleHandler.tracker).service).log;
                MetricsService.checkLog(metricsLog);
                metricsLog.infoChannel.print("Application going to the background");
                PersistedState persistedState = ((MetricsService) ((SessionTracker) lifecycleHandler.tracker).service).state;
                MetricsService.checkState(persistedState);
                persistedState.backgroundFlag.set(true);
                SessionTracker sessionTracker = (SessionTracker) lifecycleHandler.tracker;
                sessionTracker.checkThread();
                sessionTracker.inBackground = true;
                // The session timer is touched only when the metrics config is not disabled.
                if (!((MetricsService) ((SessionTracker) lifecycleHandler.tracker).service).config.isDisabled()) {
                    z1_2 sessionTimer = ((SessionTracker) lifecycleHandler.tracker).sessionTimer;
                    ((WorkerContext) sessionTimer.Z).verify();
                    ((SessionTracker) lifecycleHandler.tracker).sessionTimer.d(elapsedMillis, false, false);
                }
                ((i9_2) h9_2.Y.X.a()).getClass();
                // With the LOG_BACKGROUND_TIME flag on, the background time is only written to the
                // debug log. Otherwise it is sent as an _ab event with origin auto and an empty
                // Bundle.
                if (((MetricsService) ((SessionTracker) lifecycleHandler.tracker).service).config.isEnabled(null, Flags.LOG_BACKGROUND_TIME)) {
                    MetricsLog metricsLog2 = ((MetricsService) ((SessionTracker) lifecycleHandler.tracker).service).log;
                    MetricsService.checkLog(metricsLog2);
                    metricsLog2.debugChannel.printValue("Application backgrounded at: timestamp_millis", Long.valueOf(timeMillis));
                } else {
                    EventSender eventSender = ((MetricsService) ((SessionTracker) lifecycleHandler.tracker).service).eventSender;
                    MetricsService.checkSender(eventSender);
                    eventSender.sendEvent(timeMillis, new Bundle(), "auto", "_ab");
                }
                return;
            case 6:
                releaseWakeLockOnTimeout();
                return;
            case 7:
                SettleRunnable settleRunnable = (SettleRunnable) this.payload;
                // Cleared before anything else, so the flag is already false while settleTo below
                // runs.
                settleRunnable.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleRunnable.behavior;
                DragHelper dragHelper = bottomSheetBehavior.M;
                // While a drag helper exists and keepSettling returns true, another settle step
                // toward targetState is requested. Otherwise D is called with targetState, but
                // only when L equals 2.
                if (dragHelper != null && dragHelper.keepSettling()) {
                    settleRunnable.settleTo(settleRunnable.targetState);
                } else if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.D(settleRunnable.targetState);
                }
                return;
            case 8:
                PopupMenuAdapter popupMenuAdapter = (PopupMenuAdapter) this.payload;
                // Each pack directory is skipped when listFiles returns null, which Java does for
                // a non-directory or on an I/O error.
                for (File file : (ArrayList<File>) popupMenuAdapter.listPackDirs()) {
                    if (file.listFiles() != null) {
                        PopupMenuAdapter.prune(file);
                        // When the latest version found differs from the current one, an empty
                        // stale.tmp marker is created inside that version's folder. For example, a
                        // latest of 5 against a current of 6 marks pack/5/stale.tmp.
                        long version = PopupMenuAdapter.latestVersion(file, false);
                        if (popupMenuAdapter.versionSource.currentVersion() != version) {
                            File file2 = new File(file, String.valueOf(version));
                            File file3 = new File(file2, "stale.tmp");
                            try {
                                file3.createNewFile();
                            } catch (IOException unused) {
                                PopupMenuAdapter.LOG.warn("Could not write staleness marker.", new Object[0]);
                            }
                        }
                        // After the marker step, every child of the pack directory is pruned as
                        // well.
                        for (File file4 : file.listFiles()) {
                            PopupMenuAdapter.prune(file4);
                        }
                    }
                }
                return;
            case 9:
                PackScanTask packScanTask = (PackScanTask) this.payload;
                // Scans installed packs into a map from pack name to latest version, hands it to
                // the pack service, and attaches listeners to the returned task.
                PackService packService = (PackService) ((Providers) packScanTask.serviceProvider).get();
                PopupMenuAdapter popupMenuAdapter2 = packScanTask.storage;
                popupMenuAdapter2.getClass();
                HashMap hashMap = new HashMap();
                Callback callback = PopupMenuAdapter.LOG;
                HashMap hashMap2 = new HashMap();
                try {
                    Iterator it = ((ArrayList) popupMenuAdapter2.listPackDirs()).iterator();
                    while (it.hasNext()) {
                        File file5 = (File) it.next();
                        String packPath = popupMenuAdapter2.resolvePackPath(file5.getName());
                        ChildDetailUpdateBlock childDetailUpdateBlock = null;
                        // A pack counts only when its path resolves and has an assets directory.
                        // An unresolved path is skipped quietly, and a missing assets folder is
                        // warned about.
                        if (packPath != null) {
                            File file6 = new File(packPath, "assets");
                            if (file6.isDirectory()) {
                                childDetailUpdateBlock = new ChildDetailUpdateBlock(packPath, file6.getCanonicalPath());
                            } else {
                                callback.warn("Failed to find assets directory: %s", file6);
                            }
                        }
                        if (childDetailUpdateBlock != null) {
                            hashMap2.put(file5.getName(), childDetailUpdateBlock);
                        }
                    }
                } catch (IOException e) {
                    callback.warn("Could not process directory while scanning installed packs: %s", e);
                }
                Iterator it2 = hashMap2.keySet().iterator();
                while (it2.hasNext()) {
                    String str = (String) it2.next();
                    // Two levels of latest version are read: first the newest version folder of
                    // the pack, then the newest entry inside it. For example, pack x with folders
                    // 2 and 3 reads packs/x/3 and stores its latest value under x.
                    int packVersion = (int) PopupMenuAdapter.latestVersion(new File(popupMenuAdapter2.packsDir(), str), true);
                    hashMap.put(str, Long.valueOf(PopupMenuAdapter.latestVersion(new File(new File(popupMenuAdapter2.packsDir(), str), String.valueOf(packVersion)), true)));
                }
                ViewModelRefreshTask refreshTask = packService.syncVersions(hashMap);
                Executor executor = (Executor) ((Providers) packScanTask.executorProvider).get();
                PackCleanupListener cleanupListener = new PackCleanupListener(popupMenuAdapter2);
                ((ListenerQueue) refreshTask.listeners).add(new ExecutorListener(executor, cleanupListener));
                refreshTask.dispatch();
                Executor executor2 = (Executor) ((Providers) packScanTask.executorProvider).get();
                NoOpListener noOpListener = NoOpListener.INSTANCE;
                ((ListenerQueue) refreshTask.listeners).add(new ExecutorListener(executor2, noOpListener));
                refreshTask.dispatch();
                return;
            case 10:
                Context context2 = (Context) this.payload;
                AtomicReference reference = SplitCompatState.REFERENCE;
                try {
                    ReceiverRegistrar registrar;
                    // Lazily create the shared registrar instance.
                    synchronized (SplitReceiverRegistrar.class) {
                        // Creation and the read both happen under the class lock, so concurrent
                        // runs of this case share one registrar.
                        if (SplitReceiverRegistrar.instance == null) {
                            ReceiverMarker marker = ReceiverMarker.INSTANCE;
                            SplitReceiverRegistrar.instance = new SplitReceiverRegistrar(context2);
                        }
                        registrar = SplitReceiverRegistrar.instance;
                    }
                    // A SecurityException from turning the receiver on is logged and swallowed.
                    registrar.setAlwaysOn(true);
                    return;
                } catch (SecurityException unused2) {
                    Log.e("CyneNex", "Failed to set broadcast receiver to always on.");
                    return;
                }
            case 11:
                try {
                    ((SplitCompatState) this.payload).storage.cleanup();
                    return;
                } catch (Exception e2) {
                    Log.e("CyneNex", "Failed to cleanup cynenex storage", e2);
                    return;
                }
            case 12:
                ((ThreadLocal) ((ThreadState) this.payload).threadFlag).set(Boolean.TRUE);
                return;
            default:
                ((BoardView) this.payload).j(((BoardView) this.payload).K0, false);
                return;
        }
    }

    /**
     * Fixes the kind at 4, so run clears the stored app set ID data once it is past expiry.
     */
    public TaskRunner(AppSetIdStore appSetIdStore) {
        this.kind = 4;
        this.payload = appSetIdStore;
    }
}
