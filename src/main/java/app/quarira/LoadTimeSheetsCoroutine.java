/*
 * Runs the time-sheet load for StaffTimeSheetsViewModel as a coroutine body. It posts one
 * OptionalParams state to mutableSheets, builds a list of consecutive dates around today, then
 * posts a second state carrying that list. Nothing in the body suspends, so the whole load
 * finishes in a single invokeSuspend call.
 */
package app.quarira;

import au.com.dortelio.ui.stafftimesheets.StaffTimeSheetsViewModel;

import app.model.OptionalParams;

import com.google.android.gms.internal.ads.kn0;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadTimeSheetsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StaffTimeSheetsViewModel viewModel;

    public LoadTimeSheetsCoroutine(StaffTimeSheetsViewModel staffTimeSheetsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = staffTimeSheetsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same view model and the new continuation.
        return new LoadTimeSheetsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance through create and runs its body at once, always returning
        // Unit.
        LoadTimeSheetsCoroutine loadTimeSheetsCoroutine = (LoadTimeSheetsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadTimeSheetsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kn0.O(obj);
        StaffTimeSheetsViewModel viewModel = this.viewModel;
        // This first state carries no list; the second state replaces it once the dates are built.
        viewModel.mutableSheets.setValue(new OptionalParams(true, false, null, null, null, 30));
        // Dates from 370 days ago through 60 days ahead
        ArrayList arrayList = new ArrayList();
        Calendar calendar = Calendar.getInstance();
        // Field 5 is Calendar.DATE, so each add moves by whole days from the current moment and
        // keeps the time of day.
        calendar.add(5, -370);
        for (int i = 1; i < 371; i++) {
            arrayList.add(calendar.getTime());
            calendar.add(5, 1);
        }
        // After 370 steps the calendar is back at today, which is added once here. The next loop
        // adds 60 future days, giving 431 dates in ascending order.
        arrayList.add(calendar.getTime());
        for (int i2 = 1; i2 < 61; i2++) {
            calendar.add(5, 1);
            arrayList.add(calendar.getTime());
        }
        viewModel.mutableSheets.setValue(new OptionalParams(false, false, null, null, arrayList, 15));
        return Unit.INSTANCE;
    }
}
