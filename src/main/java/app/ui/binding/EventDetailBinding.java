/*
 * Holds the event detail views passed into its constructor and returns the root from getView; it
 * looks nothing up itself, so whoever builds it must find each view first. The fields are final
 * and carry no null annotations, and nothing here checks the arguments, so a null passed in stays
 * null until a caller uses that field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ScalingImageView;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Views of the activity_event_details layout: the three RSVP buttons and their count, the event's
 * image, title, description and dates, the rooms it is for and the RSVP row.
 */
public final class EventDetailBinding implements ViewProvider {
    public final LinearLayout root;

    public final CustomClickTextView btnGoing;

    public final CustomClickTextView btnMaybe;

    public final CustomClickTextView btnQuasaDex;

    public final ScalingImageView imvLogo;

    public final CustomClickTextView tvGoingCount;

    public final CustomTextView tvDescription;

    public final CustomTextView tvEndDate;

    public final CustomTextView tvStartDate;

    public final CustomTextView tvTitle;

    public final FlowLayout layoutRooms;

    public final LinearLayout layoutRsvp;

    /**
     * Twelve positional arguments, several of the same type: btnGoing, btnMaybe, btnQuasaDex and
     * tvGoingCount are all CustomClickTextView, and the title, description and two date texts are
     * all CustomTextView, so callers must keep this exact order or the wrong view gets each role
     * without any compile error.
     */
    public EventDetailBinding(LinearLayout root, CustomClickTextView btnGoing, CustomClickTextView btnMaybe, CustomClickTextView btnQuasaDex, ScalingImageView imvLogo, CustomClickTextView tvGoingCount, CustomTextView tvDescription, CustomTextView tvEndDate, CustomTextView tvStartDate, CustomTextView tvTitle, FlowLayout layoutRooms, LinearLayout layoutRsvp) {
        this.root = root;
        this.btnGoing = btnGoing;
        this.btnMaybe = btnMaybe;
        this.btnQuasaDex = btnQuasaDex;
        this.imvLogo = imvLogo;
        this.tvGoingCount = tvGoingCount;
        this.tvDescription = tvDescription;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
        this.tvTitle = tvTitle;
        this.layoutRooms = layoutRooms;
        this.layoutRsvp = layoutRsvp;
    }

    @Override
    public View getView() {
        return root;
    }
}
