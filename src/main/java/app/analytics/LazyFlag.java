/*
 * Holds a flag's name, default, fallback and an optional supplier. getValue returns an override if
 * one is given. Otherwise it returns the default while in0.k is null, and the cached value on the
 * main thread. On other threads it first refreshes the cache of every flag in FlagRegistry.flags
 * and then asks its own supplier.
 */
package app.analytics;

import com.google.android.gms.internal.ads.in0;

import app.cynenex.CyneNexDelegate;

import java.util.List;

public final class LazyFlag {
    public static final Object UNSET = new Object();
    public final String name;
    public final Object defaultValue;
    public final Object fallbackValue;
    public final ValueSupplier supplier;
    public final Object refreshLock = new Object();
    /**
     * Null here, whether no refresh has run yet or the supplier was absent or failed, makes the
     * main-thread path return defaultValue.
     */
    public volatile Object cachedValue = null;

    public LazyFlag(String str, Object obj, Object obj2, ValueSupplier supplier) {
        this.name = str;
        this.defaultValue = obj;
        this.fallbackValue = obj2;
        this.supplier = supplier;
    }

    public final Object getValue(Object override) {
        synchronized (this.refreshLock) {
        }
        if (override != null) {
            return override;
        }
        if (in0.k == null) {
            return this.defaultValue;
        }
        synchronized (UNSET) {
            if (CyneNexDelegate.isMainThread()) {
                // The main thread never calls suppliers; it only reads what a worker-thread
                // refresh stored.
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        try {
            List<LazyFlag> list = FlagRegistry.flags;
            for (LazyFlag lazyFlag : list) {
                if (CyneNexDelegate.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object obj2 = null;
                // An IllegalStateException from one supplier stores null for that flag and the
                // loop continues. A SecurityException ends the whole refresh, so later flags keep
                // their old cached values.
                try {
                    ValueSupplier flagSupplier = lazyFlag.supplier;
                    if (flagSupplier != null) {
                        obj2 = flagSupplier.get();
                    }
                } catch (IllegalStateException unused) {
                }
                synchronized (UNSET) {
                    lazyFlag.cachedValue = obj2;
                }
            }
        } catch (SecurityException unused2) {
        }
        ValueSupplier supplier = this.supplier;
        if (supplier == null) {
            return this.defaultValue;
        }
        try {
            return supplier.get();
        } catch (IllegalStateException | SecurityException unused3) {
            return this.defaultValue;
        }
    }
}
