package k3;

import androidx.core.app.NotificationCompat;

/**
 * Stands for androidx.core's NotificationCompat.BigTextStyle under its R8 name (b0_2): {@code f} is
 * the big text, handed to bigText() when the builder (d0_2) builds.
 */
public class b0_2 extends NotificationCompat.BigTextStyle {
    public final int kind;
    public CharSequence f;

    public b0_2(int kind) {
        this.kind = kind;
    }
}
