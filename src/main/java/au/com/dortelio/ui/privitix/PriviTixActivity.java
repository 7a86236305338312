/*
 * Lets the user pick people from a searchable list, narrowed by a popup filter of room and tag
 * chips and five weekday checkboxes, and returns the checked people to the caller. setupObservers
 * builds the list, the popup and its binding, and loads the stored day selection. It then asks the
 * view model for the schedule and for a filtered people list seeded with any people chosen before.
 * onInitViews hands the view model's rooms and tags streams to PriviTixTask handlers.
 * showDefaultScreen returns the checked people by the route they came in: the static ListHolder
 * for uploads, otherwise the intent_tag_people extra.
 */
package au.com.dortelio.ui.privitix;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import au.com.dortelio.ui.view.searchview.SearchView;

import app.ui.ViewProvider;

import compat.ColorHolder;
import compat.ColorResolver;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import compat.SerializableExtras;

import app.ui.binding.MultiViewBinding2;
import databinding.TagPeopleBinding;
import databinding.ToolbarBinding;

import documents.SearchCallback;

import extras.ExtrasProducer;

import java.io.Serializable;
import au.com.dortelio.domain.model.ChildTagModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.UserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import menu.ClickHandler;

import reflect.ReflectionFactory;

import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.UserSession;

import producers.ViewModelProducer;

import app.privitix.PersonAdapter;
import app.privitix.PriviTixFetchOneCoroutine;
import app.privitix.PriviTixTask;

import app.ui.util.ListHolder;
import app.ui.util.PrefDefaults;

import views.ViewFinder;

