package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Stands for Hilt's ViewComponentManager.FragmentContextWrapper under its R8 name (i_2). The real
 * class is final, so this wraps one; Hilt unwraps base
 * contexts to find it.
 */
public class i_2 extends ContextWrapper {

    public i_2(Context base, Fragment fragment) {
        super(new ViewComponentManager.FragmentContextWrapper(base, fragment));
    }

    public i_2(LayoutInflater inflater, Fragment fragment) {
        super(new ViewComponentManager.FragmentContextWrapper(inflater, fragment));
    }
}
