package d0;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NavUtils;

/**
 * Stands for androidx.core's NavUtils under its R8 name (d_2): {@code s} is
 * getParentActivityIntent for a component.
 */
public final class d_2 {
    private d_2() {
    }

    public static Intent s(Context context, ComponentName component) throws PackageManager.NameNotFoundException {
        return NavUtils.getParentActivityIntent(context, component);
    }
}
