/*
 * Binds observed values to the event detail screen, using the kind fixed at construction to pick a
 * branch. For kind 0 the value is a CalendarModel: it is stored on the activity and used to fill
 * the title, description, dates, room tags, RSVP controls and logo, while a null value closes the
 * screen. For other kinds the value is a Boolean: on TRUE the screen shows a confirmation and asks
 * the view model to reload the stored event by id; otherwise it hides loading and shows an error.
 * Both branches hand the value to the superclass first. The reload path needs an event already
 * stored by an earlier kind 0 call.
 */
package app.eventdetail;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import app.ui.base.ErrorStateObserver;
import app.ui.binding.EventDetailBinding;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.Drawable2;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.CalendarModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.eventdetail.EventDetailActivity;
import au.com.dortelio.ui.eventdetail.EventDetailViewModel;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import views.ViewFinder;

import session.UserSession;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class EventDetailObserver extends ErrorStateObserver {
    /**
     * Chooses the branch in onUnknownError: 0 expects a CalendarModel, any other value expects a
     * Boolean.
     */
    public final int kind;
    public final EventDetailActivity activity;

    /**
     * The activity goes to the superclass and is also kept here, because every branch writes into
     * its binding and fields.
     */
    public EventDetailObserver(EventDetailActivity eventDetailActivity, int kind) {
        super(eventDetailActivity);
        this.kind = kind;
        this.activity = eventDetailActivity;
    }

    @Override
    public final void onUnknownError(Object value) {
        int kind = this.kind;
        EventDetailActivity eventDetailActivity = this.activity;
        // Kind 0 observes the loaded event, any other kind the RSVP response.
        switch (kind) {
            case 0:
                CalendarModel calendarModel = (CalendarModel) value;
                // The superclass sees the value before the null check, so it is called for a null
                // event too.
                super.onUnknownError(calendarModel);
                if (calendarModel == null) {
                    // With no event there is nothing to show, so the screen closes and no view is
                    // touched.
                    eventDetailActivity.finish();
                    return;
                }
                // Stored on the activity first because every later line, and the reload in the
                // other branch, reads the event from this field.
                eventDetailActivity.event = calendarModel;
                eventDetailActivity.setupToolbarButtons();
                ((EventDetailBinding) eventDetailActivity.getBinding()).tvTitle.setText(eventDetailActivity.event.title);
                ((EventDetailBinding) eventDetailActivity.getBinding()).tvDescription.setText(eventDetailActivity.event.description);
                ((EventDetailBinding) eventDetailActivity.getBinding()).tvEndDate.setText(String.format(Locale.US, "To: %s", Arrays.copyOf(new Object[]{eventDetailActivity.event.endDate != null ? ViewFinder.formatDate(eventDetailActivity.event.endDate, "MMM dd, yyyy HH:mm") : null}, 1)));
                ((EventDetailBinding) eventDetailActivity.getBinding()).tvStartDate.setText(String.format(Locale.US, "From: %s", Arrays.copyOf(new Object[]{eventDetailActivity.event.startDate != null ? ViewFinder.formatDate(eventDetailActivity.event.startDate, "MMM dd, yyyy HH:mm") : null}, 1)));
                // 8 is View.GONE and 0 is View.VISIBLE, so the rooms row is hidden for an empty
                // list.
                if (eventDetailActivity.event.rooms.isEmpty()) {
                    ((EventDetailBinding) eventDetailActivity.getBinding()).layoutRooms.setVisibility(8);
                } else {
                    ((EventDetailBinding) eventDetailActivity.getBinding()).layoutRooms.setVisibility(0);
                    ((EventDetailBinding) eventDetailActivity.getBinding()).layoutRooms.removeAllViews();
                    for (RoomModel roomModel : (List<RoomModel>) eventDetailActivity.event.rooms) {
                        // The tag is inflated without a parent and is added to layoutRooms by hand
                        // below.
                        View view = eventDetailActivity.getLayoutInflater().inflate(LayoutIds.item_room_tag, null, false);
                        if (view == null) {
                            throw new NullPointerException("rootView");
                        }
                        // The cast requires the root of item_room_tag to be a CustomTextView, or
                        // it throws ClassCastException.
                        TextView customTextView = (CustomTextView) view;
                        customTextView.setText(roomModel.roomName);
                        ((EventDetailBinding) eventDetailActivity.getBinding()).layoutRooms.addView(customTextView);
                    }
                }
                // RSVP is available on the Premium packages or when enabled in the config.
                SharedPreferences preferences = ViewUtils.prefs;
                // When the shared preferences are not set up, the package is null and is compared
                // as an empty string.
                String appPackage = preferences != null ? preferences.getString("PREF_CONFIG_APP_PACKAGE", "") : null;
                boolean rsvpEnabled = tb1.a(appPackage == null ? "" : appPackage, "Premium");
                // Each later check runs only when no earlier one enabled RSVP, so the boolean flag
                // is consulted last.
                if (!rsvpEnabled) {
                    preferences = ViewUtils.prefs;
                    appPackage = preferences != null ? preferences.getString("PREF_CONFIG_APP_PACKAGE", "") : null;
                    rsvpEnabled = tb1.a(appPackage == null ? "" : appPackage, "Premium Plus");
                }
                if (!rsvpEnabled) {
                    preferences = ViewUtils.prefs;
                    rsvpEnabled = preferences != null && preferences.getBoolean("PREF_CONFIG_EVENTS_RSVP", false);
                }
                if (rsvpEnabled) {
                    // RSVP controls also need the event's own isRsvpReq flag; otherwise layoutRsvp
                    // keeps its current visibility.
                    if (eventDetailActivity.event.isRsvpReq) {
                        int goingCount = 0;
                        // Each entry whose attending is "Going" is counted, so two such entries
                        // out of three give "2 Going". Any entry whose parentId matches the
                        // current user sets the three buttons, and if several match, the last one
                        // wins.
                        for (CalendarModel rsvp : (List<CalendarModel>) eventDetailActivity.event.rvsp) {
                            if (tb1.a(rsvp.attending, "Going")) {
                                goingCount++;
                            }
                            if (tb1.a(UserSession.getUserId(), rsvp.parentId)) {
                                ((EventDetailBinding) eventDetailActivity.getBinding()).btnGoing.setSelected(tb1.a(rsvp.attending, "Going"));
                                ((EventDetailBinding) eventDetailActivity.getBinding()).btnMaybe.setSelected(tb1.a(rsvp.attending, "Maybe"));
                                ((EventDetailBinding) eventDetailActivity.getBinding()).btnQuasaDex.setSelected(tb1.a(rsvp.attending, "Not Attending"));
                            }
                        }
                        ((EventDetailBinding) eventDetailActivity.getBinding()).tvGoingCount.setText(String.format(Locale.US, "%d Going", Arrays.copyOf(new Object[]{Integer.valueOf(goingCount)}, 1)));
                        ((EventDetailBinding) eventDetailActivity.getBinding()).layoutRsvp.setVisibility(0);
                    }
                }
                String picture = eventDetailActivity.event.picture;
                // picture must be non-null here. An empty value falls back to the
                // PREF_CONFIG_FEATURE_LOGO preference, which defaults to "-".
                if (picture.length() == 0) {
                    preferences = ViewUtils.prefs;
                    String configString = preferences != null ? preferences.getString("PREF_CONFIG_FEATURE_LOGO", "-") : null;
                    if (configString == null) {
                        configString = "-";
                    }
                    picture = configString;
                }
                // Because the fallback defaults to "-", the built-in drawable is used only when
                // the stored preference is itself an empty string.
                if (picture.length() == 0) {
                    ((EventDetailBinding) eventDetailActivity.getBinding()).imvLogo.setImageResource(Drawable2.imv_login_logo);
                    return;
                } else {
                    // Any non-empty value, including the "-" default, goes to the Glide loader.
                    ViewUtils.loadGlideImage(eventDetailActivity, ((EventDetailBinding) eventDetailActivity.getBinding()).imvLogo, picture, null, null);
                    return;
                }
            default:
                Boolean bool = (Boolean) value;
                super.onUnknownError(bool);
                // Only TRUE counts as success; false and null both take the error path below.
                if (tb1.a(bool, Boolean.TRUE)) {
                    eventDetailActivity.showErrorCode(StringResources.msg_event_responded);
                    EventDetailViewModel viewModel = eventDetailActivity.getViewModel();
                    CalendarModel event = eventDetailActivity.event;
                    if (event != null) {
                        // The reload fetches the event again by id so the screen can reflect the
                        // new response.
                        viewModel.loadEvent(event.id);
                        return;
                    } else {
                        // When no event has been stored yet, this path ends by throwing instead of
                        // reloading.
                        tb1.D("event");
                        throw null;
                    }
                }
                // Loading is hidden only on this failure path.
                eventDetailActivity.hideLoading();
                eventDetailActivity.showErrorCode(StringResources.err_event_cant_response);
                return;
        }
    }
}
