/*
 * A single final class changes its behaviour with the int kind fixed at construction, and keeps
 * its state in two untyped slots, first and second, whose runtime types depend on that kind. Its
 * instance methods cast these slots to the types they expect, so calling a method on a holder
 * built for a different kind fails with a ClassCastException. The code covers a blocking
 * cross-process file lock, inset padding, a content-provider lookup behind a static cache, a
 * newest-version picker, handling an upload response, sizing a floating action button, string
 * resource lookup, a cached availability code, an interpreter for named commands, and running
 * stored functions over an event. Apart from the two slots, the only shared state is the static
 * cache fields of d3_2 used by kind 3. Callers must build the holder with the constructor that
 * matches the methods they will call.
 */
package app.holder;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.qd1;
import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.s_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.u_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import analytics.AnalyticsStore;
import app.analytics.AppContext;
import analytics.ChipItemBinding;
import app.analytics.DiagnosticLogger;
import analytics.MeasurementComponent;
import app.analytics.MeasurementService;
import analytics.NetworkChecker;
import analytics.PendingOperation;

import app.ads2.ConfigSource;
import app.ads2.PackRef;
import ads2.ServiceRegistry;

import api.ApiClient;

import availability.AvailabilityChecker;
import availability.StringRes;

import callbacks.Listener;

import app.data.AppDatabase2;

import eventlog.EventReceiver;

import events.ListenerRegistry;

import fab.FabSize;

import layout.InsetsApplier;

import padding.RelativePadding;

import reports.ReportController;

import script.Scope;

import settings.AppSettings;

import storage.PopupMenuBuilder;

import support.CallbackHolder;

import app.tasks.Task;
import app.tasks.TaskCallable;
import app.tasks.TaskContinuation;

import time.DefaultClock;

import ui.Bound;

import values.ValueResolver;

import viewcompat.InsetsListener;
import viewcompat.WindowInsetsData;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Multi-purpose holder; {@code kind} selects the behaviour and {@code first} / {@code second}
 * hold the state that kind works on.
 */
public final class MultiHolder implements ChipItemBinding, ValueResolver, FabSize, InsetsListener, ServiceRegistry, TaskCallable, TaskContinuation {
    /**
     * Set once by every constructor; the constructors without a kind parameter fix it themselves
     * (10, 1, 6 and 18). Only resolveValue and onAppSettingsResult branch on it; the other methods
     * depend only on what the slots hold.
     */
    public final int kind;
    /**
     * Its type depends on kind: TreeMap for 4, Rect for 9, AtomicInteger for 26, a name-to-handler
     * HashMap for unlisted kinds in the single-int constructor, SparseIntArray for 1, Resources or
     * Context for the Context constructor.
     */
    public Object first;
    /**
     * The partner of first; for the command interpreter it holds the fallback handler that serves
     * any name missing from the table in first.
     */
    public Object second;

