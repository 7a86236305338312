/*
 * Applies the results of checklist detail requests to a CheckListDetailFragment. Kind 0 handles a
 * loaded checklist: it records the id and shows either the sign-off summary or editable fields. It
 * also shows attached media, unpacks signature values and installs a new CheckListAdapter. Kind 1
 * handles the Boolean result of a submit: it hides the loading dialog, then either locks the form
 * as signed off or refreshes it. Error callbacks get their own handling only for kind 1; kind 0
 * leaves them to BaseObserver.
 */
package app.checklist;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import au.com.dortelio.domain.model.CheckListModel;
import au.com.dortelio.ui.base.BaseActivity;

import base.BaseObserver;

import checklistadapter.CheckListAdapter;

import com.google.android.gms.internal.ads.tb1;

import databinding.CheckListDetailBinding;

import dates.DateFormats;

import loading.LoadingDialog;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import resources.Strings;

import strings.StringHelper;

import text.Splitter;

import app.ui.ViewProvider;

public final class CheckListCallback extends BaseObserver {
    /**
     * 0 selects the load-result path and any other value the submit-result path; the error
     * overrides single out only 1.
     */
    public final int kind;
    public final CheckListDetailFragment fragment;

    public CheckListCallback(CheckListDetailFragment fragment, int kind) {
        super(fragment);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        CheckListDetailFragment fragment2 = this.fragment;
        switch (i) {
            case 0:
                {
                    CheckListModel checkList = (CheckListModel) obj;
                    // The base observer's onSuccess runs before the fragment is touched, in both
                    // branches.
                    super.onSuccess(checkList);
                    // A null checklist closes the hosting activity and leaves the fragment's
                    // fields as they were.
                    if (checkList == null) {
                        int DEFAULT_POSITION = CheckListDetailFragment.DEFAULT_POSITION;
                        fragment2.requireBaseActivity().finish();
                    } else {
                        fragment2.checkListId = checkList.id;
                        List signOffs;
                        // The signed-off layout needs both the tb1.a status test against
                        // "SignedOff" and a non-empty signOffs list. signOffs is assigned only
                        // when the status test passes, and any other case makes the form editable.
                        if (tb1.a(checkList.status, "SignedOff") && !(signOffs = checkList.signOffs).isEmpty()) {
                            fragment2.signedOff = true;
                            ViewProvider binding = fragment2.binding;
                            tb1.d(binding);
                            ((CheckListDetailBinding) binding).signOffButton.setEnabled(false);
                            ViewProvider binding2 = fragment2.binding;
                            tb1.d(binding2);
                            CheckListDetailBinding detailBinding = (CheckListDetailBinding) binding2;
                            // The summary uses only the first sign-off entry: its name and its
                            // createdAt formatted with a 12-hour "hh:mma" time, or a null argument
                            // when createdAt is missing.
                            Object[] formatArgs = new Object[2];
                            formatArgs[0] = ((CheckListModel) signOffs.get(0)).name;
                            Date createdAt = ((CheckListModel) signOffs.get(0)).createdAt;
                            formatArgs[1] = createdAt != null ? DateFormats.format(createdAt, "yyyy-MM-dd hh:mma") : null;
                            String date = StringHelper.format(formatArgs, 2, "Sign Off: %s (%s)", "format(format, *args)");
                            detailBinding.signOffButton.setText(date);
                        } else {
                            CheckListDetailFragment.setEditable(fragment2, true);
                        }
                        String mediaUrl = checkList.mediaUrl;
                        // An empty mediaUrl leaves the media view as laid out; a non-empty one
                        // makes it visible (0 is View.VISIBLE) and loads the media into it.
                        if (mediaUrl.length() > 0) {
                            ViewProvider binding = fragment2.binding;
                            tb1.d(binding);
                            ((CheckListDetailBinding) binding).mediaView.setVisibility(0);
                            ViewProvider binding2 = fragment2.binding;
                            tb1.d(binding2);
                            CheckListDetailBinding detailBinding = (CheckListDetailBinding) binding2;
                            BaseActivity baseActivity = fragment2.requireBaseActivity();
                            detailBinding.mediaView.setMedia(baseActivity, mediaUrl);
                        }
                        List items = checkList.items;
                        // Items are rewritten in place before the adapter is built, so the adapter
                        // receives the unpacked values.
                        for (CheckListModel result : (List<CheckListModel>) items) {
                            // Signature items store "signature|value" in a single field
                            if (tb1.a(result.type, "signaturetext") && result.value.length() > 0) {
                                // Only a split into exactly two parts is used: a non-empty first
                                // part becomes the signature and the second part the value. So
                                // parts "" and "Yes" keep the earlier signature and store "Yes".
                                // Any other split clears the signature and stores an empty value.
                                List split = Splitter.split(result.value, new String[]{"|"});
                                String value;
                                if (!((Collection) split).isEmpty() && split.size() == 2) {
                                    if (((CharSequence) split.get(0)).length() > 0) {
                                        result.signature = (String) split.get(0);
                                    }
                                    value = (String) split.get(1);
                                } else {
                                    result.signature = null;
                                    value = "";
                                }
                                result.setValue(value);
                            }
                        }
                        // A fresh adapter replaces any previous one on every load, with the
                        // fragment passed as its third argument.
                        fragment2.adapter = new CheckListAdapter(fragment2.requireBaseActivity(), items, fragment2);
                        ViewProvider binding = fragment2.binding;
                        tb1.d(binding);
                        CheckListDetailBinding detailBinding = (CheckListDetailBinding) binding;
                        CheckListAdapter adapter = fragment2.adapter;
                        if (adapter == null) {
                            tb1.D("adapter");
                            throw null;
                        }
                        detailBinding.recyclerView.setAdapter(adapter);
                    }
                    return;
                }
            default:
                {
                    Boolean result2 = (Boolean) obj;
                    super.onSuccess(result2);
                    // The loading dialog is hidden first, so both outcomes below dismiss it.
                    CheckListDetailFragment.hideLoading(fragment2);
                    // Only Boolean.TRUE locks the form: the sign-off button is disabled and
                    // redrawn, the signed-off message shown, fields made read-only and updateState
                    // given false. FALSE or null instead refreshes the fragment and reports the
                    // update.
                    if (tb1.a(result2, Boolean.TRUE)) {
                        ViewProvider binding = fragment2.binding;
                        tb1.d(binding);
                        ((CheckListDetailBinding) binding).signOffButton.setEnabled(false);
                        ViewProvider binding2 = fragment2.binding;
                        tb1.d(binding2);
                        ((CheckListDetailBinding) binding2).signOffButton.invalidate();
                        fragment2.showMessage(Strings.checklist_signed_off);
                        CheckListDetailFragment.setEditable(fragment2, false);
                        fragment2.updateState(false);
                    } else {
                        fragment2.refresh();
                        fragment2.showMessage(Strings.checklist_updated);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onErrorCode(int i) {
        // Only kind 1 shows the error code as a message and hides the loading dialog; other kinds
        // use the base observer's handling.
        switch (this.kind) {
            case 1:
                {
                    CheckListDetailFragment fragment2 = this.fragment;
                    fragment2.showMessage(i);
                    CheckListDetailFragment.hideLoading(fragment2);
                    return;
                }
            default:
                super.onErrorCode(i);
                return;
        }
    }

    @Override
    public final void onErrorMessage(String str) {
        // Same split as onErrorCode, for errors that arrive as text.
        switch (this.kind) {
            case 1:
                {
                    tb1.g("message", str);
                    CheckListDetailFragment fragment2 = this.fragment;
                    fragment2.showMessage(str);
                    CheckListDetailFragment.hideLoading(fragment2);
                    return;
                }
            default:
                super.onErrorMessage(str);
                return;
        }
    }

    @Override
    public final void onLoading() {
        int i = this.kind;
        CheckListDetailFragment fragment2 = this.fragment;
        switch (i) {
            case 0:
                {
                    LoadingDialog loadingDialog = fragment2.loadingView;
                    // loadingView must be set before this observer is used; a null value ends the
                    // call with a throw.
                    if (loadingDialog == null) {
                        tb1.D("loadingView");
                        throw null;
                    }
                    Dialog dialog = loadingDialog.L1;
                    // Kind 0 calls the base onLoading only when the Dialog read from loadingView
                    // is null or not showing, so the base call is skipped while that dialog is
                    // visible.
                    if (dialog == null || !dialog.isShowing()) {
                        super.onLoading();
                    }
                    return;
                }
            default:
                {
                    Fragment loadingFragment = fragment2.loadingView;
                    if (loadingFragment == null) {
                        tb1.D("loadingView");
                        throw null;
                    }
                    // Kind 1 shows loadingView through the child fragment manager with an empty
                    // tag, and only when it is not already added, which keeps repeated loading
                    // calls from adding it twice.
                    if (!loadingFragment.isAdded()) {
                        LoadingDialog loadingDialog2 = fragment2.loadingView;
                        if (loadingDialog2 == null) {
                            tb1.D("loadingView");
                            throw null;
                        }
                        FragmentManager childFragmentManager = fragment2.getChildFragmentManager();
                        tb1.f("getChildFragmentManager(...)", childFragmentManager);
                        loadingDialog2.show(childFragmentManager, "");
                    }
                    return;
                }
        }
    }
}
