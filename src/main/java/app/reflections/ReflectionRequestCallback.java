/*
 * Observer for the reflection editor's two requests, selected by type. Type 0 follows the save
 * request: it shows the loading dialog on onAuthRequired, and on an error it hides the dialog and
 * reports the error. On a result it either closes the screen with the saved reflection or stays
 * open. Any other type leaves loading and errors to ErrorStateObserver; on a result it stores the
 * member list and marks members already on the reflection's team. The result arrives through
 * onUnknownError, and its runtime type must fit the type: AddUpdateReflectionResult for 0, and a
 * List of UserModel otherwise.
 */
package app.reflections;

import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import intents.ParcelableExtras;
import app.ui.base.ErrorStateObserver;
import loading.LoadingDialog;
import app.resources2.StringResources;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.ReflectionModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;

import com.google.android.gms.internal.ads.tb1;

import java.util.Iterator;
import java.util.List;

public final class ReflectionRequestCallback extends ErrorStateObserver {
    public final int type;
    public final ReflectionActivity activity;

    public ReflectionRequestCallback(ReflectionActivity activity, int type) {
        super(activity);
        this.type = type;
        this.activity = activity;
    }

    @Override public final void onAuthRequired() {
        switch (this.type) {
            case 0:
                showLoading(this.activity);
                return;
            default:
                super.onAuthRequired();
                return;
        }
    }

    private void showLoading(ReflectionActivity activity) {
        Fragment fragment = activity.loadingView;
        // loadingView must be set before this runs; a null field ends in the throw.
        if (fragment == null) {
            tb1.D("loadingView");
            throw null;
        }
        // Shows the dialog only when isAdded() is false, so repeated calls do not stack dialogs.
        if (fragment.isAdded()) {
            return;
        }
        LoadingDialog loadingDialog = activity.loadingView;
        if (loadingDialog == null) {
            tb1.D("loadingView");
            throw null;
        }
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        tb1.f("getSupportFragmentManager(...)", supportFragmentManager);
        loadingDialog.show(supportFragmentManager, "");
    }

    @Override
    public final void onErrorCode(int errorcode) {
        switch (this.type) {
            case 0:
                handleErrorCode(this.activity, errorcode);
                return;
            default:
                super.onErrorCode(errorcode);
                return;
        }
    }

    private void handleErrorCode(ReflectionActivity activity, int i) {
        activity.showErrorCode(i);
        activity.hideLoading();
    }

    @Override
    public final void onErrorMessage(String message) {
        switch (this.type) {
            case 0:
                handleErrorMessage(this.activity, message);
                return;
            default:
                super.onErrorMessage(message);
                return;
        }
    }

    private void handleErrorMessage(ReflectionActivity activity, String str) {
        tb1.g("message", str);
        activity.hideLoading();
        activity.showMessage(str);
    }

    @Override
    public final void onUnknownError(Object obj) {
        switch (this.type) {
            case 0:
                handleSaveResult(this.activity, (AddUpdateReflectionResult) obj);
                return;
            default:
                handleMembers(this.activity, (List) obj);
                return;
        }
    }

    private void handleSaveResult(ReflectionActivity activity, AddUpdateReflectionResult addUpdateReflectionResult) {
        activity.hideLoading();
        // Loading is hidden before the null check. A null result, or one with isSuccess false,
        // leaves the screen open with no further message.
        if (addUpdateReflectionResult == null) {
            return;
        }
        if (addUpdateReflectionResult.isSuccess) {
            activity.showErrorCode(StringResources.your_reflection_updated);
            Intent intent = new Intent();
            ReflectionModel reflectionModel = addUpdateReflectionResult.reflection;
            if (reflectionModel != null) {
                // The saved reflection goes back under intent_program_detail, the same key
                // handleMembers reads from the launch intent. The screen then finishes with
                // RESULT_OK (-1).
                intent.putExtra("intent_program_detail", reflectionModel);
            }
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    private void handleMembers(ReflectionActivity activity, List list) {
        Object next;
        super.onUnknownError(list);
        activity.members = list;
        Intent intent = activity.getIntent();
        tb1.f("getIntent(...)", intent);
        // Nothing is marked unless the launch intent carries a ReflectionModel whose teamMembers
        // list is non-empty and the loaded member list is non-empty.
        BaseModel model = (BaseModel) (Parcelable) ParcelableExtras.getParcelableExtra(intent, "intent_program_detail", BaseModel.class);
        // Mark the loaded members that already belong to the reflection's team
        if (model != null && (model instanceof ReflectionModel)) {
            List<String> list2 = ((ReflectionModel) model).teamMembers;
            if (!list2.isEmpty()) {
                List list3 = activity.members;
                if (!(list3 == null || list3.isEmpty())) {
                    // For each team member id, the first loaded member with an equal id is marked
                    // selected. Ids with no loaded match are skipped. For example, with team ids a
                    // and c and loaded members a, b and c, members a and c end up selected.
                    for (String str : list2) {
                        List list4 = activity.members;
                        tb1.d(list4);
                        Iterator it = list4.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            } else {
                                next = it.next();
                                if (tb1.a(((UserModel) next).id, str)) {
                                    break;
                                }
                            }
                        }
                        BaseModel member = (UserModel) next;
                        if (member != null) {
                            member.selected = true;
                        }
                    }
                }
            }
        }
        // Called on every path, even when no member was marked.
        activity.updateSelectedMembers();
    }
}
