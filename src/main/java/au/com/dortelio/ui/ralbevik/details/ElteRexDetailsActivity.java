/*
 * Shows one hazard log record passed in the launching intent and lets the user change its status
 * and progress notes. onInitExtras stores the record in log, createBinding inflates the layout and
 * checks that every required view exists, and onInitViews fills the views from log. setupObservers
 * attaches to the view model's event flow. A tap on the submit button arrives in onClick, which
 * reads the checked status and the notes and hands them, with the session's user values and the
 * record id, to the view model's repository. onInitViews and onClick both read log, so
 * onInitExtras must have stored it before either runs.
 */
package au.com.dortelio.ui.ralbevik.details;

import text.StringUtils;

import app.adapter.ResultCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.l_2;

import app.ralbevik.details.ElteRexDetailsCollector;
import app.sync.ProgressNoteCoroutine;

import app.ui.ViewProvider;

import au.com.dortelio.domain.model.HazardModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import flow.ApiCallFlow;

import producers.ActivityProducer;
import app.calendar.ViewModelFactoryProvider;

import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.ViewIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import intents.ParcelableExtras;

import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

import compat.ColorHolder;
import compat.ColorResolver;

import databinding.ToolbarBinding;
import databinding.ActivityHazardLogDetailsBinding;
import app.ui.binding.AvatarItemBinding;

import views.ViewFinder;

import reflect.ClassReflection;

import session.UserSession;

/**
 * Extends the Hilt base, which supplies injection and the Hilt view model factory, and implements
 * l_2.Owner so the submit button's listener can route its tap back to onClick.
 */
public final class ElteRexDetailsActivity extends au.com.dortelio.ui.ralbevik.details.Hilt_ElteRexDetailsActivity<ActivityHazardLogDetailsBinding> implements l_2.Owner {
    public static final int $stable = 0;
    /**
     * Set only by onInitExtras from the intent extra; it stays null when the extra is missing.
     */
    public HazardModel log;
    /**
     * The lazy holder is built in the constructor, but the view model itself is created on the
     * first getValue() call, which happens in setupObservers or onClick.
     */
    public final ViewModelLazy viewModel$delegate;

    public ElteRexDetailsActivity() {
        ActivityProducer factoryProducer = new ActivityProducer(this, 24);
        // Arguments follow ViewModelLazy's order of class, store producer, factory producer and
        // extras producer. So the ActivityProducer built with 25 supplies the store, the one built
        // with 24 supplies the factory, and ViewModelFactoryProvider supplies the creation extras.
        ViewModelLazy viewModel$delegate = new ViewModelLazy(ClassReflection.kotlinClass(ElteRexDetailsViewModel.class), new ActivityProducer(this, 25), factoryProducer, new ViewModelFactoryProvider(this, 12));
        this.viewModel$delegate = viewModel$delegate;
    }

