/*
 * Implements unrelated callbacks by casting one target to what each needs. Window insets use a
 * BottomAppBar and the ad context uses a Provider. Task results use a CountDownLatch, day labels a
 * seven-entry CharSequence array, and event logging a MeasurementService. Dragging uses a
 * DragListView, size specs an ExtendedFloatingActionButton, tracking an EventConnector, and the
 * width helpers a SideSheetBehavior. Using an instance through the wrong callback throws
 * ClassCastException.
 */
package app.analytics;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.woxthebox.draglistview.DragListView;

import ads.AdContextHolder;
import app.ads2.ContextProvider;
import board.DragStartCallback;
import calendar.CalendarDay;
import calendarview.DayLabelFormatter;
import connector.EventConnector;
import connector.EventConnectorImpl;
import crashlog.EventBundleReceiver;
import efab.SizeSpec;
import events.LogEventRunnable;
import insets.InsetsListener;
import padding.InitialPadding;
import tasks.FailureCallback;
import tasks.SuccessCallback;
import support.util.Provider;
import viewcompat.WindowInsetsSnapshot;

import java.util.concurrent.CountDownLatch;

/**
 * Shared callback adapter; what {@code target} holds depends on which of the implemented
 * interfaces the instance is used through.
 */
public final class ViewCallbackHolder implements
        EventLogger,
        InsetsListener,
        SizeSpec,
        Provider,
        SuccessCallback,
        FailureCallback,
        EventBundleReceiver,
        DayLabelFormatter,
        DragStartCallback {
    /**
     * Public and mutable; the no-argument constructor leaves it null until it is assigned.
     */
    public Object target;

    public ViewCallbackHolder(Object target) {
        this.target = target;
    }

    /**
     * Copies the bottom, left and right insets into G1, I1 and H1, each only when its guard (z1,
     * A1, B1) is set, and notes whether the left or right value changed. Only a side change
     * cancels the animators in q1 and p1 and then calls I() and H(). For example, with I1 at 0, A1
     * set and a new left inset of 24, I1 becomes 24 and the animators are cancelled. The insets
     * are returned unchanged.
     */
    @Override
    public final WindowInsetsSnapshot onApplyWindowInsets(View view, WindowInsetsSnapshot insets, InitialPadding initialPadding) {
        BottomAppBar bottomAppBar = (BottomAppBar) this.target;
        if (bottomAppBar.z1) {
            bottomAppBar.G1 = insets.getBottomInset();
        }
        BottomAppBar bottomAppBar2 = (BottomAppBar) this.target;
        boolean leftInsetChanged = false;
        if (bottomAppBar2.A1) {
            leftInsetChanged = bottomAppBar2.I1 != insets.getLeftInset();
            ((BottomAppBar) this.target).I1 = insets.getLeftInset();
        }
        BottomAppBar bottomAppBar3 = (BottomAppBar) this.target;
        boolean rightInsetChanged = false;
        if (bottomAppBar3.B1) {
            rightInsetChanged = bottomAppBar3.H1 != insets.getRightInset();
            ((BottomAppBar) this.target).H1 = insets.getRightInset();
        }
        if (leftInsetChanged || rightInsetChanged) {
            BottomAppBar bottomAppBar4 = (BottomAppBar) this.target;
            Animator animator =
                    bottomAppBar4.q1;
            if (animator != null) {
                animator.cancel();
            }
            Animator animator2 =
                    bottomAppBar4.p1;
            if (animator2 != null) {
                animator2.cancel();
            }
            ((BottomAppBar) this.target).I();
            ((BottomAppBar) this.target).H();
        }
        return insets;
    }

    /**
     * Builds a new AdContextHolder on each call from the Context of a target that must be both a
     * Provider and a ContextProvider.
     */
    @Override
    public final Object get() {
        Context context = ((ContextProvider) ((Provider) this.target)).getContext();
        return new AdContextHolder(context);
    }

    /**
     * The success and failure callbacks both count the latch down once, so a waiter is released
     * however the task ends.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Days map to slots by subtracting one, so a day-of-week of 1 reads element 0 and 7 reads
     * element 6. A value outside 1 to 7 throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final CharSequence getPageTitle(CalendarDay day) {
        return ((CharSequence[]) this.target)[day.getDayOfWeek() - 1];
    }

    /**
     * A null or empty name is not logged as an event. Instead an "_err" error is written when the
     * service has an AppContext, and nothing happens otherwise. A named event is passed to the
     * service's task executor as a LogEventRunnable holding this holder, the name and the bundle.
     */
    @Override
    public final void logEvent(String str, Bundle bundle) {
        if (TextUtils.isEmpty(str)) {
            AppContext appContext = ((MeasurementService) this.target).appContext;
            if (appContext != null) {
                MeasurementLog measurementLog = appContext.measurementLog;
                AppContext.checkInitialized(measurementLog);
                measurementLog.errorLogger.log("AppId not known when logging event", "_err");
            }
        } else {
            ((MeasurementService) this.target).getTaskExecutor().execute(new LogEventRunnable(this, str, bundle));
        }
    }

    /**
     * Returns whatever u0.z0 answers for the view and id, passing along the list's x0 and y0
     * fields.
     */
    @Override
    public final boolean onDragStart(View view, long j) {
        DragListView dragListView = (DragListView) this.target;
        return dragListView.u0.z0(view, j, dragListView.x0, dragListView.y0);
    }

    @Override
    public final int getCollapsedSize() {
        return ((ExtendedFloatingActionButton) this.target).V0;
    }

    @Override
    public final int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getMeasuredHeight();
    }

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both dimensions wrap their content.
     */
    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(-2, -2);
    }

    /**
     * Measured width minus the collapsed padding on both sides, plus U0 and V0; for example 200 -
     * 2*16 + 24 + 56 = 248.
     */
    @Override
    public final int getWidth() {
        return (((ExtendedFloatingActionButton) this.target).getMeasuredWidth()
                - ((ExtendedFloatingActionButton) this.target).getCollapsedPadding() * 2)
                + ((ExtendedFloatingActionButton) this.target).U0
                + ((ExtendedFloatingActionButton) this.target).V0;
    }

    @Override
    public final boolean canDrag() {
        return ((DragListView) this.target).u0.w0();
    }

    @Override
    public final int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.target).U0;
    }

    /**
     * Forwards the bundle to the connector's logEvent under the fixed strings "clx" and "_ae".
     */
    @Override
    public final void trackEvent(Bundle bundle) {
        ((EventConnectorImpl) ((EventConnector) this.target)).logEvent("clx", "_ae", bundle);
    }

    /**
     * Side sheet width m minus l and n, floored at zero: 300 - 20 - 40 gives 240, while 50 - 40 -
     * 30 gives 0 rather than -20.
     */
    public final int getSideSheetInset() {
        int sideSheetWidth = this.getSideSheetWidth();
        SideSheetBehavior<?> sideSheetBehavior = (SideSheetBehavior) this.target;
        return Math.max(0, sideSheetWidth - sideSheetBehavior.l - sideSheetBehavior.n);
    }

    public final int getSideSheetWidth() {
        return ((SideSheetBehavior) this.target).m;
    }

    /**
     * Rejects null and any length other than seven, which getPageTitle relies on when it indexes
     * days 1 to 7.
     */
    public ViewCallbackHolder(CharSequence[] sequences) {
        if (sequences == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        if (sequences.length != 7) {
            throw new IllegalArgumentException("Array must contain exactly 7 elements");
        }
        this.target = sequences;
    }

    /**
     * Until target is assigned, every callback except getLayoutParams throws NullPointerException.
     */
    public ViewCallbackHolder() {
    }
}
