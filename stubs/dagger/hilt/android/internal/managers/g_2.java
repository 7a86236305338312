package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Stands for Hilt's FragmentComponentManager under its R8 name (g_2): g() is generatedComponent()
 * and the static b(Context) is findActivity(Context).
 */
public class g_2 extends FragmentComponentManager {

    public g_2(Fragment fragment) {
        super(fragment);
    }

    public final Object g() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
