/*
 * Keeps the RequestFactory given at construction and exposes its scope field as sourceFlow for the
 * activity to observe. It also creates one state object from j0_2.a(0, null, 7) that both
 * mutableState and state reference. StaffAddDocumentActivity reads repository from here when it
 * builds the upload.
 */
package au.com.dortelio.ui.documents.staffadd;

import flow.MutableStateFlow;
import hq.i0_2;
import hq.j0_2;

import app.sync.RequestFactory;

import app.ui.base.ResultStateViewModel;

public final class StaffAddDocumentViewModel extends
        ResultStateViewModel {

    public final RequestFactory repository;

    public final MutableStateFlow sourceFlow;

    public final i0_2           mutableState;

    public final i0_2           state;

    public StaffAddDocumentViewModel(final RequestFactory requestFactory) {
        repository = requestFactory;
        sourceFlow = requestFactory.scope;
        mutableState = j0_2.a(0,
                null,
                7);
        state = mutableState;
    }
}
