/*
 * Collects a new staff diary entry and sends it through AddStaffDiaryViewModel. createBinding
 * checks every required view of the form, onInitViews subscribes to the view model's state, events
 * and diary flow, and setupObservers fills and preselects the type spinner, puts the current time
 * in two fields as a hint and attaches click listeners. Choosing the task type shows a staff list
 * whose adapter items become the entry's member ids. Picked media collect in mediaList and are
 * previewed by updateMediaPreview, and showDefaultScreen checks three fields before building and
 * sending a StaffDiaryRequest.
 */
package au.com.dortelio.ui.staffcommunications.diaryadd;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.v1_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ItemClickListener;
import app.boarddetails.DispatchClickListener;
import app.callbacks.MediaResultCallback;
import compat.ColorHolder;
import compat.ColorResolver;
import app.result.StartActivityContract;
import app.diaryadd.ui.AddStaffDiaryClickListener;
import app.diaryadd.ui.AddStaffDiaryObserver;
import app.diaryadd.ui.CreateStaffDiaryCollector;
import app.diaryadd.ui.StaffListCollector;
import loading.LoadingDialog;
import dispatch.DispatcherHolder;
import flow.ApiCallFlow;
import app.injection.ActivityActionConsumer;
import observers.LiveDataObserver;
import app.mibeno.DialogDismissListener;
import app.programdetail.ActivityLambda;
import app.reflect.ClassReferences;
import app.reflections.ReflectionMembersAdapter;
import app.resources2.AttrIds;
import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import com.jakewharton.rxbinding4.view.RxView;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Unit;
import session.UserSession;
import app.torrinia.StaffAdapter;
import app.sync.ReflectionPayload;
import app.sync.StaffDiaryRequest;
import app.ui.ViewProvider;
import app.ui.binding.EditFormBinding;
import app.ui.binding.MultiViewBinding;
import app.ui.binding.ToolbarBinding;
import session.SessionHolder;
import app.ui.util.ViewUtils;
import utils.ActivityUtils;
import extras.ExtrasProducer;
import producers.ViewModelProducer;
import views.ViewFinder;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import au.com.dortelio.ui.view.RectangleImageView;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class AddStaffDiaryActivity extends Hilt_AddStaffDiaryActivity<EditFormBinding> implements ItemClickListener, v1_2.Owner {
    public static final int stable;
    /**
     * The type name from the launching intent, which may be null; setupObservers uses it only to
     * preselect the spinner.
     */
    public String eventType;
    /**
     * Staff chosen so far, read as UserModel items. While it is null or empty, a staff item click
     * starts a load instead of opening the picker dialog.
     */
    public List selectedStaff;
    public final ViewModelLazy viewModel;
    public final LoadingDialog mediaHelper;
    /**
     * Media attached to the entry. Only index 0 is previewed, and this same list object is passed
     * into the request.
     */
    public ArrayList mediaList;
    /**
     * When the selected type matches the task string, the id of each UserModel in this adapter's
     * items is sent as a member id.
     */
    public final ReflectionMembersAdapter staffAdapter;
    /**
     * The media picker's result goes to a MediaResultCallback bound to this activity.
     */
    public final ActivityResultLauncher mediaPickerLauncher;

    static {
        stable = 0;
    }

    public AddStaffDiaryActivity() {
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 16);
        // ViewModelLazy takes the class, the store producer (built with 17), the factory producer
        // (built with 16) and the extras producer. The view model is created on the first getValue
        // call.
        viewModel = new ViewModelLazy(ClassReferences.of(AddStaffDiaryViewModel.class), new ViewModelProducer(this, 17), factoryProducer, new ExtrasProducer(this, 8));
        mediaHelper = new LoadingDialog();
        mediaList = new ArrayList<>();
        staffAdapter = new ReflectionMembersAdapter(this);
        StartActivityContract contract = new StartActivityContract();
        // The launcher is registered during construction, before the activity starts, as the
        // result API requires; registering after the activity has started throws.
        mediaPickerLauncher = registerForActivityResult(contract, new MediaResultCallback(29, this));
    }

    @Override
    public final void onInitViews() {
        ViewModelLazy viewModel = this.viewModel;
        // Each stream is observed as LiveData against this activity: AddStaffDiaryObserver 0 takes
        // state and AddStaffDiaryObserver 1 takes events, only while the activity is at least
        // started.
        com.bumptech.glide.d_2.d(((AddStaffDiaryViewModel) viewModel.getValue()).uiState).observe(this, new AddStaffDiaryObserver(this, 0));
        com.bumptech.glide.d_2.d(((AddStaffDiaryViewModel) viewModel.getValue()).events).observe(this, new AddStaffDiaryObserver(this, 1));
        LiveData staffDiaryData = com.bumptech.glide.d_2.d(((AddStaffDiaryViewModel) viewModel.getValue()).staffDiaryFlow);
        ActivityLambda staffDiaryHandler = new ActivityLambda(5, this);
        // Values from the diary flow reach an ActivityLambda bound to this activity through a
        // LiveDataObserver wrapper, under the same lifecycle rule.
        staffDiaryData.observe(this, new LiveDataObserver(20, staffDiaryHandler));
    }

    @Override
    public final void setupToolbarButtons() {
        // The superclass sets the toolbar up first; these calls then replace its icons with send
        // and back and set the title text.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_send);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.add_entry_to_diary);
    }

    @Override
    public final void onItemClick(int position, View view, Object item) {
        tb1.g("view", view);
        List list = this.selectedStaff;
        // An existing selection opens the picker dialog and nothing is loaded. Otherwise the
        // session's centre, user and token start loadCentre on the view model's session, and the
        // result is handed to j3_2 with a StaffListCollector bound to the view model.
        if (list != null && !list.isEmpty()) {
            showStaffPicker();
            return;
        }
        AddStaffDiaryViewModel value = (AddStaffDiaryViewModel) viewModel.getValue();
        UserSession session = SessionHolder.session;
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        j3_2.u(j3_2.w(value.session.loadCentre(centreId, userId, token), new StaffListCollector(value, null)), com.bumptech.glide.e_2.G(value));
    }

    @Override
    public final void setupObservers() {
        // Any throwable from the set-up below, checked or not, is rethrown unchanged through
        // sneakyThrow, so it is neither wrapped nor lost.
        try {
            Intent intent = getIntent();
            this.eventType = intent != null ? intent.getStringExtra("staff_diary_event_type") : null;
            ((EditFormBinding) getBinding()).photoImage.aspectRatio = 0.6F;
            Spinner spinner = ((EditFormBinding) getBinding()).spinner;
            tb1.f("staffDiaryAddSpnType", spinner);
            // Spinner entries come from the diaryEventType string array, in the same order that
            // the preselection loop below searches.
            spinner.setAdapter(new ArrayAdapter(this, LayoutIds.item_spn_reflection, getResources().getStringArray(AttrIds.diaryEventType)));
            Drawable background = spinner.getBackground();
            tb1.f("getBackground(...)", background);
            int colorPrimary = ColorIds.colorPrimary;
            Object lock = ColorHolder.lock;
            // The spinner's background drawable is tinted with the resolved primary colour.
            ActivityUtils.setTint(background, ColorResolver.getColor(this, colorPrimary));
            RecyclerView recyclerView = ((EditFormBinding) getBinding()).recyclerView;
            tb1.f("staffDiaryAddRvStaff", recyclerView);
            // ActivityActionConsumer runs when the staff list reports a layout change, not while
            // this method runs.
            Observable<Unit> observable = RxView.layoutChanges(recyclerView);
            ActivityActionConsumer consumer = new ActivityActionConsumer(this, 1);
            // take(1) passes on only the staff list's first layout, so the member grid is set up
            // once.
            new CompositeDisposable().add(observable.take(1L).subscribe(consumer::accept));
            ((EditFormBinding) getBinding()).spinner.setOnItemSelectedListener(new v1_2(15, this));
            String str = this.eventType;
            // Preselection runs only for a non-empty eventType. The loop stops at the first index
            // where tb1.a holds for eventType and that entry; for example, a hit at the third
            // entry calls setSelection(2). If no entry matches, the spinner keeps its current
            // selection.
            if (str != null && str.length() != 0) {
                String[] stringArray = getResources().getStringArray(AttrIds.diaryEventType);
                tb1.f("getStringArray(...)", stringArray);
                if (stringArray.length != 0) {
                    int length = stringArray.length;
                    for (int i = 0; i < length; i++) {
                        if (tb1.a(this.eventType, stringArray[i])) {
                            ((EditFormBinding) getBinding()).spinner.setSelection(i);
                            break;
                        }
                    }
                }
            }
            // Locale.US fixes the digits and pattern whatever the device locale is. The time is
            // set as a hint, not as text, so getText on both fields stays empty until the user
            // enters something.
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Calendar.getInstance().getTime());
            ((EditFormBinding) getBinding()).addressEdit.setHint(now);
            ((EditFormBinding) getBinding()).nameEdit.setHint(now);
            ((EditFormBinding) getBinding()).nameEdit.setOnClickListener(new AddStaffDiaryClickListener(this, 0));
            ((EditFormBinding) getBinding()).addressEdit.setOnClickListener(new AddStaffDiaryClickListener(this, 1));
            ((EditFormBinding) getBinding()).photoImage.setOnClickListener(new AddStaffDiaryClickListener(this, 2));
            ((EditFormBinding) getBinding()).actionButton.setOnClickListener(new AddStaffDiaryClickListener(this, 3));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The type spinner's selection (kind 15): the staff list, whose members are sent only with a
     * task, shows for a task and hides for the other types.
     */
    @Override
    public final void onItemSelected(int kind, AdapterView<?> parent, View view, int position, long id) {
        boolean task = tb1.a(parent.getItemAtPosition(position).toString(), getString(StringResources.task));
        ((EditFormBinding) getBinding()).recyclerView.setVisibility(task ? 0 : 8);
    }

    /**
     * With no media, the action button is set to 8 (gone) and a placeholder icon is centred inside
     * the image. Otherwise the button is set to 0 (visible), the image is cropped to fill, and
     * only mediaList.get(0) is loaded; three picked items still show just the first.
     */
    public final void updateMediaPreview() {
        if (mediaList.isEmpty()) {
            ((EditFormBinding) getBinding()).actionButton.setVisibility(8);
            ((EditFormBinding) getBinding()).photoImage.setImageResource(Drawable2.ic_market_add);
            ((EditFormBinding) getBinding()).photoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            return;
        }
        ((EditFormBinding) getBinding()).actionButton.setVisibility(0);
        ((EditFormBinding) getBinding()).photoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewUtils viewUtils = ViewUtils.alternateInstance;
        RectangleImageView imageView = ((EditFormBinding) getBinding()).photoImage;
        tb1.f("staffDiaryAddImvMedia", imageView);
        Object media = mediaList.get(0);
        tb1.f("get(...)", media);
        viewUtils.loadMediaImage(this, imageView, (MediaModel) media, true, false);
    }

    public final void showStaffPicker() {
        // Opens a dialog listing the currently selected staff.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        MultiViewBinding binding = MultiViewBinding.inflateReflectionStaffs(LayoutInflater.from(this));
        // Because the dialog is not cancelable, back presses and outside taps don't close it; both
        // text views below receive the dialog through their listeners.
        builder.setCancelable(false);
        builder.setView(binding.getLinearLayout());
        ArrayList arrayList = new ArrayList<>();
        List list = this.selectedStaff;
        // A null selection leaves the list empty; otherwise each UserModel is converted with
        // toListItem, in selection order.
        if (list != null) {
            for (UserModel model : (List<UserModel>) list) {
                arrayList.add(model.toListItem());
            }
        }
        RecyclerView recyclerView = (RecyclerView) binding.tertiaryView;
        int dividerColor = ColorIds.upload_edt_hint;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the divider decoration uses this
        // manager's orientation.
        LinearLayoutManager manager = new LinearLayoutManagerWrapper(1, false);
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(manager);
            // A divider is added only when the colour id is positive.
            if (dividerColor > 0) {
                MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(this, null, manager.getOrientation());
                Object lock = ColorHolder.lock;
                decoration.setDividerColor(ColorResolver.getColor(this, dividerColor));
                // Turning last-item decoration off drops the divider after the last item.
                decoration.setLastItemDecorated(false);
                recyclerView.addItemDecoration(decoration);
            }
        }
        // StaffAdapter shows the converted items.
        recyclerView.setAdapter(new StaffAdapter(this, arrayList, true));
        ((CustomTextView) binding.quaternaryView).setText(StringResources.team_member);
        AlertDialog dialog = builder.create();
        ((CustomClickTextView) binding.secondaryView).setOnClickListener(new DispatchClickListener(this, arrayList, dialog, 11));
        ((CustomClickTextView) binding.primaryView).setOnClickListener(new DialogDismissListener(dialog, 13));
        dialog.show();
    }

    @Override
    public final EditFormBinding createBinding() {
        // The layout is inflated with no parent and without attaching; its root becomes the
        // binding's root LinearLayout.
        View view = getLayoutInflater().inflate(LayoutIds.activity_add_staff_diary, null, false);
        // Holds the id of the view being looked up, reported if it is missing.
        int id = ViewIds.fragment_banner_ads;
        // Lookups run in a fixed order and stop at the first missing view. fragment_banner_ads and
        // layout_toolbar must exist but are not kept in the binding.
        if ((FragmentContainerView) ViewFinder.find(id, view) != null) {
            id = ViewIds.layout_toolbar;
            View toolbarView = ViewFinder.find(id, view);
            if (toolbarView != null) {
                ToolbarBinding.bind(toolbarView);
                id = ViewIds.staff_diary_add_btn_clear_media;
                CustomImageButton clearMedia = (CustomImageButton) ViewFinder.find(id, view);
                if (clearMedia != null) {
                    id = ViewIds.staff_diary_add_imv_media;
                    RectangleImageView imvMedia = (RectangleImageView) ViewFinder.find(id, view);
                    if (imvMedia != null) {
                        id = ViewIds.staff_diary_add_ll_media;
                        RelativeLayout llMedia = (RelativeLayout) ViewFinder.find(id, view);
                        if (llMedia != null) {
                            id = ViewIds.staff_diary_add_rv_staff;
                            RecyclerView rvStaff = (RecyclerView) ViewFinder.find(id, view);
                            if (rvStaff != null) {
                                id = ViewIds.staff_diary_add_spn_type;
                                Spinner spnType = (Spinner) ViewFinder.find(id, view);
                                if (spnType != null) {
                                    id = ViewIds.staff_diary_add_tv_disclaimer;
                                    CustomTextView tvDisclaimer = (CustomTextView) ViewFinder.find(id, view);
                                    if (tvDisclaimer != null) {
                                        id = ViewIds.staff_diary_add_tv_end_time;
                                        CustomEditText tvEndTime = (CustomEditText) ViewFinder.find(id, view);
                                        if (tvEndTime != null) {
                                            id = ViewIds.staff_diary_add_tv_media;
                                            CustomTextView tvMedia = (CustomTextView) ViewFinder.find(id, view);
                                            if (tvMedia != null) {
                                                id = ViewIds.staff_diary_add_tv_note;
                                                CustomEditText tvNote = (CustomEditText) ViewFinder.find(id,
                                                        view);
                                                if (tvNote != null) {
                                                    id = ViewIds.staff_diary_add_tv_staff;
                                                    CustomTextView tvStaff = (CustomTextView) ViewFinder.find(id,
                                                            view);
                                                    if (tvStaff != null) {
                                                        id = ViewIds.staff_diary_add_tv_start_time;
                                                        CustomEditText tvStartTime = (CustomEditText) ViewFinder.find(id,
                                                                view);
                                                        if (tvStartTime != null) {
                                                            id = ViewIds.staff_diary_add_tv_title;
                                                            CustomEditText tvTitle = (CustomEditText) ViewFinder.find(id,
                                                                    view);
                                                            if (tvTitle != null) {
                                                                return new EditFormBinding((LinearLayout) view, clearMedia, imvMedia,
                                                                        llMedia, rvStaff, spnType, tvDisclaimer, tvEndTime, tvMedia,
                                                                        tvNote, tvStaff, tvStartTime, tvTitle);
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
        // Reached only when a lookup returns null. For example, if staff_diary_add_spn_type is
        // absent, id still holds that id, so its resource name appears in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showDefaultScreen() {
        CustomEditText customEditText = ((EditFormBinding) getBinding()).remarksEdit;
        tb1.f("staffDiaryAddTvTitle", customEditText);
        // The checks are combined with | rather than ||, so all three validateNotEmpty calls run
        // even after one fails. A failure on any of them stops the send, and nothing is built.
        boolean zValidateNotEmpty = !ViewUtils.validateNotEmpty(customEditText);
        CustomEditText customEditText2 = ((EditFormBinding) getBinding()).addressEdit;
        tb1.f("staffDiaryAddTvStartTime", customEditText2);
        boolean z = zValidateNotEmpty | !ViewUtils.validateNotEmpty(customEditText2);
        CustomEditText customEditText3 = ((EditFormBinding) getBinding()).nameEdit;
        tb1.f("staffDiaryAddTvEndTime", customEditText3);
        if (z | !ViewUtils.validateNotEmpty(customEditText3)) {
            return;
        }
        // Text values are read only after every check has passed.
        String string = String.valueOf(((EditFormBinding) getBinding()).remarksEdit.getText());
        String string2 = String.valueOf(((EditFormBinding) getBinding()).addressEdit.getText());
        String string3 = String.valueOf(((EditFormBinding) getBinding()).nameEdit.getText());
        String string4 = String.valueOf(((EditFormBinding) getBinding()).notesEdit.getText());
        // The type is the spinner's selected item as text, which is the same value compared
        // against the task string below.
        String strValueOf = ((EditFormBinding) getBinding()).spinner.getSelectedItem().toString();
        ArrayList arrayList = new ArrayList<>();
        // Member ids are collected only for a task. For example, two UserModel items with ids a
        // and b give [a, b]; any other type sends an empty list.
        if (tb1.a(strValueOf, getString(StringResources.task))) {
            Iterator it = this.staffAdapter.items.iterator();
            while (it.hasNext()) {
                arrayList.add(((UserModel) it.next()).id);
            }
        }
        AddStaffDiaryViewModel value = (AddStaffDiaryViewModel) this.viewModel.getValue();
        ArrayList arrayList2 = this.mediaList;
        tb1.g("type", strValueOf);
        UserSession session = SessionHolder.session;
        // The ids are read with the user id first, but the request below takes the centre id
        // before the user id.
        String userId = UserSession.getUserId();
        String centreId = UserSession.getCentreId();
        String token = UserSession.getToken();
        String centreAlias = UserSession.getCentreAlias();
        ReflectionPayload repository = value.repository;
        tb1.g("centreAlias", centreAlias);
        // StaffDiaryRequest receives the media list itself, the view model's repository, the
        // session values, the member ids, the type, and the four texts in this order: remarks,
        // address, name, notes.
        StaffDiaryRequest request = new StaffDiaryRequest(arrayList2, repository, centreAlias, centreId, userId, token, arrayList, string, strValueOf, string2, string3, string4);
        // The request is wrapped in ApiCallFlow and handed to the j3_2 helpers with
        // DispatcherHolder.io and a CreateStaffDiaryCollector bound to the view model.
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(request), DispatcherHolder.io), new CreateStaffDiaryCollector(value, null)), com.bumptech.glide.e_2.G(value));
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        // The saved-state bundle is not read; only the window is set up.
        ActivityUtils.setupWindow(this);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast inserts no check and the original throwable is
        // thrown as is. The RuntimeException return type exists only so that callers can write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
