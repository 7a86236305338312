/*
 * invoke goes back to the holder on every call and returns whatever it gives right then; no
 * fragment is stored here.
 */
package preferences;

import app.publicmode.FragmentHolder;

import kotlin.jvm.functions.Function0;

/**
 * The initializer of a fragment's lazy view model owner: the fragment its holder gives.
 */
public final class FragmentProvider implements Function0<Object> {
    public final FragmentHolder holder;
    public final int id;

    public FragmentProvider(FragmentHolder holder, int id) {
        this.holder = holder;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return holder.invoke();
    }
}
