/*
 * Dispatches one tap from the child-detail menu dialog to the action picked by the integer id
 * fixed when the listener was built. Each action reaches the fragment through the dialog's
 * listener field and reads the child held in the fragment's user field. It then does one of three
 * things: starts an activity with that child's data as extras, opens a web view whose address is
 * built from session ids, or shows a note dialog. The listener, the fragment and its user field
 * are shared state, read fresh on every tap, so the child must be set before any entry other than
 * 0 is tapped. If the listener is absent, no action runs but the menu still closes.
 */
package app.childdetail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.childdocument.ChildDocumentActivity;
import au.com.dortelio.ui.garnoto.goals.GarnoToActivity;
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesActivity;
import au.com.dortelio.ui.branotor.list.BranoTorActivity;
import au.com.dortelio.ui.immunisationrecord.ImmunisationRecordActivity;
import au.com.dortelio.ui.galneza.GalneZaActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.medicationdetail.MedicationDetailActivity;
import au.com.dortelio.ui.medicationform.MedicationFormActivity;
import au.com.dortelio.ui.parentincidentreports.MelraRioReportsActivity;
import au.com.dortelio.ui.privatenotes.list.PrivateNoteActivity;

import app.boarddetails.DispatchClickListener;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.ChildNoteDialogBinding;

import app.roster.NavigationHelper;

import app.resources2.StringResources;

import session.UserSession;

import text.StringUtils;

import app.ui.util.FlagDefaults;
import session.SessionHolder;

/**
 * An instance ties one action id to one menu dialog, so every row of the menu can get its own
 * instance of this single class.
 */