    /**
     * Looks up the required view IDs in a fixed order and returns a binding only when all of them
     * are found; the first missing view ends the lookup.
     */
    @Override
    public final ActivityHazardLogDetailsBinding createBinding() {
        // Inflated with no parent and not attached, so the detached layout root becomes the
        // binding's root and is later cast to LinearLayout.
        View it = getLayoutInflater().inflate(LayoutIds.activity_hazard_log_details, null, false);
        // i always holds the ID currently being looked up, so when any lookup returns null the
        // nesting falls through to the throw with that ID. The banner container is only checked
        // for presence and is not kept in the binding.
        int i = ViewIds.fragment_banner_ads;
        if ((FragmentContainerView) ViewFinder.findChildViewById(i, it) != null) {
            i = ViewIds.hazard_btn_submit;
            CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findChildViewById(i, it);
            if (customClickTextView != null) {
                i = ViewIds.hazard_detail_edt_progress_notes;
                CustomEditText customEditText = (CustomEditText) ViewFinder.findChildViewById(i, it);
                if (customEditText != null) {
                    i = ViewIds.hazard_detail_hv_avatars;
                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewFinder.findChildViewById(i, it);
                    if (horizontalScrollView != null) {
                        i = ViewIds.hazard_detail_lb_date;
                        CustomTextView customTextView = (CustomTextView) ViewFinder.findChildViewById(i, it);
                        if (customTextView != null) {
                            i = ViewIds.hazard_detail_lb_log_date;
                            CustomTextView customTextView2 = (CustomTextView) ViewFinder.findChildViewById(i, it);
                            if (customTextView2 != null) {
                                i = ViewIds.hazard_detail_lb_media;
                                CustomTextView customTextView3 = (CustomTextView) ViewFinder.findChildViewById(i, it);
                                if (customTextView3 != null) {
                                    i = ViewIds.hazard_detail_lb_priority;
                                    CustomTextView customTextView4 = (CustomTextView) ViewFinder.findChildViewById(i, it);
                                    if (customTextView4 != null) {
                                        i = ViewIds.hazard_detail_lb_progress_notes;
                                        CustomTextView customTextView5 = (CustomTextView) ViewFinder.findChildViewById(i, it);
                                        if (customTextView5 != null) {
                                            i = ViewIds.hazard_detail_lb_solution;
                                            CustomTextView customTextView6 = (CustomTextView) ViewFinder.findChildViewById(i, it);
                                            if (customTextView6 != null) {
                                                i = ViewIds.hazard_detail_ll_avatars;
                                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(i, it);
                                                if (linearLayout != null) {
                                                    i = ViewIds.hazard_detail_mv_media;
                                                    MediaView mediaView = (MediaView) ViewFinder.findChildViewById(i, it);
                                                    if (mediaView != null) {
                                                        i = ViewIds.hazard_detail_tv_date;
                                                        CustomTextView customTextView7 = (CustomTextView) ViewFinder.findChildViewById(i, it);
                                                        if (customTextView7 != null) {
                                                            i = ViewIds.hazard_detail_tv_description;
                                                            CustomTextView customTextView8 = (CustomTextView) ViewFinder.findChildViewById(i, it);
                                                            if (customTextView8 != null) {
                                                                i = ViewIds.hazard_detail_tv_location;
                                                                CustomTextView customTextView9 = (CustomTextView) ViewFinder.findChildViewById(i, it);
                                                                if (customTextView9 != null) {
                                                                    i = ViewIds.hazard_detail_tv_log_date;
                                                                    CustomTextView customTextView10 = (CustomTextView) ViewFinder.findChildViewById(i, it);
                                                                    if (customTextView10 != null) {
                                                                        i = ViewIds.hazard_detail_tv_priority;
                                                                        CustomTextView customTextView11 = (CustomTextView) ViewFinder.findChildViewById(i, it);
                                                                        if (customTextView11 != null) {
                                                                            i = ViewIds.hazard_detail_tv_solution;
                                                                            CustomTextView customTextView12 = (CustomTextView) ViewFinder.findChildViewById(i, it);
                                                                            if (customTextView12 != null) {
                                                                                i = ViewIds.hazard_detail_tv_title;
                                                                                CustomTextView customTextView13 = (CustomTextView) ViewFinder.findChildViewById(i, it);
                                                                                if (customTextView13 != null) {
                                                                                    i = ViewIds.hazard_rb_status_in_progress;
                                                                                    RadioButton radioButton = (RadioButton) ViewFinder.findChildViewById(i, it);
                                                                                    if (radioButton != null) {
                                                                                        i = ViewIds.hazard_rb_status_open;
                                                                                        RadioButton radioButton2 = (RadioButton) ViewFinder.findChildViewById(i, it);
                                                                                        if (radioButton2 != null) {
                                                                                            i = ViewIds.hazard_rb_status_resolve;
                                                                                            RadioButton radioButton3 = (RadioButton) ViewFinder.findChildViewById(i, it);
                                                                                            if (radioButton3 != null) {
                                                                                                i = ViewIds.hazard_rg_status;
                                                                                                RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(i, it);
                                                                                                if (radioGroup != null) {
                                                                                                    i = ViewIds.layout_toolbar;
                                                                                                    // The toolbar include is required and is bound here,
                                                                                                    // but the resulting ToolbarBinding is not kept.
                                                                                                    View toolbar = ViewFinder.findChildViewById(i, it);
                                                                                                    if (toolbar != null) {
                                                                                                        ToolbarBinding.bind(toolbar);
                                                                                                        // Arguments must follow the binding constructor's
                                                                                                        // order: the root comes first and the radio group
                                                                                                        // last.
                                                                                                        return new ActivityHazardLogDetailsBinding((LinearLayout) it, customClickTextView, customEditText, horizontalScrollView, customTextView, customTextView2, customTextView3, customTextView4, customTextView5, customTextView6, linearLayout, mediaView, customTextView7, customTextView8, customTextView9, customTextView10, customTextView11, customTextView12, customTextView13, radioButton, radioButton2, radioButton3, radioGroup);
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = it.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        Intent intent = getIntent();
        // Reads the HazardModel parcelable stored under the "intent_post_media" key; a missing
        // extra gives null.
        HazardModel logData = (HazardModel) ParcelableExtras.getParcelableExtra(intent, "intent_post_media", HazardModel.class);
        if (logData == null) {
            // finish() only asks the activity to close; this method still returns normally and log
            // stays null.
            finish();
        } else {
            this.log = logData;
        }
    }

    @Override
    public final void setupObservers() {
        // asLiveData turns the events flow into LiveData observed with this activity as lifecycle
        // owner. ResultCallback therefore receives events only while the activity is at least
        // started, and the observer is dropped when the activity is destroyed.
        FlowLiveDataConversions.asLiveData(((ElteRexDetailsViewModel) this.viewModel$delegate.getValue()).events).observe(this, new ResultCallback(this));
    }

    /**
     * Fills the screen from log in one pass, then attaches the submit listener last.
     */
    @Override
    public final void onInitViews() {
        String concat;
        ActivityHazardLogDetailsBinding binding = (ActivityHazardLogDetailsBinding) getBinding();
        // Each label is its resource string followed by " :", so a label text of Priority becomes
        // "Priority :".
        String format = StringUtils.format(new Object[]{getString(StringResources.hazard_priority_level)}, 1, "%s :", "format(format, *args)");
        binding.hazardDetailLbPriority.setText(format);
        ActivityHazardLogDetailsBinding binding2 = (ActivityHazardLogDetailsBinding) getBinding();
        String format2 = StringUtils.format(new Object[]{getString(StringResources.hazard_due_date)}, 1, "%s :", "format(format, *args)");
        binding2.hazardDetailLbDate.setText(format2);
        ActivityHazardLogDetailsBinding binding3 = (ActivityHazardLogDetailsBinding) getBinding();
        String format3 = StringUtils.format(new Object[]{getString(StringResources.date_logged)}, 1, "%s :", "format(format, *args)");
        binding3.hazardDetailLbLogDate.setText(format3);
        ActivityHazardLogDetailsBinding binding4 = (ActivityHazardLogDetailsBinding) getBinding();
        // The issue, due date, location, description, solution, progressNotes and status fields
        // are read without null checks, so the model must supply non-null values for them.
        binding4.hazardDetailTvTitle.setText(this.log.issue);
        ActivityHazardLogDetailsBinding binding5 = (ActivityHazardLogDetailsBinding) getBinding();
        binding5.hazardDetailTvDate.setText(this.log.dueDate);
        ActivityHazardLogDetailsBinding binding6 = (ActivityHazardLogDetailsBinding) getBinding();
        binding6.hazardDetailTvLocation.setText(this.log.location);
        ActivityHazardLogDetailsBinding binding7 = (ActivityHazardLogDetailsBinding) getBinding();
        Date observeDate = this.log.dateAdded;
        // A null dateAdded gives null text, which leaves the log date empty; otherwise the date is
        // shown in yyyy-MM-dd form.
        binding7.hazardDetailTvLogDate.setText(observeDate != null ? ViewFinder.formatDate(observeDate, "yyyy-MM-dd") : null);
        // Stays colorPrimary unless the switch below matches one of the five levels.
        int priorityColor = ColorIds.colorPrimary;
        // Priorities 1 to 5 map to matching text and color. For example, priority 4 gives the high
        // string in ColorIds.high, while 0, 6 or any other value gives empty text in colorPrimary.
        switch (this.log.priority) {
            case 1:
                concat = getString(StringResources.very_low);
                priorityColor = ColorIds.very_low;
                break;
            case 2:
                concat = getString(StringResources.low);
                priorityColor = ColorIds.low;
                break;
            case 3:
                concat = getString(StringResources.medium);
                priorityColor = ColorIds.medium;
                break;
            case 4:
                concat = getString(StringResources.high);
                priorityColor = ColorIds.high;
                break;
            case 5:
                concat = getString(StringResources.very_high);
                priorityColor = ColorIds.very_high;
                break;
            default:
                concat = "";
                break;
        }
        ((ActivityHazardLogDetailsBinding) getBinding()).hazardDetailTvPriority.setText(concat);
        ActivityHazardLogDetailsBinding binding8 = (ActivityHazardLogDetailsBinding) getBinding();
        Object lock = ColorHolder.lock;
        // ColorResolver turns the color resource id into a color int for this context before it is
        // applied to the text.
        int color = ColorResolver.getColor(this, priorityColor);
        binding8.hazardDetailTvPriority.setTextColor(color);
        ActivityHazardLogDetailsBinding binding9 = (ActivityHazardLogDetailsBinding) getBinding();
        binding9.hazardDetailTvDescription.setText(this.log.description);
        // The solution label and text are made visible (0 is View.VISIBLE) only for a non-empty
        // solution; otherwise they keep the visibility set in the layout.
        if (this.log.solution.length() > 0) {
            ((ActivityHazardLogDetailsBinding) getBinding()).hazardDetailTvSolution.setVisibility(0);
            ((ActivityHazardLogDetailsBinding) getBinding()).hazardDetailLbSolution.setVisibility(0);
            ActivityHazardLogDetailsBinding binding10 = (ActivityHazardLogDetailsBinding) getBinding();
            binding10.hazardDetailTvSolution.setText(this.log.solution);
        }
        // The same rule applies to the notes: the editable field and its label are shown and
        // filled only when notes exist. onClick reads this field whether or not it was filled
        // here.
        if (this.log.progressNotes.length() > 0) {
            ((ActivityHazardLogDetailsBinding) getBinding()).hazardDetailEdtProgressNotes.setVisibility(0);
            ((ActivityHazardLogDetailsBinding) getBinding()).hazardDetailLbProgressNotes.setVisibility(0);
            ActivityHazardLogDetailsBinding binding11 = (ActivityHazardLogDetailsBinding) getBinding();
            binding11.hazardDetailEdtProgressNotes.setText(this.log.progressNotes);
        }
        // Check the radio button that matches the stored status, falling back to "open".
        Locale locale = Locale.ROOT;
        // Both sides are lowercased with Locale.ROOT, so the match ignores case and does not
        // depend on the device's locale. For example, a stored "In Progress" matches a resource
        // text "in progress".
        String status = this.log.status.toLowerCase(locale);
        String inProgress = getString(StringResources.in_progress).toLowerCase(locale);
        CompoundButton radioButton;
        if (status.equals(inProgress)) {
            radioButton = ((ActivityHazardLogDetailsBinding) getBinding()).hazardRbStatusInProgress;
        } else {
            String resolved = getString(StringResources.resolved).toLowerCase(locale);
            if (status.equals(resolved)) {
                radioButton = ((ActivityHazardLogDetailsBinding) getBinding()).hazardRbStatusResolve;
            } else {
                radioButton = ((ActivityHazardLogDetailsBinding) getBinding()).hazardRbStatusOpen;
            }
        }
        // Exactly one of the three buttons is checked on every path above, and onClick relies on
        // that to find the checked button.
        radioButton.setChecked(true);
        String media = this.log.mediaUrl;
        // The media label and media view appear only for a non-null, non-empty media URL.
        if (media != null && media.length() != 0) {
            String media2 = this.log.mediaUrl;
            ((ActivityHazardLogDetailsBinding) getBinding()).hazardDetailLbMedia.setVisibility(0);
            ((ActivityHazardLogDetailsBinding) getBinding()).hazardDetailMvMedia.setVisibility(0);
            if (media2 != null) {
                ((ActivityHazardLogDetailsBinding) getBinding()).hazardDetailMvMedia.setMedia(this, media2, null);
            }
        }
        List<String> staffImages = this.log.teamMembers;
        // Avatars are shown only for a non-null, non-empty team list. Calling removeAllViews first
        // keeps a repeated call from adding a second set of avatars.
        if (staffImages != null && (!staffImages.isEmpty())) {
            ((ActivityHazardLogDetailsBinding) getBinding()).hazardDetailHvAvatars.setVisibility(0);
            ((ActivityHazardLogDetailsBinding) getBinding()).hazardDetailLlAvatars.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            List<String> staffPhotos = this.log.teamMembers;
            // Each entry gets its own inflated avatar item, whose image is loaded from that entry
            // before the item's root is appended, so the avatars appear in list order.
            for (String photo : staffPhotos) {
                AvatarItemBinding bind = AvatarItemBinding.inflateAvatar(layoutInflater);
                CircularImageView circularImageView = bind.avatar;
                ViewUtils.loadImage(this, circularImageView, photo, "staff", false);
                ((ActivityHazardLogDetailsBinding) getBinding()).hazardDetailLlAvatars.addView(bind.root);
            }
        }
        ActivityHazardLogDetailsBinding binding12 = (ActivityHazardLogDetailsBinding) getBinding();
        // The activity is the l_2.Owner, so this listener routes the tap back to onClick below.
        binding12.hazardBtnSubmit.setOnClickListener(new l_2(22, this));
    }

    /**
     * The submit click (l_2 kind 22): sends the log's checked status and its progress notes by
     * the view model's repository; the result comes back through its events.
     */
    @Override
    public final void onClick(int kind, View view) {
        ActivityHazardLogDetailsBinding binding = (ActivityHazardLogDetailsBinding) getBinding();
        // The status is taken from the checked button's label text, not from log.status, so the
        // value sent reflects the user's current choice.
        String status = String.valueOf(((RadioButton) binding.hazardRgStatus.findViewById(binding.hazardRgStatus.getCheckedRadioButtonId())).getText());
        // Read whether or not the field was shown and filled by onInitViews.
        String progressNotes = String.valueOf(binding.hazardDetailEdtProgressNotes.getText());
        ElteRexDetailsViewModel viewModel = (ElteRexDetailsViewModel) this.viewModel$delegate.getValue();
        // The block combines the session's centre id, user id, token and user name with the record
        // id, the chosen status and the notes.
        ProgressNoteCoroutine block = new ProgressNoteCoroutine(viewModel.repository, UserSession.getCentreId(), UserSession.getUserId(), UserSession.getUserToken(), ThemeDefaults.session.getUserName(), this.log.id, status, progressNotes, null);
        j3_2.u(j3_2.w(new ApiCallFlow(block), new ElteRexDetailsCollector(viewModel)), e_2.G(viewModel));
    }

    @Override
    public final void setupToolbarButtons() {
        // Called first, so the toolbar changes below are applied after the base method's setup.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.hazard_maintain);
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) getToolbarBinding().rightButton;
        // 8 is View.GONE, so the right button is hidden and takes no space in the toolbar.
        appCompatImageButton.setVisibility(8);
    }
}
