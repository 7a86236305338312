package app.childdetail;

import functions.NoArgFunction;

import lambdas.LambdaBase;

import lifecycle.ModelStore;

/**
 * Supplies the ModelStore for the child-detail view model; both kinds return the same store.
 */
public final class ChildDetailStoreProvider extends LambdaBase implements NoArgFunction {
    public final int kind;
    public final androidx.fragment.app.x_2 fragment;

    public ChildDetailStoreProvider(androidx.fragment.app.x_2 fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final ModelStore getStore() {
        switch (this.kind) {
            case 0:
                // The store comes from q0() on the fragment, not from the fragment itself.
                return this.fragment.q0().y();
            default:
                return this.fragment.q0().y();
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
