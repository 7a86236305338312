/*
 * Finds startup components listed in a metadata Bundle and creates each one once, after its
 * dependencies. getInstance lazily builds one shared instance with double-checked locking.
 * discoverInitializers keeps every entry whose value equals the startup string resource and that
 * implements Initializer, then runs doInitialize on each. doInitialize works depth-first, caching
 * each result in initializedInstances and tracking classes in progress so that a dependency cycle
 * throws. Lookup and creation failures are rethrown as ApiHolder with code 3.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import errors.ApiHolder;

public final class AppInitializer {
    // Lock for instance creation.
    public static final Object lock = new Object();
    // Singeton and guarded by lock.
    public static volatile AppInitializer instance;
    /**
     * The application context rather than the caller's, so every create call gets the same
     * long-lived context whichever context started the singleton.
     */
    public final Context appContext;
    /**
     * Filled by discoverInitializers; as a set, a class listed under two keys is added once.
     */
    public final HashSet<Class<? extends Initializer<?>>> initializerClasses;
    /**
     * Results keyed by initializer class; a class present here is never constructed again by this
     * object.
     */
    public final HashMap<Class<?>, Object> initializedInstances;

    // Constructor
    public AppInitializer(Context context) {
        appContext = context.getApplicationContext();
        initializerClasses = new HashSet<>();
        initializedInstances = new HashMap<>();
    }

    /**
     * The context argument is used only on the first successful call; later calls return the
     * existing instance and ignore it.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle metadata) {
        final String STARTUP_ID = appContext.getString(StartupIds.androidx_startup);
        // A null Bundle discovers nothing, although the startup string has already been resolved
        // above.
        if (metadata == null) return;
        try {
            // One in-progress set is shared by every top-level doInitialize call in this pass, so
            // cycles are seen across the whole dependency graph.
            HashSet<Class<?>> initializing;
            initializing = new HashSet<>();
            for (String key : metadata.keySet()) {
                // Only entries whose string value equals the startup id are considered; missing or
                // null values fail the equals check and are skipped.
                if (STARTUP_ID.equals(metadata.getString(key, null))) {
                    // The key itself is taken as a fully qualified class name; a name that cannot
                    // be loaded ends the whole pass through the catch below.
                    Class<?> clazz = Class.forName(key);
                    // Classes that match the value but do not implement Initializer are skipped
                    // without error.
                    if (Initializer.class.isAssignableFrom(clazz)) {
                        // noinspection unchecked
                        initializerClasses.add((Class<? extends Initializer<?>>) clazz);
                    }
                }
            }
            // Runs over every class collected so far, including any from earlier calls; those
            // already created are answered from the cache.
            for (Class<? extends Initializer<?>> initializerClass : initializerClasses) {
                doInitialize(initializerClass, initializing);
            }
        } catch (ClassNotFoundException cause) {
            throw new ApiHolder(3, cause);
        }
    }

    /**
     * Returns the value from create for clazz, creating its dependencies first, or the cached
     * value if clazz was created earlier.
     */
    public final Object doInitialize(
            final Class<?> clazz, HashSet<Class<?>> initializing
    ) {
        Object instance;


        instance = null;

        try {
            if (androidx.tracing.Trace.isEnabled()) Trace.beginSection(clazz.getSimpleName());
            // With A depending on B and B on A, A is added, B is added, and the nested call for A
            // lands here. At the top level this escapes as IllegalStateException; reached through
            // a dependency, the caller's Throwable handler wraps it in ApiHolder.
            if (initializing.contains(clazz)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", clazz.getName());
                throw new IllegalStateException(message);
            }

            if (initializedInstances.containsKey(clazz)) {
                instance = initializedInstances.get(clazz);
            } else {
                // Track classes in progress to detect cycles
                initializing.add(clazz);

                try {
                    Initializer<?> ins;
                    // Needs a public no-argument constructor; reflection failures are caught below
                    // and wrapped.
                    ins = (Initializer<?>) clazz.getDeclaredConstructor().newInstance();
                    List<Class<? extends Initializer<?>>> dependencies;
                    // dependencies must return a non-null list, because isEmpty is called on it
                    // directly.
                    if (!(dependencies = ins.dependencies()).isEmpty()) {
                        for (Class<?> dep : dependencies) {
                            if (!initializedInstances.containsKey(dep)) {
                                doInitialize(dep, initializing);
                            }
                        }
                    }

                    // Reached only after every dependency has been created and cached, so create
                    // can rely on them.
                    instance = ins.create(appContext);
                    initializing.remove(clazz);
                    // Cached only after create returns, so a create that throws leaves nothing in
                    // the cache for this class.
                    initializedInstances.put(clazz, instance);
                } catch (Throwable cause) {
                    // Any failure, including an ApiHolder already thrown by a dependency, is
                    // wrapped again with code 3.
                    throw new ApiHolder(3, cause);
                }
            }
            return instance;
        } finally {
            Trace.endSection();
        }
    }
}
