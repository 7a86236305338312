package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/**
 * Stands for FragmentStateAdapter under its R8 name (f_2): b() is getItemCount and s(position)
 * createFragment.
 */
public abstract class f_2 extends FragmentStateAdapter {

    protected f_2(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public abstract int b();

    public abstract Fragment s(int position);

    @Override
    public int getItemCount() {
        return b();
    }

    @Override
    public Fragment createFragment(int position) {
        return s(position);
    }
}
