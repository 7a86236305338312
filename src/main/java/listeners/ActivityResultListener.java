/*
 * One class in two roles, chosen by constructor. Built over the application, get wraps it in an
 * ApplicationContextHolder and returns a new SingletonComponent on every call. Built over any
 * other owner, invoke returns that owner's default view model creation extras, which lets the
 * object serve as a Function0.
 */
package listeners;

import android.app.Application;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.resources2.SingletonComponent;

import appcontext.ApplicationContextHolder;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the application's generated component to its component manager: the singleton
 * component over the application context. Built over a screen instead, it is that screen's view
 * model delegate's creation extras producer.
 */
public final class ActivityResultListener implements ComponentSupplier, Function0<Object> {
    public final int kind;
    public final Application application;
    public final Object owner;

    public ActivityResultListener(int kind, Application application) {
        this.kind = kind;
        this.application = application;
        this.owner = application;
    }

    public ActivityResultListener(Object owner, int kind) {
        this.kind = kind;
        this.application = null;
        this.owner = owner;
    }

    @Override
    public Object get() {
        return new SingletonComponent(new ApplicationContextHolder(application));
    }

    @Override
    public Object invoke() {
        // The owner must implement HasDefaultViewModelProviderFactory, or this cast throws
        // ClassCastException.
        return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
    }
}
