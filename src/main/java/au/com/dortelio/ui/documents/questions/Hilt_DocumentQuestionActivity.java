package au.com.dortelio.ui.documents.questions;

import android.app.Activity;

import androidx.lifecycle.m1_2;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.documents.details.HiltInjectCallback;

import app.ui.a_2;

import qo.b_2;

public abstract class Hilt_DocumentQuestionActivity<B extends a_2> extends BaseActivity<B> implements b_2 {
    public final Object                      componentLock;
    public volatile ActivityComponentManager componentManager;
    public boolean                           injected;

    public Hilt_DocumentQuestionActivity() {
        componentLock = new Object();
        injected = false;
        // The argument 2 sets this hook apart from the ones in the other Hilt activities, which
        // pass 1 and 3.
        Y(new HiltInjectCallback(this, 2));
    }

    @Override
    public final Object g() {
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
