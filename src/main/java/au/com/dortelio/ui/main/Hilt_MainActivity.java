package au.com.dortelio.ui.main;

import app.documents.details.HiltInjectCallback;

import android.app.Activity;

import androidx.lifecycle.m1_2;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import app.ui.a_2;

import qo.b_2;

/**
 * Hilt base for the main screen: creates the component manager lazily and registers the injection
 * callback at construction.
 */
public abstract class Hilt_MainActivity<B extends a_2> extends BaseActivity<B> implements b_2 {
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        Y(new HiltInjectCallback(this, 26));
    }

    @Override
    public final Object g() {
        // Double-checked locking; the field is volatile so a thread that sees it non-null also
        // sees a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Only one manager is ever created per activity, even if g is called from
                    // several threads at once.
                    this.componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                }
            }
        }
        return this.componentManager.g();
    }

    @Override
    public final m1_2 x() {
        return pa1.j(this, super.x());
    }
}
