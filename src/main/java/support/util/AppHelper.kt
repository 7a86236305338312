/*
 * Implements several callback interfaces in one class, and most of its methods return fixed
 * values, only log, or pass fixed arguments on to another call. The one field, actionType, is read
 * only by toString. The companion holds standalone helpers: index and range checks, a factory for
 * a retry policy with a one-hour deadline, a case-insensitive enum lookup, and a lazily built,
 * process-wide cache database.
 */
package support.util

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.cynenex.CyneNexDelegate
import app.tasks.TaskCallable
import com.google.firebase.components.ComponentRegistrar
import com.prof.rssparser.caching.CacheDatabase
import org.json.JSONObject
import java.io.File
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale

/**
 * Only actionType 19 changes behaviour, making toString return "EmptyAction"; every other value
 * falls back to the default toString.
 */
class AppHelper(var actionType: Int) : ChecklistFragment, TaskCallable, qk.a_2, tk.a_2, yk.c_2, mk.f_2, xn.c_2 {

    constructor() : this(3)

    override fun toString(): String {
        when (actionType) {
            19 -> return "EmptyAction"
            else -> return super.toString()
        }
    }

    override fun a() {
    }

    /**
     * Keeps the component count and order. A component with a null a is added unchanged; any other
     * component is rebuilt from its b to e and g fields, with rl.d_2(1, component, name) as the
     * sixth constructor argument.
     */
    override fun b(registrar: ComponentRegistrar): List<mk.b_2<*>> {
        val componentsWithLazyInstantiation = ArrayList<mk.b_2<*>>()
        for (component in registrar.components) {
            val name = component.a
            if (name == null) {
                componentsWithLazyInstantiation.add(component)
            } else {
                componentsWithLazyInstantiation.add(
                    mk.b_2(
                        name,
                        component.b, component.c, component.d, component.e,
                        rl.d_2(
                            1,
                            component,
                            name
                        ),
                        component.g
                    )
                )
            }
        }
        return componentsWithLazyInstantiation
    }

    override fun c(): String? {
        return null
    }

    // Short day-of-week label in the default locale
    override fun d(day: ir.d_2): CharSequence {
        // A new formatter is built on every call from the current default locale, so a locale
        // change takes effect on the next call.
        val style = kr.e0_2.SHORT
        val locale = Locale.getDefault()
        val builder = kr.t_2()
        builder.i(mr.a_2.DAY_OF_WEEK, style)
        return builder.q(locale).a(day)
    }

    override fun e(eventType: TimeProvider, json: JSONObject): yk.a_2 {
        // json is not read; only eventType reaches the policy factory.
        return createBackoffPolicy(eventType)
    }

    override fun loadDex(
        loader: ClassLoader,
        file: File,
        directory: File,
        flag: Boolean
    ): Boolean {
        return CyneNexDelegate.installDexPaths(
            loader, file, directory, flag,
            CyneNexDelegate(25),
            "path",
            TimeProvider(0)
        )
    }

    override fun g(timestamp: Long, message: String) {
    }

    override fun loadNativeLibraries(loader: ClassLoader, files: HashSet<File>) {
        CyneNexDelegate.installNativeLibraryPaths(loader, files, androidx.datastore.preferences.protobuf.i_2(28))
    }

    /**
     * bundle is never read, and the method writes a log line only when the tag is loggable at
     * DEBUG.
     */
    override fun j(bundle: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    /**
     * When o() is false, j() is logged as the throwable. The method returns null on both paths.
     */
    override fun call(task: ji.i_2<*>): Any? {
        if (!task.o()) {
            Log.e(
                "FirebaseCrashlytics",
                "Error fetching settings.",
                task.j()
            )
        }
        return null
    }

    companion object {
        var instance: AppHelper? = null

        /**
         * Accepts 0 until size, so a size of 3 allows 0, 1 and 2, and a size of 0 rejects every
         * index.
         */
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        }

        /**
         * Unlike checkIndex, size itself is allowed, so a size of 3 accepts 0 through 3.
         */
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
        }

        /**
         * Bounds are checked before order. For (2, 5, 3) the bound check throws IndexOutOfBounds;
         * for (3, 1, 3) the bounds pass and the order check throws IllegalArgument; an empty range
         * such as (2, 2, 3) passes both checks.
         */
        fun checkRangeIndex(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }

        fun createBackoffPolicy(eventType: TimeProvider): yk.a_2 {
            val numAttempts = w3.x_2(8, 4, 9)
            val allowedNetworkTypes = b0.b_2(true, false, false)
            // 3600000 ms is 60 × 60 × 1000, one hour after the moment the policy is created.
            val maxTimeMillis =
                System.currentTimeMillis() + 3600000
            return yk.a_2(
                maxTimeMillis,
                numAttempts,
                allowedNetworkTypes,
                10.0,
                1.2,
                60
            )
        }

        fun parseAttribution(
            type: String?
        ): fn.c_2 {
            // The lookup ignores case, and lastOrNull picks the last constant whose name matches.
            // A null type or a name that matches no constant falls back to UNATTRIBUTED.
            return if (type == null) {
                fn.c_2.UNATTRIBUTED
            } else {
                fn.c_2.values().lastOrNull {
                    it.name.equals(type, ignoreCase = true)
                }
            } ?: fn.c_2.UNATTRIBUTED
        }

        fun getCacheDatabase(context: Context): CacheDatabase {
            // Uses double-checked locking: an unlocked read serves the common case, and the
            // re-check inside the lock on CacheDatabase.n ensures only one thread builds the
            // database. The application context is passed so the singleton never holds on to a
            // shorter-lived context.
            val existing = CacheDatabase.m
            if (existing == null) {
                val created = synchronized(CacheDatabase.n) {
                    if (CacheDatabase.m == null) {
                        val builder = c7.i_2.a(context.applicationContext, CacheDatabase::class.java, "rssparsercache.db")
                        builder.l = false
                        builder.m = true
                        CacheDatabase.m = builder.b()
                    }
                    CacheDatabase.m as CacheDatabase
                }
                return created
            }
            return existing
        }
    }
}
