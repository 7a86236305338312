/*
 * Holds the ReportRepository passed to the constructor and one state object from j0_2.a(0, null,
 * 7), stored in both mutableState and state so that the two fields name the same instance.
 */
package au.com.dortelio.ui.documents.list;

import hq.i0_2;
import hq.j0_2;

import app.sync.ReportRepository;

import app.ui.base.ResultStateViewModel;

public final class DocumentViewModel extends ResultStateViewModel {

    public final ReportRepository repository;

    public final i0_2             mutableState;

    public final i0_2             state;

    public DocumentViewModel(final ReportRepository repository) {
        this.repository = repository;
        mutableState = j0_2.a(0,
                null,
                7);
        state = mutableState;
    }
}
