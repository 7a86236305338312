/*
 * Coroutine step that deletes a File obtained for the splash activity. invoke() builds a fresh
 * task through b(), runs that task's body n() directly, and returns the same Unit value that n()
 * returns. n() obtains a File from a0_2.b with the activity and calls delete() only when the File
 * is non-null.
 */
package app.inject;

import au.com.dortelio.ui.splash.SplashActivity;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import f5.a0_2;

import java.io.File;
import java.text.DecimalFormat;

import jp.m_2;

import pp.i_2;

public final class CacheCleanupTask extends i_2 implements up.e_2<Object, Object, Object> {
    public final SplashActivity activity;

    public CacheCleanupTask(SplashActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation b(Object object, Continuation continuation) {
        return new CacheCleanupTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        CacheCleanupTask task = (CacheCleanupTask) b((CoroutineScope) object, (Continuation) obj);
        kotlin.Unit unit = m_2.a;
        task.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object object) {
        kn0.O(object);
        new DecimalFormat("#.##");
        SplashActivity activity = this.activity;
        tb1.g("ctx", activity);
        new DecimalFormat("#.##");
        File cacheDir = a0_2.b(activity);
        // A null File yields null and skips deletion. delete() returns false for a non-empty
        // directory, and that result is dropped below, so a failed delete goes unnoticed.
        Boolean deleted = cacheDir != null ? Boolean.valueOf(cacheDir.delete()) : null;
        if (deleted != null) {
            deleted.booleanValue();
        }
        return m_2.a;
    }
}
