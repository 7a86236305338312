/*
 * Supplies default CreationExtras to a view model delegate, either from an activity or from a
 * fragment's host activity. Which constructor was used decides the source. kind is stored but
 * never read.
 */
package app.extras;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the activity's default creation extras to a view model delegate: the activity's own
 * (ReflectionActivity), or for a fragment's activity-scoped view model its host activity's
 * (activityViewModels in the child detail fragments).
 */
public final class CreationExtrasProducer implements Function0 {
    public final ComponentActivity activity;

    public final Fragment fragment;

    public final int kind;

    public CreationExtrasProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.fragment = null;
        this.kind = kind;
    }

    public CreationExtrasProducer(Fragment fragment, int kind) {
        this.activity = null;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The activity constructor sets fragment to null and the fragment constructor sets
        // activity to null, so exactly one branch applies.
        if (activity != null) {
            return activity.getDefaultViewModelCreationExtras();
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run only while it is attached.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
