/*
 * Reacts to results delivered to the excursion consent screen through onUnknownError, with the
 * kind fixed at construction and the superclass handler called first in both branches. A loaded
 * DiaryModel fills the form with the title, the HTML description, the date, the cost, the logo,
 * the user's name, the choosable children, any earlier permission by the current user and optional
 * media. It also wires ExcursionClickListener actions 0, 1 and 2. Along the way it resets the
 * activity's attachments and excursionItems, the parallel name and id lists that the click
 * listeners read. A Boolean upload result shows a confirmation dialog only when it is TRUE.
 */
package app.excursion.listeners;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import au.com.dortelio.domain.model.DiaryModel;
import au.com.dortelio.ui.excursion.ExcursionActivity;
import au.com.dortelio.ui.view.CustomEditText;

import app.ui.base.ErrorStateObserver;

import app.ui.binding.ConsentFormBinding;

import calendar.CalendarDialogListener;

import collections.CollectionUtils;
import collections.ListUtils;

import com.google.android.gms.internal.ads.tb1;

import app.compose.runtime.ReportComparator;

import compat.HtmlCompatHelper;

import text.StringUtils;

import com.bumptech.glide.signature.ObjectKey;

import app.cynenex.ResourceKey;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.resources2.StringResources;

import session.UserSession;

import text.StringsHelper;

import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

public final class ExcursionDataCallback extends ErrorStateObserver {
    public final int type;
    public final ExcursionActivity activity;

    public ExcursionDataCallback(ExcursionActivity excursionActivity, int type) {
        super(excursionActivity);
        this.type = type;
        this.activity = excursionActivity;
    }

