/*
 * Handles taps on the excursion consent screen, with the action fixed at construction and all
 * state read from the ExcursionActivity that ExcursionDataCallback fills when the excursion loads.
 * The child chooser pairs the names in attachments with the ids in excursionItems and hands each
 * tick to ChildChoiceListener. The risk assessment action builds a page URL from session values
 * and the loaded excursion's id. Submission validates the parent name, the chosen children and the
 * signature, then starts an ExcursionSignFlow upload whose results go to the view model's
 * ExcursionUploadCollector.
 */
package app.excursion.listeners;

import android.graphics.Bitmap;
import android.view.View;

import au.com.dortelio.domain.model.DiaryModel;
import au.com.dortelio.ui.excursion.ExcursionActivity;
import au.com.dortelio.ui.excursion.ExcursionViewModel;
import au.com.dortelio.ui.view.CustomEditText;

import app.ui.binding.ConsentFormBinding;

import collections.CollectionUtils;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import compat.DialogBuilder;
import compat.DialogParams;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;

import text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

import app.roster.NavigationHelper;

import app.resources2.StringResources;

import session.UserSession;

import app.sync.ExcursionSignFlow;
import app.sync.SessionTask;

import app.ui.util.FlagDefaults;
import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

public final class ExcursionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. ExcursionDataCallback passes 0 for the children field, 1 for
     * saveText and 2 for actionText.
     */
    public final int action;
    public final ExcursionActivity activity;

    public ExcursionClickListener(ExcursionActivity excursionActivity, int action) {
        this.action = action;
        this.activity = excursionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ExcursionActivity excursionActivity = this.activity;
        // 0: choose children, 1: open the risk assessment page, otherwise: submit the signed consent
        switch (action) {
            case 0:
                tb1.g("this$0", excursionActivity);
                ArrayList childNames = excursionActivity.attachments;
                // A null or empty name list means no child can be offered, so a child_empty
                // message is shown instead of the dialog. ExcursionDataCallback leaves the list
                // empty when the stored names and ids differ in count.
                if (childNames != null && !childNames.isEmpty()) {
                    ArrayList childIds = excursionActivity.excursionItems;
                    tb1.d(childIds);
                    // Holds one flag per child id, in excursionItems order, set to true when that
                    // id is in selectedChildren. A null selection list ticks nothing.
                    ArrayList checkedStates = new ArrayList(CollectionUtils.sizeOrDefault(childIds));
                    Iterator it = childIds.iterator();
                    while (it.hasNext()) {
                        String childId = (String) it.next();
                        ArrayList selected = excursionActivity.selectedChildren;
                        checkedStates.add(Boolean.valueOf(selected != null && selected.contains(childId)));
                    }
                    DialogBuilder dialogBuilder = new DialogBuilder(excursionActivity);
                    DialogParams dialogParams = dialogBuilder.params;
                    dialogParams.title = dialogParams.context.getText(StringResources.select_child);
                    ArrayList names = excursionActivity.attachments;
                    tb1.d(names);
                    // The item texts come from attachments while the flags come from
                    // excursionItems, so both lists need the same length and order for each tick
                    // to line up with its name. ExcursionDataCallback fills the two lists
                    // together.
                    CharSequence[] itemTexts = (CharSequence[]) names.toArray(new String[0]);
                    // Copies the Boolean list, position by position, into the primitive array that
                    // the dialog parameters take.
                    boolean[] checkedItems = new boolean[checkedStates.size()];
                    Iterator stateIterator = checkedStates.iterator();
                    int position = 0;
                    while (stateIterator.hasNext()) {
                        checkedItems[position] = ((Boolean) stateIterator.next()).booleanValue();
                        position++;
                    }
                    ChildChoiceListener childChoiceListener = new ChildChoiceListener(excursionActivity);
                    dialogParams.items = itemTexts;
                    dialogParams.multiChoiceListener = childChoiceListener;
                    dialogParams.checkedItems = checkedItems;
                    dialogParams.isMultiChoice = true;
                    // The OK button only dismisses, because ChildChoiceListener has already
                    // applied each tick as it happened.
                    dialogBuilder.setPositiveButton(StringResources.ok, new DismissDialogListener(0)).create().show();
                } else {
                    String message = excursionActivity.getString(StringResources.child_empty);
                    tb1.f("getString(...)", message);
                    excursionActivity.showMessage(message);
                }
                return;
            case 1:
                tb1.g("this$0", excursionActivity);
                // The four values fill the four %s placeholders of the query string in order: user
                // id, token, centre id and excursion id.
                Object[] args = new Object[4];
                UserSession linkSession = ThemeDefaults.DEFAULT_STYLE;
                args[0] = UserSession.getUserId();
                args[1] = UserSession.getToken();
                args[2] = UserSession.getCentreId();
                DiaryModel excursion = excursionActivity.diary;
                if (excursion == null) {
                    tb1.D("excursion");
                    throw null;
                }
                args[3] = excursion.id;
                String url = StringUtils.format(args, 4, "https://portal.example/app/excursion-riskmgmt.aspx?uid=%s&tkn=%s&centreId=%s&excursionId=%s", "format(format, *args)");
                int flag = FlagDefaults.DEFAULT_FLAG;
                NavigationHelper.openPdfOrCustomTab(excursionActivity, url, "");
                return;
            default:
                tb1.g("this$0", excursionActivity);
                // The checks run in this order: parent name, then the chosen-children text, then
                // the signature. The first one that fails stops the submission.
                CustomEditText parentNameEdit = (CustomEditText) ((ConsentFormBinding) excursionActivity.getBinding()).mediaSection.extra;
                tb1.f("excursionEdtParentName", parentNameEdit);
                if (ViewUtils.validateNotEmpty(parentNameEdit)) {
                    CharSequence childrenText = ((CustomEditText) ((ConsentFormBinding) excursionActivity.getBinding()).mediaSection.content).getText();
                    // An empty children text falls through to the please_select_a_child error
                    // below, which is set on the children field, and that field is then focused.
                    if (childrenText != null && childrenText.length() != 0) {
                        // A blank signature pad shows must_sign_signature and stops here.
                        if (((ConsentFormBinding) excursionActivity.getBinding()).signatureView.isEmpty()) {
                            excursionActivity.showErrorCode(StringResources.must_sign_signature);
                            return;
                        }
                        Bitmap signatureBitmap = ((ConsentFormBinding) excursionActivity.getBinding()).signatureView.getSignaturePad().getSignatureBitmap();
                        tb1.f("getSignatureBitmap(...)", signatureBitmap);
                        CustomEditText parentNameEditAgain = (CustomEditText) ((ConsentFormBinding) excursionActivity.getBinding()).mediaSection.extra;
                        tb1.f("excursionEdtParentName", parentNameEditAgain);
                        // The parent name and children text are read again after the signature
                        // bitmap is taken, and the upload starts only if both still pass.
                        if (!ViewUtils.validateNotEmpty(parentNameEditAgain)) {
                            return;
                        }
                        CharSequence childrenTextAgain = ((CustomEditText) ((ConsentFormBinding) excursionActivity.getBinding()).mediaSection.content).getText();
                        if (childrenTextAgain != null && childrenTextAgain.length() != 0) {
                            // The contact values are read from the same four edits that
                            // ExcursionDataCallback prefills from an earlier permission. Any
                            // change to which edit holds what value must therefore be made in both
                            // places.
                            String name = String.valueOf(((ConsentFormBinding) excursionActivity.getBinding()).nameEdit.getText());
                            String address = String.valueOf(((ConsentFormBinding) excursionActivity.getBinding()).addressEdit.getText());
                            String phone = String.valueOf(((ConsentFormBinding) excursionActivity.getBinding()).phoneEdit.getText());
                            String email = String.valueOf(((ConsentFormBinding) excursionActivity.getBinding()).emailEdit.getText());
                            String parentName = String.valueOf(((CustomEditText) ((ConsentFormBinding) excursionActivity.getBinding()).mediaSection.extra).getText());
                            ExcursionViewModel excursionViewModel = (ExcursionViewModel) excursionActivity.viewModel.getValue();
                            DiaryModel diaryModel = excursionActivity.diary;
                            if (diaryModel == null) {
                                tb1.D("excursion");
                                throw null;
                            }
                            String children = String.valueOf(((CustomEditText) ((ConsentFormBinding) excursionActivity.getBinding()).mediaSection.content).getText());
                            String excursionId = diaryModel.id;
                            tb1.g("excursionId", excursionId);
                            UserSession submitSession = ThemeDefaults.DEFAULT_STYLE;
                            String centreId = UserSession.getCentreId();
                            String userId = UserSession.getUserId();
                            String token = UserSession.getToken();
                            String centreAlias = UserSession.getCentreAlias();
                            String centreName = UserSession.getCentreName();
                            SessionTask sessionTask = excursionViewModel.repository;
                            sessionTask.getClass();
                            tb1.g("centreAlias", centreAlias);
                            // The session values are read at submit time. The constructor receives
                            // phone before address, which is the reverse of the reading order
                            // above.
                            ExcursionSignFlow signFlow = new ExcursionSignFlow(sessionTask, signatureBitmap, centreAlias, centreId, userId, token, centreName, excursionId, name, phone, address, email, parentName, children, null);
                            // The sign flow is wrapped in ApiCallFlow. j3_2.q combines it with
                            // DispatcherHolder.background, j3_2.w attaches an
                            // ExcursionUploadCollector for the view model, and j3_2.u receives
                            // e_2.G(excursionViewModel). onClick then returns.
                            j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(signFlow), DispatcherHolder.background), new ExcursionUploadCollector(excursionViewModel, null)), e_2.G(excursionViewModel));
                            return;
                        }
                    }
                    ((CustomEditText) ((ConsentFormBinding) excursionActivity.getBinding()).mediaSection.content).setError(excursionActivity.getString(StringResources.please_select_a_child));
                    ((CustomEditText) ((ConsentFormBinding) excursionActivity.getBinding()).mediaSection.content).requestFocus();
                }
                return;
        }
    }
}
