/*
 * A coroutine body, written as a state machine, that passes each value collected from the splash
 * load to mapResultOf with the view model and its mutableUiState. create copies the collected
 * value into a new instance's result field, and invoke starts that instance with Unit. label is
 * the resume point: 0 on the first run, 1 after mapResultOf has suspended.
 */
package launch;

import app.ui.base.MapResultKt;

import au.com.dortelio.ui.splash.SplashViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Collects the splash screen's user load: each result becomes the screen's state.
 */
public final class SplashLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public int label;
    public final SplashViewModel viewModel;

    public SplashLoadAction(SplashViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SplashLoadAction action = new SplashLoadAction(this.viewModel, continuation);
        action.result = value;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SplashLoadAction) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        switch (this.label) {
            case 0:
                // A failure handed in at the start is rethrown here instead of being mapped.
                ResultKt.throwOnFailure(outcome);
                // Set before the call, so a resumption after suspension enters case 1.
                this.label = 1;
                Object mapped = MapResultKt.mapResultOf(this.viewModel, this.viewModel.mutableUiState, this.result, this);
                // Returning the marker tells the caller to wait for a resume instead of treating
                // this step as finished.
                if (mapped == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return mapped;
                }
                break;
            case 1:
                // On resume the outcome is mapResultOf's result; only a failure matters, and it is
                // rethrown.
                ResultKt.throwOnFailure(outcome);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