public final class ChildMenuClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; each value from 0 to 13 has its own case, and any other value
     * falls to the medication-detail branch.
     */
    public final int actionId;
    /**
     * Supplies the listener whose fragment carries out the action, and is the dialog dismissed
     * after the tap.
     */
    public final ChildDetailMenuDialog menuDialog;
    
    /**
     * Stores both values as given; nothing is validated here, so a bad id simply lands in the
     * default branch later.
     */
    public ChildMenuClickListener(final ChildDetailMenuDialog menuDialog, final int actionId) {
        this.actionId = actionId;
        this.menuDialog = menuDialog;
    }
    
    /**
     * Copies the fields to locals and branches once on the id; every case ends in return, so no
     * case falls through into the next one.
     */
    @Override
    public final void onClick(final View view) {
        final int actionId = this.actionId;
        final ChildDetailMenuDialog menuDialog = this.menuDialog;
        // Each id is one entry of the child menu; every entry closes the menu afterwards
        switch (actionId) {
            // Passes the whole child object, not its id, under the injury-child key; the target
            // activity has to read that extra back as the same type.
            case 9: {
                tb1.g("this$0", menuDialog);
                // Same shape in every navigating case: with no listener on the dialog the
                // navigation is skipped, yet dismiss below still runs.
                final ChildDetailMenuListener callback = menuDialog.listener;
                if (callback != null) {
                    final ChildDetailFragment fragment = callback.fragment;
                    final Intent intent = new Intent(fragment.getActivity(), GalneZaActivity.class);
                    final UserModel child = fragment.user;
                    // A missing child ends the tap here: should control come back from tb1.D,
                    // throw null raises a NullPointerException, so the dismiss below is never
                    // reached and the menu stays open.
                    if (child == null) {
                        tb1.D("child");
                        throw null;
                    }
                    intent.putExtra("intent_injury_child", child);
                    fragment.startActivity(intent);
                }
                menuDialog.dismiss();
                return;
            }
            // Sends the child's id and, under a second key, its name; the user field is read again
            // for the name, so it is null-checked again.
            case 2: {
                tb1.g("this$0", menuDialog);
                final ChildDetailMenuListener callback = menuDialog.listener;
                if (callback != null) {
                    final ChildDetailFragment fragment = callback.fragment;
                    final Intent intent = new Intent(fragment.getActivity(), ImmunisationRecordActivity.class);
                    final UserModel child = fragment.user;
                    if (child == null) {
                        tb1.D("child");
                        throw null;
                    }
                    intent.putExtra("intent_injury_child", child.id);
                    final UserModel user = fragment.user;
                    if (user == null) {
                        tb1.D("child");
                        throw null;
                    }
                    intent.putExtra("intent_injury_child_name", user.name);
                    fragment.startActivity(intent);
                }
                menuDialog.dismiss();
                return;
            }
            // Sends the same id-and-name pair as the immunisation entry, this time to the child
            // document screen.
            case 12: {
                tb1.g("this$0", menuDialog);
                final ChildDetailMenuListener callback = menuDialog.listener;
                if (callback != null) {
                    final ChildDetailFragment fragment = callback.fragment;
                    final Intent intent = new Intent(fragment.getActivity(), ChildDocumentActivity.class);
                    final UserModel child = fragment.user;
                    if (child == null) {
                        tb1.D("child");
                        throw null;
                    }
                    intent.putExtra("intent_injury_child", child.id);
                    final UserModel user = fragment.user;
                    if (user == null) {
                        tb1.D("child");
                        throw null;
                    }
                    intent.putExtra("intent_injury_child_name", user.name);
                    fragment.startActivity(intent);
                }
                menuDialog.dismiss();
                return;
            }
            // Unlike the other entries, the child here is wrapped before it is sent.
            case 13: {
                tb1.g("this$0", menuDialog);
                final ChildDetailMenuListener callback = menuDialog.listener;
                if (callback != null) {
                    final ChildDetailFragment fragment = callback.fragment;
                    final Intent intent = new Intent(fragment.getActivity(), MedicationFormActivity.class);
                    // The child goes into a one-element array passed through in0.f, so this target
                    // receives whatever that call returns, under the same key that other entries
                    // use for an id or a whole child object.
                    final UserModel[] array = new UserModel[1];
                    final UserModel child = fragment.user;
                    if (child == null) {
                        tb1.D("child");
                        throw null;
                    }
                    array[0] = child;
                    intent.putExtra("intent_injury_child", in0.f(array));
                    fragment.startActivity(intent);
                }
                menuDialog.dismiss();
                return;
            }
            // Sends the child's id and name to MelraRioReportsActivity, with the same two keys as
            // the immunisation and document entries.
            case 10: {
                tb1.g("this$0", menuDialog);
                final ChildDetailMenuListener callback = menuDialog.listener;
                if (callback != null) {
                    final ChildDetailFragment fragment = callback.fragment;
                    final Intent intent = new Intent(fragment.getActivity(), MelraRioReportsActivity.class);
                    final UserModel child = fragment.user;
                    if (child == null) {
                        tb1.D("child");
                        throw null;
                    }
                    intent.putExtra("intent_injury_child", child.id);
                    final UserModel user = fragment.user;
                    if (user == null) {
                        tb1.D("child");
                        throw null;
                    }
                    intent.putExtra("intent_injury_child_name", user.name);
                    fragment.startActivity(intent);
                }
                menuDialog.dismiss();
                return;
            }
            // Like entry 9, puts the whole child object under the injury-child key rather than
            // just the id.
            case 8: {
                tb1.g("this$0", menuDialog);
                final ChildDetailMenuListener callback = menuDialog.listener;
                if (callback != null) {
                    final ChildDetailFragment fragment = callback.fragment;
                    final Intent intent = new Intent(fragment.getActivity(), PrivateNoteActivity.class);
                    final UserModel child = fragment.user;
                    if (child == null) {
                        tb1.D("child");
                        throw null;
                    }
                    intent.putExtra("intent_injury_child", child);
                    fragment.startActivity(intent);
                }
                menuDialog.dismiss();
                return;
            }
            // Opens a cancellable note dialog instead of a new screen; the menu is dismissed right
            // after show, and the note dialog, being a separate Dialog, stays visible.
            case 6: {
                tb1.g("this$0", menuDialog);
                final ChildDetailMenuListener callback = menuDialog.listener;
                if (callback != null) {
                    final ChildDetailFragment fragment = callback.fragment;
                    final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                    final ChildNoteDialogBinding inflate = ChildNoteDialogBinding.inflate(fragment.getLayoutInflater());
                    builder.setCancelable(true);
                    builder.setView(inflate.root);
                    final TextView text = inflate.noteEdit;
                    tb1.f("dialogChildNoteEdt", text);
                    final View okButton = inflate.okButton;
                    tb1.f("dialogChildNoteBtnOk", okButton);
                    final TextView titleLabel = inflate.titleLabel;
                    tb1.f("dialogChildNoteLbTitle", titleLabel);
                    // The shared note layout is relabelled for this use: the title and hint are
                    // set here rather than in the layout.
                    titleLabel.setText(StringResources.add_note_parent);
                    text.setHint(StringResources.write_comment);
                    // The Dialog must exist before the OK listener is built, since that listener
                    // is constructed with it together with the edit field and the fragment.
                    final Dialog create = builder.create();
                    okButton.setOnClickListener(new DispatchClickListener(text, fragment, create, 2));
                    create.show();
                }
                menuDialog.dismiss();
                return;
            }
            // Opens a web page for signing rather than a native screen, with its address filled
            // from the child and session ids.
            case 5: {
                tb1.g("this$0", menuDialog);
                final ChildDetailMenuListener callback = menuDialog.listener;
                if (callback != null) {
                    // Array order is child id, centre id, parent id, matching the template's q,
                    // cId and pId slots in that order; with child 42, centre 7 and parent 9 the
                    // query reads q=42&cId=7&pId=9.
                    final Object[] array = new Object[3];
                    final ChildDetailFragment fragment = callback.fragment;
                    final UserModel child = fragment.user;
                    if (child == null) {
                        tb1.D("child");
                        throw null;
                    }
                    array[0] = child.id;
                    final UserSession session = SessionHolder.session;
                    array[1] = UserSession.getCentreId();
                    array[2] = UserSession.getParentId();
                    final String str = StringUtils.format(array, 3, "https://www.centre-portal.example/app/cwa.aspx?q=%s&cId=%s&pId=%s", "format(format, *args)");
                    final int defaultFlag = FlagDefaults.DEFAULT_FLAG;
                    final BaseActivity activity = fragment.requireBaseActivity();
                    // The page title comes from the sign_cwa string resource; the URL built above,
                    // this title, an empty string and false are handed on to the web view.
                    final String string = fragment.getString(StringResources.sign_cwa);
                    tb1.f("getString(...)", string);
                    NavigationHelper.openWebView(activity, str, string, "", false);
                }
                menuDialog.dismiss();
                return;
            }
            // Reopens the main screen filtered to this child's timeline rather than starting a
            // child-specific activity.
            case 4: {
                tb1.g("this$0", menuDialog);
                final ChildDetailMenuListener callback = menuDialog.listener;
                if (callback != null) {
                    final ChildDetailFragment fragment = callback.fragment;
                    final UserModel child = fragment.user;
                    if (child == null) {
                        tb1.D("child");
                        throw null;
                    }
                    // The filter is the child's id behind a fixed prefix, so id 42 gives
                    // "childid_42"; the child's name goes along as the timeline title.
                    final String str = "childid_" + child.id;
                    final Intent intent = new Intent(fragment.getActivity(), MainActivity.class);
                    intent.putExtra("intent_timeline_filter", str);
                    final UserModel user = fragment.user;
                    if (user == null) {
                        tb1.D("child");
                        throw null;
                    }
                    intent.putExtra("intent_timeline_title", user.name);
                    fragment.startActivity(intent);
                }
                menuDialog.dismiss();
                return;
            }
            // Sends the id and name as the other entries do, plus a fixed attendance filter of
            // "previous" chosen by this entry.
            case 3: {
                tb1.g("this$0", menuDialog);
                final ChildDetailMenuListener callback = menuDialog.listener;
                if (callback != null) {
                    final ChildDetailFragment fragment = callback.fragment;
                    final Intent intent = new Intent(fragment.getActivity(), ChildrenAttendancesActivity.class);
                    final UserModel child = fragment.user;
                    if (child == null) {
                        tb1.D("child");
                        throw null;
                    }
                    intent.putExtra("intent_injury_child", child.id);
                    final UserModel user = fragment.user;
                    if (user == null) {
                        tb1.D("child");
                        throw null;
                    }
                    intent.putExtra("intent_injury_child_name", user.name);
                    intent.putExtra("children_attendance_filter", "previous");
                    fragment.startActivity(intent);
                }
                menuDialog.dismiss();
                return;
            }
            // Opens the ongoing-medication page in a web view, addressed by centre, child and
            // parent ids.
            case 1: {
                tb1.g("this$0", menuDialog);
                final ChildDetailMenuListener callback = menuDialog.listener;
                if (callback != null) {
                    // The order differs from entry 5 because this template puts cId first: centre
                    // 7, child 42, parent 9 give cId=7&q=42&pId=9.
                    final Object[] array = new Object[3];
                    final UserSession session = SessionHolder.session;
                    array[0] = UserSession.getCentreId();
                    final ChildDetailFragment fragment = callback.fragment;
                    final UserModel child = fragment.user;
                    if (child == null) {
                        tb1.D("child");
                        throw null;
                    }
                    array[1] = child.id;
                    array[2] = UserSession.getParentId();
                    final String str = StringUtils.format(array, 3, "https://www.centre-portal.example/app/ongoing-medication.aspx?cId=%s&q=%s&pId=%s", "format(format, *args)");
                    final int defaultFlag = FlagDefaults.DEFAULT_FLAG;
                    final BaseActivity activity = fragment.requireBaseActivity();
                    // The title comes from the on_going_medication string and is passed with the
                    // same trailing arguments as the signing page.
                    final String string = fragment.getString(StringResources.on_going_medication);
                    tb1.f("getString(...)", string);
                    NavigationHelper.openWebView(activity, str, string, "", false);
                }
                menuDialog.dismiss();
                return;
            }
            // Sends only the child's id, with no name extra, unlike most of the id-based entries.
            case 11: {
                tb1.g("this$0", menuDialog);
                final ChildDetailMenuListener callback = menuDialog.listener;
                if (callback != null) {
                    final ChildDetailFragment fragment = callback.fragment;
                    final Intent intent = new Intent(fragment.getActivity(), GarnoToActivity.class);
                    final UserModel child = fragment.user;
                    if (child == null) {
                        tb1.D("child");
                        throw null;
                    }
                    intent.putExtra("intent_injury_child", child.id);
                    fragment.startActivity(intent);
                }
                menuDialog.dismiss();
                return;
            }
            // Sends the child's id and name to BranoTorActivity under the same two keys used by
            // the document entry.
            case 7: {
                tb1.g("this$0", menuDialog);
                final ChildDetailMenuListener callback = menuDialog.listener;
                if (callback != null) {
                    final ChildDetailFragment fragment = callback.fragment;
                    final Intent intent = new Intent(fragment.getActivity(), BranoTorActivity.class);
                    final UserModel child = fragment.user;
                    if (child == null) {
                        tb1.D("child");
                        throw null;
                    }
                    intent.putExtra("intent_injury_child", child.id);
                    final UserModel user = fragment.user;
                    if (user == null) {
                        tb1.D("child");
                        throw null;
                    }
                    intent.putExtra("intent_injury_child_name", user.name);
                    fragment.startActivity(intent);
                }
                menuDialog.dismiss();
                return;
            }
            case 0: {
                // Only closes the menu
                tb1.g("this$0", menuDialog);
                // Skips the listener and child lookups, so this entry closes the menu even when
                // neither is set.
                menuDialog.dismiss();
                return;
            }
            // Reached for any id outside 0 to 13, for example 14 or -1; it opens medication detail
            // with the child's id and name.
            default: {
                tb1.g("this$0", menuDialog);
                final ChildDetailMenuListener callback = menuDialog.listener;
                if (callback != null) {
                    final ChildDetailFragment fragment = callback.fragment;
                    final Intent intent = new Intent(fragment.getActivity(), MedicationDetailActivity.class);
                    final UserModel child = fragment.user;
                    if (child == null) {
                        tb1.D("child");
                        throw null;
                    }
                    intent.putExtra("intent_injury_child", child.id);
                    final UserModel user = fragment.user;
                    if (user == null) {
                        tb1.D("child");
                        throw null;
                    }
                    intent.putExtra("intent_injury_child_name", user.name);
                    fragment.startActivity(intent);
                }
                menuDialog.dismiss();
                return;
            }
        }
    }
}
