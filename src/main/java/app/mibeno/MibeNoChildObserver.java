/*
 * Handles the child sign-in fragment's results, chosen by the type given at construction. Type 0
 * shows a dialog listing notes. Type 1 reacts to an unsigned-injury check. Type 2 reacts to an
 * unsigned-attendance check, either asking for a signature or signing the child in. Type 3
 * confirms a recorded signature, and any other type turns an attendance result string into a
 * message and leaves the screen. Each branch casts the incoming object to the class it expects, so
 * the fragment must pair each observer's type with matching data. Types 0, 1 and 3 and the default
 * pass the object to the inherited onUnknownError before their own work; type 2 does so only when
 * a signature is needed.
 */
package app.mibeno;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.NotificationAdapter;
import app.attendance.ui.SignatureClickListener;
import app.attendance.ui.UpdateAttendanceResult;
import navigation.ActivityUtils;
import compat.ColorHolder;
import compat.ColorResolver;
import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.MultiViewBinding;
import databinding.FragmentParentSignChildBinding;
import text.StringUtils;
import views.ViewFinder;
import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildFragment;
import au.com.dortelio.ui.parentsignchildrenin.UnsignedAttendanceResult;
import au.com.dortelio.ui.parentsignchildrenin.UnsignedInjuryResult;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import au.com.dortelio.ui.view.SignatureView;

import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.Collection;
import java.util.List;

public final class MibeNoChildObserver extends ErrorStateObserver {
    // Selects which of the fragment's results this observer handles.
    public final int type;
    /**
     * The fragment whose adapter, binding, layout inflater, strings and sign-in each branch uses.
     */
    public final MibeNoChildFragment fragment;

