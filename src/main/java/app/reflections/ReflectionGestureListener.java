package app.reflections;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.OverScroller;

import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;
import au.com.dortelio.ui.upload.UploadActivity;

import app.fling.FlingTask;
import app.scroll.ScrollerWrapper;
import app.ui.binding.ReflectionBinding;
import app.zoom.TouchState;
import app.zoom.ZoomAnimation;

import com.google.android.gms.internal.ads.tb1;
import com.ortiz.touchview.TouchImageView;

/**
 * Gesture listener for several targets: type 0 is the reflection screen, 1 the upload screen, and
 * any other value a TouchImageView. Only the image type overrides fling, long press and single
 * tap.
 */
public final class ReflectionGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int type;
    public final KeyEvent.Callback target;

    public ReflectionGestureListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override public final boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return onReflectionDoubleTap(this.target, motionEvent);
            case 1:
                return onUploadDoubleTap(this.target, motionEvent);
            default:
                return onImageDoubleTap(this.target, motionEvent);
        }
    }

    private boolean onReflectionDoubleTap(KeyEvent.Callback target, MotionEvent motionEvent) {
        tb1.g("e", motionEvent);
        ReflectionActivity reflectionActivity = (ReflectionActivity) target;
        int i = ReflectionActivity.stability;
        ReflectionBinding reflectionBinding = (ReflectionBinding) reflectionActivity.getBinding();
        // Double tap toggles the note checkbox; updateDraftIconVisibility must run because setting
        // the state here may not go through the normal click path.
        boolean checked = !((ReflectionBinding) reflectionActivity.getBinding()).noteCheckBox.isChecked();
        reflectionBinding.noteCheckBox.setChecked(checked);
        reflectionActivity.updateDraftIconVisibility();
        return true;
    }

    private boolean onUploadDoubleTap(KeyEvent.Callback target, MotionEvent motionEvent) {
        tb1.g("e", motionEvent);
        UploadActivity uploadActivity = (UploadActivity) target;
        int i = UploadActivity.DEFAULT_FLAG;
        // 0 is VISIBLE and 8 is GONE, so a double tap toggles the draft icon.
        if (uploadActivity.getBinding().uploadImvDraft.getVisibility() == 0) {
            uploadActivity.getBinding().uploadImvDraft.setVisibility(8);
        } else {
            uploadActivity.getBinding().uploadImvDraft.setVisibility(0);
        }
        return true;
    }

    private boolean onImageDoubleTap(KeyEvent.Callback target, MotionEvent motionEvent) {
        boolean handled = false;
        if (motionEvent != null) {
            TouchImageView touchImageView = (TouchImageView) target;
            // Zoom changes only when A0 is set. Any external listener still gets the event first,
            // but the zoom runs only from the idle state.
            if (touchImageView.A0) {
                GestureDetector.OnDoubleTapListener listener = touchImageView.f1;
                if (listener != null) {
                    handled = listener.onDoubleTap(motionEvent);
                }
                if (touchImageView.F0 == TouchState.NONE) {
                    // A double-tap scale of 0 means none is set, so K0 is used. For example, with
                    // base 1.0 and target 3.0, zoom 1.0 goes to 3.0, and any other zoom, such as
                    // 2.0, returns to 1.0.
                    float doubleTapZoom = touchImageView.getDoubleTapScale() == 0.0F ? touchImageView.K0 : touchImageView.getDoubleTapScale();
                    float currentZoom = touchImageView.getCurrentZoom();
                    float baseZoom = touchImageView.H0;
                    // Toggle between the base zoom and the double-tap zoom
                    float targetZoom = currentZoom == baseZoom ? doubleTapZoom : baseZoom;
                    touchImageView.postOnAnimation(new ZoomAnimation(touchImageView, targetZoom, motionEvent.getX(), motionEvent.getY(), false));
                    handled = true;
                }
            }
        }
        return handled;
    }

    @Override public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        switch (this.type) {
            case 2:
                return onImageDoubleTapEvent((TouchImageView) this.target, motionEvent);
            default:
                return super.onDoubleTapEvent(motionEvent);
        }
    }

    private boolean onImageDoubleTapEvent(TouchImageView touchImageView, MotionEvent motionEvent) {
        GestureDetector.OnDoubleTapListener listener = touchImageView.f1;
        if (listener != null) {
            return listener.onDoubleTapEvent(motionEvent);
        }
        return false;
    }

    @Override public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.type) {
            case 2:
                TouchImageView touchImageView = (TouchImageView) this.target;
                FlingTask flingTask = touchImageView.P0;
                // The running fling is stopped before the new one starts, so two flings never move
                // the image at once.
                if (flingTask != null) {
                    TouchImageView.e((TouchImageView) flingTask.view, TouchState.NONE);
                    ((OverScroller) ((ScrollerWrapper) flingTask.scrollerWrapper).scroller).forceFinished(true);
                }
                // Velocities are cut to int pixels per second; for example, 1234.7 becomes 1234.
                FlingTask newFlingTask = new FlingTask(touchImageView, (int) f, (int) f2);
                touchImageView.postOnAnimation(newFlingTask);
                touchImageView.P0 = newFlingTask;
                return super.onFling(motionEvent, motionEvent2, f, f2);
            default:
                return super.onFling(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override public final void onLongPress(MotionEvent motionEvent) {
        switch (this.type) {
            case 2:
                ((TouchImageView) this.target).performLongClick();
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.type) {
            case 2:
                return onImageSingleTapConfirmed((TouchImageView) this.target, motionEvent);
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }

    private boolean onImageSingleTapConfirmed(TouchImageView touchImageView, MotionEvent motionEvent) {
        GestureDetector.OnDoubleTapListener listener = touchImageView.f1;
        if (listener != null) {
            return listener.onSingleTapConfirmed(motionEvent);
        }
        // With no external listener, a confirmed single tap becomes a normal click.
        return touchImageView.performClick();
    }
}
