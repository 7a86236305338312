/*
 * Shows one calendar event and lets the user RSVP to it or add it to the device calendar. The
 * event id comes from the launching intent and goes to EventDetailViewModel.loadEvent. Once views
 * are set up, the view model's state and event streams and the calendar view model's position are
 * observed. onRsvpClick either sends an answer directly or first shows a people-count dialog,
 * whose OK button lands in onClick. The event field is read by the toolbar setup, both RSVP paths
 * and showDefaultScreen, which hands it to CalendarViewModel after checking calendar permissions.
 */
package au.com.dortelio.ui.eventdetail;

import app.adapter.PopupItemListener;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.w_2;

import app.eventdetail.EventDetailClickListener;
import app.eventdetail.EventDetailObserver;

import app.resources2.AttrIds;
import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import app.roster.NavigationHelper;

import app.ui.ViewProvider;

import au.com.dortelio.domain.model.CalendarModel;
import au.com.dortelio.ui.calendar.CalendarViewModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ScalingImageView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.tb1;
import com.nex3z.flowlayout.FlowLayout;

import androidx.activity.result.contract.ActivityResultContracts;

import providers.ViewModelOwnerProvider;
import app.calendar.ViewModelFactoryProvider;

import java.util.Arrays;

import compat.ColorHolder;
import compat.ColorResolver;

import app.ui.binding.EventDetailBinding;
import app.ui.binding.MixedLayoutBinding;
import databinding.ToolbarBinding;

import snapshot.DispatchLambda;

import utils.ActivityUtils;

import views.ViewFinder;

import reflect.ReflectionFactory;

import observers.LiveDataObserver;

