package app.reflections;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;

import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;
import au.com.dortelio.ui.upload.UploadActivity;

import app.ui.binding.ReflectionBinding;

import com.google.android.gms.internal.ads.tb1;

/**
 * Gesture listener for two targets: type 0 is the reflection screen, 1 the upload screen; a double
 * tap toggles the draft mark. Type 2 was touchview's TouchImageView handling its own gestures (zoom,
 * fling, long press, tap), which that widget runs itself.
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
                return super.onDoubleTap(motionEvent);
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
        // 0 is VISIBLE and 8 is GONE, so a double tap toggles the draft icon.
        if (uploadActivity.getBinding().uploadImvDraft.getVisibility() == 0) {
            uploadActivity.getBinding().uploadImvDraft.setVisibility(8);
        } else {
            uploadActivity.getBinding().uploadImvDraft.setVisibility(0);
        }
        return true;
    }
}
