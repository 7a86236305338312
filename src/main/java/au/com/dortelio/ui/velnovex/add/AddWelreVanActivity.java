/*
 * Drives a staff-meeting form that either creates a meeting or edits one passed in the intent.
 * setupObservers creates the media list, staff list and loading dialog, fills the fields from the
 * meeting, and uses the stored staff type and the meeting's creator to pick which fields are
 * editable or visible; most other methods throw while those objects are unset. showDefaultScreen
 * checks the required fields, shows the loading dialog and hands the media list to MediaUploader.
 * submitMeeting reads every field and takes one of three save paths. onInitViews ties the view
 * model's staff, meeting and event flows to callbacks on this activity.
 */
package au.com.dortelio.ui.velnovex.add;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.injection.ActivityActionConsumer;

import utils.ActivityUtils;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.MeetingModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.ViewProvider;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import intents.ParcelableExtras;

import contracts.StartForResultContract;

import databinding.AddStaffMeetingBinding;
import databinding.ToolbarBinding;

import dispatch.DispatcherHolder;

import app.observer.ScreenObserver;

import flow.ApiCallFlow;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import loading.LoadingDialog;

import media.MediaUploader;

import observers.LiveDataObserver;

import producer.FactoryProducer;
import producer.StoreProducer;

import reflect.ReflectionFactory;

import app.sync.ReflectionPayload;
import repository.StaffMeetingCreator;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.UserSession;

import app.velnovex.AddWelreVanCollector;
import app.velnovex.LoadingStateAction;
import app.velnovex.WelreVanResultListener;
import app.velnovex.WelreVanClickListener;

import text.StringUtils;

import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

import views.ViewFinder;

public final class AddWelreVanActivity extends Hilt_AddWelreVanActivity<AddStaffMeetingBinding> {
   public static final int INITIAL_STATE = 0;
   /**
    * Meeting being edited, read from the intent; null means the form creates a new meeting, and
    * both submitMeeting and setupObservers branch on it.
    */
   public MeetingModel meeting;
   /**
    * MediaModel entries to send with the meeting; when editing, it is seeded from the meeting's
    * comma-separated mediaUrl.
    */
   public ArrayList mediaList;
   public LoadingDialog loadingView;
   /**
    * UserModel entries for the required staff, built from the meeting's parallel id and name lists
    * when editing; updateStaffCount displays its size.
    */
   public ArrayList staffList;
   /**
    * Resolves AddWelreVanViewModel on first use through getViewModel and hands back the same
    * instance afterwards.
    */
   public final ViewModelLazy viewModelDelegate;
   /**
    * Both launchers are registered in the constructor because androidx only allows registration
    * before the activity is started; each gets a WelreVanResultListener with its own index.
    */
   public final ActivityResultLauncher pickMediaLauncher;
   public final ActivityResultLauncher pickStaffLauncher;

   public AddWelreVanActivity() {
      StoreProducer factoryProducer = new StoreProducer(this, 18);
      this.viewModelDelegate = new ViewModelLazy(ReflectionFactory.kotlinClass(AddWelreVanViewModel.class), new StoreProducer(this, 19), factoryProducer, new FactoryProducer(this, 9));
      StartForResultContract mediaContract = new StartForResultContract();
      this.pickMediaLauncher = this.registerForActivityResult(mediaContract, new WelreVanResultListener(this, 0));
      StartForResultContract staffContract = new StartForResultContract();
      this.pickStaffLauncher = this.registerForActivityResult(staffContract, new WelreVanResultListener(this, 1));
   }

