/*
 * Deferred supplier that, when invoked, returns either the ViewModelStore or the default
 * ViewModelProvider.Factory of one ComponentActivity, chosen by the kind number fixed at
 * construction. invoke is the entry point. Even kinds from 0 to 12 go to getViewModelFactory, and
 * every other kind goes to getViewModelStore, including values outside that range. Nothing is read
 * from the activity until invoke runs.
 */
package app.ui.detail;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.internal.ads.tb1;

import support.util.Provider;
import lambdas.LambdaBase;

public final class ActivityViewModelProvider extends LambdaBase implements Provider {
    /**
     * Selects the result type in invoke; in the two getters every case makes the same call, so
     * there kind changes nothing.
     */
    public final int kind;
    /**
     * Activity whose store or factory is returned; it is asked again on each call, and the result
     * is not cached here.
     */
    public final ComponentActivity activity;

    public ActivityViewModelProvider(ComponentActivity componentActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = componentActivity;
    }

    /**
     * Returns the activity's ViewModelStore whatever kind holds; invoke routes odd kinds 1 to 11
     * and any kind outside 0 to 12 here.
     */
    public final ViewModelStore getViewModelStore() {
        switch (kind) {
            case 1:
                ViewModelStore viewModelStore = activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                return viewModelStore;
            case 3:
                ViewModelStore viewModelStore2 = activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore2);
                return viewModelStore2;
            case 5:
                ViewModelStore viewModelStore3 = activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore3);
                return viewModelStore3;
            case 7:
                ViewModelStore viewModelStore4 = activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore4);
                return viewModelStore4;
            case 9:
                ViewModelStore viewModelStore5 = activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore5);
                return viewModelStore5;
            case 11:
                ViewModelStore viewModelStore6 = activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore6);
                return viewModelStore6;
            default:
                ViewModelStore viewModelStore7 = activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore7);
                return viewModelStore7;
        }
    }

    /**
     * Returns the activity's default factory whatever kind holds; invoke routes even kinds 0 to 12
     * here.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        switch (kind) {
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                return defaultViewModelProviderFactory;
            case 4:
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory2);
                return defaultViewModelProviderFactory2;
            case 6:
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory3);
                return defaultViewModelProviderFactory3;
            case 8:
                ViewModelProvider.Factory defaultViewModelProviderFactory4 = activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory4);
                return defaultViewModelProviderFactory4;
            case 10:
                ViewModelProvider.Factory defaultViewModelProviderFactory5 = activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory5);
                return defaultViewModelProviderFactory5;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory6 = activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory6);
                return defaultViewModelProviderFactory6;
        }
    }

    @Override
    public final Object invoke() {
        // Example: kind 4 returns the factory, kind 7 returns the store, and kind 13 or -1 falls
        // to default and returns the store.
        switch (kind) {
            case 0:
                return getViewModelFactory();
            case 1:
                return getViewModelStore();
            case 2:
                return getViewModelFactory();
            case 3:
                return getViewModelStore();
            case 4:
                return getViewModelFactory();
            case 5:
                return getViewModelStore();
            case 6:
                return getViewModelFactory();
            case 7:
                return getViewModelStore();
            case 8:
                return getViewModelFactory();
            case 9:
                return getViewModelStore();
            case 10:
                return getViewModelFactory();
            case 11:
                return getViewModelStore();
            case 12:
                return getViewModelFactory();
            default:
                return getViewModelStore();
        }
    }
}