    @Override // app.ui.base.ErrorStateObserver
    public final void onUnknownError(Object obj) {
        ExcursionActivity excursionActivity = this.activity;
        // 0: the excursion was loaded, otherwise: result of the consent upload
        switch (this.type) {
            case 0:
                DiaryModel diaryModel = (DiaryModel) obj;
                // The superclass handler runs even for a null model, and a null model then leaves
                // the screen unchanged.
                super.onUnknownError(diaryModel);
                if (diaryModel != null) {
                    excursionActivity.diary = diaryModel;
                    ConsentFormBinding titleBinding = (ConsentFormBinding) excursionActivity.getBinding();
                    DiaryModel titleModel = excursionActivity.diary;
                    if (titleModel == null) {
                        tb1.D("excursion");
                        throw null;
                    }
                    titleBinding.hintText.setText(titleModel.excursionTitle);
                    ConsentFormBinding descriptionBinding = (ConsentFormBinding) excursionActivity.getBinding();
                    DiaryModel descriptionModel = excursionActivity.diary;
                    if (descriptionModel == null) {
                        tb1.D("excursion");
                        throw null;
                    }
                    String description = descriptionModel.description;
                    tb1.g("<this>", description);
                    Spanned spanned;
                    // API 24 and later go through HtmlCompatHelper, while older releases use the
                    // single-argument Html.fromHtml.
                    if (Build.VERSION.SDK_INT >= 24) {
                        spanned = HtmlCompatHelper.fromHtml(description);
                    } else {
                        spanned = Html.fromHtml(description);
                    }
                    tb1.d(spanned);
                    descriptionBinding.sizeText.setText(spanned);
                    ((ConsentFormBinding) excursionActivity.getBinding()).signatureView.setHint(StringResources.signature);
                    // The date is parsed as yyyy-MM-dd in the US locale and shown as MMM dd, yyyy.
                    // Any exception, for example from a string that does not match the pattern,
                    // hides noteText instead, since visibility 8 is View.GONE.
                    try {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        DiaryModel dateModel = excursionActivity.diary;
                        if (dateModel == null) {
                            tb1.D("excursion");
                            throw null;
                        }
                        Date parse = simpleDateFormat.parse(dateModel.excursionDate);
                        ((ConsentFormBinding) excursionActivity.getBinding()).noteText.setText(android.text.format.DateFormat.format("MMM dd, yyyy", parse).toString());
                    } catch (Exception unused) {
                        ((ConsentFormBinding) excursionActivity.getBinding()).noteText.setVisibility(8);
                    }
                    // OR-ing in flag 8, which is Paint.UNDERLINE_TEXT_FLAG, underlines saveText
                    // while keeping its other paint flags.
                    int paintFlags = ((ConsentFormBinding) excursionActivity.getBinding()).saveText.getPaintFlags();
                    ((ConsentFormBinding) excursionActivity.getBinding()).saveText.setPaintFlags(paintFlags | 8);
                    ConsentFormBinding consentFormBinding = (ConsentFormBinding) excursionActivity.getBinding();
                    // The logo path comes from PREF_CONFIG_FEATURE_LOGO. A missing preferences
                    // object, a null value or an empty string all fall back to "-", so
                    // loadGlideImage never receives a null or empty path.
                    SharedPreferences logoPrefs = ViewUtils.prefs;
                    String logo;
                    if (logoPrefs != null) {
                        logo = logoPrefs.getString("PREF_CONFIG_FEATURE_LOGO", "-");
                    } else {
                        logo = null;
                    }
                    if (logo == null) {
                        logo = "-";
                    }
                    if (logo.length() == 0) {
                        logo = "-";
                    }
                    ViewUtils.loadGlideImage(excursionActivity, consentFormBinding.avatarImage, logo, null, null);
                    DiaryModel costModel = excursionActivity.diary;
                    if (costModel == null) {
                        tb1.D("excursion");
                        throw null;
                    }
                    // The cost line is set only when cost is non-empty, prefixed with a dollar
                    // sign, so a cost of "25" shows as "$25".
                    if (costModel.cost.length() > 0) {
                        ConsentFormBinding costBinding = (ConsentFormBinding) excursionActivity.getBinding();
                        DiaryModel costSource = excursionActivity.diary;
                        if (costSource == null) {
                            tb1.D("excursion");
                            throw null;
                        }
                        costBinding.dateText.setText(StringUtils.format(new Object[]{costSource.cost}, 1, "$%s", "format(format, *args)"));
                    }
                    // The parent name field starts with the session user's full name, and an
                    // earlier permission found below overwrites it.
                    String fullName = ThemeDefaults.DEFAULT_STYLE.getFullName();
                    ((CustomEditText) ((ConsentFormBinding) excursionActivity.getBinding()).mediaSection.extra).setText(fullName);
                    SharedPreferences namePrefs = ViewUtils.prefs;
                    String childNamesPref;
                    if (namePrefs != null) {
                        childNamesPref = namePrefs.getString("pref_child_name", "");
                    } else {
                        childNamesPref = null;
                    }
                    // Child names and ids come from the pref_child_name and pref_child_ids
                    // strings, split on commas with each part trimmed, which gives two parallel
                    // lists. A missing preferences object counts as an empty string.
                    Iterable nameParts = (Iterable) StringsHelper.split(childNamesPref == null ? "" : childNamesPref, new String[]{","});
                    ArrayList childNames = new ArrayList(CollectionUtils.sizeOrDefault(nameParts));
                    for (String namePart : (Iterable<String>) nameParts) {
                        childNames.add(StringsHelper.trim(namePart).toString());
                    }
                    SharedPreferences idPrefs = ViewUtils.prefs;
                    String childIdsPref;
                    if (idPrefs != null) {
                        childIdsPref = idPrefs.getString("pref_child_ids", "");
                    } else {
                        childIdsPref = null;
                    }
                    Iterable idParts = (Iterable) StringsHelper.split(childIdsPref != null ? childIdsPref : "", new String[]{","});
                    ArrayList childIds = new ArrayList(CollectionUtils.sizeOrDefault(idParts));
                    for (String idPart : (Iterable<String>) idParts) {
                        childIds.add(StringsHelper.trim(idPart).toString());
                    }
                    // Both lists are replaced on every load and are filled only in pairs, which
                    // keeps names and ids at matching positions. If neither branch below runs,
                    // they stay empty. Tapping the children field, which is wired to action 0
                    // after this block, then shows the child_empty message.
                    excursionActivity.attachments = new ArrayList();
                    excursionActivity.excursionItems = new ArrayList<>();
                    DiaryModel childrenModel = excursionActivity.diary;
                    if (childrenModel == null) {
                        tb1.D("excursion");
                        throw null;
                    }
                    // When the excursion lists child ids and the stored ids and names have equal
                    // counts, only the stored children the excursion names are offered, in the
                    // excursion's order. With no excursion child ids, every stored child is
                    // offered, again only when the counts match.
                    if (!((Collection) childrenModel.childrenId).isEmpty() && !childIds.isEmpty() && childIds.size() == childNames.size()) {
                        DiaryModel childrenSource = excursionActivity.diary;
                        if (childrenSource == null) {
                            tb1.D("excursion");
                            throw null;
                        }
                        // For each excursion child id, the first stored id that tb1.a pairs with
                        // it contributes the name and id at its position, and the scan then stops.
                        // An excursion id with no pair adds nothing, and a repeated excursion id
                        // is added again.
                        for (String excursionChildId : (List<String>) childrenSource.childrenId) {
                            Iterator it = childIds.iterator();
                            int position = 0;
                            while (it.hasNext()) {
                                int next = position + 1;
                                if (tb1.a((String) it.next(), excursionChildId)) {
                                    ArrayList names = excursionActivity.attachments;
                                    if (names != null) {
                                        names.add(childNames.get(position));
                                    }
                                    ArrayList ids = excursionActivity.excursionItems;
                                    if (ids != null) {
                                        ids.add(childIds.get(position));
                                    }
                                    break;
                                }
                                position = next;
                            }
                        }
                    } else if (!childNames.isEmpty() && childIds.size() == childNames.size()) {
                        ArrayList names = excursionActivity.attachments;
                        if (names != null) {
                            names.addAll(childNames);
                        }
                        ArrayList ids = excursionActivity.excursionItems;
                        if (ids != null) {
                            ids.addAll(childIds);
                        }
                    }
                    ((CustomEditText) ((ConsentFormBinding) excursionActivity.getBinding()).mediaSection.content).setOnClickListener(new ExcursionClickListener(excursionActivity, 0));
                    DiaryModel permissionModel = excursionActivity.diary;
                    if (permissionModel == null) {
                        tb1.D("excursion");
                        throw null;
                    }
                    // Prefill the form from the current user's earlier permission, if there is one
                    permissionCheck:
                    {
                        // This first pass, in stored order, only checks whether any permission has
                        // a parentId that tb1.a pairs with the session user id. When none does,
                        // the whole prefill is skipped.
                        if (!((Collection) permissionModel.parentPermission).isEmpty()) {
                            DiaryModel permissionSource = excursionActivity.diary;
                            if (permissionSource == null) {
                                tb1.D("excursion");
                                throw null;
                            }
                            Iterator permissionIterator = permissionSource.parentPermission.iterator();
                            String permissionParentId;
                            do {
                                if (!permissionIterator.hasNext()) {
                                    break permissionCheck;
                                }
                                permissionParentId = ((DiaryModel) permissionIterator.next()).parentId;
                                UserSession session = ThemeDefaults.DEFAULT_STYLE;
                            } while (!tb1.a(permissionParentId, UserSession.getUserId()));
                            DiaryModel sortedSource = excursionActivity.diary;
                            if (sortedSource == null) {
                                tb1.D("excursion");
                                throw null;
                            }
                            // The permissions are then sorted with ReportComparator(17), and the
                            // first pairing entry in sorted order fills the form, so with several
                            // such entries the sort decides which one is used. Values are copied
                            // as they stand: emergencyContact into nameEdit, emergencyContactNo
                            // into addressEdit, relationship into phoneEdit and parentContactNo
                            // into emailEdit, plus the children text and parentName.
                            Iterator sortedIterator = ListUtils.sortedWith((Iterable) sortedSource.parentPermission, new ReportComparator(17)).iterator();
                            DiaryModel permission;
                            String sortedParentId;
                            do {
                                if (!sortedIterator.hasNext()) {
                                    break permissionCheck;
                                }
                                permission = (DiaryModel) sortedIterator.next();
                                sortedParentId = permission.parentId;
                                UserSession session = ThemeDefaults.DEFAULT_STYLE;
                            } while (!tb1.a(sortedParentId, UserSession.getUserId()));
                            ((ConsentFormBinding) excursionActivity.getBinding()).nameEdit.setText(permission.emergencyContact);
                            ((ConsentFormBinding) excursionActivity.getBinding()).addressEdit.setText(permission.emergencyContactNo);
                            ((ConsentFormBinding) excursionActivity.getBinding()).phoneEdit.setText(permission.relationship);
                            ((ConsentFormBinding) excursionActivity.getBinding()).emailEdit.setText(permission.parentContactNo);
                            ((CustomEditText) ((ConsentFormBinding) excursionActivity.getBinding()).mediaSection.content).setText(permission.children);
                            ((CustomEditText) ((ConsentFormBinding) excursionActivity.getBinding()).mediaSection.extra).setText(permission.parentName);
                            // The saved signature is loaded into photoImage from the URL that
                            // ViewUtils.buildImageUrl builds with 0. A ResourceKey carrying an
                            // ObjectKey of that URL goes to loadGlideImage with it.
                            ConsentFormBinding signatureBinding = (ConsentFormBinding) excursionActivity.getBinding();
                            String signatureUrl = ViewUtils.buildImageUrl(0, permission.signature);
                            ResourceKey resourceKey = new ResourceKey();
                            resourceKey.signature(new ObjectKey(signatureUrl));
                            ViewUtils.loadGlideImage(excursionActivity, signatureBinding.photoImage, signatureUrl, resourceKey, null);
                        }
                    }
                    // Media is shown only when mediaUrl is non-empty, in which case titleText and
                    // mediaView are made visible (0 is View.VISIBLE) and given the URL. Afterwards
                    // saveText gets action 1, the risk assessment page, and actionText gets action
                    // 2, which ExcursionClickListener's default branch treats as the consent
                    // submission.
                    DiaryModel mediaModel = excursionActivity.diary;
                    if (mediaModel == null) {
                        tb1.D("excursion");
                        throw null;
                    }
                    if (mediaModel.mediaUrl.length() > 0) {
                        ((ConsentFormBinding) excursionActivity.getBinding()).titleText.setVisibility(0);
                        ((ConsentFormBinding) excursionActivity.getBinding()).mediaView.setVisibility(0);
                        ConsentFormBinding mediaBinding = (ConsentFormBinding) excursionActivity.getBinding();
                        DiaryModel mediaSource = excursionActivity.diary;
                        if (mediaSource == null) {
                            tb1.D("excursion");
                            throw null;
                        }
                        mediaBinding.mediaView.setMedia(excursionActivity, mediaSource.mediaUrl, null);
                    }
                    ((ConsentFormBinding) excursionActivity.getBinding()).saveText.setOnClickListener(new ExcursionClickListener(excursionActivity, 1));
                    ((ConsentFormBinding) excursionActivity.getBinding()).actionText.setOnClickListener(new ExcursionClickListener(excursionActivity, 2));
                    return;
                }
                // Reached only when the model is null.
                return;
            default:
                Boolean bool = (Boolean) obj;
                // The superclass handler sees every upload result, but only Boolean.TRUE
                // continues, so false or null shows nothing here.
                super.onUnknownError(bool);
                if (!tb1.a(bool, Boolean.TRUE)) {
                    return;
                }
                String string = excursionActivity.getString(StringResources.excursion_uploaded_msg);
                tb1.f("getString(...)", string);
                String string2 = excursionActivity.getString(StringResources.ok);
                tb1.f("getString(...)", string2);
                // The confirmation shows the excursion_uploaded_msg text with an OK button, while
                // the title and second button text are empty strings.
                ViewUtils.showDialog(excursionActivity, "", string, string2, "", new CalendarDialogListener(1, excursionActivity), null, true);
                return;
        }
    }
}
