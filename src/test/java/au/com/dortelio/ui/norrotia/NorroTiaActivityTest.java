/*
 * Exercises the casual bookings screen as a parent. openOnNextWeek signs in, builds the activity
 * the way the home menu's intent does, waits for the day list, lets this week's repeated loads
 * settle, and then moves to next week with the right arrow. The tests then check the child
 * spinner, next Monday's vacancy text and the week strip's label. One test makes a booking through
 * the room's form flow and confirms it at the backend's booked-bookings endpoint, and another
 * switches to the month calendar. Dialogs are read through ShadowAlertDialog, and started
 * activities through the activity's shadow.
 */
package au.com.dortelio.ui.norrotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.norrotia.ActivityCasualBookingBinding;
import app.norrotia.CasualWeekFragment;
import app.norrotia.DayViewHolder;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.binding.TextItemBinding;

import au.com.dortelio.domain.model.DayAvailabilityModel;
import au.com.dortelio.ui.forms.details.FormDetailsActivity;

import backend.Backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import session.UserSession;

import testsupport.MonthGrid;
import testsupport.SignedIn;

/**
 * Casual bookings: a parent opens the screen from the home menu and gets their children and the
 * child's room; the week list shows each day's places, and the next week's arrow loads that week.
 */
@RunWith(RobolectricTestRunner.class)
public class NorroTiaActivityTest {

    /**
     * Stops the backend after each test, passed or failed.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSeesNextWeeksPlacesInTheChildsRoom() {
        NorroTiaActivity activity = openOnNextWeek();
        ActivityCasualBookingBinding binding = activity.getBinding();
        // The child spinner must hold two entries.
        assertEquals(2, binding.layoutSpinners.spnChild.getCount());
        // Next Monday: the room's 10 places less its 2 enrolled children.
        assertEquals("Vacancies: #8", mondaysStatus(binding.revDays));
        // The week strip above the days shows the same week.
        CasualWeekFragment week = (CasualWeekFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("f" + binding.viewpager.getCurrentItem());
        // The first day's attendance date is the Monday of the week shown; the strip must read
        // that Monday and the Sunday six days on, each as a short month and two-digit day, joined
        // by " - ".
        LocalDate monday = LocalDate.parse(mondaysDate(activity));
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("MMM dd", Locale.US);
        assertEquals(shown.format(monday) + " - " + shown.format(monday.plusDays(6)),
                ((TextItemBinding) week.binding).textView.getText().toString());
    }

    @Test
    public void aParentBooksNextMondayOnceTheRoomsFormIsFilledIn() throws Exception {
        NorroTiaActivity activity = openOnNextWeek();
        ActivityCasualBookingBinding binding = activity.getBinding();
        ((DayViewHolder) binding.revDays.findViewHolderForAdapterPosition(0)).layout.performClick();
        binding.rlSubmit.performClick();
        // Polls until a dialog appears in answer to the submit.
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            SignedIn.idle();
        }
        // The room's fees matrix (fees1) asks for its form first.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.idle();
        // The form is started for a result, so it is read with getNextStartedActivityForResult;
        // its intent is the one the result must answer.
        Intent form = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FormDetailsActivity.class.getName(), form.getComponent().getClassName());
        // As the form screen answers once its form is sent.
        Shadows.shadowOf(activity).receiveResult(form, Activity.RESULT_OK,
                new Intent().putExtra("intent_program_detail", form.getStringExtra("intent_program_detail")));
        String booked = activity.getString(StringResources.casual_booked);
        // Polls until the latest dialog's message is the booked text; latestMessage gives null
        // while no dialog exists.
        for (int i = 0; i < 100 && !booked.equals(latestMessage()); i++) {
            SignedIn.idle();
        }
        assertEquals(booked, latestMessage());
        // Asks the backend over HTTP for the user's booked bookings, building the path from the
        // session's centre, user id and token, and takes the first entry of the returned array.
        JsonObject booking = JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                + "bookings/booked/" + UserSession.getCentreId() + "/" + UserSession.getUserId() + "/" + UserSession.getToken())
                .openStream(), StandardCharsets.UTF_8)).getAsJsonArray().get(0).getAsJsonObject();
        // The booking names the child picked (the first, Mia).
        assertEquals("Mia Citizen", booking.get("ChildName").getAsString());
    }

    @Test
    public void aParentSwitchesToTheMonthAndSeesItAWeekARow() {
        NorroTiaActivity activity = openOnNextWeek();
        // The toolbar's second right button switches the screen to the month view.
        activity.getToolbarBinding().imbRightSecondary.performClick();
        SignedIn.idle();
        MonthGrid.assertAWeekARow(activity.getBinding().calendarView.findViewById(ViewIds.calendar_view_recycle_view));
    }

    /**
     * Signs the parent in, opens casual bookings as the home menu does, and moves on to next week
     * with the arrow once the week list is up.
     */
    private static NorroTiaActivity openOnNextWeek() {
        SignedIn.as(SignedIn.PARENT);
        NorroTiaActivity activity = Robolectric.buildActivity(NorroTiaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NorroTiaActivity.class)).setup().get();
        ActivityCasualBookingBinding binding = activity.getBinding();
        // Waits for the day list's adapter; the assertNotNull then names the failure if it never
        // came.
        for (int i = 0; i < 100 && binding.revDays.getAdapter() == null; i++) {
            SignedIn.idle();
        }
        assertNotNull(binding.revDays.getAdapter());
        // The screen asks for this week several times on opening; those answers land first.
        for (int i = 0; i < 20; i++) {
            SignedIn.idle();
        }
        // The right arrow moves to the following week.
        binding.imvRight.performClick();
        // Done once the first day's date is after today and its row is bound. This week's Monday
        // is never after today, so only next week's can pass. After 100 passes the method returns
        // anyway, and the callers' assertions fail.
        for (int i = 0; i < 100 && (!LocalDate.parse(mondaysDate(activity)).isAfter(LocalDate.now())
                || binding.revDays.findViewHolderForAdapterPosition(0) == null); i++) {
            SignedIn.idle();
        }
        return activity;
    }

    private static String mondaysDate(NorroTiaActivity activity) {
        // The adapter's first item is the week's Monday; its attendance date is yyyy-MM-dd text,
        // the form LocalDate.parse expects.
        return ((DayAvailabilityModel) activity.getAdapter().items.get(0)).norroTia.attendanceDate;
    }

    private static String latestMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null while no dialog has been shown, so polling loops can compare before one exists;
        // String.valueOf turns the shadow's message into a String.
        return dialog == null ? null : String.valueOf(Shadows.shadowOf(dialog).getMessage());
    }

    private static String mondaysStatus(RecyclerView days) {
        DayViewHolder monday = (DayViewHolder) days.findViewHolderForAdapterPosition(0);
        // Null while Monday's row is not bound, otherwise its status text.
        return monday == null ? null : monday.tvStatus.getText().toString();
    }
}
