/*
 * Keeps a set of registered objects for one view model and walks it in closeAll, which first
 * checks that it runs on the main thread.
 */
package viewmodel.factory;

import text.StringUtils;

import android.os.Looper;

import com.google.android.gms.internal.ads.tb1;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry
{
    public final HashSet closeables;
    
    public CloseableRegistry() {
        this.closeables = new HashSet<>();
    }
    
    public final void closeAll()
    {
        // The main looper's thread is looked up once and kept in the static tb1.a; later calls
        // only compare against it, and any other thread gets IllegalStateException.
        if (tb1.a == null) {
            tb1.a = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != tb1.a) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // With an empty set the loop body never runs and the method returns normally.
        final Iterator iterator = this.closeables.iterator();
        if (iterator.hasNext()) {
            StringUtils.w(iterator.next());
            // Any registered element ends in an exception here.
            throw null;
        }
    }
}
