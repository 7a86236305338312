/*
 * Messages posted to it run on the thread that owns the given looper.
 */
package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the given looper.
 */
public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
