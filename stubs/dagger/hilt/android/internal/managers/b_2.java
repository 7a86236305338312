package dagger.hilt.android.internal.managers;

import android.app.Activity;

/** Stands for Hilt's ActivityComponentManager under its R8 name (b_2): g() is generatedComponent(). */
public class b_2 extends ActivityComponentManager {

    public b_2(Activity activity) {
        super(activity);
    }

    public final Object g() {
        return generatedComponent();
    }
}