public final class PriviTixActivity extends Hilt_PriviTixActivity<TagPeopleBinding> {
    public PriviTixActivity() {
        // The view model is not built here; ViewModelLazy creates it on the first getValue call,
        // with the two ViewModelProducer instances as store and factory producers and
        // ExtrasProducer for creation extras.
        this.viewModel = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(PriviTixViewModel.class), new ViewModelProducer(this, 3), new ViewModelProducer(this, 2), new ExtrasProducer(this, 16));
    }

    public final ViewModelLazy viewModel;

    public List<UserModel> allTags;

    public List<ChildTagModel> tags;

    public PersonAdapter adapter;

    public PopupWindow filterPopup;

    public List<RoomModel> rooms;

    public ArrayList<UserModel> selectedDays;

    /**
     * Stays null until setupObservers finds every popup view, so setDayCheckboxesEnabled must not
     * run before that.
     */
    public MultiViewBinding2 dialogBinding;

    public Timer timer;

    public boolean isFirstLoad;

    public boolean isFiltering;

    public boolean isLoading;

    public boolean hasFilterChanged;

    public boolean isSearching;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onInitViews() {
        // Reading the streams forces ViewModelLazy to create the view model if it does not exist
        // yet; task 0 goes with the rooms stream and task 1 with the tags stream.
        d_2.d(((PriviTixViewModel) this.viewModel.getValue()).rooms).e(this, new PriviTixTask(this, 0));
        d_2.d(((PriviTixViewModel) this.viewModel.getValue()).tags).e(this, new PriviTixTask(this, 1));
    }

    @Override
    public final void setupToolbarButtons() {
        // Base setup runs first, so the back icon on the left and the check icon on the right are
        // applied after it.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_check);
    }

    @Override
    public final void setupObservers() {
        // The loading indicator is shown before any view or request is set up; this method never
        // hides it.
        showLoading();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManagerWrapper(1, false);
        int i = ColorIds.screen_bg;
        RecyclerView recyclerView = ((TagPeopleBinding) getBinding()).priviTixRecyclerView;
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            if (i > 0) {
                // The divider follows the layout manager's own orientation and uses the screen
                // background colour; setLastItemDecorated(false) leaves no line under the final
                // row.
                MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(this, (AttributeSet) null, ((LinearLayoutManager) layoutManager).getOrientation());
                Object obj = ColorHolder.lock;
                materialDividerItemDecoration.setDividerColor(ColorResolver.getColor(this, i));
                materialDividerItemDecoration.setLastItemDecorated(false);
                recyclerView.addItemDecoration(materialDividerItemDecoration);
            }
        }

        // showDefaultScreen reads checked users from this adapter, so it must exist before the
        // user can confirm. The injury flag is false when the extra is absent.
        this.adapter = new PersonAdapter(this,
                getIntent().getBooleanExtra("intent_is_from_injury", false));
        ((TagPeopleBinding) getBinding()).priviTixRecyclerView.setAdapter(adapter);

        ((TagPeopleBinding) getBinding()).priviTixLlFilter.setOnClickListener(new ClickHandler(20, this));
        ((TagPeopleBinding) getBinding()).priviTixSearchView.setCallback(new SearchCallback(7, this));
        // Filter Dialog
        filterPopup = new PopupWindow(this);
        // The filter row is passed only to supply layout params; attachToRoot false keeps the view
        // out of it so it can become the popup's content.
        View popupView = LayoutInflater.from(this)
                .inflate(LayoutIds.dialog_tag_child_filter, ((TagPeopleBinding) getBinding()).priviTixLlFilter, false);
        // Each lookup stores its id first, so when one returns null the exception at the end names
        // exactly that view; a missing Monday box, for example, leaves id as
        // child_filter_pop_cb_mon.
        int id = ViewIds.child_filter_chip_group_rooms;
        ChipGroup roomsChipGroup = (ChipGroup) ViewFinder.findChildView(id, popupView);
        if (roomsChipGroup != null) {
            id = ViewIds.child_filter_chip_group_tags;
            ChipGroup tagsChipGroup = (ChipGroup) ViewFinder.findChildView(id, popupView);
            if (tagsChipGroup != null) {
                id = ViewIds.child_filter_pop_btn_ok;
                CustomClickTextView okButton = (CustomClickTextView) ViewFinder.findChildView(id, popupView);
                if (okButton != null) {
                    id = ViewIds.child_filter_pop_cb_fri;
                    CheckBox friCheckBox = (CheckBox) ViewFinder.findChildView(id, popupView);
                    if (friCheckBox != null) {
                        id = ViewIds.child_filter_pop_cb_mon;
                        CheckBox monCheckBox = (CheckBox) ViewFinder.findChildView(id, popupView);
                        if (monCheckBox != null) {
                            id = ViewIds.child_filter_pop_cb_thu;
                            CheckBox thuCheckBox = (CheckBox) ViewFinder.findChildView(id, popupView);
                            if (thuCheckBox != null) {
                                id = ViewIds.child_filter_pop_cb_tue;
                                CheckBox tueCheckBox = (CheckBox) ViewFinder.findChildView(id, popupView);
                                if (tueCheckBox != null) {
                                    id = ViewIds.child_filter_pop_cb_wed;
                                    CheckBox wedCheckBox = (CheckBox) ViewFinder.findChildView(id, popupView);
                                    if (wedCheckBox != null) {
                                        // The dialog layout's root must be a ScrollView, or this
                                        // cast throws ClassCastException.
                                        ScrollView root = (ScrollView) popupView;
                                        // The five day checkboxes fill the binding's trailing
                                        // slots, which setDayCheckboxesEnabled later reads by
                                        // field name.
                                        dialogBinding = new MultiViewBinding2(root, roomsChipGroup, okButton, tagsChipGroup,
                                                friCheckBox, monCheckBox, thuCheckBox, tueCheckBox, wedCheckBox, 0);
                                        filterPopup.setContentView(root);
                                        filterPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                                        filterPopup.setElevation(10f);
                                        // Being focusable and outside-touchable lets the popup
                                        // take input and receive touches outside its window, so
                                        // such a touch dismisses it.
                                        filterPopup.setFocusable(true);
                                        filterPopup.setOutsideTouchable(true);
                                        // Loaded before filterPeople, which receives it as the day
                                        // selection.
                                        selectedDays = PrefDefaults.loadFocusGroup();
                                        PriviTixViewModel vm = (PriviTixViewModel) viewModel.getValue();
                                        // The schedule request uses the centre id, user id and
                                        // token that UserSession holds at this moment, paired with
                                        // a PriviTixFetchOneCoroutine bound to the view model.
                                        j3_2.u(j3_2.w(vm.repository.fetchSchedule(UserSession.getCentreId(),
                                                UserSession.getUserId(),
                                                UserSession.getToken()), new
                                                PriviTixFetchOneCoroutine(vm, null)), e_2.G(vm));
                                        // People picked before: the in-memory holder when opened from upload, else the intent extra.
                                        List preSelectedPeople;
                                        if (getIntent().getBooleanExtra("intent_media_from_upload", false)) {
                                            preSelectedPeople = ListHolder.items;
                                        } else {
                                            Intent intent = getIntent();
                                            Serializable serializable;
                                            // From API 33 the extra is read through
                                            // SerializableExtras. Earlier releases use the untyped
                                            // getSerializableExtra, which gives null when the key
                                            // is absent, and that null is passed on unchanged.
                                            if (Build.VERSION.SDK_INT >= 33) {
                                                serializable = SerializableExtras.read(intent);
                                            } else {
                                                serializable = intent.getSerializableExtra("intent_tag_people");
                                            }
                                            preSelectedPeople = (List) serializable;
                                        }
                                        // Both labels come from string resources, so the request
                                        // carries the localised all and focus-group text.
                                        // preSelectedPeople may be null on the intent path.
                                        vm.filterPeople(getString(StringResources.all), getString(StringResources.focus_group),
                                                selectedDays, preSelectedPeople);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full resource name for the id of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(popupView.getResources().getResourceName(id)));
    }

    /**
     * Passing true enables all five day checkboxes and leaves their checked state alone. Passing
     * false disables them and also checks every one, so locked boxes read as selected. This needs
     * dialogBinding from setupObservers.
     */
    public final void setDayCheckboxesEnabled(boolean disabled) {
        ((CheckBox) dialogBinding.extraView).setEnabled(disabled);
        ((CheckBox) dialogBinding.endView).setEnabled(disabled);
        ((CheckBox) dialogBinding.footerView).setEnabled(disabled);
        ((CheckBox) dialogBinding.startView).setEnabled(disabled);
        ((CheckBox) dialogBinding.detailView).setEnabled(disabled);
        if (!disabled) {
            ((CheckBox) dialogBinding.extraView).setChecked(true);
            ((CheckBox) dialogBinding.endView).setChecked(true);
            ((CheckBox) dialogBinding.footerView).setChecked(true);
            ((CheckBox) dialogBinding.startView).setChecked(true);
            ((CheckBox) dialogBinding.detailView).setChecked(true);
        }

    }

    @Override
    public final TagPeopleBinding createBinding() {
        // The screen name is set before inflation, so it is in place even when a required view is
        // missing and the method throws.
        this.setScreenName("PriviTixActivity");
        View viewInflate = getLayoutInflater().inflate(LayoutIds.activity_tag_people, (ViewGroup) null, false);
        int i = ViewIds.fragment_banner_ads;
        // The banner container, the toolbar and the down button only have to be present; the
        // returned binding keeps the root, filter row, list, search view and room label.
        if (((FragmentContainerView) ViewFinder.findChildView(i, viewInflate)) != null) {
            i = ViewIds.layout_toolbar;
            View viewR = ViewFinder.findChildView(i, viewInflate);
            if (viewR != null) {
                ToolbarBinding.bind(viewR);
                i = ViewIds.tag_people_imv_down;
                if (((CustomImageButton) ViewFinder.findChildView(i, viewInflate)) != null) {
                    i = ViewIds.tag_people_ll_filter;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(i, viewInflate);
                    if (linearLayout != null) {
                        i = ViewIds.tag_people_recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(i, viewInflate);
                        if (recyclerView != null) {
                            i = ViewIds.tag_people_search_view;
                            SearchView searchView = (SearchView) ViewFinder.findChildView(i, viewInflate);
                            if (searchView != null) {
                                i = ViewIds.tag_people_tv_room;
                                CustomTextView customTextView = (CustomTextView) ViewFinder.findChildView(i, viewInflate);
                                if (customTextView != null) {
                                    // The layout root must be a RelativeLayout, or this cast
                                    // throws.
                                    return new TagPeopleBinding((RelativeLayout) viewInflate, linearLayout, recyclerView, searchView, customTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports a missing view the same way setupObservers does, naming the first absent view by
        // its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void hideKeyboardAndFinish() {
        // An empty intent with RESULT_CANCELED tells the caller nothing was chosen; neither
        // ListHolder nor any extra is written.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public final void showDefaultScreen() {
        boolean fromUpload = getIntent().getBooleanExtra("intent_media_from_upload", false);
        Intent intent = new Intent();
        // Upload callers read the selection from the static ListHolder.items, so nothing goes in
        // the intent. The cast needs getCheckedUsers to return an ArrayList.
        if (fromUpload) {

            ListHolder.items = (ArrayList) adapter.getCheckedUsers();

        } else {
            // Other callers get the list under intent_tag_people, the same key setupObservers
            // reads, so a selection passed in comes back edited. The list must be Serializable at
            // runtime.
            intent.putExtra("intent_tag_people", (Serializable) adapter.getCheckedUsers());
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; a timer that was never created is skipped.
        if (timer != null) timer.cancel();
    }
}
