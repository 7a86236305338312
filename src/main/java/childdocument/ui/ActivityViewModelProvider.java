/*
 * Kotlin Function0 lambda that queries a ComponentActivity each time invoke runs and caches
 * nothing. invoke sends variant 0 and the even values 4 through 28 to the factory helper. Variants
 * 1, 2, 3, the odd values 5 through 27, and every other value go to the store helper. Both helpers
 * switch on the variant again, but within each helper every branch makes the same call, so the
 * variant affects only invoke's choice.
 */
package childdocument.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.internal.ads.tb1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies either the activity's default view-model factory or its view-model store, chosen by variant.
public final class ActivityViewModelProvider extends Lambda implements Function0 {
    /**
     * Fixed at construction and read on every call. For example, 2 and 3 match no listed case in
     * invoke and reach its default, so they return the store.
     */
    public final int variant;

    /**
     * Held for the instance's lifetime; each invoke asks it again rather than keeping the factory
     * or store it returned before.
     */
    public final ComponentActivity activity;

    public ActivityViewModelProvider(ComponentActivity componentActivity, int variant) {
        // super(0) gives Kotlin's Lambda base its arity, matching Function0's zero parameters.
        super(0);
        this.variant = variant;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Traces: 14 returns the factory and 15 the store. 29 and -1 match no case and also return
        // the store.
        switch (variant) {
            case 0:
                return viewModelFactory();
            case 1:
                return viewModelStore();
            // From 4 to 28 the cases alternate: an even value returns the factory and an odd value
            // the store.
            case 4:
                return viewModelFactory();
            case 5:
                return viewModelStore();
            case 6:
                return viewModelFactory();
            case 7:
                return viewModelStore();
            case 8:
                return viewModelFactory();
            case 9:
                return viewModelStore();
            case 10:
                return viewModelFactory();
            case 11:
                return viewModelStore();
            case 12:
                return viewModelFactory();
            case 13:
                return viewModelStore();
            case 14:
                return viewModelFactory();
            case 15:
                return viewModelStore();
            case 16:
                return viewModelFactory();
            case 17:
                return viewModelStore();
            case 18:
                return viewModelFactory();
            case 19:
                return viewModelStore();
            case 20:
                return viewModelFactory();
            case 21:
                return viewModelStore();
            case 22:
                return viewModelFactory();
            case 23:
                return viewModelStore();
            case 24:
                return viewModelFactory();
            case 25:
                return viewModelStore();
            case 26:
                return viewModelFactory();
            case 27:
                return viewModelStore();
            case 28:
                return viewModelFactory();
            // Covers 2, 3, anything above 28 and any negative value, all of which get the store.
            default:
                return viewModelStore();
        }
    }

    /**
     * Returns the activity's default factory whatever the variant, since every case and the
     * default make the same call; a new variant needs no case here, only in invoke.
     */
    public final ViewModelProvider.Factory viewModelFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        switch (variant) {
            case 0:
                // The call goes through the ComponentActivity reference, so if the concrete
                // activity overrides getDefaultViewModelProviderFactory, that override supplies
                // the result.
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 1:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 2:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 3:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 4:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 5:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 6:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 7:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 8:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 9:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 10:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 11:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 12:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 13:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 14:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 15:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 16:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 17:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 18:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 19:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 20:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 21:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 22:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 23:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 24:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 25:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            case 26:
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
            default:
                // Values above 26 or below 0 reach this default and get the same factory as every
                // listed case.
                defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                tb1.f("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                break;
        }
        // Every branch assigns the local before break, so it is always set when it is returned.
        return defaultViewModelProviderFactory;
    }

    /**
     * Returns the activity's ViewModelStore whatever the variant. View models kept there share the
     * activity's store lifetime, which ComponentActivity carries across configuration changes.
     */
    public final ViewModelStore viewModelStore() {
        ViewModelStore viewModelStore;
        switch (variant) {
            case 0:
                // Read fresh on each call; nothing is stored in this instance.
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 1:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 2:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 3:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 4:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 5:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 6:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 7:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 8:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 9:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 10:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 11:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 12:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 13:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 14:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 15:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 16:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 17:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 18:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 19:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 20:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 21:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 22:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 23:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 24:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 25:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 26:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            case 27:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
            // Values above 27 or below 0 land here and get the same store.
            default:
                viewModelStore = this.activity.getViewModelStore();
                tb1.f("viewModelStore", viewModelStore);
                break;
        }
        // The same store is returned whichever case ran.
        return viewModelStore;
    }
}
