/*
 * Holds one Context, set at construction and never reassigned, for the generated components'
 * singleton bindings.
 */
package appcontext;

import android.content.Context;

/**
 * The application context module of the generated components: the context the singleton
 * bindings are made from.
 */
public final class ApplicationContextHolder {
    public final Context context;

    public ApplicationContextHolder(Context context) {
        this.context = context;
    }
}
