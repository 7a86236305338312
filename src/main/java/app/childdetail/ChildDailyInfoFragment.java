/*
 * Builds and runs a screen that shows one child's daily records for one date. createBinding
 * inflates the layout, finds every required view under its root and packs them into a
 * FragmentChildDetailBinding; it throws with the resource name of the first view it cannot find.
 * initUi reveals optional meal and drink rows from boolean flags in ViewUtils.prefs and wires the
 * pull-to-refresh and add button. initData and onRefresh both call loadData, which starts a
 * children request and, when a sync token exists, a second info request on the same
 * ChildDetailViewModel. initListeners observes four sources: three from that view model and a
 * timer from ChildDetailSharedViewModel, each handled by a ChildDetailObserver.
 */
package app.childdetail;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.e1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.l_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.calendar.ViewModelCreationFactory;
import app.extras.CreationExtrasProducer;
import app.calendar.ViewModelFactoryProvider;
import app.calendar.ViewModelStoreOwnerProvider;
import android.text.style.TypefaceSpan;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import au.com.dortelio.R;
import app.sync.FetchInfoSuspend;
import app.sync.FormRepository;
import app.ui.ViewProvider;
import app.ui.binding.FragmentChildDetailBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.childdetail.ChildDetailSharedViewModel;
import au.com.dortelio.ui.childdetail.ChildDetailViewModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.DetailFoodView;
import au.com.dortelio.ui.view.DetailWatterView;
import au.com.dortelio.ui.view.MediaView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import delegates.ViewModelDelegates;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;

import app.json.JsonHelper;

import lazy.LazyHolder;

import reflect.ReflectionFactory;

import session.UserSession;

import views.ViewFinder;

/**
 * The generic argument fixes the binding type to FragmentChildDetailBinding. That is why
 * getBinding can cast the inherited binding field to that type, and why createBinding must build
 * and return exactly that class and not some other ViewProvider.
 */
public final class ChildDailyInfoFragment extends Hilt_ChildDailyInfoFragment<FragmentChildDetailBinding> {
    /**
     * Always 0: it is declared without a value and then assigned once in the static initializer
     * below, which gives the same result as assigning it at the declaration.
     */
    public static final int STABILITY;
    /**
     * Public and mutable, so any code holding the fragment can replace it. Like any object field
     * it starts null, so a reader must allow for a fragment that has not been given a user yet.
     */
    public UserModel userModel;
    /**
     * The lazy handle behind getChildDetailViewModel. The view model is created on the first
     * getValue and then cached, so loadData, initListeners and later refreshes all work on one
     * instance, and data loaded by loadData reaches the sources that initListeners observes.
     */
    public final ViewModelLazy childDetailViewModel$delegate;
    /**
     * Read directly in initListeners, only for its timer source. Its providers are built
     * separately from ownerLazy in the constructor, so it is resolved through different objects
     * than the child-detail view model.
     */
    public final ViewModelLazy sharedViewModel$delegate;

    static {
        STABILITY = 0;
    }

    /**
     * Creates only lazy handles: no view model is built while the fragment is constructed. Each
     * view model is resolved the first time its delegate's getValue runs, which here happens
     * through getChildDetailViewModel or the direct read in initListeners.
     */
    public ChildDailyInfoFragment() {
        // ownerLazy is shared by all three providers of the child-detail view model on the next
        // line. The store owner, the creation extras and the factory are therefore all derived
        // from the same owner object when that view model is first requested, and changing how the
        // owner is chosen here changes all three together.
        LazyHolder ownerLazy = JsonHelper.createLazy(new e1_2(9, this), 5);
        // The class object passed in selects the view model type that is created and cast back in
        // getChildDetailViewModel. Each of the three providers receives the integer 4 along with
        // the same ownerLazy, so they must stay consistent with one another when the owner logic
        // changes.
        this.childDetailViewModel$delegate = ViewModelDelegates.createViewModelLazy(this, ReflectionFactory.getKotlinClass(ChildDetailViewModel.class), new ViewModelStoreOwnerProvider(ownerLazy, 4), new ViewModelCreationFactory(ownerLazy, 4), new ViewModelFactoryProvider(this, ownerLazy, 4));
        // Unlike the child-detail view model above, this one takes its store owner and factory
        // from two separate e1_2 objects built with 7 and 8 and this fragment, and its extras from
        // a CreationExtrasProducer built with this fragment and 1. None of these use ownerLazy, so
        // the two view models need not resolve to the same owner.
        this.sharedViewModel$delegate = ViewModelDelegates.createViewModelLazy(this, ReflectionFactory.getKotlinClass(ChildDetailSharedViewModel.class), new e1_2(7, this), new CreationExtrasProducer(this, 1), new e1_2(8, this));
    }

    /**
     * Static, so helper objects that hold the fragment can reach the typed binding. The cast is
     * checked only at run time: if the inherited field holds another binding class it throws
     * ClassCastException, and a null field simply yields null. Every use in this class, such as
     * initUi, depends on the field already holding the object that createBinding returned.
     */
    public static final FragmentChildDetailBinding getBinding(ChildDailyInfoFragment childDailyInfoFragment) {
        // Reads the inherited field on every call rather than caching it. Callers therefore always
        // see whatever binding the base class holds at that moment, and a binding that is replaced
        // is picked up without any change here.
        return (FragmentChildDetailBinding) childDailyInfoFragment.binding;
    }

