package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;

/**
 * Stands for the library helpers that make an async Handler (AndroidX HandlerCompat) and run a call
 * as a future (Guava); submit's result keeps the future as delegate.
 */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static Handler createAsyncHandler(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }

    public static Submitted submit(Callable<Object> call) {
        return new Submitted(Futures.submit(call, MoreExecutors.directExecutor()));
    }

    /** A submitted call, as the future it hands on to. */
    public static final class Submitted {
        public final ListenableFuture<Object> delegate;

        Submitted(ListenableFuture<Object> delegate) {
            this.delegate = delegate;
        }
    }
}
