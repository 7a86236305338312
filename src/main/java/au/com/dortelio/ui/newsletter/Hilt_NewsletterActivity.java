/*
 * Injection base for the newsletter screen, generic in the binding type B. The constructor
 * registers an injector for when the context is available, and generatedComponent builds one
 * ActivityComponentManager lazily and returns its component.
 */
package au.com.dortelio.ui.newsletter;

public abstract class Hilt_NewsletterActivity<B extends app.ui.ViewProvider>
        extends au.com.dortelio.ui.base.BaseActivity<B>
        implements
        components.GeneratedComponentOwner {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_NewsletterActivity() {
        super();
        // Kind 4 selects this screen; the sibling bases use 1 to 3.
        this.addOnContextAvailableListener(new app.injection.ActivityInjector(this, 4));
    }

    @Override
    public final Object generatedComponent() {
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
        // This method is final, so a screen subclass cannot replace the factory; it returns
        // whatever pa1.j gives for this activity and the base factory.
        return com.google.android.gms.internal.ads.pa1.j(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
