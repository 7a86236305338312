/*
 * Handles a long press on a casual-calendar day cell by showing a read-only details dialog for
 * that day. It reads the day from the adapter's items at the holder's position, ignores days that
 * are not valid or have no event, and otherwise hands off to the calendar view's click-date
 * listener, which must be a NorroTiaActivity. The dialog layout is inflated through that activity
 * and its views are found one by one. They are filled from the day's NorroTiaModel, fee, vacancy
 * count and booked children, and the dialog is shown with a single OK button. The booked check
 * uses the child chosen in the activity's child spinner.
 */
package app.calendar2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.o_2;

import compat.DialogBuilder;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.norrotia.ActivityCasualBookingBinding;
import text.StringUtils;
import views.ViewFinder;
import au.com.dortelio.domain.model.NorroTiaModel;
import au.com.dortelio.domain.model.DayAvailabilityModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.norrotia.NorroTiaActivity;
import au.com.dortelio.ui.view.CasualCalendarView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import java.util.List;

/**
 * Keeps the adapter, holder and view given at creation. onLongClick reads them on every press, so
 * it uses whatever list items holds at that moment.
 */
public final class CasualDayLongClickListener implements View.OnLongClickListener {
    public final CalendarAdapter calendarAdapter;
    public final CasualDayViewHolder viewHolder;
    public final CasualCalendarView casualCalendarView;

