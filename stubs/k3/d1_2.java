package k3;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stands for androidx.core's TaskStackBuilder helper under its R8 name (d1_2): {@code a} is
 * PendingIntent.getActivities for the back stack's intents.
 */
public final class d1_2 {
    private d1_2() {
    }

    public static PendingIntent a(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }
}
