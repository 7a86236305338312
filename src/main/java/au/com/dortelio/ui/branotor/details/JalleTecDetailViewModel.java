/*
 * ViewModel that only stores the ApiClient it is constructed with, on top of ResultStateViewModel.
 */
package au.com.dortelio.ui.branotor.details;

import api.ApiClient;

import app.ui.base.ResultStateViewModel;

public final class JalleTecDetailViewModel extends ResultStateViewModel {
    public final ApiClient repository;

    public JalleTecDetailViewModel(final ApiClient repository) {
        this.repository = repository;
    }
}
