/*
 * Gives the upload-child-document screen its dependency-injection hooks: one
 * ActivityComponentManager is created lazily per activity under double-checked locking, and its
 * generated component is returned on every call. The constructor registers a
 * ContextAvailableListener, and the default view-model factory is taken from pa1.j applied to this
 * activity and the superclass factory.
 */
package au.com.dortelio.ui.childdocument.add;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import listener.ContextAvailableListener;
import app.ui.ViewProvider;

public abstract class Hilt_UploadChildDocumentActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    /**
     * The field is volatile so that the unlocked null check in generatedComponent sees a fully
     * built manager that another thread published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public Hilt_UploadChildDocumentActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 19));
    }
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.j(this,
                super.getDefaultViewModelProviderFactory());
    }
}