    public CasualDayLongClickListener(CalendarAdapter calendarAdapter, CasualDayViewHolder casualDayViewHolder, CasualCalendarView casualCalendarView) {
        this.calendarAdapter = calendarAdapter;
        this.viewHolder = casualDayViewHolder;
        this.casualCalendarView = casualCalendarView;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        CalendarAdapter calendarAdapter = this.calendarAdapter;
        tb1.g("this$0", calendarAdapter);
        o_2 o_2Var = this.viewHolder;
        tb1.g("this$1", o_2Var);
        CasualCalendarView casualCalendarView = this.casualCalendarView;
        tb1.g("this$2", casualCalendarView);
        List list = (List) calendarAdapter.items;
        tb1.d(list);
        // Uses the holder's current adapter position, so the item matches after list changes; a
        // holder no longer bound has none, and the press is left unconsumed.
        if (o_2Var.d() < 0) {
            return false;
        }
        DayAvailabilityModel dayAvailabilityModel = (DayAvailabilityModel) list.get(o_2Var.d());
        // Returning false leaves the press unconsumed and opens no dialog; for example, a valid
        // day with isHasEvent false ends here.
        if (!dayAvailabilityModel.isValid || !dayAvailabilityModel.isHasEvent) {
            return false;
        }
        // A listener that is not a NorroTiaActivity fails the cast below.
        OnClickDateListener casualCalendarListener = casualCalendarView.getClickDateListener();
        if (casualCalendarListener != null) {
            NorroTiaActivity norroTiaActivity = (NorroTiaActivity) casualCalendarListener;
            // Inflated with a null parent, so the root gets no parent layout params. The layout
            // root must be a RelativeLayout, as the cast further down requires.
            View inflate = norroTiaActivity.getLayoutInflater().inflate(LayoutIds.dialog_view_casual_booking_day, null, false);
            // Each id is stored before its lookup, so the exception at the end names the first
            // view not found. The first four text views are only checked for presence and are
            // never filled.
            int id = ViewIds.dialog_view_casual_day_tv1;
            if ((CustomTextView) ViewFinder.findChildView(id, inflate) != null) {
                id = ViewIds.dialog_view_casual_day_tv2;
                if ((CustomTextView) ViewFinder.findChildView(id, inflate) != null) {
                    id = ViewIds.dialog_view_casual_day_tv3;
                    if ((CustomTextView) ViewFinder.findChildView(id, inflate) != null) {
                        id = ViewIds.dialog_view_casual_day_tv4;
                        if ((CustomTextView) ViewFinder.findChildView(id, inflate) != null) {
                            id = ViewIds.dialog_view_casual_day_tv5;
                            // This fifth label is shown and hidden together with the excursion
                            // value below.
                            View excursionLabel = (CustomTextView) ViewFinder.findChildView(id, inflate);
                            if (excursionLabel != null) {
                                id = ViewIds.dialog_view_casual_day_tv_booked;
                                View bookedView = (CustomTextView) ViewFinder.findChildView(id, inflate);
                                if (bookedView != null) {
                                    id = ViewIds.dialog_view_casual_day_tv_date;
                                    TextView dateView = (CustomTextView) ViewFinder.findChildView(id, inflate);
                                    if (dateView != null) {
                                        id = ViewIds.dialog_view_casual_day_tv_excursion;
                                        CustomTextView excursionView = (CustomTextView) ViewFinder.findChildView(id, inflate);
                                        if (excursionView != null) {
                                            id = ViewIds.dialog_view_casual_day_tv_fee;
                                            TextView feeView = (CustomTextView) ViewFinder.findChildView(id, inflate);
                                            if (feeView != null) {
                                                id = ViewIds.dialog_view_casual_day_tv_room;
                                                TextView roomView = (CustomTextView) ViewFinder.findChildView(id, inflate);
                                                if (roomView != null) {
                                                    id = ViewIds.dialog_view_casual_day_tv_vacancies;
                                                    TextView vacanciesView = (CustomTextView) ViewFinder.findChildView(id, inflate);
                                                    if (vacanciesView != null) {
                                                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                                        NorroTiaModel norroTiaModel = dayAvailabilityModel.norroTia;
                                                        // Room and date come from norroTia and are set to
                                                        // null text when it is absent.
                                                        roomView.setText(norroTiaModel != null ? norroTiaModel.roomName : null);
                                                        NorroTiaModel norroTiaModel2 = dayAvailabilityModel.norroTia;
                                                        dateView.setText(norroTiaModel2 != null ? norroTiaModel2.attendanceDate : null);
                                                        // Fee and vacancy count get fixed '$' and '#'
                                                        // prefixes and no other formatting.
                                                        feeView.setText("$" + dayAvailabilityModel.fee);
                                                        vacanciesView.setText("#" + dayAvailabilityModel.vacancyCount);
                                                        NorroTiaModel norroTiaModel3 = dayAvailabilityModel.norroTia;
                                                        // Builds the excursion line from excursion and
                                                        // formName, which are read without null checks and
                                                        // must be non-null whenever norroTia is set. With
                                                        // excursion empty and formName 'Consent' the line is
                                                        // 'Consent'. With both empty, or norroTia null, it
                                                        // is ''. With excursion non-empty,
                                                        // StringUtils.concat joins excursion to ', ' plus
                                                        // formName, or to '' when formName is empty.
                                                        String excursionText = "";
                                                        if (norroTiaModel3 != null) {
                                                            String excursion = norroTiaModel3.excursion;
                                                            int length = excursion.length();
                                                            String formName = norroTiaModel3.formName;
                                                            if (length == 0) {
                                                                if (formName.length() > 0) {
                                                                    excursionText = formName;
                                                                }
                                                            } else {
                                                                if (formName.length() != 0) {
                                                                    excursionText = ", ".concat(formName);
                                                                }
                                                                excursionText = StringUtils.concat(excursion, excursionText);
                                                            }
                                                        }
                                                        excursionView.setText(excursionText);
                                                        NorroTiaModel norroTiaModel4 = dayAvailabilityModel.norroTia;
                                                        String str = norroTiaModel4 != null ? norroTiaModel4.excursion : null;
                                                        // 8 is GONE. It is the booked marker's hidden state
                                                        // below, so a hidden marker takes no space.
                                                        int i = 8;
                                                        // The excursion label and value are removed only
                                                        // when excursion and formName are both null or
                                                        // empty. If either has text, both views are shown,
                                                        // so the label never appears without its value.
                                                        if (str == null || str.length() == 0) {
                                                            NorroTiaModel norroTiaModel5 = dayAvailabilityModel.norroTia;
                                                            String str2 = norroTiaModel5 != null ? norroTiaModel5.formName : null;
                                                            if (str2 == null || str2.length() == 0) {
                                                                excursionLabel.setVisibility(8);
                                                                excursionView.setVisibility(8);
                                                            } else {
                                                                excursionLabel.setVisibility(0);
                                                                excursionView.setVisibility(0);
                                                            }
                                                        } else {
                                                            excursionLabel.setVisibility(0);
                                                            excursionView.setVisibility(0);
                                                        }
                                                        // The child list must be loaded before a long press;
                                                        // when it is null, the code ends by throwing.
                                                        List list2 = norroTiaActivity.child;
                                                        if (list2 == null) {
                                                            tb1.D("child");
                                                            throw null;
                                                        }
                                                        // The spinner's selected position indexes the child
                                                        // list directly, so the spinner entries must be in
                                                        // the same order as child.
                                                        String str3 = ((UserModel) list2.get(((ActivityCasualBookingBinding) norroTiaActivity.getBinding()).layoutSpinners.spnChild.getSelectedItemPosition())).id;
                                                        // The booked marker shows only when that child's id
                                                        // is non-empty and the day lists it as booked. An
                                                        // empty id hides the marker without asking the
                                                        // model.
                                                        bookedView.setVisibility(str3.length() > 0 && dayAvailabilityModel.containsBookedChild(str3) ? 0 : i);
                                                        // Built on the activity, with the inflated root as
                                                        // the dialog's whole content.
                                                        DialogBuilder dialogBuilder = new DialogBuilder(norroTiaActivity).setView(relativeLayout);
                                                        // Set on the builder's params before create(), so
                                                        // the built dialog takes it up.
                                                        dialogBuilder.params.cancelable = false;
                                                        // OK is registered as the negative button with no
                                                        // listener, and the press is consumed.
                                                        dialogBuilder.setNegativeButton(StringResources.ok, null).create().show();
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returned null. id holds that view's id, and its resource
            // name goes into the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        // Reached only when no click-date listener is set; the press is still consumed, but
        // nothing is shown.
        return true;
    }
}
