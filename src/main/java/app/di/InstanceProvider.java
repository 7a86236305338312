/*
 * Provider that returns the one Context given at construction on every get.
 */
package app.di;

import android.content.Context;

public final class InstanceProvider implements ScopedProvider
{
    public final Object instance;
    
    public InstanceProvider(final Context instance) {
        this.instance = instance;
    }
    
    @Override
    public final Object get() {
        return this.instance;
    }
}
