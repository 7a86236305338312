/*
 * Injection base for the nappy detail screen, generic in the binding type B. An injector is
 * registered at construction for when the context becomes available, and generatedComponent
 * returns the component of the single ActivityComponentManager made on its first call.
 */
package au.com.dortelio.ui.nappydetails;

public abstract class Hilt_NappyDetailActivity<B extends app.ui.ViewProvider>
        extends au.com.dortelio.ui.base.BaseActivity<B>
        implements
        components.GeneratedComponentOwner {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_NappyDetailActivity() {
        super();
        // Kind 3 selects this screen; the other bases use 1, 2 and 4.
        this.addOnContextAvailableListener(new app.injection.ActivityInjector(this, 3));
    }

    @Override
    public final Object generatedComponent() {
        // The lock and the second null check ensure that concurrent first calls still build only
        // one manager; later calls read the volatile field without locking.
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
