/*
 * A suspend lambda that issues a request carrying a list of outcomes for the current session. When
 * run, it reads centre, user and token from UserSession and builds an OutcomeListCoroutine request
 * from the view model's outcomeRepository. It wraps that request in an ApiCallFlow together with
 * DispatcherHolder.IO, and sends the results to an OutcomeResultAction for the same view model.
 * create copies the view model and outcome list into a fresh instance each time the coroutine is
 * started.
 */
package app.dormevia;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import dispatch.DispatcherHolder;
import flow.ApiCallFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import session.UserSession;
import app.sync.OutcomeListCoroutine;
import app.sync.UserRequests;
import app.ui.util.ThemeDefaults;

import au.com.dortelio.ui.dormevia.DormeViaViewModel;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.measurement.j3_2;

import java.util.List;

public final class FetchOutcomesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DormeViaViewModel viewModel;
    public final List outcomes;

    public FetchOutcomesCoroutine(DormeViaViewModel viewModel, List outcomes, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.outcomes = outcomes;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new FetchOutcomesCoroutine(this.viewModel, this.outcomes, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A new instance is built from the scope and continuation, and its body runs at once with
        // Unit as the result. The body never suspends, so invoke always returns Unit.
        FetchOutcomesCoroutine coroutine = (FetchOutcomesCoroutine) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kn0.O(result);
        UserSession session = ThemeDefaults.DEFAULT_STYLE;
        // The session values are read when the body runs, not when the lambda is constructed.
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        DormeViaViewModel viewModel = this.viewModel;
        UserRequests requests = viewModel.outcomeRepository;
        List outcomes = this.outcomes;
        requests.getClass();
        // The trailing null is the request's own continuation, which starts empty.
        OutcomeListCoroutine request = new OutcomeListCoroutine(requests, centreId, userId, token, outcomes, null);
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(request), DispatcherHolder.IO), new OutcomeResultAction(viewModel, null)), com.bumptech.glide.e_2.G(viewModel));
        return Unit.INSTANCE;
    }
}
