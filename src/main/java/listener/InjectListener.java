/*
 * Bridges the androidx context-available callback to one inject method, so implementers ignore the
 * context and write only the injection.
 */
package listener;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects an activity's members; registered as a context listener, it injects as soon as the
 * activity's context is available.
 */
public interface InjectListener extends OnContextAvailableListener {
    void inject();

    @Override
    default void onContextAvailable(Context context) {
        inject();
    }
}
