/*
 * Gathers helpers for loading split APK content into a running app and for launching intents, plus
 * small factory and status routines, each selected by the int kind fixed at construction. Native
 * libraries are located by scanning the base and split APKs as zip files, while installNativeLibs
 * and installDex add library directories and dex files to a ClassLoader's pathList, choosing among
 * variant routines by kind. The native-library routines write pathList fields inside blocks
 * synchronized on SplitLock.class. Intent launching goes from launchOverlayIntent, which picks or
 * builds an Intent, into launchIntent, which starts it and reports the outcome to optional
 * callbacks.
 */
package app.cynenex;

import helpers.HttpClient;
import helpers.IntentHelper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import app.ads2.ClockSource;
import adsupport.ThreadFactoryHolder;
import cache.NativeLibraryEntry;
import cache.StatusResult;
import app.loader.ProviderFactory;
import app.loader.StatusProvider;
import loader.StatusUtils;
import runtime.ActionCallback;
import runtime.ResultCallback;

import androidx.datastore.preferences.protobuf.i_2;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.gp_2;
import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kc_2;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.oc_2;

import reflect.AppDatabase2;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import factory.ObjectFactory;

import common.LoadException;

import services.ServiceRegistry;

import support.DexOptimizer;
import support.FieldAccessor;
import support.Installer;
import support.util.Provider;

import work.WorkPool;

import logging.Logger;

import mobileads.ListRepository;

import sync.SplitLock;

public class CyneNexDelegate implements ObjectFactory, StatusProvider, ProviderFactory, Provider, Installer, DexOptimizer {
    /**
     * Chosen at construction and read by createInstance, createProvider, installDex and
     * installNativeLibs to pick a branch; installDexPaths also reads it from its variant argument,
     * where 23 selects makeDexElements and any other value selects makePathElements.
     */
    public final int kind;

    public CyneNexDelegate(int kind) {
        this.kind = kind;
    }

    /**
     * A null argument is ignored and an IOException from close is swallowed, so callers can use
     * this on cleanup paths without their own try block.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            }
            catch (IOException ignored) {
                // empty catch block
            }
        }
    }

    /**
     * Searches each APK from getApkPaths in order and, within each one, tries the ABIs in the
     * given order, so the first APK holding lib/<abi>/<libraryName> for the earliest listed ABI
     * wins. On a hit the open ZipFile goes into the returned NativeLibraryEntry and is not closed
     * here, so the caller owns closing it; APKs without a match are closed before moving on.
     */
    public static NativeLibraryEntry findNativeLibrary(Context context, String[] abis, String libraryName, Logger logger) {
        String[] apkPaths = CyneNexDelegate.getApkPaths(context);
        int apkCount = apkPaths.length;
        for (int apkIndex = 0; apkIndex < apkCount; ++apkIndex) {
            String apkPath = apkPaths[apkIndex];
            ZipFile zipFile = null;
            // opening the APK is retried up to five times
            for (int attempt = 0; attempt < 5; ++attempt) {
                try {
                    zipFile = new ZipFile(new File(apkPath), 1);
                }
                catch (IOException ignored) {
                    continue;
                }
                break;
            }
            // Null here means all five opening attempts threw, and this APK is skipped rather than
            // failing the whole search.
            if (zipFile == null) continue;
            for (int attempt = 0; attempt < 5; ++attempt) {
                for (String abi : abis) {
                    char separator = File.separatorChar;
                    String entryPath = "lib" + separator + abi + separator + libraryName;
                    // Dereferences logger, so a null logger throws NullPointerException here even
                    // though the log call itself is static.
                    logger.getClass();
                    Logger.d("Looking for %s in APK %s...", new Object[]{entryPath, apkPath});
                    ZipEntry zipEntry = zipFile.getEntry(entryPath);
                    if (zipEntry == null) continue;
                    return new NativeLibraryEntry(8, zipFile, zipEntry);
                }
            }
            CyneNexDelegate.closeQuietly(zipFile);
        }
        // Null means no APK had the library under any listed ABI, which is also the result when
        // abis is empty or no APK could be opened.
        return null;
    }

    /**
     * Returns null instead of a Paint when strokeWidth is zero, negative or NaN, so callers must
     * treat null as no stroke; otherwise the Paint is an anti-aliased stroke in the given color
     * and width.
     */
    public static Paint createStrokePaint(int color, float strokeWidth) {
        Paint paint = null;
        if (strokeWidth > 0.0f) {
            paint = new Paint();
            paint.setColor(color);
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
        }
        return paint;
    }

