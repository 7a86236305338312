/*
 * Gives one shared, lazily created reader over a private SharedPreferences file. getInstance
 * builds it under a static lock from the application context, and getString reads under a
 * per-instance lock.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.bumptech.glide.e_2;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPrefs
{
    public static SignInPrefs instance;
    public static final ReentrantLock INSTANCE_LOCK;
    public final ReentrantLock lock;
    public final SharedPreferences preferences;
    
    public SignInPrefs(final Context context) {
        this.lock = new ReentrantLock();
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }
    
    public static SignInPrefs getInstance(final Context context) {
        e_2.p(context);
        final ReentrantLock instance_LOCK = SignInPrefs.INSTANCE_LOCK;
        instance_LOCK.lock();
        try {
            // Check and creation both run under INSTANCE_LOCK, so concurrent first calls create
            // one instance; contexts passed on later calls are ignored.
            if (SignInPrefs.instance == null) {
                SignInPrefs.instance = new SignInPrefs(context.getApplicationContext());
            }
            return SignInPrefs.instance;
        }
        finally {
            instance_LOCK.unlock();
        }
    }
    
    public final String getString(final String s) {
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Returns null when the key is absent.
            return this.preferences.getString(s, (String)null);
        }
        finally {
            lock.unlock();
        }
    }
    
    static {
        INSTANCE_LOCK = new ReentrantLock();
    }
}
