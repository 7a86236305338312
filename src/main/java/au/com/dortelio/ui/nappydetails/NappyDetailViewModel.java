/*
 * Holds the nappy screen's state: settings and saving start with an OptionalParams value, while
 * items and error come from StateFlowFactory.create. The activity reads repository.source for room
 * loads and repository.fetchFormList for the form list, and room results are written into
 * mutableItems.
 */
package au.com.dortelio.ui.nappydetails;

import androidx.fragment.app.d0_2;

import flow.Flow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

import app.sync.DataRequests;
import app.sync.FormRepository;

import app.ui.base.ResultStateViewModel;

public final class NappyDetailViewModel
        extends ResultStateViewModel {
    public final FormRepository repository;
    public final DataRequests preferences;
    public final d0_2 savedStateHandle;

    public NappyDetailViewModel(
            FormRepository repository,
            DataRequests preferences,
            d0_2 savedStateHandle) {
        super();
        this.repository = repository;
        this.preferences = preferences;
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * settings and saving each get their own OptionalParams built from the same arguments, so they
     * start out equal but are separate objects.
     */
    public final Flow mutableSettings = StateFlowFactory.createWithValue(new OptionalParams(false, true, null, null, null, 29));
    public final Flow settings = mutableSettings;

    public final Flow mutableSaving = StateFlowFactory.createWithValue(new OptionalParams(false, true, null, null, null, 29));

    public final MutableStateFlow mutableItems = StateFlowFactory.create(0, null, 7);
    public final MutableStateFlow items = mutableItems;

    public final MutableStateFlow mutableError = StateFlowFactory.create(0, null, 7);
    public final MutableStateFlow error = mutableError;
}
