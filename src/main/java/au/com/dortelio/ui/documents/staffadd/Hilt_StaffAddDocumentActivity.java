package au.com.dortelio.ui.documents.staffadd;

import android.app.Activity;

import androidx.lifecycle.m1_2;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.documents.details.HiltInjectCallback;

import app.ui.a_2;

import qo.b_2;

public abstract class Hilt_StaffAddDocumentActivity<B extends a_2> extends BaseActivity<B> implements b_2 {
    public final Object                      componentLock;
    public volatile ActivityComponentManager componentManager;
    public boolean                           injected;

    public Hilt_StaffAddDocumentActivity() {
        componentLock = new Object();
        injected = false;
        // The argument 3 chooses this activity's injection path in the shared callback.
        Y(new HiltInjectCallback(this, 3));
    }

    @Override
    public final Object g() {
        // Lazy, thread-safe creation: the second null check inside the lock stops two threads from
        // each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.g();
    }

    @Override
    public final m1_2 x() {
        return pa1.j(this,
                super.x());
    }
}
