/*
 * Reacts to results delivered to one injury-report screen, choosing its behaviour by the kind
 * fixed at construction. Kind 0 fills the form from a loaded injury, marks the screen as editing,
 * turns the comma-joined media URLs into media entries and then sets up the checklist for the
 * child. Kind 1 turns a list of users into a dropdown anchored on the parent-notified field. Any
 * other kind handles the outcome of submitting the report. The error and auth hooks act only for
 * kind 2 and otherwise defer to the base observer, and every branch reads and writes state held on
 * the shared activity, such as its injury, media list, popup and loading dialog.
 */
package app.galneza;

import android.content.Intent;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.FragmentManager;

import app.listing.ListingPopupAdapter;
import app.resources2.StringResources;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.EditFormBinding2;
import app.ui.injurydetails.UpdateInjuryResult;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.InjuryModel;
import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.galneza.GalneZaActivity;

import text.StringUtils;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.EnumIndexResolver;

/**
 * One instance serves one observed result stream; the same class serves all three streams, so each
 * override switches on kind.
 */
public final class GalneZaCallback extends ErrorStateObserver {
    // 0: injury loaded, 1: parent list loaded, 2: injury report submitted
    public final int kind;
    /**
     * Screen whose fields, binding and dialogs every branch reads and changes; it is also handed
     * to the base constructor.
     */
    public final GalneZaActivity activity;

    /**
     * kind must match the payload type the caller will deliver: an InjuryModel for 0, a list of
     * UserModel for 1 and an UpdateInjuryResult otherwise, because onUnknownError casts without
     * checking.
     */
    public GalneZaCallback(GalneZaActivity galneZaActivity, int n) {
        super(galneZaActivity);
        this.kind = n;
        this.activity = galneZaActivity;
    }

