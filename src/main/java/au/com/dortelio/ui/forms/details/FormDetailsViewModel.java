/*
 * Keeps an ImageUploader and a ReportRepository beside two separate event flows, one for fields
 * and one for save state, each reachable through a mutable and a public field.
 */
package au.com.dortelio.ui.forms.details;

import app.ui.base.ResultStateViewModel;

import flow.EventFlow;
import flow.StateFlowFactory;

import app.sync.ImageUploader;
import app.sync.ReportRepository;

public final class FormDetailsViewModel extends ResultStateViewModel {
    public final ImageUploader repository;
    public final ReportRepository formDetails;
    public final EventFlow mutableFields;
    public final EventFlow fields;
    public final EventFlow mutableSaveState;
    public final EventFlow saveState;

    public FormDetailsViewModel(
        final ImageUploader repository,
        final ReportRepository formDetails
    ) {
        this.repository = repository;
        this.formDetails = formDetails;
        // Each flow is created once and stored in both of its fields, so every pair always names
        // the same instance, while the fields flow and the save flow stay separate.
        final EventFlow fieldEvents = StateFlowFactory.newEventFlow(0, null, 7);
        this.mutableFields = fieldEvents;
        this.fields = fieldEvents;
        final EventFlow saveEvents = StateFlowFactory.newEventFlow(0, null, 7);
        this.mutableSaveState = saveEvents;
        this.saveState = saveEvents;
    }
}
