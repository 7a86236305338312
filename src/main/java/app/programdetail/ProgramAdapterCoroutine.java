/*
 * Builds the adapter for the program detail list and attaches it to the activity's recycler view.
 * create copies the activity and program list into a fresh instance for each start. invoke runs
 * that instance's body once and returns Unit, and the body has no suspension point.
 */
package app.programdetail;

import au.com.dortelio.ui.programdetails.ProgramDetailActivity;

import binding.ActivityProgramDetailBinding;

import com.google.android.gms.internal.ads.kn0;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class ProgramAdapterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgramDetailActivity activity;
    public final List programs;

    public ProgramAdapterCoroutine(ProgramDetailActivity activity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.programs = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgramAdapterCoroutine(this.activity, this.programs, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProgramAdapterCoroutine coroutine = (ProgramAdapterCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kn0.O(obj);
        ProgramDetailActivity programDetailActivity = this.activity;
        // Both flags come from the extras that launched the activity, and either one defaults to
        // false when absent. The list is passed as given, so the adapter sees the same list object
        // the caller built.
        ProgramDetailAdapter programDetailAdapter = new ProgramDetailAdapter(programDetailActivity.getIntent().getBooleanExtra("intent_program_show_check", false), programDetailActivity.getIntent().getBooleanExtra("intent_program_from_public_mode", false), this.programs, programDetailActivity);
        ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).recyclerView.setAdapter(programDetailAdapter);
        return Unit.INSTANCE;
    }
}
