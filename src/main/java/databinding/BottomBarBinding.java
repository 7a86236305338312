/*
 * Groups the bottom bar's buttons and unread badge for the main screen, which holds it inside
 * ActivityMainBinding. It is not a ViewProvider and has no getView; layout is the bar itself.
 * Every numbered field is an alias of a view passed to the constructor, so the numbered and named
 * fields always refer to the same objects.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import au.com.dortelio.ui.view.CustomTextView;

/**
 * Binding of the main screen's bottom bar (main_ll_bottom): calendar, centre, clock, home and
 * settings buttons and the unread notification count. The main screen reaches the buttons by
 * position-style names too: first is calendar, root is clock, fourth is the centre button, sixth
 * is settings and seventh is home.
 */
public final class BottomBarBinding {

    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ImageButton calendarButton;
    @NonNull
    public final ImageButton centerButton;
    @NonNull
    public final ImageButton clockButton;
    @NonNull
    public final ImageButton homeButton;
    @NonNull
    public final ImageButton settingButton;
    @NonNull
    public final CustomTextView unreadView;

    public final View firstView;
    /**
     * Here rootView is the clock button, not a container, unlike rootView in ActivityMainBinding.
     */
    public final View rootView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
    public final View seventhView;

    /**
     * bottomLayout is the only argument without its own named field; it is kept only as fifthView.
     */
    public BottomBarBinding(@NonNull LinearLayout layout, @NonNull ImageButton calendarButton,
            @NonNull ImageButton centerButton, @NonNull ImageButton clockButton, @NonNull ImageButton homeButton,
            @NonNull ImageButton settingButton, @NonNull CustomTextView unreadView, @NonNull LinearLayout bottomLayout) {
        this.layout = layout;
        this.calendarButton = calendarButton;
        this.centerButton = centerButton;
        this.clockButton = clockButton;
        this.homeButton = homeButton;
        this.settingButton = settingButton;
        this.unreadView = unreadView;
        this.firstView = calendarButton;
        this.rootView = clockButton;
        this.fourthView = centerButton;
        this.sixthView = settingButton;
        this.seventhView = homeButton;
        // secondView is the unread count label and thirdView is the bar layout itself, so casting
        // either back to ImageButton would throw ClassCastException.
        this.secondView = unreadView;
        this.thirdView = layout;
        this.fifthView = bottomLayout;
    }
}
