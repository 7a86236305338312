/*
 * Click handler for a day cell, called with the cell's adapter position and its model. It flips
 * the model's isSelected flag and keeps the activity's selected-days list in step. It then
 * refreshes that one cell in whichever list showed it, and lets the activity recompute the book
 * button.
 */
package app.norrotia;

import au.com.dortelio.domain.model.DayAvailabilityModel;
import au.com.dortelio.ui.norrotia.NorroTiaActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import up.e_2;

/**
 * A day the casual booking screen let through onDayClicked: a selected day is taken off the
 * selected days, any other is added, and the day's cell and the book button are updated. Kind 0
 * comes from the month calendar, kind 1 from the week list; SameBookingPredicate matches the day
 * with the same kind.
 */
public final class DayActionCallback implements e_2<Integer, DayAvailabilityModel, Unit> {
    public final NorroTiaActivity activity;
    public final int kind;

    public DayActionCallback(NorroTiaActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Integer position, DayAvailabilityModel model) {
        // The list is created on first use, so the first tap has somewhere to add to.
        if (activity.getSelectedDays() == null) {
            activity.setSelectedDays(new ArrayList<>());
        }
        ArrayList<DayAvailabilityModel> selectedDays = activity.getSelectedDays();
        if (model.isSelected) {
            model.isSelected = false;
            // Removal goes through SameBookingPredicate, not object identity, and drops every
            // entry the predicate matches.
            CollectionsKt.removeAll(selectedDays, new SameBookingPredicate(kind, model));
        } else {
            model.isSelected = true;
            selectedDays.add(model);
        }
        // Kind 0 is a day of the month calendar, any other kind a row of the week list.
        if (kind == 0) {
            ((ActivityCasualBookingBinding) activity.getBinding()).calendarView.adapter.notifyItemChanged(position);
        } else {
            // When the week list has no adapter yet, no cell is refreshed and only the button is
            // updated.
            MultiViewAdapter adapter = activity.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        }
        // Runs after the list change, so the button sees the new selection.
        activity.updateBookButton();
        return Unit.INSTANCE;
    }
}