    @Override
    public final void onUnknownError(Object object) {
        // The payload is cast for the kind, and every branch passes it to the base handler before
        // doing its own work.
        switch (this.kind) {
            case 0: {
                InjuryModel model = (InjuryModel) object;
                super.onUnknownError(model);
                // A null injury means there is nothing to edit, so the screen closes instead of
                // showing an empty form.
                if (model == null) {
                    this.activity.finish();
                    break;
                }
                // Set here and read by the submit branch below, which then returns the edited
                // injury to the caller instead of the launching intent.
                this.activity.isEditMode = true;
                this.activity.injury = model;
                InjuryModel injury = this.activity.injury;
                // The value is re-read from the field just assigned, and the null case has already
                // left above, so this throw is not reached in this flow.
                if (injury == null) {
                    tb1.D("injury");
                    throw null;
                }
                // Child record built only from the injury's childId and child values; it is passed
                // to setupChecklist at the end of this branch.
                UserModel child = UserModel.copy(new UserModel(), injury.childId, null, null, null, null, null, null, null, injury.childId, null, null, null, null, null, null, injury.child, null, -2050, -67108865, -1);
                ((EditFormBinding2) this.activity.getBinding()).edtSeventh.setText(this.activity.injury.incidentDate);
                ((EditFormBinding2) this.activity.getBinding()).edtEighth.setText(this.activity.injury.location);
                ((EditFormBinding2) this.activity.getBinding()).edtFifth.setText(this.activity.injury.generalActivity);
                ((EditFormBinding2) this.activity.getBinding()).edtSixth.setText(this.activity.injury.injuryTrauma);
                ((EditFormBinding2) this.activity.getBinding()).edtEleventh.setText(this.activity.injury.illness);
                ((EditFormBinding2) this.activity.getBinding()).edtNinth.setText(this.activity.injury.missing);
                ((EditFormBinding2) this.activity.getBinding()).edtTenth.setText(this.activity.injury.takenOrRemoved);
                ((EditFormBinding2) this.activity.getBinding()).edtFirst.setText(this.activity.injury.actionTaken);
                ((EditFormBinding2) this.activity.getBinding()).edtThird.setText(this.activity.injury.stepsTaken);
                ((EditFormBinding2) this.activity.getBinding()).cbSecond.setChecked(this.activity.injury.isEmergencyServicesAttend);
                ((EditFormBinding2) this.activity.getBinding()).cbFirst.setChecked(this.activity.injury.isMedicalAttention);
                // The details field is revealed when either box is ticked; when neither is ticked,
                // its visibility is left as it was and its text is not filled.
                if (this.activity.injury.isEmergencyServicesAttend || this.activity.injury.isMedicalAttention) {
                    ((EditFormBinding2) this.activity.getBinding()).edtSecond.setVisibility(0);
                    ((EditFormBinding2) this.activity.getBinding()).edtSecond.setText(this.activity.injury.actionTakenDetails);
                }
                ((EditFormBinding2) this.activity.getBinding()).edtSeventeenth.setText(this.activity.injury.parentNotified);
                ((EditFormBinding2) this.activity.getBinding()).edtEighteenth.setText(this.activity.injury.parentNotifiedDateTime);
                ((EditFormBinding2) this.activity.getBinding()).edtThirteenth.setText(this.activity.injury.directorNotified);
                ((EditFormBinding2) this.activity.getBinding()).edtFourteenth.setText(this.activity.injury.directorNotifiedDateTime);
                ((EditFormBinding2) this.activity.getBinding()).edtFifteenth.setText(this.activity.injury.otherAgency);
                ((EditFormBinding2) this.activity.getBinding()).edtSixteenth.setText(this.activity.injury.otherAgencyDateTime);
                ((EditFormBinding2) this.activity.getBinding()).edtNineteenth.setText(this.activity.injury.regulatoryAuthority);
                ((EditFormBinding2) this.activity.getBinding()).edtTwentieth.setText(this.activity.injury.regulatoryAuthorityDateTime);
                ((EditFormBinding2) this.activity.getBinding()).edtFourth.setText(this.activity.injury.additionalNotes);
                ((EditFormBinding2) this.activity.getBinding()).edtTwentySecond.setText(this.activity.injury.witnessName);
                ((EditFormBinding2) this.activity.getBinding()).edtTwentyFirst.setText(this.activity.injury.rpName);
                ((EditFormBinding2) this.activity.getBinding()).signThird.setSignature(this.activity.injury.witnessSignature);
                ((EditFormBinding2) this.activity.getBinding()).signSecond.setSignature(this.activity.injury.personCompletingSignature);
                ((EditFormBinding2) this.activity.getBinding()).signFirst.setSignature(this.activity.injury.rpSignature);
                ((EditFormBinding2) this.activity.getBinding()).cbThird.setChecked(tb1.a(this.activity.injury.draft, "true"));
                // An empty mediaUrl skips parsing, so no media entries are added and the media
                // button's count text is left unchanged.
                if (this.activity.injury.mediaUrl.length() > 0) {
                    String mediaUrl = this.activity.injury.mediaUrl;
                    // split the comma separated media urls
                    Pattern pattern = Pattern.compile(",");
                    StringUtils.requireNonNegativeLimit(0);
                    Matcher matcher = pattern.matcher(mediaUrl);
                    List list;
                    // With no comma, the list comes from in0.a0 on the whole string; otherwise the
                    // loop runs once per comma found, carrying index between calls, and
                    // appendRemainder is called once afterwards, so "a.jpg,b.mp4" runs the loop
                    // once before the remainder call.
                    if (!matcher.find()) {
                        list = in0.a0(mediaUrl.toString());
                    } else {
                        // The capacity of 10 is only a sizing hint; the list grows past it when
                        // there are more parts.
                        ArrayList parts = new ArrayList<>(10);
                        int index = 0;
                        do {
                            index = EnumIndexResolver.appendUntilMatch(matcher, mediaUrl, index, parts);
                        } while (matcher.find());
                        EnumIndexResolver.appendRemainder(mediaUrl, index, parts);
                        list = parts;
                    }
                    // Copied into an array so each URL can be wrapped in turn.
                    String[] urls = (String[]) ((Collection) list).toArray(new String[0]);
                    for (String string2 : urls) {
                        // Each URL fills two slots of the media entry, and its type comes from
                        // ViewUtils.getMediaType.
                        MediaModel mediaModel = MediaModel.copy(new MediaModel(), null, ViewUtils.getMediaType(string2), null, null, string2, string2, null, 0L, 0L, false, 973);
                        // Entries are appended, not replaced, so any already in medias stay, and
                        // the button then shows the total; for example, two URLs added to an empty
                        // list give "2".
                        this.activity.medias.add(mediaModel);
                    }
                    ((EditFormBinding2) this.activity.getBinding()).btnFirst.setText(String.valueOf(this.activity.medias.size()));
                }
                // Runs last, so the checklist is set up only after the form and media state are
                // filled.
                this.activity.setupChecklist(child);
                break;
            }
            case 1: {
                List list = (List) object;
                super.onUnknownError(list);
                Collection collection = (Collection) list;
                // A null list leaves the screen untouched, and an empty one also does nothing, so
                // the dropdown icon keeps whatever state the layout gave it.
                if (collection == null) break;
                boolean bl = !collection.isEmpty();
                if (bl) {
                    ((EditFormBinding2) this.activity.getBinding()).imvSecond.setVisibility(0);
                    EditFormBinding2 binding = (EditFormBinding2) this.activity.getBinding();
                    // Clicks on the icon are handled by listener kind 4.
                    GalneZaClickListener clickListener = new GalneZaClickListener(this.activity, 4);
                    binding.imvSecond.setOnClickListener(clickListener);
                    // Each user becomes a SettingModel carrying only its name; the popup's item
                    // listener gets this same list, so its positions line up with the adapter's.
                    ArrayList items = new ArrayList<>();
                    for (UserModel userModel : (List<UserModel>) list) {
                        SettingModel settingModel = SettingModel.copy(new SettingModel(), null, userModel.name, null, 0, 0, 253943);
                        items.add(settingModel);
                    }
                    // A new modal popup replaces any earlier one on each delivery; it is stored on
                    // the activity so the item listener can dismiss it later.
                    this.activity.dropDownPopup = new ListPopupWindow(this.activity);
                    this.activity.dropDownPopup.setModal(true);
                    ListPopupWindow popup = this.activity.dropDownPopup;
                    if (popup == null) {
                        tb1.D("parentPopup");
                        throw null;
                    }
                    // Anchoring to the parent-notified field places the list under it, and
                    // PopupItemClickListener kind 0 writes the chosen name back into that field.
                    popup.setAnchorView(((EditFormBinding2) this.activity.getBinding()).edtSeventeenth);
                    popup = this.activity.dropDownPopup;
                    if (popup == null) {
                        tb1.D("parentPopup");
                        throw null;
                    }
                    ListingPopupAdapter popupAdapter = new ListingPopupAdapter(0, this.activity, items);
                    popup.setAdapter(popupAdapter);
                    popup = this.activity.dropDownPopup;
                    if (popup != null) {
                        popup.setOnItemClickListener(new PopupItemClickListener(0, items, this.activity));
                        break;
                    }
                    tb1.D("parentPopup");
                    throw null;
                }
                break;
            }
            default: {
                // Reached for kind 2 and for any kind other than 0 or 1.
                UpdateInjuryResult result = (UpdateInjuryResult) object;
                super.onUnknownError(result);
                // The dialog is dismissed before the outcome is checked, whatever that outcome is;
                // an exception from dismissing is swallowed so that the result is still reported.
                try {
                    this.activity.loadingDialog.dismiss();
                } catch (Exception e) {
                    // the loading dialog may already be gone
                }
                // A null result counts as failure and falls through to the failure message.
                if (result != null && result.success) {
                    // The comment-update flag chooses which success text is shown.
                    int message = result.isUpdateComment ? StringResources.incident_report_updated : StringResources.injury_report_success;
                    this.activity.showErrorCode(message);
                    if (this.activity.isEditMode) {
                        Intent intent = new Intent();
                        InjuryModel injury = this.activity.injury;
                        if (injury != null) {
                            intent.putExtra("intent_injury_detail", injury);
                        } else {
                            tb1.D("injury");
                            throw null;
                        }
                        // -1 is Activity.RESULT_OK, so the caller sees success in both modes.
                        this.activity.setResult(-1, intent);
                    } else {
                        // When a new report was created, the launching intent is returned
                        // unchanged.
                        this.activity.setResult(-1, this.activity.getIntent());
                    }
                    // Only the success path finishes the screen; on failure the user stays on the
                    // form.
                    this.activity.finish();
                    break;
                }
                this.activity.showErrorCode(StringResources.injury_report_fails);
            }
        }
    }

