package k3;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

/**
 * Stands for androidx.core's NotificationCompat.Builder under its R8 names (d0_2): {@code v} the
 * notification whose icon is set, {@code e} the title, {@code f} the text, {@code g} the content
 * intent (fields the library keeps package-private, so a() hands them to its setters before
 * building), {@code d(flag, on)} setFlag, {@code f(uri)} setSound, {@code g(style)} setStyle,
 * {@code a()} build and {@code b(text)} limitCharSequenceLength.
 */
public class d0_2 extends NotificationCompat.Builder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Notification v = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    private NotificationCompat.Style style;

    public d0_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** setFlag for the flags the compat builder has setters for. */
    public void d(int flag, boolean on) {
        // Only these three flags are applied here; the library's setFlag sets any bit of the
        // notification's flags.
        if (flag == Notification.FLAG_AUTO_CANCEL) {
            setAutoCancel(on);
        } else if (flag == Notification.FLAG_ONGOING_EVENT) {
            setOngoing(on);
        } else if (flag == Notification.FLAG_ONLY_ALERT_ONCE) {
            setOnlyAlertOnce(on);
        }
    }

    public void f(Uri sound) {
        setSound(sound);
    }

    public void g(NotificationCompat.Style style) {
        this.style = style;
    }

    public Notification a() {
        // Only v's icon reaches the result here; the library builds on its own notification, so
        // its other fields would too.
        if (v.icon != 0) {
            setSmallIcon(v.icon);
        }
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        if (style instanceof b0_2) {
            ((b0_2) style).bigText(((b0_2) style).f);
        }
        if (style != null) {
            setStyle(style);
        }
        return build();
    }
}
