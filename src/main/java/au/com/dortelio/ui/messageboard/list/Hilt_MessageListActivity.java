/*
 * Injection base for the message list screen; the subclass chooses the binding type B. The
 * constructor registers an injector that runs once a context is available, and generatedComponent
 * creates one ActivityComponentManager on its first call and reuses it afterwards.
 */
package au.com.dortelio.ui.messageboard.list;

public abstract class Hilt_MessageListActivity<B extends app.ui.ViewProvider> extends au.com.dortelio.ui.base.BaseActivity<B>
        implements
        components.GeneratedComponentOwner {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_MessageListActivity() {
        super();
        // Kind 1 marks this screen; the sibling base activities pass 2, 3 and 4.
        this.addOnContextAvailableListener(new app.injection.ActivityInjector(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // The check runs twice. Once the field is set, the volatile read skips the lock. The check
        // inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.ads.pa1.j(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
