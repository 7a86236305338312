/*
 * Holds the recording screen's views, which are passed in already found, and returns the root as
 * the binding's view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.audio.RecorderVisualizerView;

/**
 * Views of the fragment_audio layout: the record button, the elapsed-time text and the level meter.
 */
public final class AudioBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final ImageButton recordButton;

    public final CustomTextView timerText;

    public final RecorderVisualizerView visualizer;

    /**
     * The constructor only stores its arguments. It does no lookup and no null check, and the
     * fields have no null annotations.
     */
    public AudioBinding(ConstraintLayout root, ImageButton recordButton, CustomTextView timerText, RecorderVisualizerView visualizer) {
        this.root = root;
        this.recordButton = recordButton;
        this.timerText = timerText;
        this.visualizer = visualizer;
    }

    @Override
    public View getView() {
        return root;
    }
}
