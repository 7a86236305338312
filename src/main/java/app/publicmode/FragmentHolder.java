/*
 * Wraps a fragment and an int id as a no-argument producer, so each invoke call returns the same
 * fragment that was passed to the constructor.
 */
package app.publicmode;

import androidx.fragment.app.Fragment;

import app.functions.BaseFunction;
import app.function.Producer;

public final class FragmentHolder extends BaseFunction implements Producer {
    public final Fragment fragment;
    public final int id;

    public FragmentHolder(int i, Fragment fragment) {
        super(0);
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        return this.fragment;
    }
}
