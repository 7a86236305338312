/*
 * Routes one callback argument to a screen-specific handler picked by the kind given at
 * construction, with captured holding the fragment or activity that handler updates. invoke is the
 * entry point: kinds 17 and 23 forward a Boolean to onAdded, and kinds 18, 20 and 26 handle an
 * amplitude, a child-detail model and a notification list inline. Every other kind forwards an
 * UploadProgress to updateLoading. onAdded and updateLoading switch on the same kind again, so one
 * kind fixes both the argument type invoke expects and the class captured must be; a mismatch ends
 * in a ClassCastException. Each path returns Unit.INSTANCE after updating views.
 */
package snapshot;

import android.content.SharedPreferences;
import android.widget.TextView;

import au.com.dortelio.domain.model.ChildDetailV2Model;
import au.com.dortelio.domain.model.NotificationModel;
import au.com.dortelio.domain.model.OutComeModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.board.addcard.AddBoardCardActivity;
import au.com.dortelio.ui.childdetail.ChildDetailViewModel;
import au.com.dortelio.ui.childdocument.add.UploadChildDocumentActivity;
import au.com.dortelio.ui.documents.staffadd.StaffAddDocumentActivity;
import au.com.dortelio.ui.eventdetail.EventDetailActivity;
import au.com.dortelio.ui.ralbevik.add.ElteRexAddActivity;
import au.com.dortelio.ui.immunisationrecord.ImmunisationRecordActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.medicationform.MedicationFormActivity;
import au.com.dortelio.ui.messageboard.add.AddMessageActivity;
import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.audio.RecorderVisualizerView;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.calendar.CalendarFragment;
import app.checklist.ChecklistFragment;
import app.childdetail.ChildDetailFragment;
import app.childdetail.ChildDetailRSync;
import app.ui.binding.ChildDetailBinding;
import databinding.ActivityMainBinding;
import app.ui.binding.AudioBinding;
import app.ui.base.BaseBindingFragment;
import loading.LoadingDialog;
import app.camera.AudioRecordFragment;
import app.resources2.StringResources;
import session.UserSession;
import text.StringUtils;
import app.model.UploadProgress;
import app.ui.util.ViewUtils;
import app.ui.ViewProvider;

