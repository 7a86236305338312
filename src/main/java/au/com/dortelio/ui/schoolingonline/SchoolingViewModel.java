package au.com.dortelio.ui.schoolingonline;

import app.model.OptionalParams;

import app.schooling.SchoolingLoadCoroutine;

import app.sync.PostRequests;
import app.sync.YoutubeFeedCoroutine;

import app.ui.base.ResultStateViewModel;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;
import flow.MutableStateHolder;
import flow.StateFlowFactory;

/**
 * Holds the schooling feed state. The state field is the same holder as mutableState, exposed
 * under a second name.
 */
public final class SchoolingViewModel extends ResultStateViewModel {

    public final PostRequests repository;
    public final MutableStateHolder mutableState;
    public final MutableStateHolder state;

    public SchoolingViewModel(PostRequests repository) {
        this.repository = repository;
        mutableState =
            StateFlowFactory.newStateHolder(new OptionalParams(false, true, null, null, null, 29));
        state = mutableState;
    }

    /**
     * Runs the feed request on the background dispatcher and hands results to SchoolingLoadCoroutine.
     * The flow is tied to this view model's scope, so it ends when the view model is cleared.
     */
    public final void loadSchooling() {
        repository.getClass();
        j3_2.u(
            j3_2.w(
                j3_2.q(
                    new ApiCallFlow(new YoutubeFeedCoroutine(repository, null)), DispatcherHolder.background),
                new SchoolingLoadCoroutine(this, null)),
            e_2.G(this));
    }
}
