/*
 * Supplies a ViewModelStore to Kotlin code that calls invoke with no arguments. Both kinds return
 * the store of the fragment's host activity, so view models obtained through it are shared with
 * that activity. requireActivity throws if the fragment is not attached at call time.
 */
package app.childdetail;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;

public final class ChildDetailStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;

    public ChildDetailStoreProvider(androidx.fragment.app.Fragment fragment, int kind) {
        // 0 is the arity Lambda records for a Function0.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final ViewModelStore getStore() {
        switch (this.kind) {
            case 0:
                // The store comes from the fragment's activity, not from the fragment itself.
                return this.fragment.requireActivity().getViewModelStore();
            default:
                return this.fragment.requireActivity().getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.getStore();
            default:
                return this.getStore();
        }
    }
}
