/*
 * A timer task whose kind picks an action. Kinds 0 to 3 post a Runnable built for a screen or
 * fragment to a Handler, so that work leaves the timer's background thread. Kinds 0 and 3 use a
 * main-looper Handler and kinds 1 and 2 use the one passed as target. Any other kind removes the
 * payload string from target.b and calls a.a() on the target.
 */
package app.tagging;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.d_2;

import au.com.dortelio.ui.parenttagchild.ParentTagChildrenActivity;
import au.com.dortelio.ui.privitix.PriviTixActivity;

import com.onesignal.d1_2;

import java.util.TimerTask;

import tasks.BookingResult;
import app.listing.ReportListingFragment;
import app.publicmode2.PublicModePinFragment;

public final class DelayedPostTask extends TimerTask {
    public static final int $stable;
    public final int kind;
    public final Object target;
    public final Object payload;

    public DelayedPostTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // A new main-looper Handler is made here because the target is the activity, not a
                // handler.
                new Handler(Looper.getMainLooper()).post(new BookingResult(18, (ParentTagChildrenActivity) this.target, (String) this.payload));
                break;
            case 1:
                ((Handler) this.target).post(new d_2(17, (PublicModePinFragment) this.payload));
                break;
            case 2:
                // Only kind 2 catches exceptions from posting, and it discards them.
                try {
                    ((Handler) this.target).post(new d_2(20, (ReportListingFragment) this.payload));
                    break;
                } catch (Exception e) {
                    break;
                }
            case 3:
                new Handler(Looper.getMainLooper()).post(new BookingResult(22, (PriviTixActivity) this.target, (String) this.payload));
                break;
            default:
                d1_2 tracker = (d1_2) this.target;
                tracker.b.remove((String) this.payload);
                tracker.a.a();
                break;
        }
    }

    static {
        $stable = 0;
    }
}
