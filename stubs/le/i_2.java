package le;

import android.content.Context;

/**
 * Stands for an outside library's class under its R8 name (i_2) that the camera screen builds from
 * its context and keeps as permissionHelper. Which class it is can't be told from the sources and
 * nothing calls it, so it only holds the context.
 */
public final class i_2 {

    public final Context context;

    public i_2(Context context) {
        this.context = context;
    }
}
