/*
 * Bundles many unrelated background jobs into one Runnable. The constructors store an integer kind
 * and two untyped objects, and run() switches on kind, casts target and payload to the types that
 * job expects, and performs it. The jobs cover storing the app set ID, bringing up and configuring
 * the measurement runtime and engine, passing consent, session and screen data, chaining task
 * continuations and delivering their outcomes to listeners, and draining the asset pack extractor
 * loop. Instances share no state; each job works only on the objects it was given, so a kind that
 * does not match its objects fails with ClassCastException when run() executes.
 */
package app.tasks3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.ads.f01;
import com.google.android.gms.internal.ads.qd1;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.zzcl;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

import playtasks.PlayTask;

import component.Component;

import measurement.AppInfo;
import measurement.ConfigStore;
import measurement.ConnectivityWatcher;
import measurement.ConsentChangeTracker;
import measurement.ConsentSettings;
import measurement.ConsentType;
import measurement.DelayedTask;
import measurement.DiagnosticsComponent;
import measurement.EnvironmentInfo;
import measurement.EventStore;
import measurement.EventTracker;
import measurement.FeatureFlags;
import measurement.InitParams;
import measurement.MeasurementBinder;
import measurement.MeasurementConfig;
import measurement.MeasurementDatabase;
import measurement.MeasurementEngine;
import measurement.MeasurementHost;
import measurement.MeasurementLog;
import measurement.MeasurementPrefs;
import measurement.MeasurementRuntime;
import measurement.MeasurementServiceApi;
import measurement.MeasurementUtils;
import measurement.NetworkClient;
import measurement.ReportBuilder;
import measurement.ScreenInfo;
import measurement.ServiceBridge;
import measurement.ServiceConnectionHandler;
import measurement.SessionManager;
import measurement.UploadHandler;
import measurement.UploadState;
import measurement.WorkerScheduler;

import prefs.StringPreference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import tasks.ApiHolder;
import tasks.Continuation;
import app.tasks.FailureListener;
import app.tasks.ResultListener;
import app.tasks.SuccessListener;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskContinuation;
import app.tasks.TaskForwarder;
import app.tasks.TaskImpl;
import app.tasks.TaskRuntimeException;
import app.tasks.Tasks;

import executor.DirectExecutor;

import callbacks.EventCallback;

import assetpacks.BundleUpdateOperation;
import assetpacks.ExtractionException;
import assetpacks.ExtractionReporter;
import assetpacks.ExtractionService;
import assetpacks.ExtractionTask;
import assetpacks.ExtractorLoop;
import assetpacks.IntentRelay;
import assetpacks.MergeTask;
import assetpacks.PackCompletionTask;
import assetpacks.PackRemovalHandler;
import assetpacks.PackRemovalTask;
import assetpacks.PackStateStore;
import assetpacks.PackUpdateHandler;
import assetpacks.PackUpdateTask;
import assetpacks.VerificationTask;

import inject.DependencyProvider;
import inject.LazyProvider;

import appset.AppSetIdInfo;
import threads.ThreadUtil;
import logging.LogChannel;
import wrappers.PackageWrappers;
import log.PlayLogger;
import cynenex.SplitStorageCleaner;
import playlisteners.ListenerHolder;
import playlisteners.PlayFailureListener;
import playlisteners.PlaySuccessListener;
import sync.SyncSession;
import events.SyncEvent;
import consumers.ContextConsumer;
import checks.ThreadChecks;
import appcore.AppInstance;

/**
 * All three fields are final, so an instance runs the same job every time it is run. Case 1 relies
 * on this when it re-posts itself to a scheduler.
 */
public final class DispatchTask implements Runnable {
    // Selects which of the bundled jobs run() performs.
    public final int kind;
    /**
     * The object the job acts on or reads. Its type depends on kind: TaskCallable for 0,
     * InitParams for 2, a Task for the continuation and listener kinds, ExtractionService for 19
     * and 20.
     */
    public final Object target;
    /**
     * The second input, often the object that receives the outcome: TaskCompletionSource for 0,
     * MeasurementRuntime for 2, ApiHolder or ListenerHolder for the listener kinds, TaskForwarder
     * for 13 and 17.
     */
    public final Object payload;

    /**
     * Takes the values in the order (kind, target, payload). The constructor at the end takes the
     * same values in the order (payload, target, kind), so moving arguments from one constructor
     * to the other without reordering them swaps their roles.
     */
    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    /**
     * Used by kind 14. It holds the ApiHolder's first object as a lock while it reads and calls
     * second, so code that changes the listener under the same lock cannot interleave with the
     * call. The listener receives the whole task, not a result.
     */
    private void notifyCanceled() {
        synchronized (((ApiHolder) payload).first) {
            if (((ApiHolder) payload).second != null) {
                ((SuccessListener) ((ApiHolder) payload).second).onComplete((Task) target);
            }
        }
    }

    /**
     * Used by kind 15. The exception is read from the task only after the listener has been found
     * non-null, and the read happens inside the lock, so no exception is fetched when nobody is
     * listening.
     */
    private void notifyFailed() {
        synchronized (((ApiHolder) payload).first) {
            if (((ApiHolder) payload).second != null) {
                Exception exception = ((Task) target).getException();
                com.bumptech.glide.e_2.p(exception);
                ((FailureListener) ((ApiHolder) payload).second).onFailure(exception);
            }
        }
    }

    /**
     * Used by kind 16. Calls getResult() on the task and passes the value to the ResultListener
     * held in the ApiHolder's second slot.
     */
    private void notifySucceeded() {
        synchronized (((ApiHolder) payload).first) {
            if (((ApiHolder) payload).second != null) {
                ((ResultListener) ((ApiHolder) payload).second).onSuccess(((Task) target).getResult());
            }
        }
    }

    /**
     * Used by kind 25. Same locking pattern as the ApiHolder helpers, but the ListenerHolder has
     * named lock and listener fields, and the EventCallback is invoked with no arguments.
     */
    private void notifyReady() {
        synchronized (((ListenerHolder) payload).lock) {
            if (((ListenerHolder) payload).listener != null) {
                ((EventCallback) ((ListenerHolder) payload).listener).invoke();
            }
        }
    }

