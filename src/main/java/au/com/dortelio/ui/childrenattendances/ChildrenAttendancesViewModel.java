/*
 * Holds the four injected services and four state flows, one each for present, absent, late and
 * holiday, that a screen can observe. Each public read-only name (present, absent, late, holiday)
 * is set in the constructor to the very same object as its mutable counterpart, so values written
 * through the mutable field are what readers see.
 */
package au.com.dortelio.ui.childrenattendances;

import androidx.fragment.app.d0_2;

import app.sync.AccountLoader;
import app.sync.ImageUploader;
import app.sync.PostRepository;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.ui.base.ResultStateViewModel;

public final class ChildrenAttendancesViewModel extends ResultStateViewModel {
    public final ImageUploader repository;
    public final d0_2 savedState;
    public final AccountLoader session;
    public final PostRepository preferences;
    /**
     * All four mutable flows come from identical factory calls, so they start out alike.
     */
    public final MutableStateFlow mutablePresent = StateFlowFactory.create(0, null, 7);
    public final MutableStateFlow present;
    public final MutableStateFlow mutableAbsent = StateFlowFactory.create(0, null, 7);
    public final MutableStateFlow absent;
    public final MutableStateFlow mutableLate = StateFlowFactory.create(0, null, 7);
    public final MutableStateFlow late;
    public final MutableStateFlow mutableHoliday = StateFlowFactory.create(0, null, 7);
    public final MutableStateFlow holiday;

    public ChildrenAttendancesViewModel(ImageUploader imageUploader, d0_2 savedState, AccountLoader accountLoader, PostRepository postRepository) {
        super();
        repository = imageUploader;
        this.savedState = savedState;
        session = accountLoader;
        preferences = postRepository;
        present = mutablePresent;
        absent = mutableAbsent;
        late = mutableLate;
        holiday = mutableHoliday;
    }

}
