/*
 * Base application that owns the dependency component: generatedComponent returns whatever the
 * component manager builds, and onCreate fetches that component before calling the platform's
 * onCreate.
 */
package au.com.dortelio;

import android.app.Application;

import resources.ApplicationComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import listeners.ActivityResultListener;

import components.GeneratedComponentOwner;

public abstract class Hilt_MyApplication extends Application implements GeneratedComponentOwner {

    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ActivityResultListener(18, this));

    @Override
    public final Object generatedComponent() {

        return this.componentManager.generatedComponent();

    }

    @Override
    public void onCreate() {

        // The injected flag limits the component lookup to the first call, even if onCreate runs
        // again.
        if (!this.injected) {
            
            this.injected = true;
            ApplicationComponent applicationComponent = (ApplicationComponent)this.componentManager.generatedComponent();
            // the component has no members to inject into this application
            applicationComponent.getClass();
        
        }

        super.onCreate();

    }

}
