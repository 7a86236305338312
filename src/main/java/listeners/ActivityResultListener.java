package listeners;

import android.app.Application;

import app.resources2.SingletonComponent;

import appcontext.ApplicationContextHolder;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Supplies the application's generated component to its component manager: the singleton
 * component over the application context.
 */
public final class ActivityResultListener implements ComponentSupplier {
    public final int kind;
    public final Application application;

    public ActivityResultListener(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public Object get() {
        return new SingletonComponent(new ApplicationContextHolder(application));
    }
}
