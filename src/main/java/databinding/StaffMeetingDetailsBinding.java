/*
 * Gathers the staff meeting details views as final fields passed in by the caller: the labels and
 * texts for agenda, minutes, next meeting, notes, staff, time and title; the attending and
 * apologies radio buttons with their counts; two lists; the media view; and a submit button. The
 * constructor assigns each view once, then stores the two radio buttons again under chk names.
 * getView returns the LinearLayout root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;

/**
 * Views of the activity_staff_meeting_details layout.
 */
public final class StaffMeetingDetailsBinding implements ViewProvider {
    public final LinearLayout root;

    public final CustomClickTextView submitButton;

    public final MediaView mediaView;

    public final CustomTextView mediaLabel;

    public final CustomTextView minutesLabel;

    public final CustomTextView nextMeetingLabel;

    public final CustomTextView staffAgendaLabel;

    public final CustomTextView staffLabel;

    /**
     * The two RadioButtons are separate fields, and this class does not group them. Whether
     * checking one clears the other depends on the layout they come from.
     */
    public final RadioButton apologiesRadio;

    public final RadioButton attendingRadio;

    public final RecyclerView staffAgendaList;

    public final RecyclerView staffList;

    public final CustomTextView agendaText;

    public final CustomTextView apologiesCount;

    public final CustomTextView attendingCount;

    public final CustomTextView minutesText;

    public final CustomTextView nextMeetingText;

    public final CustomTextView notesText;

    public final CustomTextView staffText;

    public final CustomTextView timeText;

    public final CustomTextView titleText;

    /** The same view as attendingRadio, under the name other code reads it by. */
    public final RadioButton chkAttending;

    /** The same view as apologiesRadio, under the name other code reads it by. */
    public final RadioButton chkApologies;

    /**
     * Takes 21 views by position, fourteen of them CustomTextViews. Passing two text views in the
     * wrong order compiles and binds the wrong label or value.
     */
    public StaffMeetingDetailsBinding(LinearLayout root, CustomClickTextView submitButton, MediaView mediaView, CustomTextView mediaLabel, CustomTextView minutesLabel, CustomTextView nextMeetingLabel, CustomTextView staffAgendaLabel, CustomTextView staffLabel, RadioButton apologiesRadio, RadioButton attendingRadio, RecyclerView staffAgendaList, RecyclerView staffList, CustomTextView agendaText, CustomTextView apologiesCount, CustomTextView attendingCount, CustomTextView minutesText, CustomTextView nextMeetingText, CustomTextView notesText, CustomTextView staffText, CustomTextView timeText, CustomTextView titleText) {
        this.root = root;
        this.submitButton = submitButton;
        this.mediaView = mediaView;
        this.mediaLabel = mediaLabel;
        this.minutesLabel = minutesLabel;
        this.nextMeetingLabel = nextMeetingLabel;
        this.staffAgendaLabel = staffAgendaLabel;
        this.staffLabel = staffLabel;
        this.apologiesRadio = apologiesRadio;
        this.attendingRadio = attendingRadio;
        this.staffAgendaList = staffAgendaList;
        this.staffList = staffList;
        this.agendaText = agendaText;
        this.apologiesCount = apologiesCount;
        this.attendingCount = attendingCount;
        this.minutesText = minutesText;
        this.nextMeetingText = nextMeetingText;
        this.notesText = notesText;
        this.staffText = staffText;
        this.timeText = timeText;
        this.titleText = titleText;
        // The aliases take the parameters directly, so chkAttending and attendingRadio, like
        // chkApologies and apologiesRadio, are always one object, and checking one through either
        // name changes it under both.
        this.chkAttending = attendingRadio;
        this.chkApologies = apologiesRadio;
    }

    @Override
    public View getView() {
        return root;
    }
}