    @Override
    public final void onErrorCode(int n) {
        // Only the submit stream, kind 2, shows the code itself and closes the loading dialog; the
        // other kinds keep the base behaviour.
        switch (this.kind) {
            default: {
                super.onErrorCode(n);
                break;
            }
            case 2: {
                this.activity.showErrorCode(n);
                try {
                    this.activity.loadingDialog.dismiss();
                } catch (Exception e) {
                    // the loading dialog may already be gone
                }
                break;
            }
        }
    }

    @Override
    public final void onErrorMessage(String message) {
        switch (this.kind) {
            default: {
                super.onErrorMessage(message);
                break;
            }
            case 2: {
                tb1.g("message", message);
                // The message is shown before the dialog is dismissed, and a failure while
                // dismissing is ignored.
                this.activity.showMessage(message);
                try {
                    this.activity.loadingDialog.dismiss();
                } catch (Exception e) {
                    // the loading dialog may already be gone
                }
                break;
            }
        }
    }

    @Override
    public final void onAuthRequired() {
        // For kind 2, the loading dialog is shown again with an empty tag instead of the base
        // handling; the other kinds defer to the base.
        switch (this.kind) {
            default: {
                super.onAuthRequired();
                break;
            }
            case 2: {
                GalneZaActivity galneZaActivity = this.activity;
                FragmentManager fragmentManager = galneZaActivity.getSupportFragmentManager();
                tb1.f("getSupportFragmentManager(...)", fragmentManager);
                String string2 = "";
                galneZaActivity.loadingDialog.show(fragmentManager, string2);
            }
        }
    }
}