    /**
     * Used by kind 26. Reads the PlayTask's result under the holder's lock and hands it to the
     * PlaySuccessListener, if one is set.
     */
    private void notifyResult() {
        synchronized (((ListenerHolder) payload).lock) {
            if (((ListenerHolder) payload).listener != null) {
                ((PlaySuccessListener) ((ListenerHolder) payload).listener).onSuccess(((PlayTask) target).getResult());
            }
        }
    }

    /**
     * The only entry point. Each case reads the fields, casts them, and returns when its work is
     * done. Any kind outside 0 to 28, including negative values, falls to the default case.
     */
    @Override
    public void run() {
        // Every case ends in break. Cases 0, 2, 12, 13, 17 and 19 can also break from inside a
        // try, an if or a loop, which skips the rest of that case, for example the setResult call
        // at the end of case 0.
        switch (kind) {
            // Loads a stored app set ID or creates a new one, then completes the
            // TaskCompletionSource with an AppSetIdInfo, or with the ActivityResultListener
            // exception if a preference write fails.
            case 0: {
                TaskCallable store = (TaskCallable) target;
                TaskCompletionSource completion = (TaskCompletionSource) payload;
                String appSetId;
                // Starts at -1, so when no last-used time is stored the check below compares the
                // current time against -1. That always fails, and a new ID is generated even if an
                // ID string is present.
                long expiry = -1;
                Context context = store.context;
                // Both reads use the same private preferences file. A missing key yields null for
                // the ID and -1 for the time, and those are the values the validity check tests
                // for.
                appSetId = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
                        .getString("app_set_id", null);

                long lastUsed = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
                            .getLong("app_set_id_last_used_time", -1);

                // An ID stays valid for 390 days after its last use.
                if (lastUsed != -1)
                    expiry = lastUsed + 33696000000L;
                // Worked example: if the ID was last used at 1,000,000,000,000 ms, it is kept up
                // to and including 1,033,696,000,000 ms. One millisecond later the else branch
                // replaces it with a new UUID.
                if (appSetId != null && System.currentTimeMillis() <= expiry) {
                    try {
                        // Called on each reuse so that the validity window counts from the latest
                        // use. If it throws, the task fails and the existing ID is not returned.
                        TaskCallable.touchLastUsed(context);
                    } catch (ActivityResultListener ex) {
                        completion.setException(ex);
                        break;
                    }
                } else {
                    // A new random UUID string. It is written before anything else, and it reaches
                    // the task only if every write below succeeds.
                    appSetId = UUID.randomUUID().toString();
                    try {
                        // commit() writes synchronously and returns whether the write succeeded,
                        // unlike apply(). Its result decides between continuing and throwing.
                        if (TaskCallable.getPreferences(context).edit().putString("app_set_id", appSetId).commit()) {
                            TaskCallable.touchLastUsed(context);
                            SharedPreferences preferences = TaskCallable.getPreferences(context);
                            long now = System.currentTimeMillis();
                            // The creation time is written after the ID and the last-used time. If
                            // this write fails, the new ID stays stored but the task still fails
                            // with an exception.
                            if (!preferences.edit().putLong("app_set_id_creation_time", now).commit()) {
                                String packageName = String.valueOf(context.getPackageName());
                                // Logs under the tag AppSet with the package name, then throws so
                                // that the shared catch below sets the exception and breaks before
                                // setResult.
                                Log.e("AppSet",
                                        packageName.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName) : new String("Failed to store app set ID creation time for App "));
                                throw new ActivityResultListener("Failed to store the app set ID creation time.");
                            }
                        } else {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                            throw new ActivityResultListener("Failed to store the app set ID.");
                        }
                    } catch (ActivityResultListener ex) {
                        completion.setException(ex);
                        break;
                    }
                }
                // Reached only when no catch broke out of the case, either on the reuse path or
                // after all three writes on the creation path succeeded.
                completion.setResult(new AppSetIdInfo(appSetId, 1));
                break;
            }
            // Runs a DelayedTask away from the main thread. On the main thread it posts this same
            // instance to the host's scheduler and does nothing else, so the task runs when the
            // scheduler runs it.
            case 1: {
                ((MeasurementHost) target).verifyState();
                if (ThreadUtil.isMainThread())
                    ((MeasurementHost) target).getScheduler().post(this);
                else {
                    // The flag is read and scheduledTime is cleared before execute() is called. A
                    // later run of the same task sees 0 and skips execute(), so one scheduling
                    // produces at most one execution here.
                    boolean wasScheduled = ((DelayedTask) payload).scheduledTime != 0L;
                    ((DelayedTask) payload).scheduledTime = 0L;
                    if (wasScheduled)
                        ((DelayedTask) payload).execute();
                }
                break;
            }
            // Brings up the measurement runtime on its worker thread. It creates the environment,
            // app info, diagnostics and service bridge, runs the one-time setup of utils, prefs
            // and app info, and logs startup hints. It then resolves consent and either reports
            // why uploading is impossible or reconciles the stored app IDs and starts collection.
            case 2: {
                MeasurementRuntime runtime = (MeasurementRuntime) payload;
                InitParams params = (InitParams) target;
                WorkerScheduler scheduler = runtime.scheduler;
                // Checks that the scheduler exists, then that the current thread is its worker
                // thread, before any component is created.
                MeasurementRuntime.requireComponent(scheduler);
                scheduler.checkOnWorkerThread();
                MeasurementConfig config = runtime.config;
                EnvironmentInfo environment = new EnvironmentInfo(runtime);
                environment.setUp();
                // Each new component is stored on the runtime only after its initialize() returns.
                // Later steps such as runtime.getAppInfo() read these stored fields.
                runtime.environment = environment;
                AppInfo appInfo = new AppInfo(runtime, params.startTimestamp);
                appInfo.initialize();
                runtime.appInfo = appInfo;
                DiagnosticsComponent diagnostics = new DiagnosticsComponent(runtime);
                diagnostics.initialize();
                runtime.diagnostics = diagnostics;
                ServiceBridge bridge = new ServiceBridge(runtime);
                bridge.initialize();
                runtime.serviceBridge = bridge;
                MeasurementUtils utils = runtime.utils;
                // The first of three identical one-time blocks: each throws if its component is
                // already initialized, calls onInitialize(), increments the owner's
                // initializedComponents counter, and sets the flag. The counter is compared with
                // expectedComponents further down.
                if (utils.initialized)
                    throw new IllegalStateException("Can't initialize twice");
                utils.onInitialize();
                ((MeasurementRuntime) utils.owner).initializedComponents.incrementAndGet();
                utils.initialized = true;
                MeasurementPrefs prefs = runtime.prefs;
                if (prefs.initialized)
                    throw new IllegalStateException("Can't initialize twice");
                prefs.onInitialize();
                ((MeasurementRuntime) prefs.owner).initializedComponents.incrementAndGet();
                prefs.initialized = true;
                // This is the same AppInfo object stored on the runtime above. Its initialize()
                // has already run, but this block runs its separate onInitialize() pass and
                // increments the counter.
                AppInfo currentAppInfo = runtime.appInfo;
                if (currentAppInfo.initialized)
                    throw new IllegalStateException("Can't initialize twice");
                currentAppInfo.onInitialize();
                ((MeasurementRuntime) currentAppInfo.owner).initializedComponents.incrementAndGet();
                currentAppInfo.initialized = true;
                MeasurementLog log = runtime.log;
                MeasurementRuntime.requireComponent(log);
                config.getVersion();
                Long version = 79000L;
                LogChannel info = log.info;
                info.logWithValue("App measurement initialized, version", version);
                MeasurementRuntime.requireComponent(log);
                info.logMessage("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = appInfo.getAppPackage();
                // The debug hint is logged only when runtime.appId is empty. If the package
                // matches the debug.firebase.analytics.app property, the message explains how to
                // turn fast debug logging off; otherwise it shows the command to turn it on for
                // this package. For example, package p with the property set to p gives the
                // message that explains how to turn it off.
                if (TextUtils.isEmpty(runtime.appId)) {
                    String message;
                    if (!TextUtils.isEmpty(packageName)) {
                        String debugApp = ((MeasurementRuntime) utils.owner).config.getProperty("debug.firebase.analytics.app");
                        if (debugApp.equals(packageName)) {
                            MeasurementRuntime.requireComponent(log);
                            message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                        } else {
                            MeasurementRuntime.requireComponent(log);
                            message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(packageName));
                        }
                    } else {
                        MeasurementRuntime.requireComponent(log);
                        message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(packageName));
                    }
                    info.logMessage(message);
                }
                MeasurementRuntime.requireComponent(log);
                log.debug.logMessage("Debug-level message logging enabled");
                int expectedComponents = runtime.expectedComponents;
                AtomicInteger initializedComponents = runtime.initializedComponents;
                // A mismatch is only logged, with both counts; startup continues. For example, 5
                // expected and 4 initialized logs 5 and 4 and still sets runtime.initialized.
                if (expectedComponents != initializedComponents.get()) {
                    MeasurementRuntime.requireComponent(log);
                    Integer expected = runtime.expectedComponents;
                    Integer initialized = initializedComponents.get();
                    log.error.logWithValues(expected, initialized, "Not all components initialized");
                }
                runtime.initialized = true;
                zzcl initConfig = params.initConfig;
                MeasurementRuntime.requireComponent(scheduler);
                scheduler.checkOnWorkerThread();
                // Consent starts as the value stored in prefs and is replaced below only if an
                // override is chosen.
                MeasurementRuntime.requireCreated(prefs);
                ConsentSettings consent = prefs.getConsent();
                Boolean adStorage = config.getBooleanMetadata("google_analytics_default_allow_ad_storage");
                Boolean analyticsStorage = config.getBooleanMetadata("google_analytics_default_allow_analytics_storage");
                long startTime = runtime.startTime;
                EventTracker tracker = runtime.tracker;
                ConsentSettings override = null;
                // The first branch runs when neither manifest default is present or when prefs
                // refuses an override at priority -10. Otherwise the manifest values win. Worked
                // example: ad storage true, analytics storage absent, and the override allowed
                // gives ConsentSettings(true, null, -10).
                if ((adStorage == null && analyticsStorage == null) || !prefs.canOverrideConsent(-10)) {
                    boolean applied = false;
                    if (!TextUtils.isEmpty(runtime.getAppInfo().getGmpAppId())) {
                        // With a GMP app ID and a stored consent whose source is 0, 10, 30 or 40,
                        // a consent with both values null is set directly at -10. The applied flag
                        // then stops the bundle path from running.
                        int source = consent.source;
                        if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                            MeasurementRuntime.requireInitialized(tracker);
                            tracker.setConsent(new ConsentSettings(null, null, -10), startTime);
                            applied = true;
                        }
                    }
                    // Without a GMP app ID, the consent bundle from the init config is used only
                    // if prefs accepts priority 30 and at least one state in the bundle is
                    // non-null. An all-null bundle leaves override null.
                    if (!applied && TextUtils.isEmpty(runtime.getAppInfo().getGmpAppId()) && initConfig != null) {
                        Bundle consentBundle = initConfig.x0;
                        if (consentBundle != null && prefs.canOverrideConsent(30)) {
                            ConsentSettings bundleConsent = ConsentSettings.fromBundle(30, consentBundle);
                            Iterator iterator = bundleConsent.states.values().iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next() != null) {
                                    override = bundleConsent;
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    override = new ConsentSettings(adStorage, analyticsStorage, -10);
                }
                // The chosen override is recorded with the start time and replaces the local
                // consent, so applyConsent below applies it. Without an override, the stored
                // consent is applied unchanged.
                if (override != null) {
                    MeasurementRuntime.requireInitialized(tracker);
                    tracker.setConsent(override, startTime);
                    consent = override;
                }
                MeasurementRuntime.requireInitialized(tracker);
                tracker.applyConsent(consent);
                qd1 firstOpenTime = prefs.firstOpenTime;
                // Written only when the stored first-open value reads 0, so after the first start
                // later starts keep the original first-open time.
                if (firstOpenTime.a() == 0L) {
                    MeasurementRuntime.requireComponent(log);
                    Long firstOpen = startTime;
                    log.verbose.logWithValue("Persisting first open", firstOpen);
                    firstOpenTime.b(startTime);
                }
                MeasurementRuntime.requireInitialized(tracker);
                ConsentChangeTracker consentTracker = tracker.consentTracker;
                // Clears the pending consent stored in prefs only when the tracker has a pending
                // change and shouldClear() agrees.
                if (consentTracker.hasPendingChange() && consentTracker.shouldClear()) {
                    MeasurementPrefs trackerPrefs = consentTracker.runtime.prefs;
                    MeasurementRuntime.requireCreated(trackerPrefs);
                    trackerPrefs.pendingConsent.set(null);
                }
                // When uploading is impossible, nothing is reconciled or started. If measurement
                // is enabled, each missing prerequisite gets its own error log, and then the
                // general disabled error is logged. The startup flag is still set afterwards.
                if (!runtime.canUpload()) {
                    if (runtime.isEnabled()) {
                        MeasurementRuntime.requireCreated(utils);
                        if (!utils.hasPermission("android.permission.INTERNET")) {
                            MeasurementRuntime.requireComponent(log);
                            log.error.logMessage("App is missing INTERNET permission");
                        }
                        if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementRuntime.requireComponent(log);
                            log.error.logMessage("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context context = runtime.context;
                        // The receiver and service registration checks are skipped for instant
                        // apps and when the config is service-side.
                        if (!PackageWrappers.of(context).isInstantApp() && !config.isServiceSide()) {
                            if (!MeasurementUtils.isReceiverEnabled(context)) {
                                MeasurementRuntime.requireComponent(log);
                                log.error.logMessage("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!MeasurementUtils.isServiceEnabled(context)) {
                                MeasurementRuntime.requireComponent(log);
                                log.error.logMessage("AppMeasurementService not registered/enabled");
                            }
                        }
                        MeasurementRuntime.requireComponent(log);
                        log.error.logMessage("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    // Measurement counts as having an app ID when either the GMP app ID or the
                    // AdMob app ID is non-empty. The AdMob value is read only if the GMP one is
                    // empty.
                    boolean hasAppId = !TextUtils.isEmpty(runtime.getAppInfo().getGmpAppId());
                    StringPreference appInstanceId = prefs.appInstanceId;
                    if (!hasAppId) {
                        AppInfo admobInfo = runtime.getAppInfo();
                        admobInfo.checkInitialized();
                        hasAppId = !TextUtils.isEmpty(admobInfo.admobAppId);
                    }
                    if (hasAppId) {
                        MeasurementRuntime.requireCreated(utils);
                        String gmpAppId = runtime.getAppInfo().getGmpAppId();
                        prefs.checkOnWorkerThread();
                        String storedGmpAppId = prefs.getPreferences().getString("gmp_app_id", null);
                        AppInfo admobInfo = runtime.getAppInfo();
                        admobInfo.checkInitialized();
                        String admobAppId = admobInfo.admobAppId;
                        prefs.checkOnWorkerThread();
                        String storedAdmobAppId = prefs.getPreferences().getString("admob_app_id", null);
                        // When the IDs differ from the ones stored last time, most stored state is
                        // wiped: the preferences, the storage, the service connection state, and
                        // the app instance ID. The first-open time is reset to this start.
                        if (MeasurementUtils.hasGmpAppIdChanged(gmpAppId, storedGmpAppId, admobAppId, storedAdmobAppId)) {
                            MeasurementRuntime.requireComponent(log);
                            log.info.logMessage("Rechecking which service to use due to a GMP App Id change");
                            prefs.checkOnWorkerThread();
                            prefs.checkOnWorkerThread();
                            Boolean measurementEnabled;
                            // contains() separates an absent value from a stored true; getBoolean
                            // with a default of true alone could not tell them apart. Only a value
                            // that really exists is written back after the clear.
                            if (prefs.getPreferences().contains("measurement_enabled")) {
                                measurementEnabled = prefs.getPreferences().getBoolean("measurement_enabled", true);
                            } else {
                                measurementEnabled = null;
                            }
                            SharedPreferences.Editor editor = prefs.getPreferences().edit();
                            // clear() removes every key in these preferences, including the old
                            // gmp_app_id and admob_app_id, before measurement_enabled is restored.
                            editor.clear();
                            editor.apply();
                            if (measurementEnabled != null) {
                                prefs.checkOnWorkerThread();
                                SharedPreferences.Editor edit = prefs.getPreferences().edit();
                                edit.putBoolean("measurement_enabled", measurementEnabled);
                                edit.apply();
                            }
                            runtime.getStorage().reset();
                            runtime.serviceBridge.disconnect();
                            runtime.serviceBridge.resetState();
                            firstOpenTime.b(startTime);
                            appInstanceId.set(null);
                        }
                        // The current IDs are stored on every start that has an app ID, so the
                        // next start compares against these values. apply() writes asynchronously.
                        String currentGmpAppId = runtime.getAppInfo().getGmpAppId();
                        prefs.checkOnWorkerThread();
                        SharedPreferences.Editor editor = prefs.getPreferences().edit();
                        editor.putString("gmp_app_id", currentGmpAppId);
                        editor.apply();
                        AppInfo currentAdmobInfo = runtime.getAppInfo();
                        currentAdmobInfo.checkInitialized();
                        String currentAdmobAppId = currentAdmobInfo.admobAppId;
                        prefs.checkOnWorkerThread();
                        SharedPreferences.Editor edit = prefs.getPreferences().edit();
                        edit.putString("admob_app_id", currentAdmobAppId);
                        edit.apply();
                    }
                    // Without analytics storage consent the app instance ID is dropped before its
                    // value is copied into the tracker's cache, so the tracker receives null.
                    if (!prefs.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        appInstanceId.set(null);
                    }
                    MeasurementRuntime.requireInitialized(tracker);
                    String cachedId = appInstanceId.get();
                    tracker.cachedAppInstanceId.set(cachedId);
                    k7_2.Y.X.a();
                    // When the flag is on and the remote config class cannot be loaded, any
                    // rollout state that is not empty is logged as a warning and cleared. An empty
                    // rollout state is left as it is.
                    if (config.isFlagEnabled(null, FeatureFlags.rolloutCleanup)) {
                        MeasurementRuntime.requireCreated(utils);
                        try {
                            ((MeasurementRuntime) utils.owner).context.getClassLoader().loadClass(
                                    "com.google.firebase.remoteconfig.FirebaseRemoteConfig"
                            );
                        } catch (ClassNotFoundException e1) {
                            StringPreference rollouts = prefs.rolloutState;
                            if (!TextUtils.isEmpty(rollouts.get())) {
                                MeasurementRuntime.requireComponent(log);
                                log.warning.logMessage("Remote config removed with active feature rollouts");
                                rollouts.set(null);
                            }
                        }
                    }
                    // With neither app ID present, the startup flag is set and the case ends here,
                    // skipping deferred collection, collection start and the service calls below.
                    if (TextUtils.isEmpty(runtime.getAppInfo().getGmpAppId())) {
                        AppInfo admobInfo = runtime.getAppInfo();
                        admobInfo.checkInitialized();
                        if (TextUtils.isEmpty(admobInfo.admobAppId)) {
                            prefs.startupFlag.set(true);
                            break;
                        }
                    }
                    boolean enabled = runtime.isEnabled();
                    SharedPreferences preferences = prefs.preferences;
                    // Written only when no value is stored yet and collection is not deactivated.
                    // The stored value is the inverse of enabled, so a disabled runtime stores
                    // true.
                    if ((preferences == null || !preferences.contains("deferred_analytics_collection"))
                            && !config.isCollectionDeactivated())
                        prefs.setDeferredCollection(!enabled);
                    if (enabled) {
                        MeasurementRuntime.requireInitialized(tracker);
                        tracker.startCollection();
                    }
                    SessionManager sessions = runtime.sessionManager;
                    MeasurementRuntime.requireInitialized(sessions);
                    sessions.sessionTracker.refresh();
                    // A new AtomicReference is passed, and its contents are not read anywhere in
                    // this case.
                    runtime.getServiceBridge().fetchAppInstanceId(new AtomicReference<>());
                    ServiceBridge currentBridge = runtime.getServiceBridge();
                    // Default event parameters are read from prefs, app metadata is built with
                    // false, and both are handed to the bridge to run once connected. The
                    // worker-thread and initialization checks come first.
                    Bundle defaults = prefs.defaultEventParams.read();
                    currentBridge.checkOnWorkerThread();
                    currentBridge.checkInitialized();
                    zzq metadata = currentBridge.buildAppMetadata(false);
                    currentBridge.runWhenConnected(new android.support.v4.media.f_2(currentBridge, metadata, defaults, 22));
                }
                // Reached by every path through this case that does not throw or break early; the
                // early break sets the same flag itself.
                prefs.startupFlag.set(true);
                break;
            }
            // Applies a conditional property through the engine after prepare(). When the value
            // returned by the property's Z.d() is null the property is cleared, otherwise it is
            // set. Both need app metadata found by the property's app ID; if none is found,
            // nothing happens.
            case 3: {
                MeasurementBinder binder = (MeasurementBinder) payload;
                binder.engine.prepare();
                zzac property = (zzac) target;
                if (property.Z.d() == null) {
                    MeasurementEngine engine = binder.engine;
                    String appId = property.X;
                    com.bumptech.glide.e_2.p(appId);
                    zzq metadata = engine.findAppMetadata(appId);
                    if (metadata != null)
                        engine.clearConditionalProperty(property, metadata);
                } else {
                    MeasurementEngine engine = binder.engine;
                    String appId = property.X;
                    com.bumptech.glide.e_2.p(appId);
                    zzq metadata = engine.findAppMetadata(appId);
                    if (metadata != null)
                        engine.setConditionalProperty(property, metadata);
                }
                break;
            }
            // Stores a new user ID on the app info. Invalidation happens only when a previous ID
            // existed and differs. Examples: null to u1 does not invalidate, u1 to u2 invalidates,
            // and u1 to null invalidates because u1 does not equal null.
            case 4: {
                EventTracker tracker = (EventTracker) target;
                String userId = (String) payload;
                Component component = tracker;
                AppInfo appInfo = ((MeasurementRuntime) component.owner).getAppInfo();
                boolean changed = false;
                String previous = appInfo.userId;
                if (previous != null && !previous.equals(userId))
                    changed = true;
                appInfo.userId = userId;
                if (changed)
                    ((MeasurementRuntime) component.owner).getAppInfo().invalidate();
                break;
            }
            // Looks up the current session ID and sends it to the receiver held in target. Four
            // conditions must all hold: the session ID flag is on, analytics storage consent is
            // granted, the session has not expired at the current time, and the stored ID is
            // non-zero. In every other case the receiver gets null.
            case 5: {
                EventTracker tracker = (EventTracker) payload;
                Component component = tracker;
                SessionManager sessions = ((MeasurementRuntime) component.owner).sessionManager;
                MeasurementRuntime.requireInitialized(sessions);
                k9_2.Y.X.a();
                Long sessionId = null;
                if (((MeasurementRuntime) sessions.owner).config.isFlagEnabled(null, FeatureFlags.sessionIdApi)) {
                    MeasurementPrefs prefs = ((MeasurementRuntime) sessions.owner).prefs;
                    MeasurementRuntime.requireCreated(prefs);
                    if (prefs.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        MeasurementPrefs expiryPrefs = ((MeasurementRuntime) sessions.owner).prefs;
                        MeasurementRuntime.requireCreated(expiryPrefs);
                        // The expiry check uses the current wall-clock time, so the same stored ID
                        // can be delivered on one call and replaced by null on a later call.
                        if (!expiryPrefs.isSessionExpired(System.currentTimeMillis())) {
                            MeasurementPrefs storedPrefs = ((MeasurementRuntime) sessions.owner).prefs;
                            MeasurementRuntime.requireCreated(storedPrefs);
                            if (storedPrefs.sessionIdStore.a() != 0L) {
                                MeasurementPrefs currentPrefs = ((MeasurementRuntime) sessions.owner).prefs;
                                MeasurementRuntime.requireCreated(currentPrefs);
                                sessionId = currentPrefs.sessionIdStore.a();
                            }
                        }
                    } else {
                        MeasurementLog log = ((MeasurementRuntime) sessions.owner).log;
                        MeasurementRuntime.requireComponent(log);
                        log.notice.logMessage("Analytics storage consent denied; will not get session id");
                    }
                } else {
                    MeasurementLog log = ((MeasurementRuntime) sessions.owner).log;
                    MeasurementRuntime.requireComponent(log);
                    log.notice.logMessage("getSessionId has been disabled.");
                }

                Object receiver = target;
                if (sessionId != null) {
                    MeasurementUtils utils = ((MeasurementRuntime) component.owner).utils;
                    MeasurementRuntime.requireCreated(utils);
                    // A found ID is delivered through utils.deliverLong. The direct null delivery
                    // below is a remote call, so its RemoteException is caught and logged rather
                    // than thrown.
                    utils.deliverLong((j0_2) receiver, sessionId);
                } else
                    try {
                        ((j0_2) receiver).B2(null);
                    } catch (RemoteException e) {
                        MeasurementLog log = ((MeasurementRuntime) component.owner).log;
                        MeasurementRuntime.requireComponent(log);
                        log.error.logWithValue("getSessionId failed with exception", e);
                    }
                break;
            }
            // Sets measurement enabled from the Boolean in target and always passes true as the
            // second argument.
            case 6: {
                EventTracker tracker = (EventTracker) payload;
                tracker.setMeasurementEnabled((Boolean) target, true);
                break;
            }
            // Sends the current screen to the connected service. Without a service it only logs an
            // error. A null ScreenInfo is sent as screen ID 0 with null name and class, together
            // with the app's package name.
            case 7: {
                ServiceBridge bridge = (ServiceBridge) payload;
                MeasurementServiceApi service = bridge.service;
                if (service == null) {
                    MeasurementLog log = ((MeasurementRuntime) bridge.owner).log;
                    MeasurementRuntime.requireComponent(log);
                    log.error.logMessage("Failed to send current screen to service");
                } else
                    try {
                        ScreenInfo screen = (ScreenInfo) target;
                        long screenId;
                        String screenName;
                        String screenClass;
                        String packageName;
                        if (screen == null) {
                            Context context = ((MeasurementRuntime) bridge.owner).context;
                            screenId = 0L;
                            screenName = null;
                            screenClass = null;
                            packageName = context.getPackageName();
                        } else {
                            screenId = screen.screenId;
                            screenName = screen.screenName;
                            screenClass = screen.screenClass;
                            packageName = ((MeasurementRuntime) bridge.owner).context.getPackageName();
                        }
                        service.sendCurrentScreen(screenId, screenName, screenClass, packageName);
                        // Called only after sendCurrentScreen returns; a RemoteException skips it
                        // and logs the failure instead.
                        bridge.touchConnection();
                    } catch (RemoteException e) {
                        MeasurementLog log = ((MeasurementRuntime) bridge.owner).log;
                        MeasurementRuntime.requireComponent(log);
                        log.error.logWithValue("Failed to send current screen to the service", e);
                    }
                break;
            }
            // Forwards the disconnected component name to ServiceBridge.onServiceDisconnected for
            // the bridge held by the connection handler.
            case 8: {
                ServiceBridge.onServiceDisconnected(((ServiceConnectionHandler) payload).bridge, (ComponentName) target);
                break;
            }
            // Queues a runnable on the engine. The pending list is created lazily on the worker
            // thread, and the runnable is added before processPending() runs, so that pass
            // includes it.
            case 9: {
                MeasurementEngine engine = (MeasurementEngine) target;
                engine.prepare();
                Runnable runnable = (Runnable) payload;
                engine.getScheduler().checkOnWorkerThread();
                if (engine.pendingTasks == null)
                    engine.pendingTasks = new ArrayList<>();
                engine.pendingTasks.add(runnable);
                engine.processPending();
                break;
            }
            // Builds the engine's upload side on its worker thread in a fixed order: connectivity
            // watcher, database, config source, upload state, event store, network client, report
            // builder, and upload handler. It then prepares the database, records the creation
            // time, and starts the engine.
            case 10: {
                MeasurementEngine engine = (MeasurementEngine) payload;
                engine.getScheduler().checkOnWorkerThread();
                engine.connectivityWatcher = new ConnectivityWatcher(engine);
                MeasurementDatabase database = new MeasurementDatabase(engine);
                database.initialize();
                engine.database = database;
                MeasurementConfig config = engine.getConfig();
                ConfigStore configStore = engine.configStore;
                // The config store is passed through a check before it becomes the config's
                // source; the upload components created after this read the config.
                com.bumptech.glide.e_2.p(configStore);
                config.configSource = configStore;
                UploadState uploadState = new UploadState(engine);
                uploadState.initialize();
                engine.uploadState = uploadState;
                EventStore eventStore = new EventStore(engine);
                eventStore.initialize();
                engine.eventStore = eventStore;
                NetworkClient networkClient = new NetworkClient(engine, 1);
                networkClient.initialize();
                engine.networkClient = networkClient;
                ReportBuilder reportBuilder = new ReportBuilder(engine);
                reportBuilder.initialize();
                engine.reportBuilder = reportBuilder;
                UploadHandler uploadHandler = new UploadHandler(engine);
                engine.uploadHandler = uploadHandler;
                // As in case 2, a count mismatch is only logged, and engine.initialized is still
                // set to true.
                if (engine.expectedUploadComponents != engine.initializedUploadComponents) {
                    MeasurementLog log = engine.getLog();
                    Integer expected = engine.expectedUploadComponents;
                    Integer initialized = engine.initializedUploadComponents;
                    log.error.logWithValues(expected, initialized, "Not all upload components initialized");
                }
                engine.initialized = true;
                engine.getScheduler().checkOnWorkerThread();
                MeasurementDatabase currentDatabase = engine.database;
                MeasurementEngine.requireInitialized(currentDatabase);
                currentDatabase.initializeDatabase();
                // Set only when the stored creation time reads 0, so the first successful start
                // fixes it and later starts leave it alone.
                if (engine.uploadState.creationTime.a() == 0L) {
                    qd1 creationTime = engine.uploadState.creationTime;
                    engine.getClock();
                    creationTime.b(System.currentTimeMillis());
                }
                engine.start();
                break;
            }
            // Installs an event interceptor on the tracker, on the worker thread. When a different
            // non-null interceptor is given, a check is run with the message and whether the
            // current interceptor is null. A null target clears the interceptor.
            case 11: {
                AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) payload;
                EventTracker tracker = service.X.tracker;
                MeasurementRuntime.requireInitialized(tracker);
                EventCallback interceptor = (EventCallback) target;
                tracker.checkOnWorkerThread();
                tracker.checkInitialized();
                if (interceptor != null && interceptor != tracker.interceptor) {
                    com.bumptech.glide.e_2.u("EventInterceptor already set.", tracker.interceptor == null);
                }

                tracker.interceptor = interceptor;
                break;
            }
            // Runs a continuation on a finished task. Only cancellation short-circuits: a failed
            // task is still passed to then(). A TaskRuntimeException whose cause is an Exception
            // fails the result with that cause; otherwise the wrapper itself is used.
            case 12: {
                if (((Task) target).isCanceled())
                    ((TaskImpl) ((ApiHolder) payload).second).setCanceled();
                else {
                    Object result;
                    try {
                        Continuation continuation = (Continuation) ((ApiHolder) payload).first;
                        result = continuation.then((Task) target);
                    } catch (TaskRuntimeException ex) {
                        if (ex.getCause() instanceof Exception)
                            ((TaskImpl) ((ApiHolder) payload).second).setException((Exception) ex.getCause());
                        else
                            ((TaskImpl) ((ApiHolder) payload).second).setException(ex);
                        break;
                    } catch (Exception ex) {
                        ((TaskImpl) ((ApiHolder) payload).second).setException(ex);
                        break;
                    }
                    ((TaskImpl) ((ApiHolder) payload).second).setResult(result);
                }
                break;
            }
            // Runs a continuation that returns another Task. Exceptions fail the forwarder's
            // result directly. A null Task fails the forwarder with a NullPointerException.
            // Otherwise the forwarder is registered on the direct executor for success, failure
            // and cancellation, so the outcome of the returned Task becomes the forwarder's
            // outcome.
            case 13: {
                TaskForwarder forwarder = (TaskForwarder) payload;
                Task next;
                try {
                    Continuation continuation = (Continuation) forwarder.continuation;
                    next = (Task) continuation.then((Task) target);
                } catch (TaskRuntimeException ex) {
                    if (ex.getCause() instanceof Exception)
                        forwarder.result.setException((Exception) ex.getCause());
                    else
                        forwarder.result.setException(ex);
                    break;
                } catch (Exception ex) {
                    forwarder.result.setException(ex);
                    break;
                }
                if (next == null)
                    forwarder.onFailure(new NullPointerException("Continuation returned null"));
                else {
                    DirectExecutor executor = Tasks.directExecutor;
                    next.addOnSuccessListener(executor, forwarder);
                    next.addOnFailureListener(executor, forwarder);
                    next.addOnCanceledListener(executor, forwarder);
                }
                break;
            }
            case 14: {
                notifyCanceled();
                break;
            }
            case 15: {
                notifyFailed();
                break;
            }
            case 16: {
                notifySucceeded();
                break;
            }
            // Like case 13, but the continuation receives getResult() of the finished task instead
            // of the task itself. Failures go through forwarder.onFailure, and a
            // CancellationException thrown by the continuation cancels the forwarder rather than
            // failing it.
            case 17: {
                TaskForwarder forwarder = (TaskForwarder) payload;
                Task next;
                try {
                    TaskContinuation continuation = (TaskContinuation) forwarder.continuation;
                    next = continuation.then(((Task) target).getResult());
                } catch (TaskRuntimeException ex) {
                    if (ex.getCause() instanceof Exception)
                        forwarder.onFailure((Exception) ex.getCause());
                    else
                        forwarder.onFailure(ex);
                    break;
                } catch (CancellationException ex) {
                    forwarder.onCanceled();
                    break;
                } catch (Exception ex) {
                    forwarder.onFailure(ex);
                    break;
                }
                if (next != null) {
                    DirectExecutor executor = Tasks.directExecutor;
                    next.addOnSuccessListener(executor, forwarder);
                    next.addOnFailureListener(executor, forwarder);
                    next.addOnCanceledListener(executor, forwarder);
                } else {
                    forwarder.onFailure(new NullPointerException("Continuation returned null"));
                }
                break;
            }
            // Completes the task from a Callable. Checked and runtime exceptions are stored as
            // they are; any other Throwable, such as an Error, is wrapped in a RuntimeException so
            // the task always ends up with an Exception.
            case 18: {
                TaskImpl task = (TaskImpl) target;
                try {
                    Callable callable = (Callable) payload;
                    task.setResult(callable.call());
                } catch (Exception ex) {
                    task.setException(ex);
                } catch (Throwable ex) {
                    task.setException(new RuntimeException(ex));
                }
                break;
            }
            // Applies a bundle update in a transaction on the pack state store. Only if that
            // returns true does it run the extractor loop. compareAndSet ensures that a second
            // caller arriving while a loop runs only logs a warning and returns.
            case 19: {
                ExtractionService service = (ExtractionService) target;
                Bundle bundle = (Bundle) payload;
                PackStateStore stateStore = service.stateStore;
                if ((Boolean) stateStore.runInTransaction(new BundleUpdateOperation(stateStore, bundle, 1))) {
                    ExtractorLoop extractor = service.extractor;
                    DependencyProvider reporterProvider = extractor.reporterProvider;
                    PlayLogger logger = ExtractorLoop.logger;
                    logger.info("Run extractor loop", new Object[0]);
                    AtomicBoolean looping = extractor.looping;
                    if (looping.compareAndSet(false, true)) {
                        while (true) {
                            f01 task;
                            try {
                                // An ExtractionException from nextTask is reported and handled
                                // only when its session ID is 0 or greater. The task is then set
                                // to null, so any such error ends the whole loop.
                                task = extractor.taskSource.nextTask();
                            } catch (ExtractionException ex) {
                                logger.error("Error while getting next extraction task: %s", ex.getMessage());
                                int sessionId = ex.sessionId;
                                if (sessionId >= 0) {
                                    ((ExtractionReporter) ((LazyProvider) reporterProvider).get()).reportFailure(sessionId);
                                    extractor.handleFailure(sessionId, ex);
                                }
                                task = null;
                            }
                            if (task == null)
                                break;
                            try {
                                // Tasks are dispatched by type to their handlers, and unknown
                                // types are logged. An Exception from a handler is reported with
                                // the task's a value, and the loop continues with the next task.
                                if (task instanceof ExtractionTask)
                                    extractor.extractionHandler.process((ExtractionTask) task);
                                else if (task instanceof VerificationTask)
                                    extractor.verificationHandler.process((VerificationTask) task);
                                else if (task instanceof MergeTask)
                                    extractor.mergeHandler.process((MergeTask) task);
                                else if (task instanceof PackUpdateTask)
                                    extractor.packUpdateHandler.process((PackUpdateTask) task);
                                else if (task instanceof PackCompletionTask)
                                    extractor.completionHandler.process((PackCompletionTask) task);
                                else if (task instanceof PackRemovalTask)
                                    extractor.removalHandler.process((PackRemovalTask) task);
                                else
                                    logger.error("Unknown task type: %s", task.getClass().getName());
                            } catch (Exception ex) {
                                logger.error("Error during extraction task: %s", ex.getMessage());
                                ((ExtractionReporter) ((LazyProvider) reporterProvider).get()).reportFailure(task.a);
                                extractor.handleFailure(task.a, ex);
                            }
                        }
                        // Cleared after the loop ends, so the next call can start a new loop.
                        looping.set(false);
                    } else {
                        logger.warning("runLoop already looping; return");
                    }
                }
                break;
            }
            // Calls refresh() on the extraction service.
            case 20: {
                ((ExtractionService) target).refresh();
                break;
            }
            // Passes the Intent in payload to the relay's receiver, together with the relay's
            // stored source.
            case 21: {
                IntentRelay relay = (IntentRelay) target;
                relay.receiver.onReceive(relay.source, (Intent) payload);
                break;
            }
            // Calls the update callback with the pack's name and version and with the task's b
            // value cast to String as the session name.
            case 22: {
                PackUpdateHandler handler = (PackUpdateHandler) target;
                PackUpdateTask task = (PackUpdateTask) payload;
                String sessionName = (String) task.b;
                long version = task.packVersion;
                handler.callback.onPackUpdate(task.packName, version, sessionName);
                break;
            }
            // Same as case 22 but for removal: the pack's name and version and the b value cast to
            // String go to the removal callback.
            case 23: {
                PackRemovalHandler handler = (PackRemovalHandler) target;
                PackRemovalTask task = (PackRemovalTask) payload;
                String sessionName = (String) task.b;
                long version = task.packVersion;
                handler.callback.onPackRemoval(task.packName, version, sessionName);
                break;
            }
            // Removes the given splits. Any exception is logged under the CyneNex tag and not
            // rethrown, so the job still ends normally.
            case 24: {
                try {
                    SplitStorageCleaner cleaner = (SplitStorageCleaner) payload;
                    Set splits = (Set) target;
                    cleaner.removeSplits(splits);
                } catch (Exception ex) {
                    Log.e("CyneNex", "Failed to remove from cynenex storage split that is already installed", ex);
                }
                break;
            }
            case 25: {
                notifyReady();
                break;
            }
            case 26: {
                notifyResult();
                break;
            }
            // Same locking pattern as kinds 25 and 26, but the PlayTask's exception goes to a
            // PlayFailureListener, and the exception is read only when a listener is set.
            case 27: {
                synchronized (((ListenerHolder) payload).lock) {
                    if (((ListenerHolder) payload).listener != null)
                        ((PlayFailureListener) ((ListenerHolder) payload).listener).onFailure(
                                ((PlayTask) target).getException());
                }
                break;
            }
            // Passes the event and the session to the static SyncSession.handle.
            case 28: {
                SyncSession.handle((SyncSession) payload, (SyncEvent) target);
                break;
            }
            // Handles every kind not listed above. It first checks that it is running on a
            // background thread, then checks that the app instance reached through the payload has
            // not been deleted, and only then gives that app's context to the consumer.
            default: {
                ContextConsumer consumer = (ContextConsumer) target;
                com.google.firebase.storage.u_2 storageTask = (com.google.firebase.storage.u_2) payload;
                ThreadChecks.checkBackgroundThread();
                AppInstance app = storageTask.k.Y.a;
                app.checkNotDeleted();
                consumer.accept(app.context);
                break;
            }
        }
    }

    /**
     * Shortcut for kind 9: stores the engine as target and the runnable as payload.
     */
    public DispatchTask(MeasurementEngine engine, Runnable runnable) {
        kind = 9;
        target = engine;
        payload = runnable;
    }

    /**
     * Same fields as the main constructor but with payload first, so new DispatchTask(x, y, k)
     * stores y as target and x as payload.
     */
    public DispatchTask(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
