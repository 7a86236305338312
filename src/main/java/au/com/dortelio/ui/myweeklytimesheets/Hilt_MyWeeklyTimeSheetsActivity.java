/*
 * Injection base for the weekly timesheet screen, generic in the binding type B. Its constructor
 * queues an injector for when the context is ready, and generatedComponent hands out one activity
 * component that is created lazily. The default view-model factory comes from pa1.j, given this
 * activity and the factory that super would return.
 */
package au.com.dortelio.ui.myweeklytimesheets;

public abstract class Hilt_MyWeeklyTimeSheetsActivity<B extends app.ui.ViewProvider>
        extends au.com.dortelio.ui.base.BaseActivity<B>
        implements
        components.GeneratedComponentOwner {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_MyWeeklyTimeSheetsActivity() {
        super();
        // Kind 2 picks this screen among the sibling bases, which use 1, 3 and 4.
        this.addOnContextAvailableListener(new app.injection.ActivityInjector(this, 2));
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
        return com.google.android.gms.internal.ads.pa1.j(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