/** Single-argument lambdas merged into one class; {@code kind} selects the body. */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Selects which body runs in invoke, onAdded and updateLoading; the same value must
     * be used consistently because each method casts captured to the type its case expects.
     */
    public final int kind;
    /**
     * The object each body acts on, cast at use: a CalendarFragment for kind 17, an
     * AudioRecordFragment for 18, a ChildDetailFragment for 20 and a MainActivity for 26, among
     * others. It is final, so one instance always targets the same screen.
     */
    public final Object captured;

    /**
     * super(1) records an arity of one, matching Function1. Nothing here checks that kind fits the
     * type of captured; the first call of the matching body does the cast.
     */
    public DispatchLambda(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Reached from invoke for kinds 17 and 23, and shows a confirmation only when isAdded is true;
     * false leaves the screen unchanged. Kind 17 targets a CalendarFragment with the plural events
     * message. Any other kind is treated as an EventDetailActivity, so a direct call with a kind
     * other than 17 or 23 still casts captured to that class. A null isAdded ends in an exception.
     */
    public final void onAdded(Boolean isAdded) {
        int kind = this.kind;
        Object target = this.captured;
        switch (kind) {
            case 17: {
                CalendarFragment fragment = (CalendarFragment) target;
                tb1.d(isAdded);
                if (isAdded.booleanValue()) {
                    fragment.showErrorCode(StringResources.msg_events_added);
                }
                break;
            }
            default: {
                // From invoke only kind 23 lands here.
                EventDetailActivity activity = (EventDetailActivity) target;
                tb1.d(isAdded);
                if (isAdded.booleanValue()) {
                    activity.showErrorCode(StringResources.msg_event_added);
                }
            }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        switch (kind) {
            case 16: {
                UploadProgress state = (UploadProgress) arg;
                updateLoading(state);
                return Unit.INSTANCE;
            }
            case 17: {
                Boolean isAdded = (Boolean) arg;
                onAdded(isAdded);
                return Unit.INSTANCE;
            }
            case 18: {
                // The amplitude can arrive as any Number and is truncated to int, then widened to
                // float for storage: 3.7 becomes 3 and is stored as 3.0f.
                int intValue = ((Number) arg).intValue();
                BaseBindingFragment fragment = (AudioRecordFragment) this.captured;
                ViewProvider binding = fragment.binding;
                tb1.d(binding);
                AudioBinding recorderBinding = (AudioBinding) binding;
                float amplitude = intValue;
                RecorderVisualizerView visualizer = recorderBinding.visualizer;
                ArrayList amplitudes = visualizer.amplitudes;
                // A null amplitudes list skips storing the sample, but the visualizer is still
                // invalidated below.
                if (amplitudes != null) {
                    amplitudes.add(Float.valueOf(amplitude));
                    // Drop the oldest sample once the samples fill the view.
                    if (amplitudes.size() * 2 >= visualizer.width) {
                        amplitudes.remove(0);
                    }
                }
                // Re-reads the binding and then invalidates the visualizer so it redraws with the
                // updated samples.
                ViewProvider binding2 = fragment.binding;
                tb1.d(binding2);
                ((AudioBinding) binding2).visualizer.invalidate();
                return Unit.INSTANCE;
            }
            case 19: {
                UploadProgress state2 = (UploadProgress) arg;
                updateLoading(state2);
                return Unit.INSTANCE;
            }
            case 20: {
                ChildDetailV2Model model = (ChildDetailV2Model) arg;
                ChildDetailFragment fragment = (ChildDetailFragment) this.captured;
                // The loading indicator is hidden on both outcomes, so a null model still
                // dismisses it before the activity closes.
                fragment.hideLoading();
                // A missing model, or a model without a child, finishes the host activity and
                // nothing else in this case runs.
                if ((model != null ? model.child : null) == null) {
                    fragment.requireBaseActivity().finish();
                } else {
                    // The child is stored on the fragment first. Each later read re-checks
                    // fragment.user and throws if it is null, so every view update below works
                    // from this same field.
                    fragment.user = model.child;
                    TextView titleTextView = (CustomTextView) fragment.getToolbarBinding().tvTitle;
                    UserModel user = fragment.user;
                    if (user == null) {
                        tb1.D("child");
                        throw null;
                    }
                    titleTextView.setText(user.fullName);
                    ViewProvider binding = fragment.binding;
                    tb1.d(binding);
                    ChildDetailBinding childDetailBinding = (ChildDetailBinding) binding;
                    UserModel user2 = fragment.user;
                    if (user2 == null) {
                        tb1.D("child");
                        throw null;
                    }
                    // A null date of birth is treated as 0 milliseconds, so the offset is still
                    // added and a formatted date is shown rather than a blank.
                    Date dateOfBirth = user2.dateOfBirth;
                    // Shifted by three hours before formatting.
                    String birthday = com.bumptech.glide.c_2.k(
                            (dateOfBirth != null ? dateOfBirth.getTime() : 0L) + 10800000L, "MMM dd, yyyy");
                    childDetailBinding.tvBirthday.setText(birthday);
                    BaseActivity activity = fragment.requireBaseActivity();
                    ViewProvider binding2 = fragment.binding;
                    tb1.d(binding2);
                    CircularImageView imvProfile = ((ChildDetailBinding) binding2).imvProfile;
                    tb1.f("imvProfile", imvProfile);
                    UserModel user3 = fragment.user;
                    if (user3 == null) {
                        tb1.D("child");
                        throw null;
                    }
                    // The image lookup is keyed by the child's id and the string children, and is
                    // shown in the circular profile view.
                    ViewUtils.loadImage(activity, imvProfile, user3.id, "children", false);
                    ViewProvider binding3 = fragment.binding;
                    tb1.d(binding3);
                    ChildDetailBinding medicalBinding = (ChildDetailBinding) binding3;
                    UserModel user4 = fragment.user;
                    if (user4 == null) {
                        tb1.D("child");
                        throw null;
                    }
                    // Visibility 0 shows the medical icon and 8 hides it (Android's VISIBLE and
                    // GONE), so it appears only when hasMedical is true. The allergy icon below
                    // follows the same rule with hasAllergy.
                    int medicalVisibility = user4.hasMedical ? 0 : 8;
                    medicalBinding.imvMedical.setVisibility(medicalVisibility);
                    ViewProvider binding4 = fragment.binding;
                    tb1.d(binding4);
                    ChildDetailBinding allergyBinding = (ChildDetailBinding) binding4;
                    UserModel user5 = fragment.user;
                    if (user5 == null) {
                        tb1.D("child");
                        throw null;
                    }
                    int allergyVisibility = user5.hasAllergy ? 0 : 8;
                    allergyBinding.imvAllergy.setVisibility(allergyVisibility);
                    // Outcomes are shown only when ViewUtils.isParentUser is false and the child
                    // has at least one outcome. Every other combination falls through to the end
                    // of the block, which hides both the label and the text.
                    boolean isParentUser = ViewUtils.isParentUser();
                    String userType = "";
                    outcomesBlock: {
                        if (!isParentUser) {
                            UserModel user6 = fragment.user;
                            if (user6 == null) {
                                tb1.D("child");
                                throw null;
                            }
                            if (!user6.outcomes.isEmpty()) {
                                ViewProvider binding5 = fragment.binding;
                                tb1.d(binding5);
                                ((ChildDetailBinding) binding5).outcomesLabel.setVisibility(0);
                                ViewProvider binding6 = fragment.binding;
                                tb1.d(binding6);
                                ((ChildDetailBinding) binding6).tvOutcomes.setVisibility(0);
                                UserModel user7 = fragment.user;
                                if (user7 == null) {
                                    tb1.D("child");
                                    throw null;
                                }
                                String outcomesText = "";
                                String separator = "";
                                // Joins the outcome tags with a comma and a space, with no leading
                                // or trailing separator: tags A, B and C give "A, B, C". A null
                                // tag is appended as the text null by string concatenation.
                                for (OutComeModel outcome : (List<OutComeModel>) user7.outcomes) {
                                    String tag = outcome.tag;
                                    outcomesText = outcomesText + separator + tag;
                                    separator = ", ";
                                }
                                ViewProvider binding7 = fragment.binding;
                                tb1.d(binding7);
                                CustomTextView tvOutcomes = ((ChildDetailBinding) binding7).tvOutcomes;
                                tvOutcomes.setText(outcomesText);
                                UserModel user8 = fragment.user;
                                if (user8 == null) {
                                    tb1.D("child");
                                    throw null;
                                }
                                // Keeps the outcome list on the view as its tag and sets paint
                                // flag 8, the underline bit, so the joined text is drawn
                                // underlined.
                                tvOutcomes.setTag(user8.outcomes);
                                tvOutcomes.setPaintFlags(tvOutcomes.getPaintFlags() | 8);
                                break outcomesBlock;
                            }
                        }
                        // Reached for parent users or an empty outcome list; the labeled break
                        // above skips this when outcomes are shown.
                        ViewProvider binding5 = fragment.binding;
                        tb1.d(binding5);
                        ((ChildDetailBinding) binding5).outcomesLabel.setVisibility(8);
                        ViewProvider binding6 = fragment.binding;
                        tb1.d(binding6);
                        ((ChildDetailBinding) binding6).tvOutcomes.setVisibility(8);
                    }
                    // Here the user type comes from stored preferences, not from
                    // ViewUtils.isParentUser. A missing preferences object and a missing value
                    // both become the empty string, and an empty type is handled the same as
                    // parent.
                    SharedPreferences preferences = ViewUtils.prefs;
                    String storedType;
                    if (preferences != null) {
                        storedType = preferences.getString("pref_user_type", "");
                    } else {
                        storedType = null;
                    }
                    if (storedType == null) {
                        storedType = "";
                    }
                    // Parent and empty types get the parents row hidden; any other stored type
                    // shows it.
                    if (storedType.length() == 0 || StringUtils.textEquals(storedType, "parent", true)) {
                        ViewProvider binding10 = fragment.binding;
                        tb1.d(binding10);
                        ((ChildDetailBinding) binding10).tvParents.setVisibility(8);
                        ViewProvider binding11 = fragment.binding;
                        tb1.d(binding11);
                        ((ChildDetailBinding) binding11).parentsLabel.setVisibility(8);
                    } else {
                        ViewProvider binding12 = fragment.binding;
                        tb1.d(binding12);
                        ((ChildDetailBinding) binding12).tvParents.setVisibility(0);
                        ViewProvider binding13 = fragment.binding;
                        tb1.d(binding13);
                        ((ChildDetailBinding) binding13).parentsLabel.setVisibility(0);
                        List list = model.parents;
                        Collection parents = (Collection) list;
                        // With at least one parent, the list becomes the view's tag and the text
                        // is underlined; the text itself is not set here. A null or empty list
                        // instead clears the underline bit with & ~8 and shows a dash.
                        if (parents != null && !parents.isEmpty()) {
                            ViewProvider binding14 = fragment.binding;
                            tb1.d(binding14);
                            ((ChildDetailBinding) binding14).tvParents.setTag(list);
                            ViewProvider binding15 = fragment.binding;
                            tb1.d(binding15);
                            ChildDetailBinding parentsBinding = (ChildDetailBinding) binding15;
                            ViewProvider binding16 = fragment.binding;
                            tb1.d(binding16);
                            int flags = 8 | ((ChildDetailBinding) binding16).tvParents.getPaintFlags();
                            parentsBinding.tvParents.setPaintFlags(flags);
                        } else {
                            ViewProvider binding16 = fragment.binding;
                            tb1.d(binding16);
                            ChildDetailBinding parentsBinding = (ChildDetailBinding) binding16;
                            ViewProvider binding17 = fragment.binding;
                            tb1.d(binding17);
                            int flags = ((ChildDetailBinding) binding17).tvParents.getPaintFlags() & ~8;
                            parentsBinding.tvParents.setPaintFlags(flags);
                            ViewProvider binding18 = fragment.binding;
                            tb1.d(binding18);
                            ((ChildDetailBinding) binding18).tvParents.setText("-");
                        }
                    }
                    // Reads the same preference a second time; userType keeps its empty default
                    // when the value is null.
                    SharedPreferences preferences2 = ViewUtils.prefs;
                    String storedType2;
                    if (preferences2 != null) {
                        storedType2 = preferences2.getString("pref_user_type", "");
                    } else {
                        storedType2 = null;
                    }
                    if (storedType2 != null) {
                        userType = storedType2;
                    }
                    // The child action is sent only for a parent or empty user type, and only when
                    // the fragment's arguments hold bundle_child_from_left_menu as true; a missing
                    // key counts as false.
                    if ((userType.length() == 0 || StringUtils.textEquals(userType, "parent", true))
                            && fragment.requireArguments().getBoolean("bundle_child_from_left_menu", false)) {
                        ChildDetailViewModel viewModel = (ChildDetailViewModel) fragment.childDetailViewModel$delegate
                                .getValue();
                        UserModel child = fragment.user;
                        if (child == null) {
                            tb1.D("child");
                            throw null;
                        }
                        String childId = child.id;
                        tb1.g("childId", childId);
                        String childName = child.fullName;
                        tb1.g("childName", childName);
                        String centreId = UserSession.getCentreId();
                        String userId = UserSession.getUserId();
                        String userToken = UserSession.getToken();
                        // Passes the centre id, user id and token from UserSession, an empty
                        // string, the child's id and name, and false to the view model's
                        // sessionManager. The returned value is passed on together with a new
                        // ChildDetailRSync for the same view model.
                        j3_2.u(j3_2.w(viewModel.sessionManager.sendChildAction(centreId, userId, userToken, "",
                                childId, childName, false), new ChildDetailRSync(viewModel, null)),
                                com.bumptech.glide.e_2.G(viewModel));
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                UploadProgress state3 = (UploadProgress) arg;
                updateLoading(state3);
                return Unit.INSTANCE;
            }
            case 22: {
                UploadProgress uploadProgress = (UploadProgress) arg;
                updateLoading(uploadProgress);
                return Unit.INSTANCE;
            }
            case 23: {
                Boolean boolean1 = (Boolean) arg;
                onAdded(boolean1);
                return Unit.INSTANCE;
            }
            case 24: {
                UploadProgress uploadProgress2 = (UploadProgress) arg;
                updateLoading(uploadProgress2);
                return Unit.INSTANCE;
            }
            case 25: {
                UploadProgress uploadProgress3 = (UploadProgress) arg;
                updateLoading(uploadProgress3);
                return Unit.INSTANCE;
            }
            case 26: {
                List notifications = (List) arg;
                Collection collection = (Collection) notifications;
                // A null or empty list leaves the badge exactly as it was; it is not hidden.
                if (collection != null && !collection.isEmpty()) {
                    // Badge shows the number of notifications not yet read.
                    ArrayList unread = new ArrayList<>();
                    for (Object item : (Iterable) notifications) {
                        if (!((NotificationModel) item).isRead) {
                            unread.add(item);
                        }
                    }
                    // For example, five notifications with two unread give size 2, so the badge
                    // text becomes 2 and the badge is shown (0). When all are read, size is 0 and
                    // the badge is hidden (8).
                    int size = unread.size();
                    BaseActivity activity = (MainActivity) this.captured;
                    if (size == 0) {
                        ((CustomTextView) ((ActivityMainBinding) activity.getBinding()).bottomBar.unreadView).setVisibility(8);
                    } else {
                        ((CustomTextView) ((ActivityMainBinding) activity.getBinding()).bottomBar.unreadView)
                                .setText(String.valueOf(size));
                        ((CustomTextView) ((ActivityMainBinding) activity.getBinding()).bottomBar.unreadView).setVisibility(0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                UploadProgress uploadProgress4 = (UploadProgress) arg;
                updateLoading(uploadProgress4);
                return Unit.INSTANCE;
            }
            case 28: {
                UploadProgress uploadProgress5 = (UploadProgress) arg;
                updateLoading(uploadProgress5);
                return Unit.INSTANCE;
            }
            default: {
                UploadProgress uploadProgress6 = (UploadProgress) arg;
                updateLoading(uploadProgress6);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Forwards state.getPercent() to the progress view the target screen holds for this kind: a
     * media selector, attachment helper, loading dialog or dialog fragment. state must be non-null
     * because getPercent is called on it in every case.
     */
    public final void updateLoading(UploadProgress state) {
        int kind = this.kind;
        Object target = this.captured;
        switch (kind) {
            case 16: {
                AddBoardCardActivity activity = (AddBoardCardActivity) target;
                activity.mediaSelector.setProgress(state.getPercent());
                break;
            }
            case 19: {
                ChecklistFragment binding = (ChecklistFragment) target;
                int percent = state.getPercent();
                LoadingDialog loadingDialog = binding.loadingView;
                // The members named loadingView are checked: when one is null, the branch throws
                // instead of updating. The mediaSelector, attachmentHelper, loadingDialog and
                // dialogFragment members are used without such a check.
                if (loadingDialog != null) {
                    loadingDialog.setProgress(percent);
                } else {
                    tb1.D("loadingView");
                    throw null;
                }
                break;
            }
            case 21: {
                UploadChildDocumentActivity activity = (UploadChildDocumentActivity) target;
                int percent1 = state.getPercent();
                activity.attachmentHelper.setProgress(percent1);
                break;
            }
            case 22: {
                StaffAddDocumentActivity activity = (StaffAddDocumentActivity) target;
                int percent2 = state.getPercent();
                LoadingDialog loadingDialog2 = activity.loadingView;
                if (loadingDialog2 != null) {
                    loadingDialog2.setProgress(percent2);
                } else {
                    tb1.D("loadingView");
                    throw null;
                }
                break;
            }
            case 24: {
                ElteRexAddActivity activity = (ElteRexAddActivity) target;
                int percent3 = state.getPercent();
                LoadingDialog loadingDialog3 = activity.loadingView;
                if (loadingDialog3 != null) {
                    loadingDialog3.setProgress(percent3);
                } else {
                    tb1.D("loadingView");
                    throw null;
                }
                break;
            }
            case 25: {
                ImmunisationRecordActivity activity = (ImmunisationRecordActivity) target;
                int percent4 = state.getPercent();
                activity.loadingDialog.setProgress(percent4);
                break;
            }
            case 27: {
                MedicationFormActivity activity = (MedicationFormActivity) target;
                int percent5 = state.getPercent();
                activity.dialogFragment.setProgress(percent5);
                break;
            }
            case 28: {
                AddMessageActivity activity = (AddMessageActivity) target;
                LoadingDialog loadingDialog4 = activity.loadingView;
                if (loadingDialog4 != null) {
                    loadingDialog4.setProgress(state.getPercent());
                } else {
                    tb1.D("loadingView");
                    throw null;
                }
                break;
            }
            // From invoke, this runs for every kind outside 16 to 28 and casts captured to
            // AddPrivateNoteActivity.
            default: {
                AddPrivateNoteActivity activity = (AddPrivateNoteActivity) target;
                int percent6 = state.getPercent();
                LoadingDialog loadingDialog5 = activity.loadingView;
                if (loadingDialog5 != null) {
                    loadingDialog5.setProgress(percent6);
                } else {
                    tb1.D("loadingView");
                    throw null;
                }
            }
        }
    }
}
