/*
 * Shows one staff meeting taken from the launching Intent under the "intent_program_detail" extra,
 * and finishes with result 0 when that extra is missing. createBinding inflates the layout and
 * collects its required views into a StaffMeetingDetailsBinding, which setupObservers then fills
 * from the stored MeetingModel: text fields, formatted dates, attendance counts, optional sections
 * and lists. The attendance and apology counts get click listeners built from trimmed copies of
 * the user lists, and showAttendanceDialog renders a user list in a non-cancelable dialog.
 * showDefaultScreen sends the same meeting on through editLauncher, and a back press finishes with
 * -1 or 0 depending on resultOk.
 */
package au.com.dortelio.ui.velnovex.details;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.IntentCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.NotificationAdapter;
import databinding.StaffMeetingDetailsBinding;
import databinding.ToolbarBinding;
import menu.ClickHandler;
import compat.ColorHolder;
import compat.ColorResolver;
import app.mibeno.DialogDismissListener;
import factories.ActivityFactoryProducer;
import producers.ActivityProducer;
import views.ViewFinder;
import app.observer.ScreenObserver;
import app.bottles.ReportListAdapter;
import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import session.UserSession;
import app.torrinia.StaffAdapter;
import text.StringUtils;
import app.ui.ViewProvider;

import au.com.dortelio.domain.model.MeetingModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.velnovex.add.AddWelreVanActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import au.com.dortelio.ui.view.MediaView;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.material.divider.MaterialDividerItemDecoration;


import welrevan.StaffListClickListener;
import id.ResultCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import vp.u_2;

/**
 * The binding type is StaffMeetingDetailsBinding. The meeting field is set only in setupObservers,
 * and every read of it in this class checks for null first.
 */