    /**
     * Builds the binding by hand. Every view the screen needs is looked up under the inflated
     * root, one at a time, and a binding is returned only when all of them are present; otherwise
     * the method ends in the throw at its bottom.
     */
    @Override
    public final ViewProvider createBinding(LayoutInflater inflater, ViewGroup group) {
        // attachToRoot is false, so group only supplies layout parameters for the root and the
        // inflated tree is not added to it here. Attaching the returned root to the screen is up
        // to the caller of createBinding.
        View root = inflater.inflate(LayoutIds.fragment_child_daily_info, group, false);
        // id always holds the id of the lookup that is about to happen. When a lookup fails and
        // control falls out of the nesting, the throw at the end therefore reports exactly that
        // view. Setting it to the first id before the first lookup covers the case where the very
        // first view is missing.
        int id = ViewIds.check_detail_imv_add;
        // ViewFinder returns null for a view it cannot find under root, which the null test below
        // relies on. This button is kept in the binding because initUi attaches the add click
        // listener to it.
        ImageButton checkDetailImvAdd = (ImageButton) ViewFinder.findChildViewById(ViewIds.check_detail_imv_add, root);
        // Each successful lookup opens the next level of nesting, and a null at any level skips
        // every deeper lookup. For example, if child_detail_imv_breakfast is missing, id already
        // equals that id when its test fails, no dinner or later lookup runs, and the method
        // throws naming the breakfast view.
        if (checkDetailImvAdd != null) {
            id = ViewIds.child_detail_imv_afternoon_tea;
            // The cast runs before the null check. A view that has this id but an incompatible
            // class fails with ClassCastException at this point, not with the missing-view message
            // at the end, so a type change in the layout must be matched in this cast.
            ImageView imvAfternoonTea = (ImageView) ViewFinder.findChildViewById(ViewIds.child_detail_imv_afternoon_tea, root);
            if (imvAfternoonTea != null) {
                id = ViewIds.child_detail_imv_breakfast;
                ImageView imvBreakfast = (ImageView) ViewFinder.findChildViewById(ViewIds.child_detail_imv_breakfast, root);
                if (imvBreakfast != null) {
                    id = ViewIds.child_detail_imv_dinner;
                    ImageView imvDinner = (ImageView) ViewFinder.findChildViewById(ViewIds.child_detail_imv_dinner, root);
                    if (imvDinner != null) {
                        id = ViewIds.child_detail_imv_insect;
                        if ((ImageView) ViewFinder.findChildViewById(ViewIds.child_detail_imv_insect, root) != null) {
                            id = ViewIds.child_detail_imv_late_snake;
                            ImageView imvLateSnake = (ImageView) ViewFinder.findChildViewById(ViewIds.child_detail_imv_late_snake, root);
                            if (imvLateSnake != null) {
                                id = ViewIds.child_detail_imv_lunch1;
                                ImageView imvLunch1 = (ImageView) ViewFinder.findChildViewById(ViewIds.child_detail_imv_lunch1, root);
                                if (imvLunch1 != null) {
                                    id = ViewIds.child_detail_imv_lunch2;
                                    ImageView imvLunch2 = (ImageView) ViewFinder.findChildViewById(ViewIds.child_detail_imv_lunch2, root);
                                    if (imvLunch2 != null) {
                                        id = ViewIds.child_detail_imv_morning_tea;
                                        ImageView imvMorningTea = (ImageView) ViewFinder.findChildViewById(ViewIds.child_detail_imv_morning_tea, root);
                                        if (imvMorningTea != null) {
                                            id = ViewIds.child_detail_imv_sun_am;
                                            ImageView imvSunAm = (ImageView) ViewFinder.findChildViewById(ViewIds.child_detail_imv_sun_am, root);
                                            if (imvSunAm != null) {
                                                id = ViewIds.child_detail_imv_sun_pm;
                                                ImageView imvSunPm = (ImageView) ViewFinder.findChildViewById(ViewIds.child_detail_imv_sun_pm, root);
                                                if (imvSunPm != null) {
                                                    id = ViewIds.child_detail_lb_afternoon;
                                                    if ((CustomTextView) ViewFinder.findChildViewById(ViewIds.child_detail_lb_afternoon, root) != null) {
                                                        id = ViewIds.child_detail_lb_breakfast;
                                                        if ((CustomTextView) ViewFinder.findChildViewById(ViewIds.child_detail_lb_breakfast, root) != null) {
                                                            id = ViewIds.child_detail_lb_dinner;
                                                            if ((CustomTextView) ViewFinder.findChildViewById(ViewIds.child_detail_lb_dinner, root) != null) {
                                                                id = ViewIds.child_detail_lb_late_snake;
                                                                if ((CustomTextView) ViewFinder.findChildViewById(ViewIds.child_detail_lb_late_snake, root) != null) {
                                                                    id = ViewIds.child_detail_lb_lunch1;
                                                                    // Kept in the binding because initUi sets its text
                                                                    // to StringResources.lunch whenever the
                                                                    // PREF_CONFIG_DAILY_SHOW_LUNCH2 flag is off. Its
                                                                    // type, CustomTextView, has to accept setText for
                                                                    // that.
                                                                    CustomTextView lbLunch1 = (CustomTextView) ViewFinder.findChildViewById(ViewIds.child_detail_lb_lunch1, root);
                                                                    if (lbLunch1 != null) {
                                                                        id = ViewIds.child_detail_lb_lunch2;
                                                                        if ((CustomTextView) ViewFinder.findChildViewById(ViewIds.child_detail_lb_lunch2, root) != null) {
                                                                            id = ViewIds.child_detail_lb_morning_tea;
                                                                            if ((CustomTextView) ViewFinder.findChildViewById(ViewIds.child_detail_lb_morning_tea, root) != null) {
                                                                                id = ViewIds.child_detail_ll_afternoon_tea;
                                                                                // Kept because initUi makes it visible when
                                                                                // PREF_CONFIG_SHOW_AFTERNOON_TEA is true. Like the
                                                                                // other meal rows it is cast to RelativeLayout,
                                                                                // while the remaining ll sections are cast to
                                                                                // LinearLayout, so the layout has to use those exact
                                                                                // container classes.
                                                                                RelativeLayout llAfternoonTea = (RelativeLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_afternoon_tea, root);
                                                                                if (llAfternoonTea != null) {
                                                                                    id = ViewIds.child_detail_ll_allergy;
                                                                                    // The allergy, severe and UV alert sections each
                                                                                    // pair a LinearLayout with a CustomClickTextView
                                                                                    // further down the chain: tvAllergy, tvSevere and
                                                                                    // tvUvAlert. Both halves of each pair must exist in
                                                                                    // the layout before the binding can be built.
                                                                                    LinearLayout llAllergy = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_allergy, root);
                                                                                    if (llAllergy != null) {
                                                                                        id = ViewIds.child_detail_ll_attendances;
                                                                                        LinearLayout llAttendances = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_attendances, root);
                                                                                        if (llAttendances != null) {
                                                                                            id = ViewIds.child_detail_ll_bottle;
                                                                                            // The row that initUi reveals when
                                                                                            // PREF_CONFIG_BOTTLE_ON_DAILY_INFO is set. llBottles
                                                                                            // and llBottlesList just below are separate views
                                                                                            // with their own ids, and that flag does not touch
                                                                                            // them.
                                                                                            LinearLayout llBottle = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_bottle, root);
                                                                                            if (llBottle != null) {
                                                                                                id = ViewIds.child_detail_ll_bottles;
                                                                                                // A container with a matching list view. The nappy,
                                                                                                // note, sleep, sunscreen and temperature sections
                                                                                                // below follow the same pattern, and both ids of
                                                                                                // each pair must be present for the binding to be
                                                                                                // built.
                                                                                                LinearLayout llBottles = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_bottles, root);
                                                                                                if (llBottles != null) {
                                                                                                    id = ViewIds.child_detail_ll_bottles_list;
                                                                                                    LinearLayout llBottlesList = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_bottles_list, root);
                                                                                                    if (llBottlesList != null) {
                                                                                                        id = ViewIds.child_detail_ll_breakfast;
                                                                                                        // Shown by initUi under
                                                                                                        // PREF_CONFIG_DAILY_SHOW_BREAKFAST. Renaming or
                                                                                                        // retyping this view means changing both this lookup
                                                                                                        // and the binding field that initUi reads.
                                                                                                        RelativeLayout llBreakfast = (RelativeLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_breakfast, root);
                                                                                                        if (llBreakfast != null) {
                                                                                                            id = ViewIds.child_detail_ll_daily;
                                                                                                            LinearLayout llDaily = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_daily, root);
                                                                                                            if (llDaily != null) {
                                                                                                                id = ViewIds.child_detail_ll_dinner;
                                                                                                                RelativeLayout llDinner = (RelativeLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_dinner, root);
                                                                                                                if (llDinner != null) {
                                                                                                                    id = ViewIds.child_detail_ll_insect;
                                                                                                                    LinearLayout llInsect = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_insect, root);
                                                                                                                    if (llInsect != null) {
                                                                                                                        id = ViewIds.child_detail_ll_late_snake;
                                                                                                                        RelativeLayout llLateSnake = (RelativeLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_late_snake, root);
                                                                                                                        if (llLateSnake != null) {
                                                                                                                            id = ViewIds.child_detail_ll_lunch2;
                                                                                                                            // Decides the lunch labelling in initUi: when its
                                                                                                                            // flag is on this row becomes visible, and when the
                                                                                                                            // flag is off lbLunch1 is relabelled instead.
                                                                                                                            RelativeLayout llLunch2 = (RelativeLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_lunch2, root);
                                                                                                                            if (llLunch2 != null) {
                                                                                                                                id = ViewIds.child_detail_ll_medication;
                                                                                                                                LinearLayout llMedication = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_medication, root);
                                                                                                                                if (llMedication != null) {
                                                                                                                                    id = ViewIds.child_detail_ll_menu;
                                                                                                                                    LinearLayout llMenu = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_menu, root);
                                                                                                                                    if (llMenu != null) {
                                                                                                                                        id = ViewIds.child_detail_ll_milk;
                                                                                                                                        // Shown by initUi when PREF_CONFIG_DAILY_SHOW_MILK
                                                                                                                                        // is true. The amount itself goes in tvMilkValue,
                                                                                                                                        // which is looked up later in the chain.
                                                                                                                                        LinearLayout llMilk = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_milk, root);
                                                                                                                                        if (llMilk != null) {
                                                                                                                                            id = ViewIds.child_detail_ll_morning_tea;
                                                                                                                                            RelativeLayout llMorningTea = (RelativeLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_morning_tea, root);
                                                                                                                                            if (llMorningTea != null) {
                                                                                                                                                id = ViewIds.child_detail_ll_nappy;
                                                                                                                                                LinearLayout llNappy = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_nappy, root);
                                                                                                                                                if (llNappy != null) {
                                                                                                                                                    id = ViewIds.child_detail_ll_nappy_list;
                                                                                                                                                    LinearLayout llNappyList = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_nappy_list, root);
                                                                                                                                                    if (llNappyList != null) {
                                                                                                                                                        id = ViewIds.child_detail_ll_note;
                                                                                                                                                        LinearLayout llNote = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_note, root);
                                                                                                                                                        if (llNote != null) {
                                                                                                                                                            id = ViewIds.child_detail_ll_note_list;
                                                                                                                                                            LinearLayout llNoteList = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_note_list, root);
                                                                                                                                                            if (llNoteList != null) {
                                                                                                                                                                id = ViewIds.child_detail_ll_severe;
                                                                                                                                                                LinearLayout llSevere = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_severe, root);
                                                                                                                                                                if (llSevere != null) {
                                                                                                                                                                    id = ViewIds.child_detail_ll_sign_in_out;
                                                                                                                                                                    LinearLayout llSignInOut = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_sign_in_out, root);
                                                                                                                                                                    if (llSignInOut != null) {
                                                                                                                                                                        id = ViewIds.child_detail_ll_sleep;
                                                                                                                                                                        LinearLayout llSleep = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_sleep, root);
                                                                                                                                                                        if (llSleep != null) {
                                                                                                                                                                            id = ViewIds.child_detail_ll_sleep_list;
                                                                                                                                                                            LinearLayout llSleepList = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_sleep_list, root);
                                                                                                                                                                            if (llSleepList != null) {
                                                                                                                                                                                id = ViewIds.child_detail_ll_sun_am;
                                                                                                                                                                                LinearLayout llSunAm = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_sun_am, root);
                                                                                                                                                                                if (llSunAm != null) {
                                                                                                                                                                                    id = ViewIds.child_detail_ll_sun_pm;
                                                                                                                                                                                    LinearLayout llSunPm = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_sun_pm, root);
                                                                                                                                                                                    if (llSunPm != null) {
                                                                                                                                                                                        id = ViewIds.child_detail_ll_sunscreen;
                                                                                                                                                                                        LinearLayout llSunscreen = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_sunscreen, root);
                                                                                                                                                                                        if (llSunscreen != null) {
                                                                                                                                                                                            id = ViewIds.child_detail_ll_sunscreen_list;
                                                                                                                                                                                            LinearLayout llSunscreenList = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_sunscreen_list, root);
                                                                                                                                                                                            if (llSunscreenList != null) {
                                                                                                                                                                                                id = ViewIds.child_detail_ll_temperature;
                                                                                                                                                                                                LinearLayout llTemperature = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_temperature, root);
                                                                                                                                                                                                if (llTemperature != null) {
                                                                                                                                                                                                    id = ViewIds.child_detail_ll_temperature_list;
                                                                                                                                                                                                    LinearLayout llTemperatureList = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_temperature_list, root);
                                                                                                                                                                                                    if (llTemperatureList != null) {
                                                                                                                                                                                                        id = ViewIds.child_detail_ll_uv_alert;
                                                                                                                                                                                                        LinearLayout llUvAlert = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_uv_alert, root);
                                                                                                                                                                                                        if (llUvAlert != null) {
                                                                                                                                                                                                            id = ViewIds.child_detail_ll_water;
                                                                                                                                                                                                            // The last of the optional rows that initUi reveals;
                                                                                                                                                                                                            // PREF_CONFIG_DAILY_SHOW_WATER controls it, and
                                                                                                                                                                                                            // tvWaterValue further down holds its value.
                                                                                                                                                                                                            LinearLayout llWater = (LinearLayout) ViewFinder.findChildViewById(ViewIds.child_detail_ll_water, root);
                                                                                                                                                                                                            if (llWater != null) {
                                                                                                                                                                                                                id = ViewIds.child_detail_media_menu;
                                                                                                                                                                                                                // Typed as MediaView, so the layout must hold that
                                                                                                                                                                                                                // custom view here. A plain view with this id passes
                                                                                                                                                                                                                // the lookup but fails the cast.
                                                                                                                                                                                                                MediaView mediaMenu = (MediaView) ViewFinder.findChildViewById(ViewIds.child_detail_media_menu, root);
                                                                                                                                                                                                                if (mediaMenu != null) {
                                                                                                                                                                                                                    id = ViewIds.child_detail_progress;
                                                                                                                                                                                                                    // The overlay that initUi makes visible at the
                                                                                                                                                                                                                    // start. It is cast to RelativeLayout, and nothing
                                                                                                                                                                                                                    // in this class hides it again.
                                                                                                                                                                                                                    RelativeLayout progress = (RelativeLayout) ViewFinder.findChildViewById(ViewIds.child_detail_progress, root);
                                                                                                                                                                                                                    if (progress != null) {
                                                                                                                                                                                                                        id = ViewIds.child_detail_refresh_layout;
                                                                                                                                                                                                                        // initUi registers this fragment as the refresh
                                                                                                                                                                                                                        // listener on this layout. That is how a pull
                                                                                                                                                                                                                        // gesture reaches onRefresh and then loadData.
                                                                                                                                                                                                                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(ViewIds.child_detail_refresh_layout, root);
                                                                                                                                                                                                                        if (refreshLayout != null) {
                                                                                                                                                                                                                            id = ViewIds.child_detail_tv_afternoon_note;
                                                                                                                                                                                                                            CustomTextView tvAfternoonNote = (CustomTextView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_afternoon_note, root);
                                                                                                                                                                                                                            if (tvAfternoonNote != null) {
                                                                                                                                                                                                                                id = ViewIds.child_detail_tv_afternoon_tea;
                                                                                                                                                                                                                                // Meal values use DetailFoodView, a different class
                                                                                                                                                                                                                                // from the CustomTextView note view paired with each
                                                                                                                                                                                                                                // meal, such as tvAfternoonNote just above. Swapping
                                                                                                                                                                                                                                // the two ids in the layout would make both casts
                                                                                                                                                                                                                                // throw.
                                                                                                                                                                                                                                DetailFoodView tvAfternoonTea = (DetailFoodView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_afternoon_tea, root);
                                                                                                                                                                                                                                if (tvAfternoonTea != null) {
                                                                                                                                                                                                                                    id = ViewIds.child_detail_tv_allergy;
                                                                                                                                                                                                                                    CustomClickTextView tvAllergy = (CustomClickTextView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_allergy, root);
                                                                                                                                                                                                                                    if (tvAllergy != null) {
                                                                                                                                                                                                                                        id = ViewIds.child_detail_tv_bottle_value;
                                                                                                                                                                                                                                        // Liquid amounts use DetailWatterView: the bottle
                                                                                                                                                                                                                                        // here and the milk and water values later. It is a
                                                                                                                                                                                                                                        // separate custom type from the food views, and the
                                                                                                                                                                                                                                        // casts depend on the layout using it for these
                                                                                                                                                                                                                                        // three ids.
                                                                                                                                                                                                                                        DetailWatterView tvBottleValue = (DetailWatterView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_bottle_value, root);
                                                                                                                                                                                                                                        if (tvBottleValue != null) {
                                                                                                                                                                                                                                            id = ViewIds.child_detail_tv_breakfast;
                                                                                                                                                                                                                                            DetailFoodView tvBreakfast = (DetailFoodView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_breakfast, root);
                                                                                                                                                                                                                                            if (tvBreakfast != null) {
                                                                                                                                                                                                                                                id = ViewIds.child_detail_tv_breakfast_note;
                                                                                                                                                                                                                                                CustomTextView tvBreakfastNote = (CustomTextView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_breakfast_note, root);
                                                                                                                                                                                                                                                if (tvBreakfastNote != null) {
                                                                                                                                                                                                                                                    id = ViewIds.child_detail_tv_dinner;
                                                                                                                                                                                                                                                    DetailFoodView tvDinner = (DetailFoodView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_dinner, root);
                                                                                                                                                                                                                                                    if (tvDinner != null) {
                                                                                                                                                                                                                                                        id = ViewIds.child_detail_tv_dinner_note;
                                                                                                                                                                                                                                                        CustomTextView tvDinnerNote = (CustomTextView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_dinner_note, root);
                                                                                                                                                                                                                                                        if (tvDinnerNote != null) {
                                                                                                                                                                                                                                                            id = ViewIds.child_detail_tv_late_note;
                                                                                                                                                                                                                                                            CustomTextView tvLateNote = (CustomTextView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_late_note, root);
                                                                                                                                                                                                                                                            if (tvLateNote != null) {
                                                                                                                                                                                                                                                                id = ViewIds.child_detail_tv_late_snake;
                                                                                                                                                                                                                                                                DetailFoodView tvLateSnake = (DetailFoodView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_late_snake, root);
                                                                                                                                                                                                                                                                if (tvLateSnake != null) {
                                                                                                                                                                                                                                                                    id = ViewIds.child_detail_tv_lunch_1;
                                                                                                                                                                                                                                                                    DetailFoodView tvLunch1 = (DetailFoodView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_lunch_1, root);
                                                                                                                                                                                                                                                                    if (tvLunch1 != null) {
                                                                                                                                                                                                                                                                        id = ViewIds.child_detail_tv_lunch1_note;
                                                                                                                                                                                                                                                                        CustomTextView tvLunch1Note = (CustomTextView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_lunch1_note, root);
                                                                                                                                                                                                                                                                        if (tvLunch1Note != null) {
                                                                                                                                                                                                                                                                            id = ViewIds.child_detail_tv_lunch_2;
                                                                                                                                                                                                                                                                            DetailFoodView tvLunch2 = (DetailFoodView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_lunch_2, root);
                                                                                                                                                                                                                                                                            if (tvLunch2 != null) {
                                                                                                                                                                                                                                                                                id = ViewIds.child_detail_tv_lunch2_note;
                                                                                                                                                                                                                                                                                CustomTextView tvLunch2Note = (CustomTextView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_lunch2_note, root);
                                                                                                                                                                                                                                                                                if (tvLunch2Note != null) {
                                                                                                                                                                                                                                                                                    id = ViewIds.child_detail_tv_menu;
                                                                                                                                                                                                                                                                                    CustomTextView tvMenu = (CustomTextView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_menu, root);
                                                                                                                                                                                                                                                                                    if (tvMenu != null) {
                                                                                                                                                                                                                                                                                        id = ViewIds.child_detail_tv_milk_value;
                                                                                                                                                                                                                                                                                        DetailWatterView tvMilkValue = (DetailWatterView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_milk_value, root);
                                                                                                                                                                                                                                                                                        if (tvMilkValue != null) {
                                                                                                                                                                                                                                                                                            id = ViewIds.child_detail_tv_morning_note;
                                                                                                                                                                                                                                                                                            CustomTextView tvMorningNote = (CustomTextView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_morning_note, root);
                                                                                                                                                                                                                                                                                            if (tvMorningNote != null) {
                                                                                                                                                                                                                                                                                                id = ViewIds.child_detail_tv_morning_tea;
                                                                                                                                                                                                                                                                                                DetailFoodView tvMorningTea = (DetailFoodView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_morning_tea, root);
                                                                                                                                                                                                                                                                                                if (tvMorningTea != null) {
                                                                                                                                                                                                                                                                                                    id = ViewIds.child_detail_tv_severe;
                                                                                                                                                                                                                                                                                                    CustomClickTextView tvSevere = (CustomClickTextView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_severe, root);
                                                                                                                                                                                                                                                                                                    if (tvSevere != null) {
                                                                                                                                                                                                                                                                                                        id = ViewIds.child_detail_tv_title_attendance;
                                                                                                                                                                                                                                                                                                        CustomTextView tvTitleAttendance = (CustomTextView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_title_attendance, root);
                                                                                                                                                                                                                                                                                                        if (tvTitleAttendance != null) {
                                                                                                                                                                                                                                                                                                            id = ViewIds.child_detail_tv_title_daily;
                                                                                                                                                                                                                                                                                                            if ((CustomTextView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_title_daily, root) != null) {
                                                                                                                                                                                                                                                                                                                id = ViewIds.child_detail_tv_uv_alert;
                                                                                                                                                                                                                                                                                                                CustomClickTextView tvUvAlert = (CustomClickTextView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_uv_alert, root);
                                                                                                                                                                                                                                                                                                                if (tvUvAlert != null) {
                                                                                                                                                                                                                                                                                                                    id = ViewIds.child_detail_tv_water_value;
                                                                                                                                                                                                                                                                                                                    DetailWatterView tvWaterValue = (DetailWatterView) ViewFinder.findChildViewById(ViewIds.child_detail_tv_water_value, root);
                                                                                                                                                                                                                                                                                                                    if (tvWaterValue != null) {
                                                                                                                                                                                                                                                                                                                        id = ViewIds.layout_toolbar;
                                                                                                                                                                                                                                                                                                                        // Taken as a plain View because only its presence
                                                                                                                                                                                                                                                                                                                        // and a ToolbarBinding built over it are needed
                                                                                                                                                                                                                                                                                                                        // here. It is not one of the binding's constructor
                                                                                                                                                                                                                                                                                                                        // arguments.
                                                                                                                                                                                                                                                                                                                        View toolbar = ViewFinder.findChildViewById(ViewIds.layout_toolbar, root);
                                                                                                                                                                                                                                                                                                                        if (toolbar != null) {
                                                                                                                                                                                                                                                                                                                            ToolbarBinding.bind(toolbar);
                                                                                                                                                                                                                                                                                                                            // From here on the ids come from R.id, and each
                                                                                                                                                                                                                                                                                                                            // lookup passes the id variable itself. The value
                                                                                                                                                                                                                                                                                                                            // reported on failure and the value searched for
                                                                                                                                                                                                                                                                                                                            // therefore cannot drift apart.
                                                                                                                                                                                                                                                                                                                            id = R.id.child_detail_ll_child_info;
                                                                                                                                                                                                                                                                                                                            LinearLayout childInfoLayout = (LinearLayout) ViewFinder.findChildViewById(id, root);
                                                                                                                                                                                                                                                                                                                            if (childInfoLayout != null) {
                                                                                                                                                                                                                                                                                                                                id = R.id.child_detail_ll_qr_code;
                                                                                                                                                                                                                                                                                                                                // The QR code and the extra info each come as a
                                                                                                                                                                                                                                                                                                                                // layout and a text view, with the layout looked up
                                                                                                                                                                                                                                                                                                                                // first. A missing container is therefore reported
                                                                                                                                                                                                                                                                                                                                // before its text view would be.
                                                                                                                                                                                                                                                                                                                                LinearLayout qrCodeLayout = (LinearLayout) ViewFinder.findChildViewById(id, root);
                                                                                                                                                                                                                                                                                                                                if (qrCodeLayout != null) {
                                                                                                                                                                                                                                                                                                                                    id = R.id.child_detail_tv_qr_code;
                                                                                                                                                                                                                                                                                                                                    CustomTextView qrCodeText = (CustomTextView) ViewFinder.findChildViewById(id, root);
                                                                                                                                                                                                                                                                                                                                    if (qrCodeText != null) {
                                                                                                                                                                                                                                                                                                                                        id = R.id.child_detail_ll_extra_info;
                                                                                                                                                                                                                                                                                                                                        LinearLayout extraInfoLayout = (LinearLayout) ViewFinder.findChildViewById(id, root);
                                                                                                                                                                                                                                                                                                                                        if (extraInfoLayout != null) {
                                                                                                                                                                                                                                                                                                                                            id = R.id.child_detail_tv_extra_info;
                                                                                                                                                                                                                                                                                                                                            CustomTextView extraInfoText = (CustomTextView) ViewFinder.findChildViewById(id, root);
                                                                                                                                                                                                                                                                                                                                            if (extraInfoText != null) {
                                                                                                                                                                                                                                                                                                                                                // Reached only when every lookup has succeeded. The
                                                                                                                                                                                                                                                                                                                                                // root is cast to RelativeLayout, so the layout's
                                                                                                                                                                                                                                                                                                                                                // top element must be one. The arguments are
                                                                                                                                                                                                                                                                                                                                                // positional and many neighbours share a type, such
                                                                                                                                                                                                                                                                                                                                                // as the long run of LinearLayouts, so swapping two
                                                                                                                                                                                                                                                                                                                                                // still compiles but binds the wrong views.
                                                                                                                                                                                                                                                                                                                                                return new FragmentChildDetailBinding((RelativeLayout) root, checkDetailImvAdd, imvAfternoonTea, imvBreakfast, imvDinner, imvLateSnake, imvLunch1, imvLunch2, imvMorningTea, imvSunAm, imvSunPm, lbLunch1, llAfternoonTea, llAllergy, llAttendances, llBottle, llBottles, llBottlesList, llBreakfast, llDaily, llDinner, llInsect, llLateSnake, llLunch2, llMedication, llMenu, llMilk, llMorningTea, llNappy, llNappyList, llNote, llNoteList, llSevere, llSignInOut, llSleep, llSleepList, llSunAm, llSunPm, llSunscreen, llSunscreenList, llTemperature, llTemperatureList, llUvAlert, llWater, mediaMenu, progress, refreshLayout, tvAfternoonNote, tvAfternoonTea, tvAllergy, tvBottleValue, tvBreakfast, tvBreakfastNote, tvDinner, tvDinnerNote, tvLateNote, tvLateSnake, tvLunch1, tvLunch1Note, tvLunch2, tvLunch2Note, tvMenu, tvMilkValue, tvMorningNote, tvMorningTea, tvSevere, tvTitleAttendance, tvUvAlert, tvWaterValue, childInfoLayout, qrCodeLayout, qrCodeText, extraInfoLayout, extraInfoText);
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
        // Reached only after some lookup returned null, with id naming that view. getResourceName
        // turns the integer into the package:type/entry form, so the message names the layout
        // entry rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * The first load follows the same path as a pull to refresh, so any change to loadData affects
     * both the initial screen and every refresh.
     */
    @Override
    public final void initData() {
        loadData();
    }

    /**
     * Each source is observed with this fragment as the lifecycle owner passed to observe, so
     * delivery follows the fragment's lifecycle rather than any one view's.
     */
    @Override
    public final void initListeners() {
        // Four sources are observed, and the integer in each ChildDetailObserver picks which one it
        // handles: 0 is the shared timer, 1 is uiState, 2 is events and 3 is loading. Keep each
        // number paired with its source.
        d_2.d(((ChildDetailSharedViewModel) this.sharedViewModel$delegate.getValue()).timer).observe(this, new ChildDetailObserver(this, 0));
        // The other three sources come through getChildDetailViewModel, so they belong to the same
        // view model instance that loadData starts requests on.
        d_2.d(getChildDetailViewModel().uiState).observe(this, new ChildDetailObserver(this, 1));
        d_2.d(getChildDetailViewModel().events).observe(this, new ChildDetailObserver(this, 2));
        d_2.d(getChildDetailViewModel().loading).observe(this, new ChildDetailObserver(this, 3));
    }

    /**
     * Must run while the binding exists, because every step goes through getBinding. Each optional
     * section is only ever switched to visible here, never hidden.
     */
    @Override
    public final void initUi() {
        // 0 is View.VISIBLE, so the progress overlay appears as soon as the screen is set up,
        // before any data arrives.
        getBinding(this).progress.setVisibility(0);
        // Passing this works because the fragment supplies onRefresh. A pull on the layout then
        // calls loadData again.
        getBinding(this).refreshLayout.setOnRefreshListener(this);
        // ViewUtils.prefs is read afresh for every flag and may be null. A null store and an
        // absent key both count as false and leave the section with whatever visibility the layout
        // gives it.
        SharedPreferences bottlePrefs = ViewUtils.prefs;
        // The flag can only turn the row on, so the layout must start this row hidden for a false
        // flag to keep it hidden.
        if (bottlePrefs != null && bottlePrefs.getBoolean("PREF_CONFIG_BOTTLE_ON_DAILY_INFO", false)) {
            getBinding(this).llBottle.setVisibility(0);
        }
        SharedPreferences milkPrefs = ViewUtils.prefs;
        if (milkPrefs != null && milkPrefs.getBoolean("PREF_CONFIG_DAILY_SHOW_MILK", false)) {
            getBinding(this).llMilk.setVisibility(0);
        }
        // The flags are independent, so any mix can be on at once. For example, breakfast true and
        // milk false shows llBreakfast and leaves llMilk as laid out.
        SharedPreferences breakfastPrefs = ViewUtils.prefs;
        if (breakfastPrefs != null && breakfastPrefs.getBoolean("PREF_CONFIG_DAILY_SHOW_BREAKFAST", false)) {
            getBinding(this).llBreakfast.setVisibility(0);
        }
        SharedPreferences waterPrefs = ViewUtils.prefs;
        if (waterPrefs != null && waterPrefs.getBoolean("PREF_CONFIG_DAILY_SHOW_WATER", false)) {
            getBinding(this).llWater.setVisibility(0);
        }
        // The lunch flag is the only one with an else branch. When PREF_CONFIG_DAILY_SHOW_LUNCH2
        // is true, the second lunch row appears and the first keeps its layout label. When it is
        // false or prefs is null, the second row stays as laid out and the first row's label
        // becomes StringResources.lunch.
        SharedPreferences lunch2Prefs = ViewUtils.prefs;
        if (lunch2Prefs != null && lunch2Prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_LUNCH2", false)) {
            getBinding(this).llLunch2.setVisibility(0);
        } else {
            getBinding(this).lbLunch1.setText(StringResources.lunch);
        }
        // This key is spelled SHOW_LATE_SNACK without DAILY, and the afternoon tea and dinner keys
        // below also leave DAILY out. Each string must match the stored key exactly, because a
        // respelled key reads as the default false.
        SharedPreferences lateSnackPrefs = ViewUtils.prefs;
        if (lateSnackPrefs != null && lateSnackPrefs.getBoolean("PREF_CONFIG_SHOW_LATE_SNACK", false)) {
            getBinding(this).llLateSnake.setVisibility(0);
        }
        SharedPreferences morningTeaPrefs = ViewUtils.prefs;
        if (morningTeaPrefs != null && morningTeaPrefs.getBoolean("PREF_CONFIG_DAILY_SHOW_MORNING_TEA", false)) {
            getBinding(this).llMorningTea.setVisibility(0);
        }
        SharedPreferences afternoonTeaPrefs = ViewUtils.prefs;
        if (afternoonTeaPrefs != null && afternoonTeaPrefs.getBoolean("PREF_CONFIG_SHOW_AFTERNOON_TEA", false)) {
            getBinding(this).llAfternoonTea.setVisibility(0);
        }
        SharedPreferences dinnerPrefs = ViewUtils.prefs;
        if (dinnerPrefs != null && dinnerPrefs.getBoolean("PREF_CONFIG_SHOW_DINNER", false)) {
            getBinding(this).llDinner.setVisibility(0);
        }
        FragmentChildDetailBinding childDetailBinding = getBinding(this);
        l_2 addClickListener = new l_2(10, this);
        // The add button is the only view given a click listener in this method. The listener is
        // the l_2 built just above with 10 and this fragment.
        childDetailBinding.checkDetailImvAdd.setOnClickListener(addClickListener);
    }

    /**
     * Appends one labelled block to the builder, with a blank line between blocks and only the
     * label styled. For example, on an empty builder, label text Notes and value Nap at 1pm give
     * Notes:\nNap at 1pm with the span covering 0 to 7. A second call with Menu and Pasta adds two
     * newlines (length 19), then Menu:\n spanned from 19 to 25, then Pasta unstyled.
     */
    public final void appendSection(SpannableStringBuilder spannableStringBuilder, int labelRes, String value) {
        // A null or empty value adds nothing at all, neither a separator nor a label, so fields
        // with no value leave no headings without text.
        if (value == null || value.length() == 0) {
            return;
        }
        // The separator goes before a block, and only when the builder already has text. The
        // result therefore never starts with blank lines and never ends with them.
        if (spannableStringBuilder.length() > 0) {
            spannableStringBuilder.append("\n\n");
        }
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // method must be called while it is. The style argument 1 is passed to ViewUtils
        // unchanged.
        Typeface typeface = ViewUtils.getTypeface(requireContext(), 1);
        // The start offset is taken after the separator, so the span covers the label but not the
        // blank lines before it.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) getString(labelRes)).append((CharSequence) ":\n");
        // The span ends after the colon and newline. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        // so text appended later at either edge, including the value on the next line, does not
        // take the label's typeface.
        spannableStringBuilder.setSpan(new TypefaceSpan(typeface), length, spannableStringBuilder.length(), 33);
        spannableStringBuilder.append((CharSequence) value);
    }

    /**
     * Each call starts new requests on the child-detail view model; in this class initData and
     * onRefresh are its callers. The date and child id come from the fragment arguments, and the
     * credentials come from UserSession.
     */
    public final void loadData() {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle.
        // A missing key gives an empty string, which is then sent unchanged as the date or child
        // id.
        String date = requireArguments().getString("detail_child_date", "");
        String childId = requireArguments().getString("detail_child_id", "");
        ChildDetailViewModel childDetailViewModel = getChildDetailViewModel();
        UserSession session = ThemeDefaults.session;
        // The centre, user and token values are read at call time, so a refresh after the session
        // changes uses the new values.
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        String userToken = UserSession.getUserToken();
        // The children request takes the centre, user, token, child id and date in that order. Its
        // result goes to a ChildDetailEventsSync built with this view model and null, and e_2.G of
        // the same view model is the second argument to j3_2.u.
        j3_2.u(j3_2.w(childDetailViewModel.dataRepository.loadChildren(centreId, userId, userToken, childId, date), new ChildDetailEventsSync(childDetailViewModel, null)), e_2.G(childDetailViewModel));
        // ViewModelLazy returns its cached instance, so this is the same view model as above. The
        // second variable only names its use in the sync branch.
        ChildDetailViewModel childDetailViewModel2 = getChildDetailViewModel();
        String syncToken = UserSession.getSyncToken();
        // the sync request only runs when a sync token is present
        if (syncToken.length() > 0) {
            // resultHandler is the FormRepository that the info request is built on; only this
            // branch uses it.
            FormRepository formRepository = childDetailViewModel2.resultHandler;
            // The info request uses the same date string as the children request, including the
            // empty default when the argument is missing.
            FetchInfoSuspend fetchInfo = new FetchInfoSuspend(formRepository, date, syncToken, null);
            // Compared with the children request, this chain has an extra j3_2.q step with
            // DispatcherHolder.io around the ApiCallFlow, and its result goes to
            // ChildDetailUiStateSync rather than ChildDetailEventsSync.
            j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(fetchInfo), DispatcherHolder.io), new ChildDetailUiStateSync(childDetailViewModel2, null)), e_2.G(childDetailViewModel2));
        }
    }

    /**
     * The single accessor for the lazy handle. The cast is needed because the field is a raw
     * ViewModelLazy, so getValue has no type of its own.
     */
    public final ChildDetailViewModel getChildDetailViewModel() {
        return (ChildDetailViewModel) this.childDetailViewModel$delegate.getValue();
    }

    /**
     * Called by refreshLayout after a pull, because initUi registered this fragment as its
     * listener. Each pull therefore runs the whole of loadData again.
     */
    @Override
    public final void onRefresh() {
        loadData();
    }
}
