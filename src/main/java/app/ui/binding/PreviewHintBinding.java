/*
 * Keeps the camera screen's views in final fields and serves the root as its ViewProvider view.
 * The constructor takes six views and fills eleven fields. Each of the five second names is
 * assigned from the matching first one, so both names always point to one instance and any change
 * made through either is seen through the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomTextView;

/**
 * Holds the camera screen: the preview, the flash, switch and take buttons and the hint or timer
 * text. The camera's helpers name the same views differently, so they are also reachable as
 * overlay, flashButton, flipCameraView, captureButton and tvHint.
 */
public final class PreviewHintBinding implements ViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnFlash;

    @NonNull
    public final ImageButton btnSwitch;

    @NonNull
    public final ImageButton btnTake;

    @NonNull
    public final PreviewView preview;

    @NonNull
    public final CustomTextView tvTimer;

    /**
     * The same PreviewView object as preview, not a second view.
     */
    @NonNull
    public final PreviewView overlay;

    @NonNull
    public final ImageButton flashButton;

    @NonNull
    public final ImageButton flipCameraView;

    @NonNull
    public final ImageButton captureButton;

    /**
     * The same object as tvTimer, so text written as a hint replaces the timer text, and the
     * reverse.
     */
    @NonNull
    public final CustomTextView tvHint;

    public PreviewHintBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnFlash,
            @NonNull ImageButton btnSwitch,
            @NonNull ImageButton btnTake,
            @NonNull PreviewView preview,
            @NonNull CustomTextView tvTimer) {
        this.rootView = rootView;
        this.btnFlash = btnFlash;
        this.btnSwitch = btnSwitch;
        this.btnTake = btnTake;
        this.preview = preview;
        this.tvTimer = tvTimer;
        // The aliases are copied from the parameters, not looked up, so the caller supplies no
        // extra view for them.
        this.overlay = preview;
        this.flashButton = btnFlash;
        this.flipCameraView = btnSwitch;
        this.captureButton = btnTake;
        this.tvHint = tvTimer;
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }
}
