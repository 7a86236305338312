/*
 * Runs the screen for adding or editing a reflection. It inflates and checks the layout, then
 * fills the form from a ReflectionModel in the intent when one is present. Tag, outcome and media
 * choices are kept on the activity as id strings and lists, and the tagging total is shown from
 * them. The member grid is built once the window first gains focus, which also asks
 * ReflectionViewModel to load members, and item clicks open a picker dialog over the loaded
 * members. showDefaultScreen checks the reflection text and passes every field to saveReflection,
 * while onInitViews observes the view model's progress, event and state flows.
 */
package au.com.dortelio.ui.reflections.addreflection;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;
import app.boarddetails.DispatchClickListener;
import compat.ColorHolder;
import compat.ColorResolver;
import compat.IntentExtrasCompat;
import contracts.StartForResultContract;
import app.extras.CreationExtrasProducer;
import app.injection.ActivityBlock;
import app.listeners.CheckedChangeListener;
import app.mibeno.DialogDismissListener;
import app.programdetail.ActivityLambda;
import reflect.ReflectionFactory;
import app.reflections.ReflectionActionClickListener;
import app.reflections.ReflectionActivityResultHandler;
import app.reflections.ReflectionGestureListener;
import app.reflections.ReflectionMembersAdapter;
import app.reflections.ReflectionRequestCallback;
import app.reflections.ReflectionTouchListener;
import app.resources2.ArrayIds;
import app.resources2.ColorIds;
import app.resources2.Dimen;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import text.StringUtils;
import util.EnumIndexResolver;
import utils.ActivityUtils;
import observers.LiveDataObserver;
import app.torrinia.StaffAdapter;
import app.ui.base.BaseAdapter;
import app.ui.binding.ListDialogBinding;
import app.ui.binding.ReflectionBinding;
import app.ui.binding.ToolbarBinding;
import loading.LoadingDialog;
import listeners.ItemClickListener;
import app.ui.util.ViewUtils;
import views.ViewFinder;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.OutComeModel;
import au.com.dortelio.domain.model.ReflectionModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import au.com.dortelio.ui.view.GridLayoutManagerWrapper;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReflectionActivity extends Hilt_ReflectionActivity<ReflectionBinding> implements ItemClickListener {
    public static final int stability;
    /**
     * UserModel entries assigned from outside the methods shown here. While this is null or empty,
     * onItemClick requests a load instead of opening the picker. Each entry's selected flag
     * decides whether updateSelectedMembers shows it.
     */
    public List members;
    /**
     * Set once in onWindowFocusChanged. Its items are the members shown in the grid, and
     * showDefaultScreen reads their ids for the save.
     */
    public ReflectionMembersAdapter memberAdapter;
    /**
     * Created in setupObservers; dismissLoading reads it, so dismissLoading assumes setupObservers
     * has run.
     */
    public LoadingDialog loadingView;
    public GestureDetector gestureDetector;
    public final ViewModelLazy viewModelLazy;
    /**
     * The five id strings start empty, and updateTaggingCount treats an empty string as zero
     * entries. In edit mode they are filled from the model: all are joined with commas except
     * qldOutcomeIds, which is joined with semicolons. Each one goes to saveReflection unchanged.
     */
    public String selectedTagIds;
    public String selectedCurriculumIds;
    public String selectedItemIds;
    public String mtopOutcomeIds;
    public String qldOutcomeIds;
    /**
     * OutComeModel entries built from the model's aboriginal way values, only when that preference
     * flag is on. Their count is added to the tagging total.
     */
    public ArrayList aboriginalOutcomes;
    /**
     * MediaModel entries built from the model's comma separated media URLs. The whole list is sent
     * with the save.
     */
    public ArrayList mediaList;
    /**
     * One shared touch listener, attached to both the reflection and note fields in
     * setupObservers.
     */
    public final ReflectionTouchListener touchListener;
    public final ActivityResultLauncher mediaLauncher;
    public final ActivityResultLauncher taggingLauncher;

    static {
        stability = 0;
    }

    public ReflectionActivity() {
        ActivityBlock factoryProducer = new ActivityBlock(this, 20);
        // The view model is only created on the first getViewModel call, through
        // viewModelLazy.getValue.
        viewModelLazy = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(ReflectionViewModel.class),
                new ActivityBlock(this, 21), factoryProducer, new CreationExtrasProducer(this, 25));
        selectedTagIds = "";
        selectedCurriculumIds = "";
        selectedItemIds = "";
        mtopOutcomeIds = "";
        qldOutcomeIds = "";
        aboriginalOutcomes = new ArrayList<>();
        mediaList = new ArrayList<>();
        touchListener = new ReflectionTouchListener(0, this);
        StartForResultContract contract = new StartForResultContract();
        // Both result launchers are registered while the activity is being constructed, because
        // registerForActivityResult has to be called before the activity is started. The two
        // launchers share one handler type and differ only by the index argument, 0 or 1.
        mediaLauncher = registerForActivityResult(contract, new ReflectionActivityResultHandler(this, 0));
        StartForResultContract contract1 = new StartForResultContract();
        taggingLauncher = registerForActivityResult(contract1, new ReflectionActivityResultHandler(this, 1));
    }

    /**
     * Static helper that dismisses the loading dialog. Any exception thrown by dismiss, including
     * a null loadingView, is caught and ignored, so callers get no error back.
     */
    public static final void dismissLoading(ReflectionActivity activity) {
        try {
            DialogFragment loadingDialog = activity.loadingView;
            loadingDialog.dismiss();
        } catch (Exception e) {}
    }

    @Override
    public final void onInitViews() {
        // Registers three observers tied to this activity's lifecycle: progress goes to an
        // ActivityLambda handler, and events and state each go to a ReflectionRequestCallback,
        // told apart by the index 0 or 1.
        LiveData progressData = d_2.d(getViewModel().progress);
        ActivityLambda progressHandler = new ActivityLambda(2, this);
        progressData.observe(this, new LiveDataObserver(17, progressHandler));
        d_2.d(getViewModel().events).observe(this, new ReflectionRequestCallback(this, 0));
        d_2.d(getViewModel().state).observe(this, new ReflectionRequestCallback(this, 1));
    }

    @Override
    public final void setupToolbarButtons() {
        // The superclass setup runs first; the back and send icons and the title are then applied
        // to its toolbar buttons.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().toolbarBtnLeft).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().toolbarBtnRight).setImageResource(Drawable2.ic_action_send);
        ((CustomTextView) getToolbarBinding().toolbarTvTitle).setText(StringResources.add_reflection);
    }

    @Override
    public final void onItemClick(int position, View view, Object item) {
        // A click does one of two things. If members are already loaded, it shows the picker.
        // Otherwise it only starts loadMembers, and a later click opens the picker once members
        // have arrived.
        List members = this.members;
        if (members != null && !members.isEmpty()) {
            // lets the user pick team members from the loaded list
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            ListDialogBinding dialogBinding = ListDialogBinding.inflate(LayoutInflater.from(this));
            ((CustomTextView) dialogBinding.dialogTvTitle).setText(StringResources.team_member);
            // The dialog cannot be dismissed by back or by tapping outside, so only the OK and
            // Cancel listeners close it.
            builder.setCancelable(false);
            builder.setView(dialogBinding.getRoot());
            ArrayList names = new ArrayList<>();
            List loadedMembers = this.members;
            if (loadedMembers != null) {
                // The cast assumes every entry is a UserModel. Each entry's toListItem result
                // becomes one row of the picker list.
                for (UserModel model : (List<UserModel>) loadedMembers) {
                    names.add(model.toListItem());
                }
            }
            RecyclerView recyclerView = (RecyclerView) dialogBinding.dialogRvItems;
            int dividerColor = ColorIds.upload_edt_hint;
            LinearLayoutManager manager = new LinearLayoutManagerWrapper(1, false);
            if (recyclerView != null) {
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(manager);
                // The divider is only added for a positive colour resource id. It uses the list
                // orientation from the wrapper manager, and the last row gets no divider.
                if (dividerColor > 0) {
                    MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(this, null, manager.getOrientation());
                    Object lock = ColorHolder.lock;
                    decoration.setDividerColor(ColorResolver.getColor(this, dividerColor));
                    decoration.setLastItemDecorated(false);
                    recyclerView.addItemDecoration(decoration);
                }
            }
            recyclerView.setAdapter(new StaffAdapter(this, names, true));
            // The dialog is created before the button listeners so that both listeners can hold a
            // reference to it.
            AlertDialog dialog = builder.create();
            ((CustomClickTextView) dialogBinding.dialogTvOk).setOnClickListener(new DispatchClickListener(this, names, dialog, 7));
            ((CustomClickTextView) dialogBinding.dialogTvCancel).setOnClickListener(new DialogDismissListener(dialog, 8));
            dialog.show();
            return;
        }
        // Reached when members is null or empty.
        getViewModel().loadMembers();
    }

    @Override
    public final void setupObservers() {
        // Runs once during setup. It wires the form controls, then, when the intent carries a
        // ReflectionModel, copies its fields, media and tag selections into the form and the
        // activity state.
        loadingView = new LoadingDialog();
        gestureDetector = new GestureDetector(this, new ReflectionGestureListener(this, 0));
        Spinner typeSpinner = getBinding().reflectionSpnType;
        int itemLayout = LayoutIds.item_spn_reflection;
        int reflectionTypes = ArrayIds.reflectionType;
        // Spinner rows come from the reflectionType string array, in array order. The later
        // setSelection(1) for a "Team" type depends on that order.
        typeSpinner.setAdapter(new ArrayAdapter(this, itemLayout, getResources().getStringArray(reflectionTypes)));
        Drawable background = typeSpinner.getBackground();
        int colorPrimary = ColorIds.colorPrimary;
        Object lock = ColorHolder.lock;
        ActivityUtils.setTint(background, ColorResolver.getColor(this, colorPrimary));
        ReflectionBinding binding = getBinding();
        ReflectionActionClickListener mediaClickListener = new ReflectionActionClickListener(this, 0);
        binding.reflectionRlMedia.setOnClickListener(mediaClickListener);
        View reflectionEdit = getBinding().reflectionEdtReflection;
        ReflectionTouchListener touchListener = this.touchListener;
        // The same listener instance handles touches on both the reflection field and the note
        // field.
        reflectionEdit.setOnTouchListener(touchListener);
        getBinding().reflectionEdtNote.setOnTouchListener(touchListener);
        // Sets the draft icon to match the checkbox's current state before the change listener is
        // attached.
        updateDraftIconVisibility();
        ReflectionBinding binding1 = getBinding();
        CheckedChangeListener draftListener = new CheckedChangeListener(2, this);
        binding1.reflectionCbDraft.setOnCheckedChangeListener(draftListener);
        Intent intent = getIntent();
        // The model comes from the "intent_program_detail" extra. It is only used for prefilling
        // when it is a ReflectionModel; otherwise the form stays blank for a new reflection.
        BaseModel model = (BaseModel) (Parcelable) IntentExtrasCompat.getParcelableExtra(intent, "intent_program_detail", BaseModel.class);
        if (model != null && model instanceof ReflectionModel) {
            ReflectionBinding binding2 = getBinding();
            ReflectionModel reflection = (ReflectionModel) model;
            binding2.reflectionEdtTitle.setText(reflection.title);
            getBinding().reflectionEdtReflection.setText(reflection.reflection);
            getBinding().reflectionEdtNote.setText(reflection.notes);
            // The type spinner is moved to position 1 only when this check against "Team" passes;
            // otherwise it stays at its default position.
            if (tb1.a(reflection.reflectionType, "Team")) {
                getBinding().reflectionSpnType.setSelection(1);
            }
            getBinding().reflectionCbDraft.setChecked(reflection.isDraft);
            String mediaUrls = reflection.mediaUrls;
            if (mediaUrls.length() > 0) {
                // split the comma separated media urls
                Pattern pattern = Pattern.compile(",");
                StringUtils.requireNonNegativeLimit(0);
                Matcher matcher = pattern.matcher(mediaUrls);
                List list;
                // Without any comma, the whole string is passed to in0.a0. With commas, the
                // do-while loop runs once per comma before the remainder is added: for "u1,u2,u3",
                // find succeeds twice, so addPartBeforeMatch is called twice and then addRemainder
                // is called once.
                if (!matcher.find()) {
                    list = in0.a0(mediaUrls.toString());
                } else {
                    ArrayList parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        start = EnumIndexResolver.addPartBeforeMatch(matcher, mediaUrls, start, parts);
                    } while (matcher.find());
                    EnumIndexResolver.addRemainder(mediaUrls, start, parts);
                    list = parts;
                }
                String[] urls = (String[]) ((Collection) list).toArray(new String[0]);
                ReflectionBinding binding3 = getBinding();
                // The media label shows the number of URLs found by the split, not the size of
                // mediaList.
                String mediaCount = String.valueOf(urls.length);
                binding3.reflectionTvMedia.setText(mediaCount);
                for (String url : urls) {
                    // Each URL is wrapped in a new MediaModel, with the URL in both string slots
                    // and a media type taken from ViewUtils.getMediaType for that URL.
                    mediaList.add(MediaModel.copy(new MediaModel(), null, ViewUtils.getMediaType(url), null, null, url, url, null, 0L, 0L, false,
                            973));
                }
            }
            List itemIds = reflection.theorists;
            if (itemIds != null) {
                String joined = TextUtils.join(",", (Iterable) itemIds);
                selectedItemIds = joined;
            }
            List tagIds = reflection.nqs;
            if (tagIds != null) {
                String joined = TextUtils.join(",", (Iterable) tagIds);
                selectedTagIds = joined;
            }
            List curriculumIds = reflection.outcomes;
            if (curriculumIds != null) {
                String joined = TextUtils.join(",", (Iterable) curriculumIds);
                selectedCurriculumIds = joined;
            }
            List mtopOutcomes = reflection.mtopOutcomes;
            if (mtopOutcomes != null) {
                SharedPreferences preferences = ViewUtils.prefs;
                // MTOP outcomes are only copied when the preferences object exists and its
                // PREF_CONFIG_MTOP_OUTCOME flag is true; otherwise mtopOutcomeIds stays empty.
                if (preferences != null && preferences.getBoolean("PREF_CONFIG_MTOP_OUTCOME", false)) {
                    String joined = TextUtils.join(",", (Iterable) mtopOutcomes);
                    mtopOutcomeIds = joined;
                }
            }
            List qldOutcomes = reflection.kindyOutcomes;
            if (qldOutcomes != null) {
                SharedPreferences preferences = ViewUtils.prefs;
                if (preferences != null && preferences.getBoolean("PREF_CONFIG_QLD_KINDERGARTEN_OUTCOME", false)) {
                    // The semicolon join must match the ";" pattern updateTaggingCount uses for
                    // this field, or the count for these outcomes would be wrong.
                    String joined = TextUtils.join(";", (Iterable) qldOutcomes);
                    qldOutcomeIds = joined;
                }
            }
            SharedPreferences preferences = ViewUtils.prefs;
            // Aboriginal way values are read only when this preference flag is on. Each value is
            // appended as the third argument of a fresh OutComeModel copy.
            if (preferences != null && preferences.getBoolean("PREF_CONFIG_UPLOAD_TAG_ABORIGINAL_WAY", false)) {
                List aboriginalWays = reflection.aboriginalWay;
                Collection collection = (Collection) aboriginalWays;
                if (collection != null && !collection.isEmpty()) {
                    for (String way : (List<String>) aboriginalWays) {
                        this.aboriginalOutcomes.add(OutComeModel.copy(new OutComeModel(), null, null, way, null, 0, 16375));
                    }
                }
            }
            // Refreshes the tagging total after all prefilled selections have been stored, so the
            // label matches the edited model.
            updateTaggingCount();
        }
        ReflectionBinding binding4 = getBinding();
        ReflectionActionClickListener taggingClickListener = new ReflectionActionClickListener(this, 1);
        // The tagging action is wired whether or not a model was prefilled.
        binding4.reflectionRlTagging.setOnClickListener(taggingClickListener);
    }

    /**
     * Cast result of the lazy view model, created on the first call.
     */
    public final ReflectionViewModel getViewModel() {
        return (ReflectionViewModel) viewModelLazy.getValue();
    }

    public final void updateDraftIconVisibility() {
        ReflectionBinding binding = getBinding();
        // 0 and 8 are View.VISIBLE and View.GONE, so the draft icon is shown only while the draft
        // checkbox is checked.
        int visibility = getBinding().reflectionCbDraft.isChecked() ? 0 : 8;
        binding.reflectionImvDraft.setVisibility(visibility);
    }

    /**
     * Rebuilds the grid from scratch. It keeps, in their original order, only the members whose
     * selected flag is set, replaces the adapter's items and redraws the whole grid. This needs
     * both members and memberAdapter to be non-null.
     */
    public final void updateSelectedMembers() {
        ArrayList selected = new ArrayList<>();
        List members = this.members;
        Iterator iterator = members.iterator();
        while (iterator.hasNext()) {
            BaseModel model = (UserModel) iterator.next();
            if (model.selected) {
                selected.add(model);
            }
        }
        ReflectionMembersAdapter memberAdapter = this.memberAdapter;
        memberAdapter.setItems(selected);
        memberAdapter.notifyDataSetChanged();
    }

    // shows the total number of tags picked across all tag groups
    public final void updateTaggingCount() {
        int length;
        // Each id string is only split when it is non-empty, so an empty field adds nothing to the
        // total.
        if (this.selectedTagIds.length() > 0) {
            String ids = this.selectedTagIds;
            Pattern pattern = Pattern.compile(",");
            StringUtils.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher(ids);
            List list;
            // A string with no separator is passed whole to in0.a0; otherwise one part is
            // collected before each separator and then the remainder. For "4,7,9" the loop body
            // runs twice, once per comma, before the remainder is added, and the size of the
            // resulting array is what adds to length.
            if (!matcher.find()) {
                list = in0.a0(ids.toString());
            } else {
                ArrayList parts = new ArrayList<>(10);
                int start = 0;
                do {
                    start = EnumIndexResolver.addPartBeforeMatch(matcher, ids, start, parts);
                } while (matcher.find());
                EnumIndexResolver.addRemainder(ids, start, parts);
                list = parts;
            }
            length = ((String[]) ((Collection) list).toArray(new String[0])).length;
        } else {
            length = 0;
        }
        if (this.selectedCurriculumIds.length() > 0) {
            String ids = this.selectedCurriculumIds;
            Pattern pattern = Pattern.compile(",");
            StringUtils.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher(ids);
            List list;
            if (!matcher.find()) {
                list = in0.a0(ids.toString());
            } else {
                ArrayList parts = new ArrayList<>(10);
                int start = 0;
                do {
                    start = EnumIndexResolver.addPartBeforeMatch(matcher, ids, start, parts);
                } while (matcher.find());
                EnumIndexResolver.addRemainder(ids, start, parts);
                list = parts;
            }
            length += ((String[]) ((Collection) list).toArray(new String[0])).length;
        }
        if (this.selectedItemIds.length() > 0) {
            String ids = this.selectedItemIds;
            Pattern pattern = Pattern.compile(",");
            StringUtils.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher(ids);
            List list;
            if (!matcher.find()) {
                list = in0.a0(ids.toString());
            } else {
                ArrayList parts = new ArrayList<>(10);
                int start = 0;
                do {
                    start = EnumIndexResolver.addPartBeforeMatch(matcher, ids, start, parts);
                } while (matcher.find());
                EnumIndexResolver.addRemainder(ids, start, parts);
                list = parts;
            }
            length += ((String[]) ((Collection) list).toArray(new String[0])).length;
        }
        if (this.mtopOutcomeIds.length() > 0) {
            String ids = this.mtopOutcomeIds;
            Pattern pattern = Pattern.compile(",");
            StringUtils.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher(ids);
            List list;
            if (!matcher.find()) {
                list = in0.a0(ids.toString());
            } else {
                ArrayList parts = new ArrayList<>(10);
                int start = 0;
                do {
                    start = EnumIndexResolver.addPartBeforeMatch(matcher, ids, start, parts);
                } while (matcher.find());
                EnumIndexResolver.addRemainder(ids, start, parts);
                list = parts;
            }
            length += ((String[]) ((Collection) list).toArray(new String[0])).length;
        }
        if (this.qldOutcomeIds.length() > 0) {
            String ids = this.qldOutcomeIds;
            // QLD outcome ids are split on ";" because setupObservers joins them with semicolons.
            // The other four fields use commas.
            Pattern pattern = Pattern.compile(";");
            StringUtils.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher(ids);
            List list;
            if (!matcher.find()) {
                list = in0.a0(ids.toString());
            } else {
                ArrayList parts = new ArrayList<>(10);
                int start = 0;
                do {
                    start = EnumIndexResolver.addPartBeforeMatch(matcher, ids, start, parts);
                } while (matcher.find());
                EnumIndexResolver.addRemainder(ids, start, parts);
                list = parts;
            }
            length += ((String[]) ((Collection) list).toArray(new String[0])).length;
        }
        // Adds the number of aboriginal outcomes; when the list is empty the total is just length.
        int count = !this.aboriginalOutcomes.isEmpty() ? length + this.aboriginalOutcomes.size() : length;
        getBinding().reflectionTvTagging.setText(String.valueOf(count));
    }

    @Override
    public final ReflectionBinding createBinding() {
        // Inflates the layout without a parent and checks each required child in a fixed order.
        // The first lookup that returns null falls through to the exception below.
        View view = getLayoutInflater().inflate(LayoutIds.activity_add_reflection, null, false);
        int id = ViewIds.fragment_banner_ads;
        // The banner ad container, the toolbar, the media and tagging images and the bottom layout
        // are only checked for presence. None of them is passed to ReflectionBinding.
        if ((FragmentContainerView) ViewFinder.findChildViewById(id, view) != null) {
            id = ViewIds.layout_toolbar;
            View layoutToolbar = ViewFinder.findChildViewById(id, view);
            if (layoutToolbar != null) {
                // Binding the toolbar here only checks that it has the views ToolbarBinding needs;
                // the result is discarded.
                ToolbarBinding.bind(layoutToolbar);
                id = ViewIds.reflection_cb_draft;
                CustomCheckbox reflectionCbDraft = (CustomCheckbox) ViewFinder.findChildViewById(id, view);
                if (reflectionCbDraft != null) {
                    id = ViewIds.reflectionEdtNote;
                    CustomEditText reflectionEdtNote = (CustomEditText) ViewFinder.findChildViewById(id, view);
                    if (reflectionEdtNote != null) {
                        id = ViewIds.reflectionEdtReflection;
                        CustomEditText reflectionEdtReflection = (CustomEditText) ViewFinder.findChildViewById(id, view);
                        if (reflectionEdtReflection != null) {
                            id = ViewIds.reflectionEdtTitle;
                            CustomEditText reflectionEdtTitle = (CustomEditText) ViewFinder.findChildViewById(id, view);
                            if (reflectionEdtTitle != null) {
                                id = ViewIds.reflection_imv_draft;
                                ImageView reflectionImvDraft = (ImageView) ViewFinder.findChildViewById(id, view);
                                if (reflectionImvDraft != null) {
                                    id = ViewIds.reflectionImvMedia;
                                    if ((ImageView) ViewFinder.findChildViewById(id, view) != null) {
                                        id = ViewIds.reflectionImvTagging;
                                        if ((ImageView) ViewFinder.findChildViewById(id, view) != null) {
                                            id = ViewIds.reflection_ll_bottom;
                                            if ((LinearLayout) ViewFinder.findChildViewById(id, view) != null) {
                                                id = ViewIds.reflectionRlMedia;
                                                RelativeLayout reflectionRlMedia = (RelativeLayout) ViewFinder.findChildViewById(id,
                                                        view);
                                                if (reflectionRlMedia != null) {
                                                    id = ViewIds.reflection_rl_tagging;
                                                    RelativeLayout reflectionRlTagging = (RelativeLayout) ViewFinder.findChildViewById(id,
                                                            view);
                                                    if (reflectionRlTagging != null) {
                                                        id = ViewIds.reflectionRvMembers;
                                                        RecyclerView reflectionRvMembers = (RecyclerView) ViewFinder.findChildViewById(id,
                                                                view);
                                                        if (reflectionRvMembers != null) {
                                                            id = ViewIds.reflectionSpnType;
                                                            Spinner reflectionSpnType = (Spinner) ViewFinder.findChildViewById(id,
                                                                    view);
                                                            if (reflectionSpnType != null) {
                                                                id = ViewIds.reflectionTvMedia;
                                                                CustomClickTextView reflectionTvMedia = (CustomClickTextView) ViewFinder.findChildViewById(id,
                                                                        view);
                                                                if (reflectionTvMedia != null) {
                                                                    id = ViewIds.reflectionTvTagging;
                                                                    CustomClickTextView reflectionTvTagging = (CustomClickTextView) ViewFinder.findChildViewById(id,
                                                                            view);
                                                                    if (reflectionTvTagging != null) {
                                                                        return new ReflectionBinding((ConstraintLayout) view,
                                                                                reflectionCbDraft, reflectionEdtNote, reflectionEdtReflection,
                                                                                reflectionEdtTitle, reflectionImvDraft,
                                                                                reflectionRlMedia, reflectionRlTagging, reflectionRvMembers,
                                                                                reflectionSpnType, reflectionTvMedia,
                                                                                reflectionTvTagging);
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
        // id still holds the last id that was looked up, so the exception names the first required
        // view that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showDefaultScreen() {
        // Does the save. It returns early, with nothing sent, unless ViewUtils.validateNotEmpty
        // accepts the reflection field. It then collects the form text, the spinner type, the
        // member ids and the stored selections.
        CustomEditText reflectionEdit = getBinding().reflectionEdtReflection;
        if (!ViewUtils.validateNotEmpty(reflectionEdit)) {
            return;
        }
        String title = String.valueOf(getBinding().reflectionEdtTitle.getText());
        String note = String.valueOf(getBinding().reflectionEdtNote.getText());
        String reflection = String.valueOf(getBinding().reflectionEdtReflection.getText());
        // The type is sent as the text of the selected spinner row, not as its position.
        String type = getBinding().reflectionSpnType.getSelectedItem().toString();
        ArrayList memberIds = new ArrayList<>();
        BaseAdapter adapter = this.memberAdapter;
        // Member ids come from the adapter's items, which are the members currently shown in the
        // grid.
        Iterator iterator = adapter.items.iterator();
        while (iterator.hasNext()) {
            memberIds.add(((UserModel) iterator.next()).id);
        }
        Intent intent = getIntent();
        BaseModel model = (BaseModel) (Parcelable) IntentExtrasCompat.getParcelableExtra(intent, "intent_program_detail", BaseModel.class);
        // When the intent carries a ReflectionModel it is passed so the save can work from that
        // model; a null model is passed for a new reflection.
        if (model != null && model instanceof ReflectionModel) {
            // The string arguments must stay in this order: title, type, reflection, note,
            // curriculum, tag, item, MTOP and QLD ids. saveReflection receives them as varargs and
            // forwards them to ReflectionSaver in the same order.
            getViewModel().saveReflection((ReflectionModel) model, memberIds, getBinding().reflectionCbDraft.isChecked(),
                    aboriginalOutcomes, mediaList, title, type, reflection, note, selectedCurriculumIds, selectedTagIds,
                    selectedItemIds, mtopOutcomeIds, qldOutcomeIds);
        } else {
            getViewModel().saveReflection(null, memberIds, getBinding().reflectionCbDraft.isChecked(), aboriginalOutcomes,
                    mediaList, title, type, reflection, note, selectedCurriculumIds, selectedTagIds, selectedItemIds,
                    mtopOutcomeIds, qldOutcomeIds);
        }
    }

    @Override
    public final void onInitExtras(Bundle savedInstanceState) {
        ActivityUtils.setupWindow(this);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The null check makes this setup run only on the first focus change. By then the layout
        // has happened, so the member grid has a measured width.
        if (this.memberAdapter == null) {
            // the member grid needs the measured width to know its span count
            int itemWidth = (int) getResources().getDimension(Dimen.item_refection_member);
            // The dimension is cut to an int, and integer division drops any leftover space: a
            // 1080 px wide grid with 200 px items gets 5 columns.
            int spanCount = getBinding().reflectionRvMembers.getWidth() / itemWidth;
            GridLayoutManager manager = new GridLayoutManagerWrapper(spanCount);
            getBinding().reflectionRvMembers.setLayoutManager(manager);
            this.memberAdapter = new ReflectionMembersAdapter(this);
            ReflectionBinding binding = getBinding();
            ReflectionMembersAdapter memberAdapter = this.memberAdapter;
            binding.reflectionRvMembers.setAdapter(memberAdapter);
            // Members are requested as soon as the grid and its adapter exist.
            getViewModel().loadMembers();
        }
    }
}
