/*
 * Forwards raw touch events according to the target. The reflection editor always passes them to
 * its gesture detector. The upload screen does so only for a non-empty user type other than parent
 * while draft posting is enabled. A TapHandler is timed so that repeated taps can be told from
 * isolated ones. Each branch returns whether the event was consumed, and the tap branch and
 * unknown types return false.
 */
package app.reflections;

import android.content.SharedPreferences;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;
import au.com.dortelio.ui.upload.UploadActivity;

import text.StringUtils;
import app.touch.TapHandler;
import app.ui.util.PrefDefaults;
import app.ui.util.ViewUtils;

import com.google.android.gms.internal.ads.tb1;

/**
 * Touch listener that dispatches on type: 0 reflection, 1 upload, 3 tap handler. The target must
 * match the type or the cast fails. Types 2 and 4 were Material's SearchView and materialscrollbar's
 * TouchScrollBar handling their own touches; those widgets run that code themselves.
 */
public final class ReflectionTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public ReflectionTouchListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return onReflectionTouch((ReflectionActivity) this.target, view, motionEvent);
            case 1:
                return onUploadTouch((UploadActivity) this.target, view, motionEvent);
            case 3:
                return onTapTouch((TapHandler) this.target, view, motionEvent);
            default:
                return false;
        }
    }

    private boolean onReflectionTouch(ReflectionActivity activity, View view, MotionEvent motionEvent) {
        int flags = ReflectionActivity.stability;
        tb1.g("this$0", activity);
        GestureDetector gestureDetector = activity.gestureDetector;
        // The activity's gestureDetector must exist before touches arrive; a null one ends in the
        // throw.
        if (gestureDetector == null) {
            tb1.D("gesDetector");
            throw null;
        }
        return gestureDetector.onTouchEvent(motionEvent);
    }

    private boolean onUploadTouch(UploadActivity activity, View view, MotionEvent motionEvent) {
        boolean handled;
        tb1.g("this$0", activity);
        // Missing prefs and a missing pref_user_type both fall back to "", which sends touches to
        // the activity's own onTouchEvent.
        SharedPreferences preferences = ViewUtils.prefs;
        String userType = "";
        String string;
        if (preferences != null) {
            string = preferences.getString("pref_user_type", "");
        } else {
            string = null;
        }
        if (string != null) {
            userType = string;
        }
        // Parents and unknown users get the default touch handling instead of gestures
        if (userType.length() == 0 || StringUtils.matches(userType, "parent", true) || !PrefDefaults.isDraftPostEnabled()) {
            handled = activity.onTouchEvent(motionEvent);
        } else {
            GestureDetector gestureDetector = activity.getGestureDetector();
            if (gestureDetector == null) {
                tb1.D("gesDetector");
                throw null;
            }
            handled = gestureDetector.onTouchEvent(motionEvent);
        }
        return handled;
    }

    private boolean onTapTouch(TapHandler tapHandler, View view, MotionEvent motionEvent) {
        // Only ACTION_UP (1) counts, so one press calls onTap once.
        if (motionEvent.getAction() == 1) {
            long elapsed = System.currentTimeMillis() - tapHandler.lastTapTime;
            // isRepeatTap is cleared when more than 300 ms have passed or the clock went
            // backwards. Taps 200 ms apart reach onTap with isRepeatTap true, and taps 400 ms
            // apart with false. Afterwards the flag is set and the time is stamped for the next
            // tap.
            if (elapsed < 0 || elapsed > 300) {
                tapHandler.isRepeatTap = false;
            }
            tapHandler.onTap();
            tapHandler.isRepeatTap = true;
            tapHandler.lastTapTime = System.currentTimeMillis();
        }
        // Returning false leaves the event for the view's own handling.
        return false;
    }
}
