/*
 * Keeps one value flow, seeded with the same OptionalParams arguments FormListViewModel uses, and
 * exposes it as both mutableState and state.
 */
package au.com.dortelio.ui.gallery;

import app.ui.base.ResultStateViewModel;

import flow.StateFlowFactory;
import flow.ValueFlow;

import app.model.OptionalParams;

public final class GalleryModelView extends ResultStateViewModel {

    public final ValueFlow mutableState;
    public final ValueFlow state;

    public GalleryModelView(){
        ValueFlow stateFlow = StateFlowFactory.newValueFlow(
                new OptionalParams(false, true, null, null, null, 29)
        );
        mutableState = stateFlow;
        state = mutableState;

    }
}