    /**
     * Fills the slots for the kinds that need empty containers; the caller provides nothing else.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.first = new TreeMap();
                this.second = new TreeMap();
                break;
            case 9:
                this.first = new Rect();
                this.second = new Rect();
                break;
            case 26:
                this.first = new AtomicInteger();
                this.second = new AtomicInteger();
                break;
            // Kinds 27 and 28 leave both slots null, so their users must assign them before
            // calling any method that reads them.
            case 27:
                break;
            case 28:
                break;
            // Any kind not listed above, including 0, builds the command table that
            // evaluateExpression reads.
            default:
                // The map must exist before the registerFunctions calls below, because each one
                // writes into first.
                this.first = new HashMap();
                // s_2(6) is kept as the fallback and not registered, so evaluateExpression sends
                // every name missing from the table to its branch 6, which calls a function bound
                // in the scope.
                this.second = new s_2(6);
                // Registration order matters: for a key found in the lists of two handlers, the
                // handler registered later replaces the earlier one.
                registerFunctions(new s_2(0));
                registerFunctions(new s_2(1));
                registerFunctions(new s_2(2));
                registerFunctions(new s_2(3));
                registerFunctions(new s_2(4));
                registerFunctions(new s_2(5));
                registerFunctions(new s_2(7));
                break;
        }
    }

    /**
     * Both slots stay null and the int parameter is ignored; the caller must fill first and second
     * directly.
     */
    public MultiHolder(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Stores the slots in the order given: first, then second.
     */
    public MultiHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the three-argument constructor above, but takes the second slot first; callers must
     * watch the argument order.
     */
    public MultiHolder(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 10: the boolean handed to e_2.f is true only when lower's position does not exceed
     * upper's; lower goes to first and upper to second.
     */
    public MultiHolder(Bound lower, Bound upper) {
        this.kind = 10;
        com.bumptech.glide.e_2.f(lower.position <= upper.position);
        this.first = lower;
        this.second = upper;
    }

    /**
     * Kind 1 for resolveIdentifier: first starts as an empty SparseIntArray cache keyed by
     * required version, and the checker in second is consulted on cache misses.
     */
    public MultiHolder(AvailabilityChecker checker) {
        this.kind = 1;
        this.first = new SparseIntArray();
        com.bumptech.glide.e_2.p(checker);
        this.second = checker;
    }

    /**
     * Kind 6 keeps only the component in second; first stays null.
     */
    public MultiHolder(MeasurementComponent component) {
        this.kind = 6;
        this.second = component;
    }

    /**
     * Kind 18 keeps the operation in first; second stays null.
     */
    public MultiHolder(PendingOperation operation) {
        this.kind = 18;
        this.first = operation;
    }

    public MultiHolder(Context context, int kind) {
        this.kind = kind;
        // For any kind except 21 the holder serves getResourceString: first is the context's
        // Resources and second the package name that owns the given string resource, so later
        // lookups by name search that package.
        if (kind != 21) {
            com.bumptech.glide.e_2.p(context);
            Resources resources = context.getResources();
            this.first = resources;
            this.second = resources.getResourcePackageName(StringRes.common_google_play_services_unknown_issue);
            return;
        }
        // Kind 21 keeps the raw Context and reads no resources.
        this.first = context;
        this.second = null;
    }

    // Takes a file lock shared between processes; returns null when it cannot be acquired.
    public static MultiHolder acquireCrossProcessLock(Context context) {
        // Tracks how far setup got, so the cleanup after the catch blocks releases or closes only
        // what was actually opened.
        Throwable error;
        FileLock fileLock;
        FileChannel fileChannel;
        try {
            // Opens, creating it if absent, the file generatefid.lock in the app's private files
            // directory; every process of the app sees the same path, which is what makes the lock
            // cross-process.
            File file = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            try {
                // FileChannel.lock() blocks until this process holds an exclusive lock on the
                // whole file, so a caller waits here while another process holds it; if another
                // thread of this same process already holds it, OverlappingFileLockException is
                // thrown instead.
                fileLock = fileChannel.lock();
                try {
                    // Kind 29 with the channel in first and the lock in second, the layout
                    // releaseCrossProcessLock expects.
                    return new MultiHolder(29, fileChannel, fileLock);
                } catch (Error | OverlappingFileLockException e11) {
                    error = e11;
                }
            } catch (IOException | Error | OverlappingFileLockException e12) {
                error = e12;
                fileLock = null;
            }
        } catch (IOException | Error | OverlappingFileLockException e13) {
            error = e13;
            fileChannel = null;
            fileLock = null;
        }
        // Every failure, including Error subclasses, is logged and swallowed; the caller gets null
        // and must carry on without the lock.
        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error);
        // Cleanup is best effort: a failing release or close is ignored and the method still
        // returns null.
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException ignored) {
            }
        }
        if (fileChannel != null) {
            try {
                fileChannel.close();
                return null;
            } catch (IOException ignored) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final WindowInsetsData applyWindowInsets(View view, WindowInsetsData insets) {
        InsetsApplier applier = (InsetsApplier) this.first;
        RelativePadding initialPadding = (RelativePadding) this.second;
        RelativePadding padding = new RelativePadding(0, 0);
        padding.start = initialPadding.start;
        padding.top = initialPadding.top;
        padding.end = initialPadding.end;
        padding.bottom = initialPadding.bottom;
        return applier.applyInsets(view, insets, padding);
    }

    @Override
    public final Object resolveValue() {
        // Kind 3 looks a string up by key through a content provider behind a static cache; every
        // other kind picks the newest PackRef per requested name.
        switch (this.kind) {
            case 3: {
                i3_2 source = (i3_2) this.first;
                String key = (String) this.second;
                // The Context is read from source.Y; its resolver is used both for the observer
                // registration and for the query.
                ContentResolver contentResolver = ((Context) source.Y).getContentResolver();
                Uri uri = d3_2.a;
                Object version;
                String result;
                // The lock on d3_2.class guards the static cache maps, which are shared by all
                // kind-3 holders in the process.
                synchronized (d3_2.class) {
                    // First use creates the cache with capacity 16 and load factor 1.0, issues a
                    // new version token and registers an observer on d3_2.a covering descendant
                    // URIs. Later calls clear all five caches and issue a new token only when flag
                    // d3_2.d reads true, and getAndSet resets that flag in the same step.
                    if (d3_2.e == null) {
                        d3_2.d.set(false);
                        d3_2.e = new HashMap(16, 1.0f);
                        d3_2.j = new Object();
                        contentResolver.registerContentObserver(d3_2.a, true, new c3_2(0));
                    } else if (d3_2.d.getAndSet(false)) {
                        d3_2.e.clear();
                        d3_2.f.clear();
                        d3_2.g.clear();
                        d3_2.h.clear();
                        d3_2.i.clear();
                        d3_2.j = new Object();
                    }
                    // The token is read while the lock is held and later handed to d3_2.a with the
                    // key and the queried value.
                    version = d3_2.j;
                    boolean containsKey = d3_2.e.containsKey(key);
                    result = null;
                    // A key already in the cache returns without a query, and a cached null
                    // returns null, so a known-absent key costs no provider call.
                    if (containsKey) {
                        String cached = (String) d3_2.e.get(key);
                        if (cached != null) {
                            result = cached;
                        }
                        return result;
                    }
                    int length = d3_2.k.length;
                }
                // The query runs outside the lock, so other callers are not blocked during
                // provider I/O; the key travels as the selection argument. A null cursor returns
                // null and calls d3_2.a with nothing.
                Cursor cursor = contentResolver.query(d3_2.a, null, null, new String[]{key}, null);
                if (cursor != null) {
                    String string;
                    try {
                        // An empty cursor records null for the key through d3_2.a and returns
                        // null.
                        if (!cursor.moveToFirst()) {
                            d3_2.a(version, key, null);
                            return result;
                        }
                        // The value comes from column 1, and the finally closes the cursor even if
                        // getString throws.
                        string = cursor.getString(1);
                    } finally {
                        cursor.close();
                    }
                    if (string != null && string.equals(null)) {
                        string = null;
                    }
                    // The queried value, null included, is handed to d3_2.a with the token
                    // captured under the lock, and is returned when non-null.
                    d3_2.a(version, key, string);
                    if (string != null) {
                        result = string;
                    }
                }
                return result;
            }
            default: {
                // first holds the configuration entries and second the list of wanted names. The
                // result maps each wanted name to its highest-versioned PackRef; names not in the
                // list are skipped, and wanted names with no entry are absent from the map.
                ConfigSource configSource = (ConfigSource) this.first;
                List list = (List) this.second;
                // getClass() throws NullPointerException at once if first is null, before any map
                // is built.
                configSource.getClass();
                HashMap hashMap = new HashMap();
                for (PackRef packRef : (Collection<PackRef>) configSource.entries.values()) {
                    String name = packRef.descriptor.name;
                    if (list.contains(name)) {
                        PackRef existing = (PackRef) hashMap.get(name);
                        // A missing entry counts as version -1, so the first match wins whenever
                        // its version is 0 or more. Example: entries named "a" with versions 2
                        // then 5 keep 5; with versions 5 then 5 the first is kept, because the
                        // comparison is strict.
                        if ((existing == null ? -1 : existing.version) < packRef.version) {
                            hashMap.put(name, packRef);
                        }
                    }
                }
                return hashMap;
            }
        }
    }

    @Override
    public final void onUploadResponse(String str, int responseCode, Throwable error, byte[] response, Map map) {
        MeasurementService measurementService = (MeasurementService) this.first;
        measurementService.getWorker().checkOnWorkerThread();
        measurementService.ensureInitialized();
        try {
            // A null body becomes an empty array, so the size logged at 363 is 0 rather than a
            // NullPointerException.
            if (response == null) {
                response = new byte[0];
            }
            ArrayList arrayList = measurementService.pendingRowIds;
            com.bumptech.glide.e_2.p(arrayList);
            // The row-id list of the pending upload is taken and the field cleared before any
            // processing, so the batch is handled at most once even if this method throws later.
            measurementService.pendingRowIds = null;
            // Example: 204 with a null error takes this branch; 200 with a non-null error, or 500,
            // falls through to the failure path at 419.
            if ((responseCode == 200 || responseCode == 204) && error == null) {
                try {
                    qd1 lastSuccess = measurementService.uploadTimes.lastSuccess;
                    ((DefaultClock) measurementService.getClock()).getClass();
                    // The success timestamp uses wall-clock time, and zero is written to the
                    // failure timestamp before rescheduling.
                    lastSuccess.b(System.currentTimeMillis());
                    measurementService.uploadTimes.lastFailure.b(0L);
                    measurementService.updateSchedule();
                    measurementService.getLogger().verbose.logArgs(responseCode, response.length, "Successful upload. Got network response. code, size");
                    AnalyticsStore store = measurementService.store;
                    MeasurementService.checkComponent(store);
                    // setTransactionSuccessful is reached only after every row was handled, and
                    // endTransaction runs in the finally whether or not that happened.
                    store.beginTransaction();
                    try {
                        for (Long rowId : (ArrayList<Long>) arrayList) {
                            try {
                                AnalyticsStore rowStore = measurementService.store;
                                MeasurementService.checkComponent(rowStore);
                                long longValue = rowId;
                                rowStore.checkOnWorkerThread();
                                rowStore.ensureInitialized();
                                try {
                                    // Each delete must remove exactly one row; zero removed rows
                                    // are treated like a database error, logged, and rethrown.
                                    if (rowStore.getDatabase().delete("queue", "rowid=?", new String[]{String.valueOf(longValue)}) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException e10) {
                                    DiagnosticLogger diagnosticLogger = ((AppContext) rowStore.host).logger;
                                    AppContext.requireInitialized(diagnosticLogger);
                                    diagnosticLogger.error.log("Failed to delete a bundle in a queue table", e10);
                                    throw e10;
                                }
                            } catch (SQLiteException e11) {
                                // A failed delete is forgiven only for row ids in tolerantRowIds.
                                // Any other failure leaves the loop, skips
                                // setTransactionSuccessful, and ends in the catch at 411.
                                ArrayList toleratedRowIds = measurementService.tolerantRowIds;
                                if (toleratedRowIds == null || !toleratedRowIds.contains(rowId)) {
                                    throw e11;
                                }
                            }
                        }
                        AnalyticsStore successStore = measurementService.store;
                        MeasurementService.checkComponent(successStore);
                        successStore.setTransactionSuccessful();
                    } finally {
                        AnalyticsStore endStore = measurementService.store;
                        MeasurementService.checkComponent(endStore);
                        endStore.endTransaction();
                    }
                    // The tolerated ids are cleared only after the transaction block ran to
                    // completion.
                    measurementService.tolerantRowIds = null;
                    NetworkChecker networkChecker = measurementService.network;
                    MeasurementService.checkComponent(networkChecker);
                    // With connectivity and more queued data, the next upload starts right away;
                    // otherwise a retry time of -1 and a reschedule are set.
                    if (networkChecker.isConnected() && measurementService.hasPendingData()) {
                        measurementService.startUpload();
                    } else {
                        measurementService.retryTime = -1L;
                        measurementService.updateSchedule();
                    }
                    // Zero re-enables uploads that an earlier database error disabled.
                    measurementService.uploadDisabledTime = 0L;
                    return;
                } catch (SQLiteException e12) {
                    measurementService.getLogger().error.log("Database error while trying to delete uploaded bundles", e12);
                    ((DefaultClock) measurementService.getClock()).getClass();
                    measurementService.uploadDisabledTime = SystemClock.elapsedRealtime();
                    measurementService.getLogger().verbose.log("Disable upload, time", measurementService.uploadDisabledTime);
                    return;
                }
            }
            // Reached for any code other than 200 or 204, or whenever error is non-null.
            measurementService.getLogger().verbose.logArgs(responseCode, error, "Network upload failed. Will retry later. code, error");
            qd1 lastFailure = measurementService.uploadTimes.lastFailure;
            ((DefaultClock) measurementService.getClock()).getClass();
            lastFailure.b(System.currentTimeMillis());
            // 503 and 429 also stamp the service-unavailable time, on top of the general failure
            // time.
            if (responseCode == 503 || responseCode == 429) {
                qd1 lastServiceUnavailable = measurementService.uploadTimes.lastServiceUnavailable;
                ((DefaultClock) measurementService.getClock()).getClass();
                lastServiceUnavailable.b(System.currentTimeMillis());
            }
            AnalyticsStore store = measurementService.store;
            MeasurementService.checkComponent(store);
            // The whole batch goes to the store as failed, and the schedule is recomputed from the
            // new timestamps.
            store.recordUploadFailure(arrayList);
            measurementService.updateSchedule();
        } finally {
            // Runs on every path, thrown exceptions included, so the in-progress flag is cleared
            // and finishUpload is always called.
            measurementService.uploadInProgress = false;
            measurementService.finishUpload();
        }
    }

    /**
     * first supplies the directory through rootDir and second the marker file name. An existing
     * marker is left untouched and raises no error; an IOException is logged, not thrown.
     */
    public final void createMarkerFile() {
        try {
            ((PopupMenuBuilder) this.first).getClass();
            new File((File) ((PopupMenuBuilder) this.first).rootDir, (String) this.second).createNewFile();
        } catch (IOException e10) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) this.second), e10);
        }
    }

    @Override
    public final Task onAppSettingsResult(Object obj) {
        switch (this.kind) {
            case 23:
                if ((AppSettings) obj == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
                } else {
                    ReportController.prepare((ReportController) ((MultiHolder) ((CallbackHolder) this.second).target).second);
                    ((ReportController) ((MultiHolder) ((CallbackHolder) this.second).target).second).settingsTask.continueOn(null, (Executor) this.first);
                    ((ReportController) ((MultiHolder) ((CallbackHolder) this.second).target).second).completion.complete(null);
                }
                return in0.O(null);
            default:
                // Any other kind keeps the ReportController in second and submits a CallbackHolder
                // of kind 8 wrapping this holder and the flag to the controller's worker,
                // returning the task that submit gives back.
                Boolean bool = (Boolean) obj;
                return ((ReportController) this.second).worker.submit(new CallbackHolder(8, this, bool));
        }
    }

    public final String getResourceString(String str) {
        // The name is searched in type "string" of the package stored in second. getIdentifier
        // gives 0 for an unknown name, and that case returns null instead of calling getString
        // with id 0, which would throw Resources.NotFoundException.
        int identifier = ((Resources) this.first).getIdentifier(str, "string", (String) this.second);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.first).getString(identifier);
    }

    @Override
    public final int getCollapsedWidth() {
        return ((ExtendedFloatingActionButton) this.second).V0;
    }

    @Override
    public final int getHeight() {
        if (((ExtendedFloatingActionButton) this.second).c1 != -1) {
            if (((ExtendedFloatingActionButton) this.second).c1 != 0 && ((ExtendedFloatingActionButton) this.second).c1 != -2) {
                return ((ExtendedFloatingActionButton) this.second).c1;
            }
            return ((FabSize) this.first).getHeight();
        } else if (!(((ExtendedFloatingActionButton) this.second).getParent() instanceof View)) {
            return ((FabSize) this.first).getHeight();
        } else {
            View view = (View) ((ExtendedFloatingActionButton) this.second).getParent();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null && layoutParams.height == -2) {
                return ((FabSize) this.first).getHeight();
            }
            // Holds the sum of the parent's top and bottom padding despite its name.
            int paddingBottom = view.getPaddingBottom() + view.getPaddingTop();
            ViewGroup.LayoutParams layoutParams2 = ((ExtendedFloatingActionButton) this.second).getLayoutParams();
            int margins = 0;
            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton) this.second).getLayoutParams();
                margins = 0;
                if (marginLayoutParams != null) {
                    margins = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                }
            }
            // Example: parent height 200, padding 8 top and 8 bottom, button margins 4 and 4,
            // gives 200 - 8 - 16 = 176.
            return view.getHeight() - margins - paddingBottom;
        }
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        // Width is always MATCH_PARENT (-1). Height is c1, except that 0 maps to WRAP_CONTENT
        // (-2); c1 = 120 gives (-1, 120) and c1 = 0 gives (-1, -2).
        return new ViewGroup.LayoutParams(-1, ((ExtendedFloatingActionButton) this.second).c1 == 0 ? -2 : ((ExtendedFloatingActionButton) this.second).c1);
    }

    @Override
    public final int getWidth() {
        if (!(((ExtendedFloatingActionButton) this.second).getParent() instanceof View)) {
            return ((FabSize) this.first).getWidth();
        }
        View view = (View) ((ExtendedFloatingActionButton) this.second).getParent();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null && layoutParams.width == -2) {
            return ((FabSize) this.first).getWidth();
        }
        int paddingRight = view.getPaddingRight() + view.getPaddingLeft();
        ViewGroup.LayoutParams layoutParams2 = ((ExtendedFloatingActionButton) this.second).getLayoutParams();
        int margins = 0;
        if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton) this.second).getLayoutParams();
            margins = 0;
            if (marginLayoutParams != null) {
                margins = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            }
        }
        // Left and right values are summed, so layout direction does not change the result; a
        // parent 300 wide with padding 16 and 16 and margins 8 and 8 gives 300 - 16 - 32 = 252.
        return view.getWidth() - margins - paddingRight;
    }

    /**
     * first is the registry and second the listener; removal holds registry.lock, so it cannot
     * interleave with other code that synchronizes on that lock.
     */
    public final void removeListener() {
        ListenerRegistry registry = (ListenerRegistry) this.first;
        Listener listener = (Listener) this.second;
        synchronized (registry.lock) {
            registry.listeners.remove(listener);
        }
    }

    @Override
    public final int getExtendedWidth() {
        return ((ExtendedFloatingActionButton) this.second).U0;
    }

    /**
     * Only events with a "name" extra are routed, and a missing params bundle becomes an empty
     * one. When the params have "_o" equal to "clx", the event goes to the receiver in first; any
     * other or absent value sends it to second. A null receiver drops the event. The message is
     * formatted even when verbose logging (level 2) is off.
     */
    public final void onAnalyticsEvent(int id, Bundle bundle) {
        String format = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(id), bundle);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", format, null);
        }
        String string = bundle.getString("name");
        if (string != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            EventReceiver receiver = (EventReceiver) ("clx".equals(params.getString("_o")) ? this.first : this.second);
            if (receiver != null) {
                receiver.onEvent(params, string);
            }
        }
    }

    /**
     * Expects the layout built by acquireCrossProcessLock: the lock in second is released before
     * the channel in first is closed. Errors are logged, not thrown.
     */
    public final void releaseCrossProcessLock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e10) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e10);
        }
    }

    /**
     * first caches result codes by required version, and second is the checker used on a miss. A
     * cached value is returned as is. On a miss, any cached higher version whose code is 0 gives 0
     * without asking the checker; otherwise the checker decides. The result is then cached under
     * the requested version.
     */
    public final int resolveIdentifier(Context context, ApiClient client) {
        com.bumptech.glide.e_2.p(context);
        com.bumptech.glide.e_2.p(client);
        client.checkReady();
        int minVersion = client.getRequiredVersion();
        int result = ((SparseIntArray) this.first).get(minVersion, -1);
        if (result == -1) {
            int index = 0;
            while (true) {
                if (index >= ((SparseIntArray) this.first).size()) {
                    result = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) this.first).keyAt(index);
                // Example: cache {300: 0} and a requirement of 200 give 0 and store {200: 0, 300:
                // 0}; cache {300: 2} finds no match, so the checker is called.
                if (keyAt > minVersion && ((SparseIntArray) this.first).get(keyAt) == 0) {
                    result = 0;
                    break;
                }
                index++;
            }
            if (result == -1) {
                result = ((AvailabilityChecker) this.second).checkAvailability(context, minVersion);
            }
            ((SparseIntArray) this.first).put(minVersion, result);
        }
        return result;
    }

    /**
     * Only o_2 expressions are dispatched; any other expression is returned unchanged at 1176. For
     * an o_2, X is the command name and Y its raw argument expressions, which each branch
     * evaluates through scope.evaluate in the order it needs.
     */
    public final n_2 evaluateExpression(Scope scope, n_2 expr) {
        kn0.u1(scope);
        if (expr instanceof o_2) {
            o_2 invocation = (o_2) expr;
            ArrayList list = invocation.Y;
            String str = invocation.X;
            // Handler registered for this command, or the fallback handler
            s_2 handler = (s_2) (((Map) this.first).containsKey(str) ? (t_2) ((Map) this.first).get(str) : (s_2) this.second);
            // handler.b picks a family of commands, and within most families the ordinal of
            // kn0.I1(str) picks the command: bitwise, comparison, control flow, logic, loops,
            // arithmetic, user function call, and, in the default branch, variables and objects.
            switch (handler.b) {
                case 0: {
                    v_2 defaultOp = v_2.ADD;
                    switch (kn0.I1(str).ordinal()) {
                        case 4:
                            kn0.e2(list, "BITWISE_AND", 2);
                            // Operands are turned into integers by kn0.K0 and the result is boxed
                            // back into a Double inside g_2.
                            return new g_2(Double.valueOf(kn0.K0(scope.evaluate((n_2) list.get(0)).e()) & kn0.K0(scope.evaluate((n_2) list.get(1)).e())));
                        case 5:
                            kn0.e2(list, "BITWISE_LEFT_SHIFT", 2);
                            // The shift count is masked with & 31, so shifting by 33 acts as
                            // shifting by 1.
                            return new g_2(Double.valueOf(kn0.K0(scope.evaluate((n_2) list.get(0)).e()) << ((int) (kn0.K0(scope.evaluate((n_2) list.get(1)).e()) & 31))));
                        case 6:
                            kn0.e2(list, "BITWISE_NOT", 1);
                            return new g_2(Double.valueOf(~kn0.K0(scope.evaluate((n_2) list.get(0)).e())));
                        case 7:
                            kn0.e2(list, "BITWISE_OR", 2);
                            return new g_2(Double.valueOf(kn0.K0(scope.evaluate((n_2) list.get(0)).e()) | kn0.K0(scope.evaluate((n_2) list.get(1)).e())));
                        case 8:
                            kn0.e2(list, "BITWISE_RIGHT_SHIFT", 2);
                            return new g_2(Double.valueOf(kn0.K0(scope.evaluate((n_2) list.get(0)).e()) >> ((int) (kn0.K0(scope.evaluate((n_2) list.get(1)).e()) & 31))));
                        case 9:
                            kn0.e2(list, "BITWISE_UNSIGNED_RIGHT_SHIFT", 2);
                            // Masking with 4294967295L keeps the low 32 bits as a non-negative
                            // long before the shift: a K0 value of -1 becomes 4294967295, and
                            // shifting that by 28 gives 15.
                            return new g_2(Double.valueOf((kn0.K0(scope.evaluate((n_2) list.get(0)).e()) & 4294967295L) >>> ((int) (kn0.K0(scope.evaluate((n_2) list.get(1)).e()) & 31))));
                        case 10:
                            kn0.e2(list, "BITWISE_XOR", 2);
                            return new g_2(Double.valueOf(kn0.K0(scope.evaluate((n_2) list.get(0)).e()) ^ kn0.K0(scope.evaluate((n_2) list.get(1)).e())));
                        default:
                            handler.a(str);
                            throw null;
                    }
                }
                case 1: {
                    // Both operands are evaluated, left first, before the comparison is chosen.
                    // Ordinals 23/48 and 39/40 share one test with the two results swapped; 37/42
                    // and 38/43 share one test with the operands swapped.
                    kn0.e2(list, kn0.I1(str).name(), 2);
                    n_2 left = scope.evaluate((n_2) list.get(0));
                    n_2 right = scope.evaluate((n_2) list.get(1));
                    switch (kn0.I1(str).ordinal()) {
                        case 23:
                            return s_2.d(left, right) ? n_2.m : n_2.n;
                        case 37:
                            return s_2.e(right, left) ? n_2.m : n_2.n;
                        case 38:
                            return s_2.g(right, left) ? n_2.m : n_2.n;
                        case 39:
                            return kn0.z2(left, right) ? n_2.m : n_2.n;
                        case 40:
                            return kn0.z2(left, right) ? n_2.n : n_2.m;
                        case 42:
                            return s_2.e(left, right) ? n_2.m : n_2.n;
                        case 43:
                            return s_2.g(left, right) ? n_2.m : n_2.n;
                        case 48:
                            return s_2.d(left, right) ? n_2.n : n_2.m;
                        default:
                            handler.a(str);
                            throw null;
                    }
                }
                case 2: {
                    v_2 defaultOp = v_2.ADD;
                    switch (kn0.I1(str).ordinal()) {
                        case 2: {
                            // APPLY takes a target, a function name and an argument list. The list
                            // must be a d_2 and the name non-empty, and both are checked before
                            // target.d is called with the unpacked arguments.
                            kn0.e2(list, "APPLY", 3);
                            n_2 target = scope.evaluate((n_2) list.get(0));
                            String functionName = scope.evaluate((n_2) list.get(1)).f();
                            n_2 arguments = scope.evaluate((n_2) list.get(2));
                            if (!(arguments instanceof d_2)) {
                                throw new IllegalArgumentException(String.format("Function arguments for Apply are not a list found %s", arguments.getClass().getCanonicalName()));
                            }
                            if (functionName.isEmpty()) {
                                throw new IllegalArgumentException("Function name for apply is undefined");
                            }
                            return target.d(functionName, scope, ((d_2) arguments).u());
                        }
                        case 11:
                            // The raw argument expressions run as a block in a new scope from
                            // scope.createChild().
                            return scope.createChild().evaluateBlock(new d_2(list));
                        case 12:
                            kn0.e2(list, "BREAK", 0);
                            return n_2.k;
                        case 13:
                        // Cases 13 and 19 run their first argument as a block in the current scope
                        // when it evaluates to a d_2; with no arguments, or anything else, they
                        // return n_2.h.
                        case 19: {
                            if (!list.isEmpty()) {
                                n_2 block = scope.evaluate((n_2) list.get(0));
                                if (block instanceof d_2) {
                                    return scope.evaluateBlock((d_2) block);
                                }
                            }
                            return n_2.h;
                        }
                        case 15:
                            kn0.e2(list, "BREAK", 0);
                            return n_2.j;
                        case 20: {
                            // The built function is bound under its own name in the current scope,
                            // and a null name binds under the empty string; case 25 builds the
                            // same way without binding.
                            kn0.l2(list, "DEFINE_FUNCTION", 2);
                            m_2 function = s_2.b(scope, list);
                            String functionName = function.X;
                            scope.assign(functionName == null ? "" : functionName, function);
                            return function;
                        }
                        case 25:
                            return s_2.b(scope, list);
                        case 41: {
                            // The then and else expressions are both evaluated before the
                            // condition is tested. Only the chosen block runs, and only an f_2
                            // result, the type RETURN builds, passes through; any other result
                            // becomes n_2.h.
                            kn0.l2(list, "IF", 2);
                            n_2 condition = scope.evaluate((n_2) list.get(0));
                            n_2 thenBlock = scope.evaluate((n_2) list.get(1));
                            n_2 elseBlock = null;
                            if (list.size() > 2) {
                                elseBlock = scope.evaluate((n_2) list.get(2));
                            }
                            n_2 result;
                            if (condition.g()) {
                                result = scope.evaluateBlock((d_2) thenBlock);
                            } else if (elseBlock != null) {
                                result = scope.evaluateBlock((d_2) elseBlock);
                            } else {
                                result = n_2.h;
                            }
                            if (result instanceof f_2) {
                                return result;
                            }
                            return n_2.h;
                        }
                        case 54:
                            // Wraps the argument expressions unevaluated in a new d_2.
                            return new d_2(list);
                        case 57:
                            // A bare RETURN with no arguments gives n_2.l; with one argument it
                            // gives an f_2 labelled "return" that carries the evaluated value.
                            if (list.isEmpty()) {
                                return n_2.l;
                            }
                            kn0.e2(list, "RETURN", 1);
                            return new f_2("return", scope.evaluate((n_2) list.get(0)));
                        case 60: {
                            // Cases fall through: once one matches, matched stays true, so every
                            // later statement runs as well, and later case expressions are no
                            // longer evaluated. A "break" result ends the switch with n_2.h, and
                            // any other f_2 is returned.
                            kn0.e2(list, "SWITCH", 3);
                            n_2 value = scope.evaluate((n_2) list.get(0));
                            n_2 cases = scope.evaluate((n_2) list.get(1));
                            n_2 statements = scope.evaluate((n_2) list.get(2));
                            if (!(cases instanceof d_2)) {
                                throw new IllegalArgumentException("Malformed SWITCH statement, cases are not a list");
                            }
                            if (!(statements instanceof d_2)) {
                                throw new IllegalArgumentException("Malformed SWITCH statement, case statements are not a list");
                            }
                            d_2 caseList = (d_2) cases;
                            d_2 statementList = (d_2) statements;
                            boolean matched = false;
                            for (int index = 0; index < caseList.l(); index++) {
                                if (matched || value.equals(scope.evaluate(caseList.r(index)))) {
                                    n_2 result = scope.evaluate(statementList.r(index));
                                    if (result instanceof f_2) {
                                        if (((f_2) result).Y.equals("break")) {
                                            return n_2.h;
                                        }
                                        return result;
                                    }
                                    matched = true;
                                }
                            }
                            // A default exists only when there is exactly one more statement than
                            // cases. It also runs after a match that fell through without break.
                            // Example: cases [1, 2] and value 1 run s0, s1 and then s2.
                            if (caseList.l() + 1 != statementList.l()) {
                                return n_2.h;
                            }
                            n_2 defaultResult = scope.evaluate(statementList.r(caseList.l()));
                            if (!(defaultResult instanceof f_2)) {
                                return n_2.h;
                            }
                            String control = ((f_2) defaultResult).Y;
                            if (!control.equals("return") && !control.equals("continue")) {
                                return n_2.h;
                            }
                            return defaultResult;
                        }
                        case 61:
                            kn0.e2(list, "TERNARY", 3);
                            // Only the chosen branch is evaluated; the other expression is never
                            // touched.
                            return scope.evaluate((n_2) (scope.evaluate((n_2) list.get(0)).g().booleanValue() ? list.get(1) : list.get(2)));
                        default:
                            handler.a(str);
                            throw null;
                    }
                }
                case 3: {
                    v_2 defaultOp = v_2.ADD;
                    switch (kn0.I1(str).ordinal()) {
                        case 1: {
                            // The left value is returned itself when its g() is false, and the
                            // right side is then never evaluated; so the result is one of the
                            // operands, not a fresh boolean. OR below mirrors this.
                            kn0.e2(list, "AND", 2);
                            n_2 left = scope.evaluate((n_2) list.get(0));
                            if (!left.g()) {
                                return left;
                            }
                            return scope.evaluate((n_2) list.get(1));
                        }
                        case 47: {
                            kn0.e2(list, "NOT", 1);
                            Boolean negated = !scope.evaluate((n_2) list.get(0)).g();
                            return new e_2(negated);
                        }
                        case 50: {
                            kn0.e2(list, "OR", 2);
                            n_2 left = scope.evaluate((n_2) list.get(0));
                            if (left.g()) {
                                return left;
                            }
                            return scope.evaluate((n_2) list.get(1));
                        }
                        default:
                            handler.a(str);
                            throw null;
                    }
                }
                case 4: {
                    v_2 defaultOp = v_2.ADD;
                    switch (kn0.I1(str).ordinal()) {
                        case 26: {
                            // The variable name is checked on the raw argument, before evaluation,
                            // so it must be a literal q_2. The third u_2 argument is 2 for the
                            // plain form, 0 for _CONST and 1 for _LET; the FOR_OF forms below use
                            // the same numbers but pass the collection itself to s_2.f.
                            kn0.e2(list, "FOR_IN", 3);
                            if (!(list.get(0) instanceof q_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_IN must be a string");
                            }
                            String variable = ((n_2) list.get(0)).f();
                            n_2 collection = scope.evaluate((n_2) list.get(1));
                            n_2 body = scope.evaluate((n_2) list.get(2));
                            u_2 loopScope = new u_2(scope, variable, 2);
                            return s_2.c(loopScope, collection.m(), body);
                        }
                        case 27: {
                            kn0.e2(list, "FOR_IN_CONST", 3);
                            if (!(list.get(0) instanceof q_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_IN_CONST must be a string");
                            }
                            String variable = ((n_2) list.get(0)).f();
                            n_2 collection = scope.evaluate((n_2) list.get(1));
                            n_2 body = scope.evaluate((n_2) list.get(2));
                            u_2 loopScope = new u_2(scope, variable, 0);
                            return s_2.c(loopScope, collection.m(), body);
                        }
                        case 28: {
                            kn0.e2(list, "FOR_IN_LET", 3);
                            if (!(list.get(0) instanceof q_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_IN_LET must be a string");
                            }
                            String variable = ((n_2) list.get(0)).f();
                            n_2 collection = scope.evaluate((n_2) list.get(1));
                            n_2 body = scope.evaluate((n_2) list.get(2));
                            u_2 loopScope = new u_2(scope, variable, 1);
                            return s_2.c(loopScope, collection.m(), body);
                        }
                        case 29: {
                            // The initializer list is evaluated once, and the body once into a
                            // block. Condition and update stay raw, so they are evaluated again on
                            // each pass.
                            kn0.e2(list, "FOR_LET", 4);
                            n_2 initializers = scope.evaluate((n_2) list.get(0));
                            if (!(initializers instanceof d_2)) {
                                throw new IllegalArgumentException("Initializer variables in FOR_LET must be an ArrayList");
                            }
                            d_2 variables = (d_2) initializers;
                            n_2 condition = (n_2) list.get(1);
                            n_2 update = (n_2) list.get(2);
                            n_2 body = scope.evaluate((n_2) list.get(3));
                            Scope loopScope = scope.createChild();
                            for (int index = 0; index < variables.l(); index++) {
                                String variable = variables.r(index).f();
                                // Loop variables start with the values they already have in the
                                // enclosing scope, copied into a child scope.
                                loopScope.assign(variable, scope.lookup(variable));
                            }
                            while (scope.evaluate(condition).g()) {
                                n_2 result = scope.evaluateBlock((d_2) body);
                                if (result instanceof f_2) {
                                    f_2 control = (f_2) result;
                                    // A "break" result ends the loop and a "return" result is
                                    // passed up; any other result lets the loop continue.
                                    if ("break".equals(control.Y)) {
                                        break;
                                    }
                                    if ("return".equals(control.Y)) {
                                        return control;
                                    }
                                }
                                // Each iteration gets a fresh scope carrying over the loop variables
                                Scope nextScope = scope.createChild();
                                for (int index = 0; index < variables.l(); index++) {
                                    String variable = variables.r(index).f();
                                    nextScope.assign(variable, loopScope.lookup(variable));
                                }
                                // The update runs in the new scope, after the previous scope's
                                // values were copied into it.
                                nextScope.evaluate(update);
                                loopScope = nextScope;
                            }
                            return n_2.h;
                        }
                        case 30: {
                            kn0.e2(list, "FOR_OF", 3);
                            if (!(list.get(0) instanceof q_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_OF must be a string");
                            }
                            String variable = ((n_2) list.get(0)).f();
                            n_2 collection = scope.evaluate((n_2) list.get(1));
                            n_2 body = scope.evaluate((n_2) list.get(2));
                            u_2 loopScope = new u_2(scope, variable, 2);
                            return s_2.f(loopScope, collection, body);
                        }
                        case 31: {
                            kn0.e2(list, "FOR_OF_CONST", 3);
                            if (!(list.get(0) instanceof q_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_OF_CONST must be a string");
                            }
                            String variable = ((n_2) list.get(0)).f();
                            n_2 collection = scope.evaluate((n_2) list.get(1));
                            n_2 body = scope.evaluate((n_2) list.get(2));
                            u_2 loopScope = new u_2(scope, variable, 0);
                            return s_2.f(loopScope, collection, body);
                        }
                        case 32: {
                            kn0.e2(list, "FOR_OF_LET", 3);
                            if (!(list.get(0) instanceof q_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_OF_LET must be a string");
                            }
                            String variable = ((n_2) list.get(0)).f();
                            n_2 collection = scope.evaluate((n_2) list.get(1));
                            n_2 body = scope.evaluate((n_2) list.get(2));
                            u_2 loopScope = new u_2(scope, variable, 1);
                            return s_2.f(loopScope, collection, body);
                        }
                        case 65: {
                            // Arguments are condition, update, initial condition and body, in that
                            // order. When the initial condition holds, the body runs once before
                            // the regular loop, with no update after that first run; so an initial
                            // condition true with a false loop condition still runs the body
                            // exactly once.
                            kn0.e2(list, "WHILE", 4);
                            n_2 condition = (n_2) list.get(0);
                            n_2 update = (n_2) list.get(1);
                            n_2 initialCondition = (n_2) list.get(2);
                            n_2 body = scope.evaluate((n_2) list.get(3));
                            if (scope.evaluate(initialCondition).g()) {
                                n_2 result = scope.evaluateBlock((d_2) body);
                                if (result instanceof f_2) {
                                    f_2 control = (f_2) result;
                                    if ("break".equals(control.Y)) {
                                        return n_2.h;
                                    }
                                    if ("return".equals(control.Y)) {
                                        return control;
                                    }
                                }
                            }
                            // Each pass tests the condition, runs the body, then runs the update;
                            // break leaves the loop and return is passed up.
                            while (scope.evaluate(condition).g()) {
                                n_2 result = scope.evaluateBlock((d_2) body);
                                if (result instanceof f_2) {
                                    f_2 control = (f_2) result;
                                    if ("break".equals(control.Y)) {
                                        break;
                                    }
                                    if ("return".equals(control.Y)) {
                                        return control;
                                    }
                                }
                                scope.evaluate(update);
                            }
                            return n_2.h;
                        }
                        default:
                            handler.a(str);
                            throw null;
                    }
                }
                case 5: {
                    v_2 defaultOp = v_2.ADD;
                    switch (kn0.I1(str).ordinal()) {
                        case 0: {
                            // If either operand is a j_2 or q_2, the two f() strings are joined,
                            // left then right; otherwise the numbers are added. Example: 2 and 3
                            // give 5.0.
                            kn0.e2(list, "ADD", 2);
                            n_2 left = scope.evaluate((n_2) list.get(0));
                            n_2 right = scope.evaluate((n_2) list.get(1));
                            if (!(left instanceof j_2) && !(left instanceof q_2) && !(right instanceof j_2) && !(right instanceof q_2)) {
                                double leftValue = left.e();
                                return new g_2(Double.valueOf(right.e() + leftValue));
                            }
                            return new q_2(String.valueOf(left.f()).concat(String.valueOf(right.f())));
                        }
                        case 21:
                            kn0.e2(list, "DIVIDE", 2);
                            // Plain double division, so a zero divisor gives Infinity or NaN
                            // rather than an exception.
                            return new g_2(Double.valueOf(scope.evaluate((n_2) list.get(0)).e().doubleValue() / scope.evaluate((n_2) list.get(1)).e().doubleValue()));
                        case 44:
                            kn0.e2(list, "MODULUS", 2);
                            // Java's double remainder, whose sign follows the dividend: -7 % 3
                            // gives -1.0.
                            return new g_2(Double.valueOf(scope.evaluate((n_2) list.get(0)).e().doubleValue() % scope.evaluate((n_2) list.get(1)).e().doubleValue()));
                        case 45: {
                            kn0.e2(list, "MULTIPLY", 2);
                            double leftValue = scope.evaluate((n_2) list.get(0)).e();
                            return new g_2(Double.valueOf(scope.evaluate((n_2) list.get(1)).e() * leftValue));
                        }
                        case 46:
                            kn0.e2(list, "NEGATE", 1);
                            return new g_2(Double.valueOf(-scope.evaluate((n_2) list.get(0)).e().doubleValue()));
                        case 52:
                        case 53: {
                            // Cases 52 and 53 evaluate both arguments for their effects and return
                            // the first value; the name itself serves as the label passed to
                            // kn0.e2.
                            kn0.e2(list, str, 2);
                            n_2 result = scope.evaluate((n_2) list.get(0));
                            scope.evaluate((n_2) list.get(1));
                            return result;
                        }
                        case 55:
                        case 56:
                            kn0.e2(list, str, 1);
                            return scope.evaluate((n_2) list.get(0));
                        case 59: {
                            kn0.e2(list, "SUBTRACT", 2);
                            n_2 left = scope.evaluate((n_2) list.get(0));
                            // Subtraction is computed as left plus the negated right: 5 and 3 give
                            // -3.0 + 5.0 = 2.0.
                            Double negated = -scope.evaluate((n_2) list.get(1)).e();
                            Double subtrahend = negated == null ? Double.valueOf(Double.NaN) : negated;
                            double leftValue = left.e();
                            return new g_2(Double.valueOf(subtrahend + leftValue));
                        }
                        default:
                            handler.a(str);
                            throw null;
                    }
                }
                case 6: {
                    // The fallback family treats the name as a function bound in scope: the name
                    // must be non-empty, bound, and bound to an h_2. The raw argument expressions
                    // are then passed on unevaluated.
                    if (str == null || str.isEmpty() || !scope.has(str)) {
                        throw new IllegalArgumentException(String.format("Command not found: %s", str));
                    }
                    n_2 function = scope.lookup(str);
                    if (!(function instanceof h_2)) {
                        throw new IllegalArgumentException(String.format("Function %s is not defined", str));
                    }
                    return ((h_2) function).a(scope, list);
                }
                default: {
                    v_2 defaultOp = v_2.ADD;
                    switch (kn0.I1(str).ordinal()) {
                        case 3: {
                            // The evaluated name must be a q_2 that already exists in scope, since
                            // ASSIGN never declares. The value is evaluated only after both checks
                            // pass.
                            kn0.e2(list, "ASSIGN", 2);
                            n_2 variable = scope.evaluate((n_2) list.get(0));
                            if (!(variable instanceof q_2)) {
                                throw new IllegalArgumentException(String.format("Expected string for assign var. got %s", variable.getClass().getCanonicalName()));
                            }
                            if (!scope.has(variable.f())) {
                                throw new IllegalArgumentException(String.format("Attempting to assign undefined value %s", variable.f()));
                            }
                            n_2 value = scope.evaluate((n_2) list.get(1));
                            scope.assign(variable.f(), value);
                            return value;
                        }
                        case 14: {
                            // Arguments come in name/value pairs and an odd count is rejected.
                            // Each name is declared with its value and marked TRUE in
                            // scope.constants; for example [a, 1, b, 2] declares a and b.
                            kn0.l2(list, "CONST", 2);
                            if (list.size() % 2 != 0) {
                                throw new IllegalArgumentException(String.format("CONST requires an even number of arguments, found %s", Integer.valueOf(list.size())));
                            }
                            for (int index = 0; index < list.size() - 1; index += 2) {
                                n_2 variable = scope.evaluate((n_2) list.get(index));
                                if (!(variable instanceof q_2)) {
                                    throw new IllegalArgumentException(String.format("Expected string for const name. got %s", variable.getClass().getCanonicalName()));
                                }
                                String constName = variable.f();
                                scope.declare(constName, scope.evaluate((n_2) list.get(index + 1)));
                                ((Map) scope.constants).put(constName, Boolean.TRUE);
                            }
                            return n_2.h;
                        }
                        case 17: {
                            // Elements are evaluated in order and stored at consecutive indexes
                            // from 0; an f_2 element aborts with IllegalStateException.
                            if (list.isEmpty()) {
                                return new d_2();
                            }
                            d_2 array = new d_2();
                            int index = 0;
                            for (n_2 element : (ArrayList<n_2>) list) {
                                n_2 value = scope.evaluate(element);
                                if (value instanceof f_2) {
                                    throw new IllegalStateException("Failed to evaluate array element");
                                }
                                array.w(index, value);
                                index++;
                            }
                            return array;
                        }
                        case 18: {
                            // Arguments are key/value pairs, and each key's f() string becomes the
                            // property name; an odd count is rejected, and no arguments give an
                            // empty k_2.
                            if (list.isEmpty()) {
                                return new k_2();
                            }
                            if (list.size() % 2 != 0) {
                                throw new IllegalArgumentException(String.format("CREATE_OBJECT requires an even number of arguments, found %s", Integer.valueOf(list.size())));
                            }
                            k_2 object = new k_2();
                            for (int index = 0; index < list.size() - 1; index += 2) {
                                n_2 key = scope.evaluate((n_2) list.get(index));
                                n_2 value = scope.evaluate((n_2) list.get(index + 1));
                                if (key instanceof f_2 || value instanceof f_2) {
                                    throw new IllegalStateException("Failed to evaluate map entry");
                                }
                                object.V(key.f(), value);
                            }
                            return object;
                        }
                        case 24: {
                            // Evaluates every expression in order and returns the last value; an
                            // f_2 anywhere in the list is rejected.
                            kn0.l2(list, "EXPRESSION_LIST", 1);
                            n_2 result = n_2.h;
                            for (int index = 0; index < list.size(); index++) {
                                result = scope.evaluate((n_2) list.get(index));
                                if (result instanceof f_2) {
                                    throw new IllegalStateException("ControlValue cannot be in an expression list");
                                }
                            }
                            return result;
                        }
                        case 33: {
                            kn0.e2(list, "GET", 1);
                            n_2 variable = scope.evaluate((n_2) list.get(0));
                            if (!(variable instanceof q_2)) {
                                throw new IllegalArgumentException(String.format("Expected string for get var. got %s", variable.getClass().getCanonicalName()));
                            }
                            return scope.lookup(variable.f());
                        }
                        case 35:
                        case 36: {
                            // A d_2 with a numeric property gives the element, a j_2 gives the
                            // named property, and a q_2 gives "length" or the character at an
                            // index below its length. Every other case gives n_2.h; for example
                            // "abc" with "length" gives 3.0.
                            kn0.e2(list, "GET_PROPERTY", 2);
                            n_2 target = scope.evaluate((n_2) list.get(0));
                            n_2 property = scope.evaluate((n_2) list.get(1));
                            if ((target instanceof d_2) && kn0.u2(property)) {
                                return ((d_2) target).r(property.e().intValue());
                            }
                            if (target instanceof j_2) {
                                return ((j_2) target).U(property.f());
                            }
                            if (target instanceof q_2) {
                                if ("length".equals(property.f())) {
                                    return new g_2(Double.valueOf(target.f().length()));
                                }
                                if (kn0.u2(property) && property.e() < target.f().length()) {
                                    return new q_2(String.valueOf(target.f().charAt(property.e().intValue())));
                                }
                            }
                            return n_2.h;
                        }
                        case 49:
                            kn0.e2(list, "NULL", 0);
                            return n_2.i;
                        case 58: {
                            // All three arguments are evaluated first. Targets n_2.h and n_2.i
                            // throw, a d_2 with a g_2 index is written by index, and a j_2 by
                            // name. Any other target is left unchanged, and the value is returned
                            // in every non-throwing case.
                            kn0.e2(list, "SET_PROPERTY", 3);
                            n_2 target = scope.evaluate((n_2) list.get(0));
                            n_2 property = scope.evaluate((n_2) list.get(1));
                            n_2 value = scope.evaluate((n_2) list.get(2));
                            if (target == n_2.h || target == n_2.i) {
                                throw new IllegalStateException(String.format("Can't set property %s of %s", property.f(), target.f()));
                            }
                            if ((target instanceof d_2) && (property instanceof g_2)) {
                                ((d_2) target).w(property.e().intValue(), value);
                                return value;
                            }
                            if (target instanceof j_2) {
                                ((j_2) target).V(property.f(), value);
                            }
                            return value;
                        }
                        case 62: {
                            kn0.e2(list, "TYPEOF", 1);
                            n_2 value = scope.evaluate((n_2) list.get(0));
                            // The checks run in order: r_2 undefined, e_2 boolean, g_2 number, q_2
                            // string, m_2 function. o_2 and f_2 values are rejected, and every
                            // other value reports "object".
                            String typeName = value instanceof r_2 ? "undefined" : value instanceof e_2 ? "boolean" : value instanceof g_2 ? "number" : value instanceof q_2 ? "string" : value instanceof m_2 ? "function" : (!(value instanceof o_2) && !(value instanceof f_2)) ? "object" : null;
                            if (typeName != null) {
                                return new q_2(typeName);
                            }
                            throw new IllegalArgumentException(String.format("Unsupported value type %s in typeof", value));
                        }
                        case 63:
                            kn0.e2(list, "UNDEFINED", 0);
                            return n_2.h;
                        case 64: {
                            // Each evaluated name must be a q_2 and is declared with the value
                            // n_2.h.
                            kn0.l2(list, "VAR", 1);
                            for (n_2 element : (ArrayList<n_2>) list) {
                                n_2 variable = scope.evaluate(element);
                                if (!(variable instanceof q_2)) {
                                    throw new IllegalArgumentException(String.format("Expected string for var name. got %s", variable.getClass().getCanonicalName()));
                                }
                                scope.declare(variable.f(), n_2.h);
                            }
                            return n_2.h;
                        }
                        default:
                            handler.a(str);
                            throw null;
                    }
                }
            }
        }
        // Anything other than an o_2 is already a value and comes back as it is.
        return expr;
    }

    /**
     * One handler is stored under the key of every operation in its list a; each key is the
     * decimal string of operation.X, the same form of name evaluateExpression looks up.
     */
    public final void registerFunctions(s_2 functions) {
        for (v_2 operation : (ArrayList<v_2>) functions.a) {
            String key = Integer.valueOf(operation.X).toString();
            ((Map) this.first).put(key, functions);
        }
    }

    /**
     * For kind 4: both slots are TreeMaps of functions, run in ascending key order with one shared
     * a5_2 wrapping app as their only argument. Functions in first run against a snapshot of the
     * current event taken before each call; functions in second run after all of first, and their
     * results do not change the event.
     */
    public final void applyFunctions(Scope scope, AppDatabase2 app) {
        a5_2 wrapper = new a5_2(app);
        for (Integer num : (Set<Integer>) ((TreeMap) this.first).keySet()) {
            b_2 snapshot = ((b_2) app.currentEvent).clone();
            n_2 result = ((m_2) ((TreeMap) this.first).get(num)).a(scope, Collections.singletonList(wrapper));
            int status;
            if (result instanceof g_2) {
                status = kn0.K0(result.e());
            } else {
                status = -1;
            }
            // A numeric result of 2, or a result that is not a g_2 (status -1), restores the
            // snapshot; any other status keeps the changes. So 1 keeps the edited event and 2
            // discards it.
            if (status != 2 && status != -1) {
                continue;
            }
            // Restore the event as it was before this function ran
            app.currentEvent = snapshot;
        }
        for (Integer num : (Set<Integer>) ((TreeMap) this.second).keySet()) {
            n_2 result = ((m_2) ((TreeMap) this.second).get(num)).a(scope, Collections.singletonList(wrapper));
            if (result instanceof g_2) {
                kn0.K0(result.e());
            }
        }
    }

    @Override
    public final Object runCallable(Task task) throws Exception {
        return ((Callable) this.first).call();
    }
}