public final class EventDetailActivity extends Hilt_EventDetailActivity<EventDetailBinding>
        implements w_2.Owner {
    public static final int DEFAULT_FLAGS = 0;
    public final ViewModelLazy viewModel;
    /**
     * Paths that read it while it is still null throw NullPointerException; setupToolbarButtons
     * instead skips its changes.
     */
    public CalendarModel event;
    public final ViewModelLazy calendarViewModel;
    public final ActivityResultLauncher permissionLauncher;

    public EventDetailActivity() {
        final EventDetailActivity activity = this;
        ViewModelOwnerProvider factoryPromise = new ViewModelOwnerProvider(activity, 8);
        // Following ViewModelLazy's parameter order, provider kind 9 supplies the store,
        // factoryPromise (kind 8) the factory and ViewModelFactoryProvider kind 4 the creation
        // extras; nothing is built until getValue is first called.
        this.viewModel = new ViewModelLazy(
                ReflectionFactory.getKotlinClass(EventDetailViewModel.class),
                new ViewModelOwnerProvider(activity, 9), factoryPromise,
                new ViewModelFactoryProvider(activity, 4));
        ViewModelOwnerProvider factoryPromise2 = new ViewModelOwnerProvider(activity,
                10);
        // The calendar view model is set up the same way, with provider kinds 11 and 10 and
        // factory provider kind 5.
        this.calendarViewModel = new ViewModelLazy(
                ReflectionFactory.getKotlinClass(CalendarViewModel.class),
                new ViewModelOwnerProvider(activity, 11), factoryPromise2,
                new ViewModelFactoryProvider(activity, 5));
        final EventDetailActivity eventDetailActivity = this;
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        // registerForActivityResult must run before the activity is created, and the constructor
        // guarantees that; results of the multiple-permissions request go to PopupItemListener
        // kind 10.
        this.permissionLauncher = registerForActivityResult(
                contract, new PopupItemListener(10, eventDetailActivity));
    }

    @Override
    public final void onInitViews() {
        // Both streams are turned into LiveData by d_2.d and observed with this activity as
        // lifecycle owner, so updates arrive only while it is at least started and the observers
        // are removed when it is destroyed.
        d_2.d(getViewModel().publicUiState).observe(this, new EventDetailObserver(this, 0));
        d_2.d(getViewModel().publicEvents).observe(this, new EventDetailObserver(this, 1));
        // Calling calendarViewModel.getValue() here creates the calendar view model if it does not
        // exist yet; its position changes are passed on to DispatchLambda kind 23.
        LiveData liveData = d_2.d(
                ((CalendarViewModel) calendarViewModel.getValue()).position);
        DispatchLambda dispatcher = new DispatchLambda(23, this);
        liveData.observe(this, new LiveDataObserver(8, dispatcher));
    }

    @Override
    public final void setupToolbarButtons() {
        // The base toolbar setup runs first; the title and button icons are replaced only once
        // event is set, so until then the base setup stays in place.
        super.setupToolbarButtons();
        if (event != null) {
            CalendarModel calendarModel = event;
            if (calendarModel == null) {
                tb1.D("event");
                throw null;
            }
            ((CustomTextView) getToolbarBinding().titleText).setText(calendarModel.title);
            ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(
                    Drawable2.ic_event_add);
            ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(
                    Drawable2.ic_action_back);
        }
    }

    /**
     * Each RSVP button gets its own EventDetailClickListener kind: 0 for btnGoing, 1 for btnMaybe
     * and 2 for btnQuasaDex.
     */
    @Override
    public final void setupObservers() {
        ((EventDetailBinding) getBinding()).btnGoing.setOnClickListener(
                new EventDetailClickListener(this, 0));
        ((EventDetailBinding) getBinding()).btnMaybe.setOnClickListener(
                new EventDetailClickListener(this, 1));
        ((EventDetailBinding) getBinding()).btnQuasaDex.setOnClickListener(
                new EventDetailClickListener(this, 2));
    }

    /**
     * Typed access to the lazy view model; the first call creates it.
     */
    public final EventDetailViewModel getViewModel() {
        return (EventDetailViewModel) viewModel.getValue();
    }

    // "Maybe" and "Going" ask for the number of people first; other answers are sent directly.
    public final void onRsvpClick(TextView textView) {
        // The button's label is also the answer value that is passed to updateRsvp.
        String value = textView.getText().toString();
        if (!tb1.a(value, getString(StringResources.maybe)) &&
                !tb1.a(value, getString(StringResources.going))) {
            // Loading is shown before the request goes out, and for these answers the number
            // attending is sent as 0.
            showLoading();
            EventDetailViewModel viewModel = getViewModel();
            CalendarModel calendarModel = event;
            if (calendarModel != null) {
                viewModel.updateRsvp(value, calendarModel.id, 0);
                return;
            } else {
                tb1.D("event");
                throw null;
            }
        }
        // The dialog's three views are looked up in turn, and i is set before each lookup, so on a
        // miss it holds the ID of the view that was not found.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = getLayoutInflater().inflate(LayoutIds.dialog_rsvp_people, null, false);
        int i = ViewIds.dialog_rsvp_btn_ok;
        CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findChildView(i,
                inflate);
        if (customClickTextView != null) {
            i = ViewIds.dialog_rsvp_note_lb_title;
            CustomTextView customTextView = (CustomTextView) ViewFinder.findChildView(i, inflate);
            if (customTextView != null) {
                i = ViewIds.dialog_rsvp_spn_people;
                Spinner spinner = (Spinner) ViewFinder.findChildView(i, inflate);
                if (spinner != null) {
                    MixedLayoutBinding mixedLayoutBinding = new MixedLayoutBinding(
                            (ConstraintLayout) inflate, customClickTextView, customTextView, spinner,
                            3);
                    builder.setCancelable(true);
                    builder.setView(mixedLayoutBinding.getConstraintRoot());
                    // The spinner lists the string array AttrIds.noOfBottles in
                    // item_spn_immunisation rows. onClick parses the selected entry with
                    // Integer.parseInt, so every entry must be a plain integer such as "2", or the
                    // parse throws NumberFormatException.
                    int resources = LayoutIds.item_spn_immunisation;
                    int aIntArray = AttrIds.noOfBottles;
                    EventDetailActivity activity = this;
                    ArrayAdapter arrayAdapter = new ArrayAdapter(activity, resources,
                            getResources().getStringArray(aIntArray));
                    spinner.setAdapter(arrayAdapter);
                    Drawable it = spinner.getBackground();
                    tb1.f("getBackground(...)", it);
                    Object sharedObject = ColorHolder.sharedObject;
                    // The spinner's background is tinted with colorPrimary, resolved for this
                    // activity.
                    ActivityUtils.tint(it, ColorResolver.getColor(activity, ColorIds.colorPrimary));
                    AlertDialog alertDialog = builder.create();
                    // The OK listener carries the dialog, this activity, the answer and the
                    // binding; onClick casts its fields back to the dialog, the answer and the
                    // binding to send the answer and close the dialog.
                    customClickTextView.setOnClickListener(
                            new w_2(alertDialog, this, value, mixedLayoutBinding, 1));
                    alertDialog.show();
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing spinner gives this
        // message followed by the resource name of dialog_rsvp_spn_people.
        String str = "Missing required view with ID: ";
        throw new NullPointerException(
                str.concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The RSVP dialog's OK (w_2 kind 1): sends the picked answer with the number of people chosen
     * in the dialog's spinner, then closes the dialog.
     */
    @Override
    public final void onClick(w_2 listener, View view) {
        // The binding's extra is the spinner that onRsvpClick passed fourth to MixedLayoutBinding.
        Spinner spinner = (Spinner) ((MixedLayoutBinding) listener.d).extra;
        showLoading();
        // Example: a tap on the Going label with "3" selected calls updateRsvp with the Going
        // text, event.id and 3.
        getViewModel().updateRsvp((String) listener.c, event.id,
                Integer.parseInt(spinner.getSelectedItem().toString()));
        ((AlertDialog) listener.a).dismiss();
    }

    @Override
    public final EventDetailBinding createBinding() {
        // The screen name is set before any view lookup, so it is set even if the binding then
        // fails.
        setScreenName("Events");
        // The layout is inflated without a parent, and its root becomes the binding root; that
        // root must be a LinearLayout, or the cast in the return throws ClassCastException.
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_event_details, null, false);
        // Lookups run in a fixed order and stop at the first missing view; i always holds the ID
        // being looked up, so the error names that view.
        int i = ViewIds.event_detail_btn_going;
        CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findChildView(i,
                inflate);
        if (customClickTextView != null) {
            i = ViewIds.event_detail_btn_maybe;
            CustomClickTextView customClickTextView2 = (CustomClickTextView) ViewFinder.findChildView(
                    i, inflate);
            if (customClickTextView2 != null) {
                i = ViewIds.event_detail_btn_not_attending;
                CustomClickTextView customClickTextView3 = (CustomClickTextView) ViewFinder.findChildView(
                        i, inflate);
                if (customClickTextView3 != null) {
                    i = ViewIds.event_detail_imv;
                    ScalingImageView scalingImageView = (ScalingImageView) ViewFinder.findChildView(i,
                            inflate);
                    if (scalingImageView != null) {
                        i = ViewIds.event_detail_rvsp_counter;
                        CustomClickTextView customClickTextView4 = (CustomClickTextView) ViewFinder.findChildView(
                                i, inflate);
                        if (customClickTextView4 != null) {
                            i = ViewIds.event_detail_tv_description;
                            CustomTextView customTextView = (CustomTextView) ViewFinder.findChildView(
                                    i, inflate);
                            if (customTextView != null) {
                                i = ViewIds.event_detail_tv_end_date;
                                CustomTextView customTextView2 = (CustomTextView) ViewFinder.findChildView(
                                        i, inflate);
                                if (customTextView2 != null) {
                                    i = ViewIds.event_detail_tv_start_date;
                                    CustomTextView customTextView3 = (CustomTextView) ViewFinder.findChildView(
                                            i, inflate);
                                    if (customTextView3 != null) {
                                        i = ViewIds.event_detail_tv_title;
                                        CustomTextView customTextView4 = (CustomTextView) ViewFinder.findChildView(
                                                i, inflate);
                                        if (customTextView4 != null) {
                                            i = ViewIds.event_detail_v_rooms;
                                            FlowLayout flowLayout = (FlowLayout) ViewFinder.findChildView(
                                                    i, inflate);
                                            if (flowLayout != null) {
                                                i = ViewIds.fragment_banner_ads;
                                                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewFinder.findChildView(
                                                        i, inflate);
                                                if (fragmentContainerView != null) {
                                                    i = ViewIds.layout_toolbar;
                                                    View it = ViewFinder.findChildView(i, inflate);
                                                    if (it != null) {
                                                        // The toolbar include must be present and is passed
                                                        // to ToolbarBinding.bind, but it is not part of the
                                                        // returned binding.
                                                        ToolbarBinding.bind(it);
                                                        i = ViewIds.ll_event_detail_rsvp;
                                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(
                                                                i, inflate);
                                                        if (linearLayout != null) {
                                                            return new EventDetailBinding((LinearLayout) inflate,
                                                                    customClickTextView, customClickTextView2,
                                                                    customClickTextView3, scalingImageView,
                                                                    customClickTextView4, customTextView,
                                                                    customTextView2, customTextView3,
                                                                    customTextView4, flowLayout,
                                                                    linearLayout);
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
        // Example: if event_detail_tv_title is absent, every earlier lookup succeeded, and the
        // message ends with that view's resource name.
        String str = "Missing required view with ID: ";
        throw new NullPointerException(
                str.concat(inflate.getResources().getResourceName(i)));
    }

    // Adds the event to the device calendar, asking for calendar permissions first if needed.
    @Override
    public final void showDefaultScreen() {
        // Both calendar permissions are listed; they are checked one by one, and a request for
        // both is launched as soon as either check fails.
        String[] permissions2 = new String[2];
        permissions2[0] = "android.permission.WRITE_CALENDAR";
        permissions2[1] = "android.permission.READ_CALENDAR";
        final String[] permissions = Arrays.copyOf(permissions2, 2);
        final String permissions3 = "permissions";
        tb1.g(permissions3, permissions);
        int i = 0;
        while (i < permissions.length) {
            // Any result other than 0 counts as not granted; the method returns right after
            // launching, so the event is not added on this call.
            if (ColorHolder.checkPermission(this, permissions[i]) != 0) {
                permissionLauncher.launch(permissions2);
                return;
            }
            i++;
        }
        // Only when both checks return 0 does the event reach the calendar view model, wrapped by
        // in0.f and submitted with -1 as the first argument.
        CalendarModel calendarModel = event;
        if (calendarModel == null) {
            tb1.D("event");
            throw null;
        } else {
            ((CalendarViewModel) calendarViewModel.getValue()).submitItems(-1, in0.f(calendarModel));
        }
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        // The event id is read from the intent_event_details extra.
        String resID = getIntent().getStringExtra("intent_event_details");
        // A missing or empty id closes this screen and opens the main screen through
        // NavigationHelper, with nothing loaded.
        if (resID != null && resID.length() != 0) {
            getViewModel().loadEvent(resID);
            return;
        }
        finish();
        NavigationHelper.openMainWithDefaults(this, true, 2, null, 24);
    }
}
