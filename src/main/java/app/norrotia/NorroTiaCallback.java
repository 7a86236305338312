/*
 * Receives results for the casual-booking screen and routes each one by the type given at
 * construction. Types 0 to 2 show the outcome of a notify-me request, a cancellation or a booking,
 * and types 1 and 2 also clear the selection and reload availability. Any other type hands the
 * value to handleList. There, type 3 fills the child spinner, type 4 builds a Monday-to-Sunday
 * week of day entries merged with the loaded availability, and the rest pass the list straight to
 * the activity. Every branch also gives the value to the superclass's onUnknownError.
 */
package app.norrotia;

import app.datepicker.CalendarUtils;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.ui.base.ErrorStateObserver;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.NorroTiaModel;
import au.com.dortelio.domain.model.GarnoToModel;
import au.com.dortelio.domain.model.DayAvailabilityModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.norrotia.NorroTiaActivity;

import com.google.android.gms.internal.ads.tb1;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class NorroTiaCallback extends ErrorStateObserver {

    /**
     * Chooses the branch in both onUnknownError and handleList; only values other than 0 to 2 ever
     * reach handleList.
     */
    public final int type;
    public final NorroTiaActivity activity;

    public NorroTiaCallback(NorroTiaActivity norroTiaActivity, int type) {
        super(norroTiaActivity);
        this.type = type;
        this.activity = norroTiaActivity;
    }

    public final void handleList(List availabilityModels) {
        int value = this.type;
        int index = 0;
        NorroTiaActivity norroTiaActivity = this.activity;
        switch (value) {
            case 3: {
                // Here the superclass sees the value before the spinner is set up, while in the
                // other branches it is called after the activity has the list.
                super.onUnknownError(availabilityModels);
                Collection collection = (Collection) availabilityModels;
                // A null or empty child list leaves nothing to book, so the screen is closed.
                if (collection != null && !collection.isEmpty()) {
                    norroTiaActivity.child = availabilityModels;
                    ChildSpnAdapter adapter = new ChildSpnAdapter(LayoutIds.item_spn_daily, norroTiaActivity,
                            norroTiaActivity.child);
                    ((ActivityCasualBookingBinding) norroTiaActivity.getBinding()).layoutSpinners.spnChild.setAdapter(adapter);
                    // The first child's rooms are set up straight away so the calendar is filled
                    // before the user touches the spinner.
                    norroTiaActivity.setupRoomSpinner((UserModel) norroTiaActivity.child.get(0));
                } else {
                    norroTiaActivity.finish();
                }
                break;
            }

            case 4: {
                // The day list is rebuilt, so the excursions and forms are collected again from the
                // selection at the next booking.
                norroTiaActivity.setExcursionIds(null);
                norroTiaActivity.setFormBuilderIds(null);
                ArrayList list = new ArrayList<>();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                CalendarUtils.clearTime(calendar);
                Date today = calendar.getTime();
                ArrayList weeks = norroTiaActivity.weeks;
                // The week start comes from the weeks list at the pager's current page, so the
                // pager and the list must stay in step; a page past the list's end throws.
                Date weekStart = ((GarnoToModel) weeks.get(((ActivityCasualBookingBinding) norroTiaActivity.getBinding()).viewpager.getCurrentItem())).date;
                calendar.setTime(weekStart);
                // Moving to Monday uses the calendar's default first day of the week: Wednesday
                // the 10th gives Monday the 8th, but where weeks start on Sunday a Sunday date
                // moves forward to the following Monday.
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                // Build one entry per day of the selected week, starting on Monday
                for (; index < 7; index++) {
                    NorroTiaModel emptyBooking = new NorroTiaModel();
                    Locale locale = Locale.US;
                    // The fixed yyyy-MM-dd pattern in Locale.US gives the date string that the
                    // loop below checks against each loaded booking's attendanceDate.
                    String date = new SimpleDateFormat("yyyy-MM-dd", locale).format(calendar.getTime());
                    NorroTiaModel booking = NorroTiaModel.copy(emptyBooking, null, date, null, 2039);
                    DayAvailabilityModel emptyDay = new DayAvailabilityModel();
                    String dayName = new SimpleDateFormat("EEE", locale).format(calendar.getTime());
                    // Each day starts from an empty model with its short weekday name and the
                    // dated booking above, and keeps its starting values unless a loaded entry
                    // matches it.
                    DayAvailabilityModel day = DayAvailabilityModel.copy(emptyDay, dayName, 0L, 0, 0.0F, false, booking,
                            null, 6133);
                    list.add(day);
                    // Only days strictly after midnight today are merged: with today at midnight
                    // T, the day at T compares equal and is marked past, while T plus one day is
                    // open.
                    if (calendar.getTime().getTime() > today.getTime()) {
                        if (availabilityModels != null) {
                            Iterator iterator = availabilityModels.iterator();
                            while (iterator.hasNext()) {
                                DayAvailabilityModel available = (DayAvailabilityModel) iterator.next();
                                NorroTiaModel availableBooking = available.norroTia;
                                NorroTiaModel dayBooking = day.norroTia;
                                String dayDate = dayBooking != null ? dayBooking.attendanceDate : null;
                                // When the check on the two attendance dates passes, the entry's
                                // values are copied and the loop stops, so at most one loaded
                                // entry is merged into each day and later ones for the same date
                                // are ignored.
                                if (availableBooking != null && tb1.a(availableBooking.attendanceDate, dayDate)) {
                                    day.vacancyCount = available.vacancyCount;
                                    NorroTiaModel matchedBooking = available.norroTia;
                                    day.fee = matchedBooking != null ? matchedBooking.fee : 0.0F;
                                    day.bookedChildIds = available.bookedChildIds;
                                    day.norroTia = available.norroTia;
                                    break;
                                }
                            }
                        }
                    } else {
                        // Today and earlier days cannot be booked
                        day.isPassDay = true;
                    }
                    // Advancing only after the merge keeps each date paired with its entry, and
                    // seven steps cover Monday to Sunday.
                    calendar.add(Calendar.DATE, 1);
                }
                norroTiaActivity.handleList(norroTiaActivity, list);
                super.onUnknownError(availabilityModels);
                break;
            }

            default:
                norroTiaActivity.setExcursionIds(null);
                norroTiaActivity.setFormBuilderIds(null);
                // A null list is not passed to the activity, but the superclass still receives it.
                if (availabilityModels != null) {
                    norroTiaActivity.handleList(norroTiaActivity, availabilityModels);
                }
                super.onUnknownError(availabilityModels);
                break;
        }
    }

    @Override
    public void onUnknownError(Object availabilityModels) {
        String message;
        int type1 = this.type;
        NorroTiaActivity norroTiaActivity = this.activity;
        switch (type1) {
            case 0:
                Boolean b1 = (Boolean) availabilityModels;
                super.onUnknownError(b1);
                // The notice appears only when the check of the result against TRUE passes;
                // otherwise the call ends after the superclass step.
                if (tb1.a(b1, Boolean.TRUE)) {
                    norroTiaActivity.showErrorCode(StringResources.you_will_be_notice_if_spot_made_avai);
                    break;
                }
                break;

            case 1:
                CancelBookingResult cancelBookingResult = (CancelBookingResult) availabilityModels;
                super.onUnknownError(cancelBookingResult);
                // A null result counts as a failure, so the error dialog is shown and nothing is
                // reloaded.
                if (cancelBookingResult != null && cancelBookingResult.success) {
                    norroTiaActivity.resetSelection(true);
                    norroTiaActivity.loadAvailability();
                    String format = norroTiaActivity.getString(StringResources.cancel_casual_success);
                    String attendanceDate = cancelBookingResult.attendanceDate;
                    Object[] args = {attendanceDate};
                    // The cancelled date fills the single placeholder in the success string.
                    String successMessage = String.format(format, Arrays.copyOf(args, 1));
                    norroTiaActivity.showMessage(successMessage);
                } else {
                    message = norroTiaActivity.getString(StringResources.cancel_casual_error);
                    ViewUtils.showMessageDialog(norroTiaActivity, message);
                }
                break;

            case 2:
                int messageId = 0;
                NorroTiaResult result1 = (NorroTiaResult) availabilityModels;
                super.onUnknownError(result1);
                // The selection is reset and availability reloaded whatever the result, even a
                // null one, before the message is chosen.
                norroTiaActivity.resetSelection(true);
                norroTiaActivity.loadAvailability();
                String resultMessage = result1 != null ? result1.message : null;
                // A non-empty message from the result takes priority over the result code.
                if (resultMessage != null && resultMessage.length() != 0) {
                    message = result1 == null || result1.message == null ? "" : result1.message;
                } else {
                    String result2 = result1 != null ? result1.result : null;
                    if (result2 != null) {
                        // no_vacancy and not_enough_capacity share one string, and an unknown code
                        // falls back to booking_error just as a missing one does.
                        switch (result2) {
                            case "booked":
                                messageId = StringResources.casual_booked;
                                break;
                            case "no_vacancy":
                                messageId = StringResources.no_vacancy;
                                break;
                            case "cutofftime_exceeded":
                                messageId = StringResources.casual_booking_cutofftime_exceedeed;
                                break;
                            case "already_attending":
                                messageId = StringResources.already_attending;
                                break;
                            case "insufficient_points":
                                messageId = StringResources.casual_booking_insufficient_points;
                                break;
                            case "not_enough_capacity":
                                messageId = StringResources.no_vacancy;
                                break;
                            default:
                                messageId = StringResources.booking_error;
                                break;
                        }
                    } else {
                        messageId = StringResources.booking_error;
                    }
                    message = norroTiaActivity.getString(messageId);
                }
                ViewUtils.showMessageDialog(norroTiaActivity, message);
                break;

            default:
                // Only types other than 0 to 2 arrive here, and the value must be a List or null
                // for the cast to hold.
                this.handleList((List) availabilityModels);
                break;
        }
    }

}