    public MibeNoChildObserver(MibeNoChildFragment fragment, int type) {
        super(fragment);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onUnknownError(Object obj) {
        MibeNoChildFragment mibeNoChildFragment = this.fragment;
        switch (type) {
            case 0: {
                List messageEntities = (List) obj;
                // The inherited handler runs before the empty check, so it also sees null and
                // empty lists.
                super.onUnknownError(messageEntities);
                Collection collection = messageEntities;
                // A null or empty list shows no dialog at all.
                if (collection == null || collection.isEmpty()) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(mibeNoChildFragment.getBaseActivity());
                // Inflated with no parent; the builder takes the root as the dialog's content
                // below.
                View dialogView = mibeNoChildFragment.getLayoutInflater().inflate(LayoutIds.dialog_child_notes, null, false);
                // i holds the ID currently being looked up, so if a view is missing the exception
                // at the end names it; for example, if the OK button is found but the recycler
                // view is not, i is dialog_notes_recycler_view when the throw runs.
                int i = ViewIds.dialog_notes_btn_ok;
                CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.find(i, dialogView);
                if (customClickTextView != null) {
                    i = ViewIds.dialog_notes_recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.find(i, dialogView);
                    if (recyclerView != null) {
                        i = ViewIds.lb_title;
                        CustomTextView customTextView = (CustomTextView) ViewFinder.find(i, dialogView);
                        if (customTextView != null) {
                            // The dialog layout's root is cast to LinearLayout, so the layout's
                            // top element must be one.
                            LinearLayout root = (LinearLayout) dialogView;
                            builder.setCancelable(true);
                            builder.setView(root);
                            BaseActivity activity = mibeNoChildFragment.getBaseActivity();
                            int i2 = ColorIds.screen_bg;
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManagerWrapper(1, false);
                            recyclerView.setHasFixedSize(false);
                            recyclerView.setLayoutManager(linearLayoutManager);
                            if (i2 > 0) {
                                MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(activity, null, linearLayoutManager.getOrientation());
                                Object lock = ColorHolder.lock;
                                decoration.setDividerColor(ColorResolver.resolve(activity, i2));
                                // No divider is drawn after the last note.
                                decoration.setLastItemDecorated(false);
                                recyclerView.addItemDecoration(decoration);
                            }
                            recyclerView.setAdapter(new NotificationAdapter(11, messageEntities));
                            AlertDialog dialog = builder.create();
                            // The OK button's listener needs the created dialog, so it is attached
                            // after create() and before show().
                            customClickTextView.setOnClickListener(new DialogDismissListener(dialog, 0));
                            dialog.show();
                            return;
                        }
                    }
                }
                // Reached only when one of the three views is missing from the inflated layout.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(i)));
            }
            case 1: {
                UnsignedInjuryResult injuryResult = (UnsignedInjuryResult) obj;
                super.onUnknownError(injuryResult);
                // A null result counts as no unsigned injuries and simply enables submit;
                // otherwise the selection is cleared, submit is disabled and the injuries are
                // shown.
                if (injuryResult != null && injuryResult.hasUnsignedInjury) {
                    AttendanceModeAdapter childAdapter = mibeNoChildFragment.childAdapter;
                    childAdapter.selectedItems.clear();
                    FragmentParentSignChildBinding binding = (FragmentParentSignChildBinding) mibeNoChildFragment.binding;
                    // Setting the adapter again rebinds every row, so the cleared selection shows
                    // on screen.
                    binding.recyclerView.setAdapter(mibeNoChildFragment.childAdapter);
                    ((FragmentParentSignChildBinding) mibeNoChildFragment.binding).submitButton.setEnabled(false);
                    ActivityUtils.showUnsignedInjuries(mibeNoChildFragment.getBaseActivity(), injuryResult);
                } else {
                    ((FragmentParentSignChildBinding) mibeNoChildFragment.binding).submitButton.setEnabled(true);
                }
                return;
            }
            case 2: {
                UnsignedAttendanceResult attendanceResult = (UnsignedAttendanceResult) obj;
                // A null result does nothing, not even the inherited handler.
                if (attendanceResult != null) {
                    int messageId = attendanceResult.msgId;
                    // A non-zero message ID means a signature is still needed, so the signature
                    // dialog opens. Zero means the child is signed in right away.
                    if (messageId != 0) {
                        // The inherited handler runs only on this path; a zero message ID goes
                        // straight to sign-in without it.
                        super.onUnknownError(attendanceResult);
                        String format = mibeNoChildFragment.getString(messageId);
                        // The message resource is a format string filled with the child's name as
                        // its one argument.
                        String message = StringUtils.format(new Object[]{attendanceResult.childName}, 1, format, "format(format, *args)");
                        String childId = attendanceResult.childId;
                        String attendanceDate = attendanceResult.attendanceDate;
                        AttendanceModeAdapter childAdapter = mibeNoChildFragment.childAdapter;
                        // The selection is cleared and the list rebound, as in type 1, before the
                        // signature dialog opens.
                        childAdapter.selectedItems.clear();
                        FragmentParentSignChildBinding binding = (FragmentParentSignChildBinding) mibeNoChildFragment.binding;
                        binding.recyclerView.setAdapter(mibeNoChildFragment.childAdapter);
                        AlertDialog.Builder builder = new AlertDialog.Builder(mibeNoChildFragment.getBaseActivity());
                        View dialogView = mibeNoChildFragment.getLayoutInflater().inflate(LayoutIds.dialog_update_signature, null, false);
                        // As in type 0, i tracks the ID being looked up so the exception below
                        // names the first view that is missing.
                        int i = ViewIds.dialog_update_signature_btn_ok;
                        CustomClickTextView okButton = (CustomClickTextView) ViewFinder.find(i, dialogView);
                        if (okButton != null) {
                            i = ViewIds.dialog_update_signature_lb_msg;
                            CustomTextView messageView = (CustomTextView) ViewFinder.find(i, dialogView);
                            if (messageView != null) {
                                i = ViewIds.dialog_update_signature_lb_title;
                                CustomTextView titleView = (CustomTextView) ViewFinder.find(i, dialogView);
                                if (titleView != null) {
                                    i = ViewIds.dialog_update_signature_sv;
                                    SignatureView signatureView = (SignatureView) ViewFinder.find(i, dialogView);
                                    if (signatureView != null) {
                                        // The dialog root is cast to ConstraintLayout, so the
                                        // signature layout's top element must be one.
                                        MultiViewBinding signatureBinding = new MultiViewBinding((ConstraintLayout) dialogView, okButton, messageView, titleView, signatureView, 6);
                                        builder.setCancelable(true);
                                        builder.setView(signatureBinding.getView());
                                        messageView.setText(message);
                                        // The signature pad's hint and the dialog title both use
                                        // the same signature string.
                                        signatureView.setHint(StringResources.signature);
                                        titleView.setText(StringResources.signature);
                                        AlertDialog dialog = builder.create();
                                        // The listener gets the child ID and attendance date,
                                        // which were copied out of the result above.
                                        okButton.setOnClickListener(new SignatureClickListener(signatureBinding, mibeNoChildFragment, childId, attendanceDate, dialog, 1));
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                        // Reached only when one of the four dialog views is missing.
                        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(i)));
                    }
                    // Passes the result's child ID and name to the fragment's own sign-in.
                    mibeNoChildFragment.signIn(attendanceResult.childId, attendanceResult.childName);
                }
                return;
            }
            case 3: {
                UpdateAttendanceResult updateResult = (UpdateAttendanceResult) obj;
                super.onUnknownError(updateResult);
                if (updateResult != null) {
                    // Any non-null result, whatever it contains, shows the signature-recorded
                    // message.
                    mibeNoChildFragment.showErrorCode(StringResources.your_signature_recorded);
                }
                return;
            }
            default: {
                // Zero means no message; it stays zero for a null entity, a null result string or
                // any string not listed below.
                int resultMessage = 0;
                BaseEntity entity = (BaseEntity) obj;
                super.onUnknownError(entity);
                if (entity != null) {
                    String result = entity.getResult();
                    if (result != null) {
                        // For example, a result of "signed_out" selects attendance_singed_out, so
                        // the message is shown and the activity goes back.
                        switch (result) {
                            case "signed_in_already":
                                resultMessage = StringResources.attendance_already_singed_in;
                                break;
                            case "signed_out_already":
                                resultMessage = StringResources.attendance_already_singed_out;
                                break;
                            case "signed_out":
                                resultMessage = StringResources.attendance_singed_out;
                                break;
                            case "signed_in":
                                resultMessage = StringResources.attendance_singed_in;
                                break;
                            case "cannot_sign_out":
                                resultMessage = StringResources.singed_out_time_invalid;
                                break;
                            default:
                                break;
                        }
                    }
                    if (resultMessage != 0) {
                        mibeNoChildFragment.showErrorCode(resultMessage);
                        // After a known result is shown, the screen is left through the activity's
                        // back handling; an unknown result leaves the screen open.
                        mibeNoChildFragment.getBaseActivity().onBackPressed();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onAuthRequired() {
        // For type 0, the notes dialog, the loading state is not shown.
        switch (type) {
            case 0:
                break;
            default:
                // Every type other than 0 keeps the inherited behaviour.
                super.onAuthRequired();
                break;
        }
    }
}