   /**
    * Reads all seven text fields up front, then takes one of three paths: an agenda-only update, a
    * full update of an existing meeting, or a new meeting. Every path throws if staffList or
    * mediaList is still unset.
    */
   public static final void submitMeeting(AddWelreVanActivity activity) {
      String title = String.valueOf(((AddStaffMeetingBinding) activity.getBinding()).titleText.getText());
      String date = String.valueOf(((AddStaffMeetingBinding) activity.getBinding()).dateText.getText());
      String time = String.valueOf(((AddStaffMeetingBinding) activity.getBinding()).timeText.getText());
      String agenda = String.valueOf(((AddStaffMeetingBinding) activity.getBinding()).agendaText.getText());
      String note = String.valueOf(((AddStaffMeetingBinding) activity.getBinding()).noteText.getText());
      String minute = String.valueOf(((AddStaffMeetingBinding) activity.getBinding()).minuteText.getText());
      String nextMeeting = String.valueOf(((AddStaffMeetingBinding) activity.getBinding()).nextMeetingText.getText());
      if (activity.meeting != null) {
         // Visibility 0 is View.VISIBLE, which setupObservers sets on this field only in its
         // read-only branch, so the field's visibility serves as the mode flag.
         if (((AddStaffMeetingBinding) activity.getBinding()).staffAgendaText.getVisibility() == 0) {
            // Read-only viewers only submit their own agenda for the meeting.
            AddWelreVanViewModel viewModel = activity.getViewModel();
            MeetingModel meeting = activity.meeting;
            tb1.d(meeting);
            String meetingId = meeting.meetingId;
            ArrayList staffs = activity.staffList;
            if (staffs == null) {
               tb1.D("staffs");
               throw null;
            }

            String staffAgenda = String.valueOf(((AddStaffMeetingBinding) activity.getBinding()).staffAgendaText.getText());
            ArrayList medias = activity.mediaList;
            if (medias == null) {
               tb1.D("medias");
               throw null;
            }

            // No field values follow, so the varargs params array is empty and only the staff, the
            // agenda text and the media reach the update.
            viewModel.saveMeeting(meetingId, staffs, staffAgenda, medias);
         } else {
            AddWelreVanViewModel viewModel = activity.getViewModel();
            MeetingModel meeting = activity.meeting;
            tb1.d(meeting);
            String meetingId = meeting.meetingId;
            ArrayList staffs = activity.staffList;
            if (staffs == null) {
               tb1.D("staffs");
               throw null;
            }

            ArrayList medias = activity.mediaList;
            if (medias == null) {
               tb1.D("medias");
               throw null;
            }

            // Field order here is title, date, time, note, agenda, minute, next meeting; note
            // comes before agenda, unlike the create path below, and the staff agenda is null.
            viewModel.saveMeeting(meetingId, staffs, null, medias, title, date, time, note, agenda, minute, nextMeeting);
         }
      } else {
         // The create path builds its request here rather than through saveMeeting, so its results
         // go to an AddWelreVanCollector instead of the view model's AddWelreVanDataCollector.
         AddWelreVanViewModel viewModel = activity.getViewModel();
         ArrayList staffs = activity.staffList;
         if (staffs == null) {
            tb1.D("staffs");
            throw null;
         }

         ArrayList medias = activity.mediaList;
         if (medias == null) {
            tb1.D("medias");
            throw null;
         }

         // Only five fields are sent, in the order title, date, time, agenda, note; minutes and
         // next meeting are not sent when creating.
         String[] params = new String[]{title, date, time, agenda, note};
         // Staff and centre identity come from UserSession; the staff name is the one value read
         // through the DEFAULT_STYLE instance.
         UserSession session = ThemeDefaults.DEFAULT_STYLE;
         String staffId = UserSession.getStaffId();
         String staffName = session.getStaffName();
         String centreId = UserSession.getCentreId();
         String centreName = UserSession.getCentreName();
         String token = UserSession.getToken();
         String centreAlias = UserSession.getCentreAlias();
         String[] paramsCopy = Arrays.copyOf(params, 5);
         ReflectionPayload repository = viewModel.repository;
         // getClass only dereferences repository, so a null repository throws here before any
         // request is built.
         repository.getClass();
         tb1.g("staffName", staffName);
         tb1.g("centreAlias", centreAlias);
         tb1.g("params", paramsCopy);
         StaffMeetingCreator creator = new StaffMeetingCreator(medias, repository, centreAlias, centreId, centreName, staffId, staffName, token, staffs, paramsCopy, null);
         // The creator runs inside an ApiCallFlow combined with the io dispatcher, results are
         // collected by an AddWelreVanCollector holding the view model, and e_2.G(viewModel) is
         // passed as the final argument.
         j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(creator), DispatcherHolder.io), new AddWelreVanCollector(viewModel, null)), e_2.G(viewModel));
      }
   }

   @Override
   public final void onInitViews() {
      // Each flow is turned into LiveData and observed with this activity as lifecycle owner, so
      // callbacks arrive only while the activity is active. Staff and meeting results go to
      // LoadingStateAction with indexes 0 and 1; events go to ScreenObserver.
      LiveData staffData = d_2.d(this.getViewModel().staffFlow);
      LoadingStateAction staffCallback = new LoadingStateAction(this, 0);
      staffData.observe(this, new LiveDataObserver(21, staffCallback));
      LiveData meetingData = d_2.d(this.getViewModel().meetingFlow);
      LoadingStateAction meetingCallback = new LoadingStateAction(this, 1);
      meetingData.observe(this, new LiveDataObserver(21, meetingCallback));
      d_2.d(this.getViewModel().events).observe(this, new ScreenObserver(this));
   }

   @Override
   public final void setupToolbarButtons() {
      // The base setup runs first, so the send icon, back icon and title set below are applied
      // after it.
      super.setupToolbarButtons();
      ((AppCompatImageButton) this.getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_send);
      ((AppCompatImageButton) this.getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
      ((CustomTextView) this.getToolbarBinding().titleText).setText(StringResources.staff_meeting_minutes);
   }

   @Override
   public final void setupObservers() {
      // All three are created before anything else here, because the meeting-filling code below,
      // and most other methods, throw while they are unset.
      this.mediaList = new ArrayList<>();
      this.staffList = new ArrayList<>();
      this.loadingView = new LoadingDialog();
      Intent intent = this.getIntent();
      tb1.f("getIntent(...)", intent);
      // A missing extra leaves meeting null, which puts the whole screen in create mode.
      this.meeting = (MeetingModel) ParcelableExtras.getParcelableExtra(intent, "intent_program_detail", MeetingModel.class);
      Calendar calendar = Calendar.getInstance();
      AddStaffMeetingBinding binding = (AddStaffMeetingBinding) this.getBinding();
      // The hints show the current date as yyyy-MM-dd and the current time as HH:mm, for example
      // 09:05, so an empty field still shows the expected format.
      CharSequence dateHint = DateFormat.format("yyyy-MM-dd", calendar.getTime());
      binding.dateText.setHint(dateHint);
      binding = (AddStaffMeetingBinding) this.getBinding();
      CharSequence timeHint = DateFormat.format("HH:mm", calendar.getTime());
      binding.timeText.setHint(timeHint);
      binding = (AddStaffMeetingBinding) this.getBinding();
      CharSequence nextMeetingHint = DateFormat.format("yyyy-MM-dd", calendar.getTime());
      binding.nextMeetingText.setHint(nextMeetingHint);
      MeetingModel meeting = this.meeting;
      if (meeting != null) {
         ((AddStaffMeetingBinding) this.getBinding()).dateText.setText(meeting.meetingDate);
         ((AddStaffMeetingBinding) this.getBinding()).timeText.setText(meeting.meetingTime);
         ((AddStaffMeetingBinding) this.getBinding()).titleText.setText(meeting.title);
         ((AddStaffMeetingBinding) this.getBinding()).agendaText.setText(meeting.agenda);
         ((AddStaffMeetingBinding) this.getBinding()).noteText.setText(meeting.notes);
         // A missing preferences object and a missing key both end up as an empty staff type,
         // which is then compared with "admin" below.
         SharedPreferences prefs = ViewUtils.prefs;
         String staffType = "";
         String stored;
         if (prefs != null) {
            stored = prefs.getString("pref_staff_type", "");
         } else {
            stored = null;
         }

         if (stored != null) {
            staffType = stored;
         }

         // If neither branch runs, the main fields stay enabled, and none of the staff-agenda,
         // minute or next-meeting views are made visible here.
         if (!tb1.a(staffType, "admin") && !tb1.a(UserSession.getStaffId(), meeting.staffId)) {
            // Staff who are neither admin nor the meeting's creator may only add their own agenda.
            ((AddStaffMeetingBinding) this.getBinding()).dateText.setEnabled(false);
            ((AddStaffMeetingBinding) this.getBinding()).timeText.setEnabled(false);
            ((AddStaffMeetingBinding) this.getBinding()).titleText.setEnabled(false);
            ((AddStaffMeetingBinding) this.getBinding()).agendaText.setEnabled(false);
            ((AddStaffMeetingBinding) this.getBinding()).noteText.setEnabled(false);
            ((AddStaffMeetingBinding) this.getBinding()).staffAgendaLabel.setVisibility(0);
            ((AddStaffMeetingBinding) this.getBinding()).staffAgendaText.setVisibility(0);
            ((AddStaffMeetingBinding) this.getBinding()).staffAgendaText.requestFocus();
         } else if (tb1.a(staffType, "admin")) {
            ((AddStaffMeetingBinding) this.getBinding()).nextMeetingLabel.setVisibility(0);
            ((AddStaffMeetingBinding) this.getBinding()).nextMeetingText.setVisibility(0);
            ((AddStaffMeetingBinding) this.getBinding()).minuteText.setVisibility(0);
            ((AddStaffMeetingBinding) this.getBinding()).minuteLabel.setVisibility(0);
            // Minutes and next meeting are written only when non-empty, so an empty value leaves
            // the field showing its hint; the next-meeting field keeps the date hint set above.
            String minutes = meeting.minutes;
            if (minutes.length() > 0) {
               ((AddStaffMeetingBinding) this.getBinding()).minuteText.setText(minutes);
            }

            String nextMeeting = meeting.nextMeeting;
            if (nextMeeting.length() > 0) {
               ((AddStaffMeetingBinding) this.getBinding()).nextMeetingText.setText(nextMeeting);
            }
         }

         // Pieces of zero length are dropped before counting, so notePicText shows only the number
         // of non-empty URLs, and those same URLs are added to mediaList.
         String mediaUrl = meeting.mediaUrl;
         if (mediaUrl.length() > 0) {
            Iterable parts = (Iterable) StringUtils.split(mediaUrl, new String[]{","});
            ArrayList nonEmpty = new ArrayList<>();
            for (Object part : parts) {
               if (((String) part).length() > 0) {
                  nonEmpty.add(part);
               }
            }

            String[] urls = (String[]) nonEmpty.toArray(new String[0]);
            AddStaffMeetingBinding countBinding = (AddStaffMeetingBinding) this.getBinding();
            String count = String.valueOf(urls.length);
            countBinding.notePicText.setText(count);

            for (String url : urls) {
               if (url.length() != 0) {
                  ArrayList medias = this.mediaList;
                  if (medias == null) {
                     tb1.D("medias");
                     throw null;
                  }

                  // Each URL becomes a MediaModel whose media type comes from
                  // ViewUtils.getMediaType, with the URL placed in two of its fields.
                  medias.add(MediaModel.copy(new MediaModel(), null, ViewUtils.getMediaType(url), null, null, url, url, null, 0L, 0L, false, 973));
               }
            }
         }

         // Ids and names are parallel lists paired by index. If either is empty or their sizes
         // differ, say two ids and one name, no staff is added and the count is not refreshed.
         List staffIds = meeting.staffRequireIds;
         if (!staffIds.isEmpty()) {
            List staffNames = meeting.staffRequireNames;
            if (!staffNames.isEmpty() && staffNames.size() == staffIds.size()) {
               int size = staffIds.size();

               for (int i = 0; i < size; i++) {
                  UserModel staff = UserModel.copy(new UserModel(), (String) staffIds.get(i), null, null, null, null, null, null, null, null, null, null, null, null, null, null, (String) staffNames.get(i), null, -2, -67108865, -1);
                  ArrayList staffs = this.staffList;
                  if (staffs == null) {
                     tb1.D("staffs");
                     throw null;
                  }

                  staffs.add(staff);
               }

               this.updateStaffCount();
            }
         }
      }

      ((AddStaffMeetingBinding) this.getBinding()).dateText.setOnClickListener(new WelreVanClickListener(this, 0));
      ((AddStaffMeetingBinding) this.getBinding()).nextMeetingText.setOnClickListener(new WelreVanClickListener(this, 1));
      ((AddStaffMeetingBinding) this.getBinding()).timeText.setOnClickListener(new WelreVanClickListener(this, 2));
      ((AddStaffMeetingBinding) this.getBinding()).mediaLayout.setOnClickListener(new WelreVanClickListener(this, 3));
      ((AddStaffMeetingBinding) this.getBinding()).staffLayout.setOnClickListener(new WelreVanClickListener(this, 4));
   }

   /**
    * An empty list shows the zero string resource; otherwise the size is shown as text, so three
    * staff show 3. Throws if setupObservers has not yet created the list.
    */
   public final void updateStaffCount() {
      ArrayList staffs = this.staffList;
      if (staffs == null) {
         tb1.D("staffs");
         throw null;
      }

      if (staffs.isEmpty()) {
         ((AddStaffMeetingBinding) this.getBinding()).staffText.setText(StringResources.zero);
         return;
      }

      AddStaffMeetingBinding binding = (AddStaffMeetingBinding) this.getBinding();
      ArrayList currentStaffs = this.staffList;
      if (currentStaffs == null) {
         tb1.D("staffs");
         throw null;
      }

      String count = String.valueOf(currentStaffs.size());
      binding.staffText.setText(count);
   }

   @Override
   public final void showLoading() {
      // Throws while loadingView is unset, unlike hideLoading, which catches that case.
      LoadingDialog dialog = this.loadingView;
      if (dialog == null) {
         tb1.D("loadingView");
         throw null;
      }

      // Only shows the dialog when it is not already showing, so repeated calls do not stack
      // dialogs; showNow adds it at once, so a second call before the next frame sees it added.
      if (!dialog.isAdded()) {
         LoadingDialog shownDialog = this.loadingView;
         if (shownDialog == null) {
            tb1.D("loadingView");
            throw null;
         }

         FragmentManager fragmentManager = this.getSupportFragmentManager();
         tb1.f("getSupportFragmentManager(...)", fragmentManager);
         shownDialog.showNow(fragmentManager, "");
      }
   }

   /**
    * Every call goes through viewModelDelegate, which creates the view model once and then returns
    * the cached instance.
    */
   public final AddWelreVanViewModel getViewModel() {
      return (AddWelreVanViewModel) this.viewModelDelegate.getValue();
   }

   @Override
   public final AddStaffMeetingBinding createBinding() {
      // Inflated without a parent; the root must be a LinearLayout for the cast in the binding
      // constructor.
      View root = this.getLayoutInflater().inflate(LayoutIds.activity_add_staff_meeting, null, false);
      // id always holds the view being checked, so when any lookup returns null the chain falls
      // through to the throw below, which names that view. The banner, toolbar and two image views
      // are checked for presence but not kept in the binding.
      int id = ViewIds.fragment_banner_ads;
      if ((FragmentContainerView) ViewFinder.findChildViewById(id, root) != null) {
         id = ViewIds.layout_toolbar;
         View toolbar = ViewFinder.findChildViewById(id, root);
         if (toolbar != null) {
            ToolbarBinding.bind(toolbar);
            id = ViewIds.staff_meeting_add_imv_picture;
            if ((ImageView) ViewFinder.findChildViewById(id, root) != null) {
               id = ViewIds.staff_meeting_add_imv_staff;
               if ((ImageView) ViewFinder.findChildViewById(id, root) != null) {
                  id = ViewIds.staff_meeting_add_lb_minute;
                  CustomTextView minuteLabel = (CustomTextView) ViewFinder.findChildViewById(id, root);
                  if (minuteLabel != null) {
                     id = ViewIds.staff_meeting_add_lb_next_meeting;
                     CustomTextView nextMeetingLabel = (CustomTextView) ViewFinder.findChildViewById(id, root);
                     if (nextMeetingLabel != null) {
                        id = ViewIds.staff_meeting_add_lb_staff_agenda;
                        CustomTextView staffAgendaLabel = (CustomTextView) ViewFinder.findChildViewById(id, root);
                        if (staffAgendaLabel != null) {
                           id = ViewIds.staff_meeting_add_ll_media;
                           RelativeLayout mediaLayout = (RelativeLayout) ViewFinder.findChildViewById(id, root);
                           if (mediaLayout != null) {
                              id = ViewIds.staff_meeting_add_note_tv_pic;
                              CustomClickTextView notePicText = (CustomClickTextView) ViewFinder.findChildViewById(id, root);
                              if (notePicText != null) {
                                 id = ViewIds.staff_meeting_add_tv_agenda;
                                 CustomEditText agendaText = (CustomEditText) ViewFinder.findChildViewById(id, root);
                                 if (agendaText != null) {
                                    id = ViewIds.staff_meeting_add_tv_date;
                                    CustomEditText dateText = (CustomEditText) ViewFinder.findChildViewById(id, root);
                                    if (dateText != null) {
                                       id = ViewIds.staff_meeting_add_tv_minute;
                                       CustomEditText minuteText = (CustomEditText) ViewFinder.findChildViewById(id, root);
                                       if (minuteText != null) {
                                          id = ViewIds.staff_meeting_add_tv_next_meeting;
                                          CustomEditText nextMeetingText = (CustomEditText) ViewFinder.findChildViewById(id, root);
                                          if (nextMeetingText != null) {
                                             id = ViewIds.staff_meeting_add_tv_note;
                                             CustomEditText noteText = (CustomEditText) ViewFinder.findChildViewById(id, root);
                                             if (noteText != null) {
                                                id = ViewIds.staff_meeting_add_tv_staff;
                                                CustomClickTextView staffText = (CustomClickTextView) ViewFinder.findChildViewById(id, root);
                                                if (staffText != null) {
                                                   id = ViewIds.staff_meeting_add_tv_staff_agenda;
                                                   CustomEditText staffAgendaText = (CustomEditText) ViewFinder.findChildViewById(id, root);
                                                   if (staffAgendaText != null) {
                                                      id = ViewIds.staff_meeting_add_tv_time;
                                                      CustomEditText timeText = (CustomEditText) ViewFinder.findChildViewById(id, root);
                                                      if (timeText != null) {
                                                         id = ViewIds.staff_meeting_add_tv_title;
                                                         CustomEditText titleText = (CustomEditText) ViewFinder.findChildViewById(id, root);
                                                         if (titleText != null) {
                                                            id = ViewIds.staff_meeting_rl_staff;
                                                            RelativeLayout staffLayout = (RelativeLayout) ViewFinder.findChildViewById(id, root);
                                                            if (staffLayout != null) {
                                                               return new AddStaffMeetingBinding((LinearLayout) root, minuteLabel, nextMeetingLabel, staffAgendaLabel, mediaLayout, notePicText, agendaText, dateText, minuteText, nextMeetingText, noteText, staffText, staffAgendaText, timeText, titleText, staffLayout);
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // If the title field were missing, id would still hold staff_meeting_add_tv_title and the
      // message would end with that resource name.
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void hideLoading() {
      // Any exception from dismissing, or from an unset loadingView, is caught and ignored, so
      // this method never throws to its caller.
      try {
         LoadingDialog dialog = this.loadingView;
         if (dialog == null) {
            tb1.D("loadingView");
            throw null;
         }

         dialog.dismiss();
      } catch (Exception e) {
      }
   }

   @Override
   public final void showDefaultScreen() {
      // Checks date, time, agenda and note in that order and stops at the first that
      // ViewUtils.validateNotEmpty rejects; title, minutes and staff agenda are not checked here.
      CustomEditText dateText = ((AddStaffMeetingBinding) this.getBinding()).dateText;
      tb1.f("welreVanAddTvDate", dateText);
      if (ViewUtils.validateNotEmpty(dateText)) {
         CustomEditText timeText = ((AddStaffMeetingBinding) this.getBinding()).timeText;
         tb1.f("welreVanAddTvTime", timeText);
         if (ViewUtils.validateNotEmpty(timeText)) {
            CustomEditText agendaText = ((AddStaffMeetingBinding) this.getBinding()).agendaText;
            tb1.f("welreVanAddTvAgenda", agendaText);
            if (ViewUtils.validateNotEmpty(agendaText)) {
               CustomEditText noteText = ((AddStaffMeetingBinding) this.getBinding()).noteText;
               tb1.f("welreVanAddTvNote", noteText);
               if (ViewUtils.validateNotEmpty(noteText)) {
                  // The loading dialog is shown before the upload starts, and MediaUploader is
                  // given an ActivityActionConsumer with index 2 for this activity.
                  this.showLoading();
                  new DecimalFormat("#.##");
                  ArrayList medias = this.mediaList;
                  if (medias == null) {
                     tb1.D("medias");
                     throw null;
                  }

                  MediaUploader.upload(medias, new ActivityActionConsumer(this, 2));
               }
            }
         }
      }
   }

   @Override
   public final void onInitExtras(Bundle bundle) {
      ActivityUtils.configure(this);
   }
}
