/*
 * Holds the staff meeting form's views, from the title, date, time, agenda, minutes and notes
 * editors to the staff picker and media strip. Three fields are not separate views: the
 * constructor points firstDateText, secondDateText and mediaCountText at dateText, nextMeetingText
 * and notePicText. Code using either name of a pair therefore touches the same widget. getView
 * returns the root LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Views of the activity_add_staff_meeting layout.
 */
public final class AddStaffMeetingBinding implements ViewProvider {
    public final LinearLayout root;

    public final CustomTextView minuteLabel;

    public final CustomTextView nextMeetingLabel;

    public final CustomTextView staffAgendaLabel;

    public final RelativeLayout mediaLayout;

    public final CustomClickTextView notePicText;

    public final CustomEditText agendaText;

    public final CustomEditText dateText;

    public final CustomEditText minuteText;

    public final CustomEditText nextMeetingText;

    public final CustomEditText noteText;

    public final CustomClickTextView staffText;

    public final CustomEditText staffAgendaText;

    public final CustomEditText timeText;

    public final CustomEditText titleText;

    public final RelativeLayout staffLayout;

    /** The meeting date, as the date picker listeners name it. */
    public final CustomEditText firstDateText;

    /** The next meeting date, as the date picker listeners name it. */
    public final CustomEditText secondDateText;

    /** The media count, as the media result listener names it. */
    public final CustomClickTextView mediaCountText;

    /**
     * Takes the root plus fifteen views; the three alias fields have no parameters of their own,
     * so they can never disagree with the views they mirror.
     */
    public AddStaffMeetingBinding(LinearLayout root, CustomTextView minuteLabel, CustomTextView nextMeetingLabel, CustomTextView staffAgendaLabel, RelativeLayout mediaLayout, CustomClickTextView notePicText, CustomEditText agendaText, CustomEditText dateText, CustomEditText minuteText, CustomEditText nextMeetingText, CustomEditText noteText, CustomClickTextView staffText, CustomEditText staffAgendaText, CustomEditText timeText, CustomEditText titleText, RelativeLayout staffLayout) {
        this.root = root;
        this.minuteLabel = minuteLabel;
        this.nextMeetingLabel = nextMeetingLabel;
        this.staffAgendaLabel = staffAgendaLabel;
        this.mediaLayout = mediaLayout;
        this.notePicText = notePicText;
        this.agendaText = agendaText;
        this.dateText = dateText;
        this.minuteText = minuteText;
        this.nextMeetingText = nextMeetingText;
        this.noteText = noteText;
        this.staffText = staffText;
        this.staffAgendaText = staffAgendaText;
        this.timeText = timeText;
        this.titleText = titleText;
        // These are aliases, not copies: text set through firstDateText shows in dateText, since
        // both refer to one object. They read the parameters, not the fields, so their place among
        // the assignments does not matter.
        this.firstDateText = dateText;
        this.secondDateText = nextMeetingText;
        this.mediaCountText = notePicText;
        this.staffLayout = staffLayout;
    }

    @Override
    public View getView() {
        return root;
    }
}