    /**
     * Collects, across the base and split APKs, every ABI directory name that contains
     * libraryName, for example {"arm64-v8a", "armeabi-v7a"}. APKs that fail to open are skipped,
     * duplicates collapse in the HashSet, the order of the returned array is unspecified, and an
     * empty array means no match.
     */
    public static String[] findLibraryNames(Context context, String libraryName) {
        char separator = File.separatorChar;
        // The ABI is captured as one path segment between "lib" and the library name; for example
        // lib/arm64-v8a/libfoo.so yields arm64-v8a. Note libraryName is quoted, so it is
        // matched literally.
        Pattern pattern = Pattern.compile("lib" + separator + "([^\\" + separator + "]*)" + separator + Pattern.quote(libraryName));
        HashSet<String> abis = new HashSet<>();
        for (String apkPath : CyneNexDelegate.getApkPaths(context)) {
            ZipFile zipFile;
            try {
                zipFile = new ZipFile(new File(apkPath), 1);
            }
            catch (IOException ignored) {
                continue;
            }
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                Matcher matcher = pattern.matcher(entries.nextElement().getName());
                if (matcher.matches()) {
                    abis.add(matcher.group(1));
                }
            }
            CyneNexDelegate.closeQuietly(zipFile);
        }
        return abis.toArray(new String[abis.size()]);
    }

    /**
     * Returns the base APK path first, followed by each split path in ApplicationInfo order, for
     * example {base.apk, split_a.apk, split_b.apk}; without splits the array holds only sourceDir.
     * Both native-library scans search in this order.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs == null || splitSourceDirs.length == 0) {
            return new String[]{applicationInfo.sourceDir};
        }
        String[] paths = new String[splitSourceDirs.length + 1];
        paths[0] = applicationInfo.sourceDir;
        System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.length);
        return paths;
    }

    /**
     * Looper.myLooper() returns null on a thread without a Looper, so such threads report false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * With openDataUri set, only the Intent's data URI is used: IntentHelper.openUri yields a
     * result code, an ActivityNotFoundException becomes code 6, resultCallback.onResult receives
     * that code, and true is returned only for code 5. Otherwise the whole Intent is started and
     * resultCallback.onLaunched gets true or false. In both paths actionCallback.onComplete runs
     * only when no ActivityNotFoundException was thrown.
     */
    public static final boolean launchIntent(Context context, Intent intent, ActionCallback actionCallback, ResultCallback resultCallback, boolean openDataUri) {
        if (openDataUri) {
            Uri uri = intent.getData();
            int result;
            try {
                // Dereferences the registry's intentHelper, so a null helper fails here with
                // NullPointerException before openUri is called.
                ServiceRegistry.instance.intentHelper.getClass();
                result = IntentHelper.openUri(context, uri);
                if (actionCallback != null) {
                    actionCallback.onComplete();
                }
            }
            catch (ActivityNotFoundException activityNotFoundException) {
                gp_2.g(activityNotFoundException.getMessage());
                result = 6;
            }
            if (resultCallback != null) {
                resultCallback.onResult(result);
            }
            if (result == 5) {
                return true;
            }
            return false;
        }
        try {
            HttpClient.log("Launching an intent: " + intent.toURI());
            IntentHelper intentHelper = ServiceRegistry.instance.intentHelper;
            IntentHelper.startIntent(context, intent);
            if (actionCallback != null) {
                actionCallback.onComplete();
            }
            if (resultCallback != null) {
                resultCallback.onLaunched(true);
            }
            return true;
        }
        catch (ActivityNotFoundException activityNotFoundException) {
            gp_2.g(activityNotFoundException.getMessage());
            if (resultCallback != null) {
                resultCallback.onLaunched(false);
            }
            return false;
        }
    }

    /**
     * Returns false without launching when overlayInfo is null, when it has neither a preset
     * Intent nor a URL, or when its component name cannot be split. A preset Intent in y0 takes
     * priority and is launched as it is; otherwise a VIEW Intent is built from the URL plus the
     * optional MIME type, package, component and flags fields, then passed to launchIntent with
     * the same openDataUri setting.
     */
    public static final boolean launchOverlayIntent(Context context, zzc overlayInfo, ActionCallback actionCallback, ResultCallback resultCallback) {
        if (overlayInfo == null) {
            gp_2.g("No intent data for launcher overlay.");
            return false;
        }
        oc_2.a(context);
        boolean openDataUri = overlayInfo.A0;
        Intent presetIntent = overlayInfo.y0;
        if (presetIntent != null) {
            return CyneNexDelegate.launchIntent(context, presetIntent, actionCallback, resultCallback, openDataUri);
        }
        Intent viewIntent = new Intent();
        String url = overlayInfo.Y;
        if (!TextUtils.isEmpty(url)) {
            String mimeType = overlayInfo.Z;
            boolean noMimeType = TextUtils.isEmpty(mimeType);
            Uri uri = Uri.parse(url);
            // setData alone would clear any type and setType alone would clear the data, so the
            // combined setter is used when a MIME type is present.
            if (!noMimeType) {
                viewIntent.setDataAndType(uri, mimeType);
            } else {
                viewIntent.setData(uri);
            }
            viewIntent.setAction("android.intent.action.VIEW");
            String packageName = overlayInfo.u0;
            if (!TextUtils.isEmpty(packageName)) {
                viewIntent.setPackage(packageName);
            }
            String componentName = overlayInfo.v0;
            if (!TextUtils.isEmpty(componentName)) {
                // The limit of 2 splits at the first slash only, so "com.example/com.example.Main"
                // gives package "com.example" and class "com.example.Main", while a value with no
                // slash gives one part and aborts the launch.
                String[] parts = componentName.split("/", 2);
                if (parts.length < 2) {
                    gp_2.g("Could not parse component name from open GMSG: ".concat(componentName));
                    return false;
                }
                viewIntent.setClassName(parts[0], parts[1]);
            }
            String flags = overlayInfo.w0;
            if (!TextUtils.isEmpty(flags)) {
                // A flags string that is not a decimal int, such as "0x10", leaves flagBits at 0,
                // so addFlags adds nothing and the launch continues.
                int flagBits = 0;
                try {
                    flagBits = Integer.parseInt(flags);
                }
                catch (NumberFormatException numberFormatException) {
                    gp_2.g("Could not parse intent flags.");
                }
                viewIntent.addFlags(flagBits);
            }
            // The two values from ListRepository are checked in order: when the first is true the
            // Intent gets an extra flag and the custom-tabs opt-out extra; only when it is false
            // does the second decide whether startIntentWithDefault receives the Intent before the
            // common launch below.
            kc_2 optOutFlag = oc_2.K3;
            ListRepository repository = ListRepository.instance;
            if ((Boolean) repository.values.get(optOutFlag)) {
                viewIntent.addFlags(268435456);
                viewIntent.putExtra("android.support.customtabs.extra.user_opt_out", true);
            } else {
                kc_2 defaultFlag = oc_2.J3;
                if ((Boolean) repository.values.get(defaultFlag)) {
                    IntentHelper intentHelper = ServiceRegistry.instance.intentHelper;
                    IntentHelper.startIntentWithDefault(context, viewIntent);
                }
            }
            return CyneNexDelegate.launchIntent(context, viewIntent, actionCallback, resultCallback, openDataUri);
        }
        gp_2.g("Open GMSG did not contain a URL.");
        return false;
    }

    /**
     * Does nothing for an empty set. Otherwise it takes the distinct parent directories of the
     * library files, appends those not yet in the pathList's nativeLibraryDirectories, builds path
     * elements for just those new directories, and prepends the elements to
     * nativeLibraryPathElements. The variant argument's X value picks the makePathElements call:
     * 26 uses the form that also takes a list for suppressed exceptions.
     */
    public static void installNativeLibraryPaths(ClassLoader classLoader, HashSet libraryFiles, i_2 variant) {
        if (libraryFiles.isEmpty()) {
            return;
        }
        HashSet parentDirs = new HashSet<>();
        Iterator iterator = libraryFiles.iterator();
        while (iterator.hasNext()) {
            // Two libraries in one directory, say /data/x/lib/a.so and /data/x/lib/b.so, collapse
            // to the single entry /data/x/lib.
            parentDirs.add(((File) iterator.next()).getParentFile());
        }
        Object pathList = new AppDatabase2(classLoader, kn0.d2("pathList", classLoader), Object.class, 19).get();
        AppDatabase2 directoriesField = new AppDatabase2(pathList, kn0.d2("nativeLibraryDirectories", pathList), List.class, 19);
        synchronized (SplitLock.class) {
            // Copy, filter and write-back happen under one monitor so concurrent callers do not
            // overwrite each other's additions. removeAll also shrinks parentDirs itself, so from
            // here on it holds only directories that were absent, and only those get new path
            // elements below.
            ArrayList directories = new ArrayList<>((Collection) directoriesField.get());
            parentDirs.removeAll(directories);
            directories.addAll(parentDirs);
            directoriesField.set(directories);
        }
        ArrayList suppressedExceptions = new ArrayList<>();
        ArrayList newDirectories = new ArrayList<>(parentDirs);
        Object[] pathElements;
        switch (variant.X) {
            case 26:
                pathElements = (Object[]) kn0.J1(pathList, "makePathElements", List.class, newDirectories, null, List.class, suppressedExceptions);
                break;
            default:
                pathElements = (Object[]) kn0.y1(pathList, "makePathElements", Object[].class, List.class, newDirectories);
                break;
        }
        // When any exception was collected, nothing is prepended to nativeLibraryPathElements,
        // while the directories added above stay in nativeLibraryDirectories.
        if (!suppressedExceptions.isEmpty()) {
            LoadException exception = new LoadException("Error in makePathElements", 12);
            int size = suppressedExceptions.size();
            for (int i = 0; i < size; ++i) {
                // every collected entry is expected to be an IOException
                IOException suppressed = (IOException) suppressedExceptions.get(i);
            }
            throw exception;
        }
        synchronized (SplitLock.class) {
            // Written under the same monitor as the directory update above.
            kn0.n0(Object.class, pathList, "nativeLibraryPathElements").prepend(Arrays.asList(pathElements));
        }
    }

    /**
     * Used for kind 24. Unlike installNativeLibraryPaths, it treats nativeLibraryDirectories as a
     * File array and only adds the new parent directories to it, building no path elements; an
     * empty set is a no-op.
     */
    public static void addNativeLibraryDirs(ClassLoader classLoader, HashSet libraryFiles) {
        if (libraryFiles.isEmpty()) {
            return;
        }
        HashSet parentDirs = new HashSet<>();
        for (File file : (HashSet<File>) libraryFiles) {
            // getParentFile returns null for a File with no parent part, such as new File("a.so"),
            // so such an entry throws NullPointerException here.
            String parentPath = String.valueOf(file.getParentFile().getAbsolutePath());
            Log.d("Cynenex", "Adding native library parent directory: ".concat(parentPath));
            parentDirs.add(file.getParentFile());
        }
        FieldAccessor directoriesField = kn0.n0(File.class, new AppDatabase2(classLoader, kn0.d2("pathList", classLoader), Object.class, 19).get(), "nativeLibraryDirectories");
        // Directories already listed are dropped before taking the lock, so the logged count is
        // the number of directories actually added.
        parentDirs.removeAll(Arrays.asList((File[]) directoriesField.get()));
        synchronized (SplitLock.class) {
            int size = parentDirs.size();
            Log.d("Cynenex", "Adding directories " + size);
            directoriesField.prepend(parentDirs);
        }
    }

    /**
     * Runs installDexPaths with a kind-25 variant, so the makePathElements branch is taken, and
     * reads each existing element's "zip" field to detect a file that is already installed.
     */
    public static boolean installApkZipDex(ClassLoader classLoader, File optimizedDir, File dexFile, boolean skipOptimizationCheck) {
        return CyneNexDelegate.installDexPaths(classLoader, optimizedDir, dexFile, skipOptimizationCheck, new CyneNexDelegate(25), "zip", new i_2(24));
    }

    /**
     * Reads the pathList's dexElements and, through each element's field named fileFieldName,
     * returns true at once when dexFile is already among them, so repeated calls do not add it
     * twice. Otherwise, unless skipOptimizationCheck is set, dexOptimizer must confirm the file,
     * or false is returned with nothing changed. New elements are then appended to dexElements;
     * collected exceptions are logged, appended to dexElementsSuppressedExceptions and reported by
     * throwing LoadException, with the new elements already appended.
     */
    public static boolean installDexPaths(ClassLoader classLoader, File optimizedDir, File dexFile, boolean skipOptimizationCheck, CyneNexDelegate variant, String fileFieldName, DexOptimizer dexOptimizer) {
        ArrayList suppressedExceptions = new ArrayList<>();
        Object pathList = new AppDatabase2(classLoader, kn0.d2("pathList", classLoader), Object.class, 19).get();
        FieldAccessor dexElementsField = kn0.n0(Object.class, pathList, "dexElements");
        List dexElements = Arrays.asList((Object[]) dexElementsField.get());
        ArrayList loadedFiles = new ArrayList<>();
        for (Object element : dexElements) {
            loadedFiles.add((File) new AppDatabase2(element, kn0.d2(fileFieldName, element), File.class, 19).get());
        }
        // Matching relies on File.equals, which compares path strings, so the same dex reached
        // through a different path string is not detected.
        if (loadedFiles.contains(dexFile)) {
            return true;
        }
        if (!skipOptimizationCheck && !dexOptimizer.isDexOptimized(pathList, dexFile, optimizedDir)) {
            String path = String.valueOf(dexFile.getPath());
            Log.w("CyneNex", "Should be optimized ".concat(path));
            return false;
        }
        ArrayList dexFiles = new ArrayList<>(Collections.singleton(dexFile));
        Object[] newElements;
        // Only variant kind 23 uses makeDexElements with ArrayList parameters; every other kind
        // uses makePathElements with List parameters, and both pass optimizedDir and the
        // suppressed-exceptions list.
        switch (variant.kind) {
            case 23:
                newElements = (Object[]) kn0.J1(pathList, "makeDexElements", ArrayList.class, dexFiles, optimizedDir, ArrayList.class, suppressedExceptions);
                break;
            default:
                newElements = (Object[]) kn0.J1(pathList, "makePathElements", List.class, dexFiles, optimizedDir, List.class, suppressedExceptions);
                break;
        }
        dexElementsField.append((List) Arrays.asList(newElements));
        if (!suppressedExceptions.isEmpty()) {
            LoadException exception = new LoadException("DexPathList.makeDexElement failed", 12);
            int size = suppressedExceptions.size();
            for (int i = 0; i < size; ++i) {
                Log.e("CyneNex", "DexPathList.makeDexElement failed", (IOException) suppressedExceptions.get(i));
            }
            kn0.n0(IOException.class, pathList, "dexElementsSuppressedExceptions").append(suppressedExceptions);
            throw exception;
        }
        return true;
    }

    public int getNetworkType2(Context context) {
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
    }

    @Override
    public final Object createCollection() {
        return new ArrayList<>();
    }

    /**
     * Kind 21 gets a single-thread executor built with the shared ThreadFactoryHolder factory,
     * passed to in0.S0 before being returned; kind 20 falls out of the switch and gets a
     * ClockSource; every other kind gets a WorkPool.
     */
    @Override
    public final Object createInstance() {
        switch (this.kind) {
            default: {
                return new WorkPool();
            }
            case 21: {
                ExecutorService executorService = Executors.newSingleThreadExecutor(ThreadFactoryHolder.factory);
                in0.S0(executorService);
                return executorService;
            }
            case 20:
        }
        return new ClockSource();
    }

    @Override
    public final boolean isDexOptimized(Object pathList, File dexFile, File optimizedDir) {
        try {
            boolean optimizationNeeded = (Boolean) kn0.R1(Class.forName("dalvik.system.DexFile"), dexFile.getPath());
            if (!optimizationNeeded) {
                return true;
            }
            return false;
        }
        catch (ClassNotFoundException classNotFoundException) {
            Log.e("CyneNex", "Unexpected missing dalvik.system.DexFile.");
            return false;
        }
    }

    @Override
    public final int getStatus(Context context, String moduleId) {
        return StatusUtils.getStatus(context, moduleId);
    }

    @Override
    public final StatusResult createProvider(Context context, String moduleId, StatusProvider statusProvider) {
        int base;
        int flagCode;
        int statusCode;
        switch (kind) {
            default: {
                base = 0;
                StatusResult statusResult = new StatusResult(2);
                statusResult.statusCode = statusProvider.getStatus(context, moduleId);
                flagCode = statusProvider.getStatusWithFlag(context, moduleId, true);
                statusResult.flagCode = flagCode;
                statusCode = statusResult.statusCode;
                if (statusCode == 0) {
                    if (flagCode == 0) {
                        statusResult.comparison = 0;
                        return statusResult;
                    }
                } else {
                    base = statusCode;
                }
                if (flagCode >= base) {
                    statusResult.comparison = 1;
                    return statusResult;
                }
                statusResult.comparison = -1;
                return statusResult;
            }
            // Same inputs, but ties go the other way: comparison is -1 when base >= flagCode, so
            // status 3 with flag 3 gives -1 here while flag 4 gives 1; status 0 with flag 2 still
            // gives 1.
            case 15: {
                base = 0;
                StatusResult statusResult = new StatusResult(2);
                statusResult.statusCode = statusProvider.getStatus(context, moduleId);
                flagCode = statusProvider.getStatusWithFlag(context, moduleId, true);
                statusResult.flagCode = flagCode;
                statusCode = statusResult.statusCode;
                if (statusCode == 0) {
                    if (flagCode == 0) {
                        statusResult.comparison = 0;
                        return statusResult;
                    }
                } else {
                    base = statusCode;
                }
                if (base >= flagCode) {
                    statusResult.comparison = -1;
                    return statusResult;
                }
                statusResult.comparison = 1;
                return statusResult;
            }
            // Kind 14 falls through to the code below.
            case 14:
        }
        // Checks in order and stops early: a nonzero status code gives -1 without querying the
        // flagged status, leaving flagCode as constructed; otherwise a nonzero flagged status
        // gives 1; when both are zero, comparison keeps whatever value the StatusResult
        // constructor set.
        StatusResult statusResult = new StatusResult(2);
        if ((statusResult.statusCode = statusProvider.getStatus(context, moduleId)) != 0) {
            statusResult.comparison = -1;
            return statusResult;
        }
        if ((statusResult.flagCode = statusProvider.getStatusWithFlag(context, moduleId, true)) != 0) {
            statusResult.comparison = 1;
            return statusResult;
        }
        return statusResult;
    }

    @Override
    public final int getStatusWithFlag(Context context, String moduleId, boolean flag) {
        return StatusUtils.getStatusWithFlag(context, moduleId, flag);
    }

    @Override
    public final boolean installDex(ClassLoader classLoader, File optimizedDir, File dexFile, boolean skipOptimizationCheck) {
        switch (this.kind) {
            default: {
                return CyneNexDelegate.installDexPaths(classLoader, optimizedDir, dexFile, skipOptimizationCheck, new CyneNexDelegate(25), "path", new CyneNexDelegate(28));
            }
            case 27:
            case 26: {
                return CyneNexDelegate.installApkZipDex(classLoader, optimizedDir, dexFile, skipOptimizationCheck);
            }
            case 24:
        }
        return CyneNexDelegate.installDexPaths(classLoader, optimizedDir, dexFile, skipOptimizationCheck, new CyneNexDelegate(23), "zip", new i_2(24));
    }

    @Override
    public final void installNativeLibs(ClassLoader classLoader, HashSet libraryFiles) {
        switch (this.kind) {
            default: {
                CyneNexDelegate.installNativeLibraryPaths(classLoader, libraryFiles, new i_2(28));
                return;
            }
            case 27:
            case 26: {
                CyneNexDelegate.installNativeLibraryPaths(classLoader, libraryFiles, new i_2(26));
                return;
            }
            case 24:
        }
        CyneNexDelegate.addNativeLibraryDirs(classLoader, libraryFiles);
    }

    /**
     * Always false in this class, like isEnabled; onInit and onPrepare do nothing and getAudioMode
     * always returns 0.
     */
    public boolean isConfigurationHandled(Activity activity, Configuration configuration) {
        return false;
    }

    /**
     * Returns null for a null activity; otherwise an Intent for the app's notification settings
     * screen, carrying the activity's package name and application uid as extras, which is not
     * started here.
     */
    public Intent createNotificationSettingsIntent(Activity activity) {
        if (activity == null) {
            return null;
        }
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    public void onInit(Context context) {
    }

    public boolean isEnabled(Context context) {
        return false;
    }

    /**
     * Returns the fixed code 1001 whatever the arguments.
     */
    public int getDefaultErrorCode(Context context, TelephonyManager telephonyManager) {
        return 1001;
    }

    public int getAudioMode(AudioManager audioManager) {
        return 0;
    }

    public void onPrepare(Activity activity) {
    }

    /**
     * The second argument is ignored, so the result matches CyneNexDelegate(kind).
     */
    public CyneNexDelegate(int kind, int unused) {
        this(kind);
    }
}
