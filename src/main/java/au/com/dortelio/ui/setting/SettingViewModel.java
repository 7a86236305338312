/*
 * Holds the settings screen's collaborators: an account DAO, an image uploader, a d0_2 instance
 * and an AppDatabase2. It also holds a progress event holder and two state holders, dialog and
 * message. Each holder is reachable through two fields that refer to the same object. No behaviour
 * beyond construction appears in this class.
 */
package au.com.dortelio.ui.setting;

import androidx.fragment.app.d0_2;

import com.google.android.gms.internal.ads.tb1;

import app.data.AppDatabase2;

import flow.MutableEventHolder;
import flow.MutableStateHolder;
import flow.StateFlowFactory;

import app.account.db.AccountDao;

import app.model.OptionalParams;

import app.sync.ImageUploader;

import app.ui.base.ResultStateViewModel;

public final class SettingViewModel extends ResultStateViewModel {

    public final AccountDao accountDao;
    public final ImageUploader userRepository;
    public final d0_2 fragmentManager;
    public final AppDatabase2 preferences;
    public final MutableEventHolder mutableProgress;
    public final MutableEventHolder progress;
    public final MutableStateHolder dialogState;
    public final MutableStateHolder mutableDialogState;
    public final MutableStateHolder messageState;
    public final MutableStateHolder mutableMessageState;

    public SettingViewModel(
        AccountDao accountDao,
        ImageUploader userRepository,
        d0_2 fragmentManager,
        AppDatabase2 preferences) {
        super();
        tb1.g("accountDAO", accountDao);
        this.accountDao = accountDao;
        this.userRepository = userRepository;
        this.fragmentManager = fragmentManager;
        this.preferences = preferences;
        // Event holders are built with (0, null, 7). State holders start from an OptionalParams
        // whose first flag is false and second true, the same start values the other view models
        // here use.
        mutableProgress =
            StateFlowFactory.newEventHolder(0, null, 7);
        progress = mutableProgress;
        mutableDialogState =
            StateFlowFactory.newStateHolder(new OptionalParams(false, true, null, null, null, 29));
        dialogState = mutableDialogState;
        mutableMessageState =
            StateFlowFactory.newStateHolder(new OptionalParams(false, true, null, null, null, 29));
        messageState = mutableMessageState;
    }
}
