/*
 * Holds the two data sources and two flows used by the employee details screen: loader serves the
 * initial fetch and repository serves the update. Each public flow and its underscored twin are
 * the same object, so anything emitted to _uiState or _events appears on uiState or events.
 */
package au.com.dortelio.ui.employeedetails;

import hq.i0_2;
import hq.j0_2;
import hq.w0_2;

import app.model.OptionalParams;

import app.sync.PostRepository;
import app.sync.PostRequests;

import app.ui.base.ResultStateViewModel;

public final class EmployeeDetailsViewModel extends ResultStateViewModel {
    public final i0_2 _events;
    public final w0_2 _uiState;
    public final PostRequests loader;
    public final PostRepository repository;
    public final w0_2 uiState;
    public final i0_2 events;

    public EmployeeDetailsViewModel(PostRepository postRepository, PostRequests postRequests) {
        this.repository = postRepository;
        this.loader = postRequests;
        w0_2 stateFlow = j0_2.b(new OptionalParams(false, true, null, null, null, 29));
        this._uiState = stateFlow;
        this.uiState = stateFlow;
        i0_2 eventFlow = j0_2.a(0, null, 7);
        this._events = eventFlow;
        this.events = eventFlow;
    }
}