public final class WelreVanDetailsActivity
        extends Hilt_WelreVanDetailsActivity<StaffMeetingDetailsBinding> {

    /**
     * Same value as Activity.RESULT_CANCELED; the cancel paths in this class pass the literal 0
     * instead of this constant.
     */
    public static final int resultCanceled = 0;
    /**
     * Chooses the code reported by hideKeyboardAndFinish: -1 (Activity.RESULT_OK) when true, and 0
     * (RESULT_CANCELED) when false, which is its default.
     */
    public boolean resultOk;
    /**
     * The meeting on screen, null until setupObservers stores the Intent extra. Each read checks
     * it and ends with throw null, which raises a NullPointerException, if it is still unset.
     */
    public MeetingModel meeting;
    /**
     * ViewModelLazy builds the view model on the first getValue call and reuses it afterwards. The
     * class comes from u_2.a and, following ViewModelLazy's parameter order, the three producers
     * supply the store, the factory and the creation extras.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            u_2.a(WelreVanDetailsViewModel.class),
            new ActivityProducer(this, 21),
            new ActivityProducer(this, 20),
            new ActivityFactoryProducer(this, 10)
    );
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Results from the launched screen are delivered to
     * ResultCallback(0, this).
     */
    public final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ResultCallback(0, this)
    );

    /**
     * Subscribes a ScreenObserver, tied to this activity's lifecycle, to the view model's state as
     * wrapped by d_2.d. This is the only read of viewModel in this class, so it is what first
     * creates the instance.
     */
    @Override
    public final void onInitViews() {
        com.bumptech.glide.d_2.d(
                ((WelreVanDetailsViewModel) viewModel.getValue()).state
        ).observe(this, new ScreenObserver(this));
    }

    @Override
    public final void setupToolbarButtons() {
        // super runs first, so the edit and back icons and the meeting-minutes title set
        // afterwards are the values left in place.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().rightButton)
                .setImageResource(Drawable2.ic_action_edit);
        ((AppCompatImageButton) getToolbarBinding().leftButton)
                .setImageResource(Drawable2.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleText)
                .setText(StringResources.staff_meeting_minutes);
    }

    /**
     * Despite its name, this binds the whole meeting from the Intent into the views rather than
     * observing anything. All steps run inside one try, so a checked exception, such as a
     * ParseException from the meeting date, leaves through sneakyThrow.
     */
    @Override
    public final void setupObservers() {
        try {
            Intent intent = getIntent();
            tb1.f("getIntent(...)", intent);
            // IntentCompat.getParcelableExtra with an explicit class returns null when the extra
            // is absent or not a MeetingModel, a case handled just below.
            MeetingModel meeting = (MeetingModel) IntentCompat.getParcelableExtra(
                    intent, "intent_program_detail", MeetingModel.class
            );
            // Without a meeting there is nothing to show. The activity ends with result 0 before
            // touching any view, and return skips all remaining binding.
            if (meeting == null) {
                setResult(0);
                finish();
                return;
            }

            ((StaffMeetingDetailsBinding) getBinding()).attendingCount.setPaintFlags(
                    ((StaffMeetingDetailsBinding) getBinding()).attendingCount.getPaintFlags() | 8
            );
            ((StaffMeetingDetailsBinding) getBinding()).apologiesCount.setPaintFlags(
                    ((StaffMeetingDetailsBinding) getBinding()).apologiesCount.getPaintFlags() | 8
            );
            // Stored only after the null check and after both counts were underlined. Paint flag 8
            // is Paint.UNDERLINE_TEXT_FLAG, and OR-ing it keeps the existing flags.
            // showDefaultScreen later reads this field to pass the meeting on.
            this.meeting = meeting;

            // The title, staff, notes and agenda texts each copy one MeetingModel string as
            // stored, with no formatting.
            StaffMeetingDetailsBinding binding = (StaffMeetingDetailsBinding) getBinding();
            MeetingModel meetingModel = this.meeting;
            if (meetingModel == null) {
                tb1.D("meeting");
                throw null;
            }
            binding.titleText.setText(meetingModel.title);

            StaffMeetingDetailsBinding binding2 = (StaffMeetingDetailsBinding) getBinding();
            MeetingModel meetingModel2 = this.meeting;
            if (meetingModel2 == null) {
                tb1.D("meeting");
                throw null;
            }
            binding2.staffText.setText(meetingModel2.staff);

            StaffMeetingDetailsBinding binding3 = (StaffMeetingDetailsBinding) getBinding();
            MeetingModel meetingModel3 = this.meeting;
            if (meetingModel3 == null) {
                tb1.D("meeting");
                throw null;
            }
            binding3.notesText.setText(meetingModel3.notes);

            StaffMeetingDetailsBinding binding4 = (StaffMeetingDetailsBinding) getBinding();
            MeetingModel meetingModel4 = this.meeting;
            if (meetingModel4 == null) {
                tb1.D("meeting");
                throw null;
            }
            binding4.agendaText.setText(meetingModel4.agenda);

            MeetingModel meetingModel5 = this.meeting;
            if (meetingModel5 == null) {
                tb1.D("meeting");
                throw null;
            }
            // timeText is filled only for a non-null, non-empty meetingDate; otherwise it keeps
            // whatever the layout gave it.
            String date = meetingModel5.meetingDate;
            if (date != null && date.length() != 0) {
                // Locale.US fixes how the stored yyyy-MM-dd text is parsed, whatever the device
                // locale. parse throws ParseException on a malformed value, and nothing in this
                // block catches it.
                java.text.DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                MeetingModel meetingModel6 = this.meeting;
                if (meetingModel6 == null) {
                    tb1.D("meeting");
                    throw null;
                }
                tb1.d(meetingModel6.meetingDate);
                // android.text.format.DateFormat.format rewrites the parsed Date as a short
                // weekday, short month, two-digit day and four-digit year.
                CharSequence formattedDate = android.text.format.DateFormat.format(
                        "EEE MMM dd, yyyy",
                        dateFormat.parse(meetingModel6.meetingDate)
                ).toString();

                StaffMeetingDetailsBinding binding5 = (StaffMeetingDetailsBinding) getBinding();
                // A two-slot array goes to StringUtils.format with the "%s - %s" pattern,
                // formatted date first and meetingTime second. meetingTime is used as stored and
                // is never parsed.
                Object[] args = new Object[2];
                args[0] = formattedDate;
                MeetingModel meetingModel7 = this.meeting;
                if (meetingModel7 == null) {
                    tb1.D("meeting");
                    throw null;
                }
                args[1] = meetingModel7.meetingTime;
                String combinedTime = StringUtils.format(args, 2, "%s - %s", "format(format, *args)");
                binding5.timeText.setText(combinedTime);
            }

            MeetingModel meetingModel8 = this.meeting;
            if (meetingModel8 == null) {
                tb1.D("meeting");
                throw null;
            }
            // An empty attending list shows "0", attaches no click listener and leaves the
            // attending radio unchanged.
            if (meetingModel8.attending.isEmpty()) {
                ((StaffMeetingDetailsBinding) getBinding()).attendingCount.setText("0");
            } else {
                // attendingList collects the reduced copies made below and is what the count's
                // click listener receives, not the meeting's own list.
                ArrayList<UserModel> attendingList = new ArrayList<>();
                StaffMeetingDetailsBinding binding6 = (StaffMeetingDetailsBinding) getBinding();
                MeetingModel meetingModel9 = this.meeting;
                if (meetingModel9 == null) {
                    tb1.D("meeting");
                    throw null;
                }
                // The count is the raw list size; for example, three attendees give "3".
                String countText = String.valueOf(meetingModel9.attending.size());
                binding6.attendingCount.setText(countText);

                MeetingModel meetingModel10 = this.meeting;
                if (meetingModel10 == null) {
                    tb1.D("meeting");
                    throw null;
                }
                boolean containsCurrentUser = false;

                // Each entry is rebuilt through UserModel.copy keeping only userId and
                // displayName. Every other object slot is null and the trailing numeric arguments
                // are fixed. The same pass also records whether any entry matches the session
                // user.
                for (UserModel user : (List<UserModel>) meetingModel10.attending) {
                    attendingList.add(UserModel.copy(
                            new UserModel(),
                            user.userId,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null,
                            user.displayName,
                            null, -2, -67108865, -1
                    ));
                    // The flag is set when tb1.a holds for the session user id and this entry's
                    // userId. It is never cleared, so one such entry among many is enough, and the
                    // loop still copies the rest.
                    if (tb1.a(UserSession.getUserId(), user.userId)) {
                        containsCurrentUser = true;
                    }
                }

                StaffMeetingDetailsBinding binding7 = (StaffMeetingDetailsBinding) getBinding();
                // The listener receives the copied list with selector 0; the apologies block below
                // passes 1 instead.
                StaffListClickListener listener = new StaffListClickListener(this, attendingList, 0);
                binding7.attendingCount.setOnClickListener(listener);

                // The radio is only ever set to checked here and never to false.
                if (containsCurrentUser) {
                    ((StaffMeetingDetailsBinding) getBinding()).attendingRadio.setChecked(true);
                }
            }

            MeetingModel meetingModel11 = this.meeting;
            if (meetingModel11 == null) {
                tb1.D("meeting");
                throw null;
            }
            // Mirrors the attending block for apologies. An empty list shows "0" with no listener;
            // otherwise the count, reduced copies, listener with selector 1 and apologies radio
            // are set in the same way.
            if (meetingModel11.apologies.isEmpty()) {
                ((StaffMeetingDetailsBinding) getBinding()).apologiesCount.setText("0");
            } else {
                StaffMeetingDetailsBinding binding8 = (StaffMeetingDetailsBinding) getBinding();
                MeetingModel meetingModel12 = this.meeting;
                if (meetingModel12 == null) {
                    tb1.D("meeting");
                    throw null;
                }
                String countText2 = String.valueOf(meetingModel12.apologies.size());
                binding8.apologiesCount.setText(countText2);

                ArrayList<UserModel> apologiesList = new ArrayList<>();
                MeetingModel meetingModel13 = this.meeting;
                if (meetingModel13 == null) {
                    tb1.D("meeting");
                    throw null;
                }
                boolean containsCurrentUser2 = false;

                // Same reduction as for attendees: userId and displayName are kept, and a match
                // with the session user checks the apologies radio afterwards.
                for (UserModel user : (List<UserModel>) meetingModel13.apologies) {
                    apologiesList.add(UserModel.copy(
                            new UserModel(),
                            user.userId,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null,
                            user.displayName,
                            null, -2, -67108865, -1
                    ));
                    if (tb1.a(UserSession.getUserId(), user.userId)) {
                        containsCurrentUser2 = true;
                    }
                }

                StaffMeetingDetailsBinding binding9 = (StaffMeetingDetailsBinding) getBinding();
                StaffListClickListener apologyListener = new StaffListClickListener(this, apologiesList, 1);
                binding9.apologiesCount.setOnClickListener(apologyListener);

                if (containsCurrentUser2) {
                    ((StaffMeetingDetailsBinding) getBinding()).apologiesRadio.setChecked(true);
                }
            }

            StaffMeetingDetailsBinding binding10 = (StaffMeetingDetailsBinding) getBinding();
            // The submit button's handler is built with selector 17 and this activity. It is
            // attached whether or not either user list was empty.
            ClickHandler clickHandler = new ClickHandler(17, this);
            binding10.submitButton.setOnClickListener(clickHandler);

            MeetingModel meetingModel14 = this.meeting;
            if (meetingModel14 == null) {
                tb1.D("meeting");
                throw null;
            }
            // A non-empty nextMeeting is parsed as yyyy-MM-dd and shown as short month, day and
            // year, with the text and label made visible (0 is View.VISIBLE). If parsing throws,
            // the inner catch drops the exception and both views stay as the layout left them,
            // whereas a bad meetingDate above escapes the method.
            if (meetingModel14.nextMeeting.length() > 0) {
                java.text.DateFormat nextMeetingFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                try {
                    MeetingModel meetingModel15 = this.meeting;
                    if (meetingModel15 == null) {
                        tb1.D("meeting");
                        throw null;
                    }
                    Date parsedNextMeeting = nextMeetingFormat.parse(meetingModel15.nextMeeting);
                    ((StaffMeetingDetailsBinding) getBinding()).nextMeetingText.setText(
                            android.text.format.DateFormat.format("MMM dd, yyyy", parsedNextMeeting)
                    );
                    ((StaffMeetingDetailsBinding) getBinding()).nextMeetingText.setVisibility(0);
                    ((StaffMeetingDetailsBinding) getBinding()).nextMeetingLabel.setVisibility(0);
                } catch (Exception ignored) {
                }
            }

            MeetingModel meetingModel16 = this.meeting;
            if (meetingModel16 == null) {
                tb1.D("meeting");
                throw null;
            }
            // Minutes appear only when non-empty: the text is set, then minutesText and
            // minutesLabel become visible.
            if (meetingModel16.minutes.length() > 0) {
                StaffMeetingDetailsBinding binding11 = (StaffMeetingDetailsBinding) getBinding();
                MeetingModel meetingModel17 = this.meeting;
                if (meetingModel17 == null) {
                    tb1.D("meeting");
                    throw null;
                }
                binding11.minutesText.setText(meetingModel17.minutes);
                ((StaffMeetingDetailsBinding) getBinding()).minutesText.setVisibility(0);
                ((StaffMeetingDetailsBinding) getBinding()).minutesLabel.setVisibility(0);
            }

            MeetingModel meetingModel17 = this.meeting;
            if (meetingModel17 == null) {
                tb1.D("meeting");
                throw null;
            }
            // true ^ isEmpty() means "not empty", so the agenda label and list are shown only when
            // there is at least one staff agenda.
            if (true ^ ((Collection) meetingModel17.staffAgendas).isEmpty()) {
                ((StaffMeetingDetailsBinding) getBinding()).staffAgendaLabel.setVisibility(0);
                ((StaffMeetingDetailsBinding) getBinding()).staffAgendaList.setVisibility(0);

                StaffMeetingDetailsBinding binding12 = (StaffMeetingDetailsBinding) getBinding();
                // strokeColor holds a color resource id. The divider is added only when that id is
                // positive, and its color is whatever ColorResolver.resolve returns for this
                // activity and that id.
                int strokeColor = ColorIds.screen_bg;
                LinearLayoutManager agendaLayoutManager = new LinearLayoutManagerWrapper(1, false);
                RecyclerView staffAgendaList = binding12.staffAgendaList;
                if (staffAgendaList != null) {
                    // setHasFixedSize(false) tells RecyclerView that the list's own size may
                    // change as items are added.
                    staffAgendaList.setHasFixedSize(false);
                    staffAgendaList.setLayoutManager(agendaLayoutManager);
                    if (strokeColor > 0) {
                        MaterialDividerItemDecoration divider = new MaterialDividerItemDecoration(
                                this, null, agendaLayoutManager.getOrientation()
                        );
                        Object colorLock = ColorHolder.INSTANCE;
                        divider.setDividerColor(ColorResolver.resolve(this, strokeColor));
                        // setLastItemDecorated(false) keeps a divider off the final row, so
                        // dividers fall only between agendas.
                        divider.setLastItemDecorated(false);
                        staffAgendaList.addItemDecoration(divider);
                    }
                }

                StaffMeetingDetailsBinding binding13 = (StaffMeetingDetailsBinding) getBinding();
                MeetingModel meetingModel18 = this.meeting;
                if (meetingModel18 == null) {
                    tb1.D("meeting");
                    throw null;
                }
                List agendas = meetingModel18.staffAgendas;
                // NotificationAdapter receives selector 13 and the meeting's staffAgendas list
                // object itself.
                NotificationAdapter adapter = new NotificationAdapter(13, agendas);
                binding13.staffAgendaList.setAdapter(adapter);
            }

            MeetingModel meetingModel18 = this.meeting;
            if (meetingModel18 == null) {
                tb1.D("meeting");
                throw null;
            }
            // A non-empty mediaUrl reveals the media label and view and passes the URL, with this
            // activity, to MediaView.setMedia. An empty one leaves both as the layout set them.
            if (meetingModel18.mediaUrl.length() > 0) {
                ((StaffMeetingDetailsBinding) getBinding()).mediaLabel.setVisibility(0);
                ((StaffMeetingDetailsBinding) getBinding()).mediaView.setVisibility(0);

                StaffMeetingDetailsBinding binding14 = (StaffMeetingDetailsBinding) getBinding();
                MeetingModel meetingModel19 = this.meeting;
                if (meetingModel19 == null) {
                    tb1.D("meeting");
                    throw null;
                }
                binding14.mediaView.setMedia(this, meetingModel19.mediaUrl);
            }

            MeetingModel meetingModel19 = this.meeting;
            if (meetingModel19 == null) {
                tb1.D("meeting");
                throw null;
            }
            // The required-staff section needs non-empty ids, non-empty names and equal list
            // sizes; failing any check leaves staffLabel and staffList untouched.
            if (true ^ ((Collection) meetingModel19.staffRequireIds).isEmpty()) {
                MeetingModel meetingModel20 = this.meeting;
                if (meetingModel20 == null) {
                    tb1.D("meeting");
                    throw null;
                }
                if (true ^ ((Collection) meetingModel20.staffRequireNames).isEmpty()) {
                    MeetingModel meetingModel21 = this.meeting;
                    if (meetingModel21 == null) {
                        tb1.D("meeting");
                        throw null;
                    }
                    int nameCount = meetingModel21.staffRequireNames.size();
                    MeetingModel meetingModel22 = this.meeting;
                    if (meetingModel22 == null) {
                        tb1.D("meeting");
                        throw null;
                    }
                    // For example, 3 ids with 3 names show the list, while 3 ids with 2 names skip
                    // it entirely.
                    if (nameCount == meetingModel22.staffRequireIds.size()) {
                        ((StaffMeetingDetailsBinding) getBinding()).staffLabel.setVisibility(0);
                        ((StaffMeetingDetailsBinding) getBinding()).staffList.setVisibility(0);

                        StaffMeetingDetailsBinding binding15 = (StaffMeetingDetailsBinding) getBinding();
                        // This list is built with LinearLayoutManagerWrapper(0, false), where the
                        // agenda list used 1, and it gets no divider.
                        LinearLayoutManager staffLayoutManager = new LinearLayoutManagerWrapper(0, false);
                        RecyclerView staffList = binding15.staffList;
                        if (staffList != null) {
                            staffList.setHasFixedSize(false);
                            staffList.setLayoutManager(staffLayoutManager);
                        }

                        StaffMeetingDetailsBinding binding16 = (StaffMeetingDetailsBinding) getBinding();
                        MeetingModel meetingModel23 = this.meeting;
                        if (meetingModel23 == null) {
                            tb1.D("meeting");
                            throw null;
                        }
                        List staffIds = meetingModel23.staffRequireIds;
                        List staffNames = meetingModel23.staffRequireNames;
                        // ReportListAdapter receives the ids and names as two separate lists, only
                        // after the checks above found both non-empty and the same length.
                        ReportListAdapter staffNameAdapter = new ReportListAdapter(this, staffIds, staffNames);
                        binding16.staffList.setAdapter(staffNameAdapter);
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any Throwable is rethrown through sneakyThrow, so checked exceptions leave a method
            // that declares none. The throw keyword here only ends the block for Java's flow
            // analysis, since sneakyThrow itself throws and never returns.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a dialog from dialog_meeting_attendance: titleId is used as a text resource for
     * lb_title, and the given users fill a RecyclerView through StaffAdapter. The OK button gets a
     * DialogDismissListener built around the created dialog.
     */
    public final void showAttendanceDialog(int titleId, ArrayList<UserModel> attendanceList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflatedView = LayoutInflater.from(this).inflate(
                LayoutIds.dialog_meeting_attendance, null, false
        );

        int btnOkId = ViewIds.dialog_meeting_attendance_btn_ok;
        View rootView = inflatedView;
        // Each required view is looked up in the inflated root. A missing one throws a
        // NullPointerException naming its resource, so a layout mismatch fails when the dialog
        // opens rather than on a later cast or call.
        View btnOkView = ViewFinder.find(btnOkId, rootView);

        if (btnOkView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(btnOkId)
            );
        }

        CustomClickTextView btnOk = (CustomClickTextView) btnOkView;

        int rvId = ViewIds.dialog_meeting_attendance_rv;
        View rvView = ViewFinder.find(rvId, rootView);
        if (rvView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(rvId)
            );
        }
        RecyclerView rv = (RecyclerView) rvView;

        int lbTitleId = ViewIds.lb_title;
        View lbTitleView = ViewFinder.find(lbTitleId, rootView);
        if (lbTitleView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(lbTitleId)
            );
        }

        CustomTextView lbTitle = (CustomTextView) lbTitleView;
        lbTitle.setText(titleId);
        // setCancelable(false) stops back presses and outside taps from closing the dialog, which
        // leaves the OK button's listener as the way out.
        builder.setCancelable(false);
        // The inflated root is cast to LinearLayout, so the dialog layout's root element must be
        // one.
        builder.setView((LinearLayout) inflatedView);

        int dividerColor = ColorIds.upload_edt_hint;
        LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(1, false);
        // setHasFixedSize(true) lets RecyclerView skip re-measuring itself when adapter contents
        // change. The list is filled once per dialog.
        rv.setHasFixedSize(true);
        rv.setLayoutManager(layoutManager);

        // As in setupObservers, the divider is added only for a positive color id and is left off
        // after the last row.
        if (dividerColor > 0) {
            MaterialDividerItemDecoration divider = new MaterialDividerItemDecoration(
                    this, null, layoutManager.getOrientation()
            );
            Object colorLock = ColorHolder.INSTANCE;
            divider.setDividerColor(ColorResolver.resolve(this, dividerColor));
            divider.setLastItemDecorated(false);
            rv.addItemDecoration(divider);
        }

        StaffAdapter adapter = new StaffAdapter(this, attendanceList, false);
        rv.setAdapter(adapter);

        // The listener needs the created dialog, so create() runs after all builder calls and the
        // listener is attached to btnOk just before show().
        AlertDialog dialog = builder.create();
        DialogDismissListener listener = new DialogDismissListener(dialog, 14);
        btnOk.setOnClickListener(listener);
        dialog.show();
    }

    @Override
    public final StaffMeetingDetailsBinding createBinding() {
        View rootView = getLayoutInflater().inflate(
                LayoutIds.activity_staff_meeting_details, null, false
        );

        int id = ViewIds.fragment_banner_ads;
        FragmentContainerView fragmentBannerAds =
                (FragmentContainerView) ViewFinder.find(id, rootView);
        if (fragmentBannerAds == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        // id is reassigned before each lookup, so the error message names the resource that was
        // actually missing.
        id = ViewIds.layout_toolbar;
        View layoutToolbarView = ViewFinder.find(id, rootView);
        if (layoutToolbarView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }
        // ToolbarBinding.bind runs on the toolbar view, and its return value is not kept.
        ToolbarBinding.bind(layoutToolbarView);

        id = ViewIds.meeting_detail_btn_submit;
        CustomClickTextView submitButton = (CustomClickTextView) ViewFinder.find(id, rootView);
        if (submitButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = ViewIds.meeting_detail_imv_medias;
        MediaView mediaView = (MediaView) ViewFinder.find(id, rootView);
        if (mediaView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = ViewIds.meeting_detail_lb_medias;
        CustomTextView mediaLabel = (CustomTextView) ViewFinder.find(id, rootView);
        if (mediaLabel == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }
        id = ViewIds.meeting_detail_lb_minutes;
        CustomTextView minutesLabel = (CustomTextView) ViewFinder.find(id, rootView);
        if (minutesLabel == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = ViewIds.meeting_detail_lb_next_meeting;
        CustomTextView nextMeetingLabel = (CustomTextView) ViewFinder.find(id, rootView);
        if (nextMeetingLabel == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = ViewIds.meeting_detail_lb_staff_agenda;
        CustomTextView staffAgendaLabel = (CustomTextView) ViewFinder.find(id, rootView);
        if (staffAgendaLabel == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = ViewIds.meeting_detail_lb_staffs;
        CustomTextView staffLabel = (CustomTextView) ViewFinder.find(id, rootView);
        if (staffLabel == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = ViewIds.meeting_detail_rb_apologies;
        RadioButton apologiesRadio = (RadioButton) ViewFinder.find(id, rootView);
        if (apologiesRadio == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = ViewIds.meeting_detail_rb_attending;
        RadioButton attendingRadio = (RadioButton) ViewFinder.find(id, rootView);
        if (attendingRadio == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = ViewIds.meeting_detail_rv_staff_agenda;
        RecyclerView staffAgendaList = (RecyclerView) ViewFinder.find(id, rootView);
        if (staffAgendaList == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = ViewIds.meeting_detail_rv_staffs;
        RecyclerView staffList = (RecyclerView) ViewFinder.find(id, rootView);
        if (staffList == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }
        id = ViewIds.meeting_detail_tv_agenda;
        CustomTextView agendaLabel = (CustomTextView) ViewFinder.find(id, rootView);
        if (agendaLabel == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = ViewIds.meeting_detail_tv_apology;
        CustomTextView apologyLabel = (CustomTextView) ViewFinder.find(id, rootView);
        if (apologyLabel == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = ViewIds.meeting_detail_tv_attendance;
        CustomTextView attendanceLabel = (CustomTextView) ViewFinder.find(id, rootView);
        if (attendanceLabel == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = ViewIds.meeting_detail_tv_minutes;
        CustomTextView minutesText = (CustomTextView) ViewFinder.find(id, rootView);
        if (minutesText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = ViewIds.meeting_detail_tv_next_meeting;
        CustomTextView nextMeetingText = (CustomTextView) ViewFinder.find(id, rootView);
        if (nextMeetingText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = ViewIds.meeting_detail_tv_note;
        CustomTextView noteText = (CustomTextView) ViewFinder.find(id, rootView);
        if (noteText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = ViewIds.meeting_detail_tv_staff;
        CustomTextView staffText = (CustomTextView) ViewFinder.find(id, rootView);
        if (staffText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = ViewIds.meeting_detail_tv_time;
        CustomTextView timeText = (CustomTextView) ViewFinder.find(id, rootView);
        if (timeText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = ViewIds.meeting_detail_tv_title;
        CustomTextView titleText = (CustomTextView) ViewFinder.find(id, rootView);
        if (titleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        // The StaffMeetingDetailsBinding constructor is positional: the root cast to LinearLayout
        // comes first, then the views in this exact order. Adding or reordering a view must match
        // its parameter list.
        return new StaffMeetingDetailsBinding(
                (LinearLayout) rootView,
                submitButton,
                mediaView,
                mediaLabel,
                minutesLabel,
                nextMeetingLabel,
                staffAgendaLabel,
                staffLabel,
                apologiesRadio,
                attendingRadio,
                staffAgendaList,
                staffList,
                agendaLabel,
                apologyLabel,
                attendanceLabel,
                minutesText,
                nextMeetingText,
                noteText,
                staffText,
                timeText,
                titleText
        );
    }

    /**
     * Every back press, whatever the callback, goes straight to hideKeyboardAndFinish, so leaving
     * this screen always sets a result first.
     */
    @Override
    public final void handleBackPress(OnBackPressedCallback callback) {
        hideKeyboardAndFinish();
    }

    @Override
    public final void hideKeyboardAndFinish() {
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. setResult has to precede finish()
        // for the caller to receive the code.
        setResult(this.resultOk ? -1 : 0);
        finish();
    }

    /**
     * Opens AddWelreVanActivity with the current meeting under the same "intent_program_detail"
     * key this screen reads. It launches through editLauncher, so the outcome reaches the
     * ResultCallback registered with that launcher.
     */
    @Override
    public final void showDefaultScreen() {
        Intent intent = new Intent(this, AddWelreVanActivity.class);
        MeetingModel meeting = this.meeting;
        // If this runs before setupObservers has stored a meeting, it throws a
        // NullPointerException instead of launching.
        if (meeting == null) {
            tb1.D("meeting");
            throw null;
        }
        intent.putExtra("intent_program_detail", meeting);
        this.editLauncher.launch(intent);
    }

    // Rethrows checked exceptions (such as a date ParseException) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
