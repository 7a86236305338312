/*
 * Shows one child's details: a toolbar, a profile header with tappable icons, and a ViewPager2 of
 * per-day pages from ChildDetailPagerAdapter. newInstance stores the child id and three flags in
 * the arguments, and onLeftButtonClick, initData and setupToolbarButtons read them back through
 * requireArguments. createBinding inflates the layout and checks it, initUi wires the click
 * listeners and the staff-only edit button, initData builds the adapter when the child id is
 * non-empty, and initListeners subscribes to the two lazily created view models. The Calendar
 * field is shared with the adapter, which resets it for each page. Picking and cropping images use
 * two result launchers registered in the constructor.
 */
package app.childdetail;

import android.os.Bundle;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.ViewModelCreationFactory;
import app.extras.CreationExtrasProducer;
import app.calendar.ViewModelFactoryProvider;
import app.calendar.ViewModelStoreOwnerProvider;
import com.canhub.cropper.CropImageContract;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import com.canhub.cropper.CropImageContractOptions;
import snapshot.DispatchLambda;
import app.json.JsonHelper;
import lazy.LazyHolder;
import observers.LiveDataObserver;
import reflect.ReflectionFactory;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import au.com.dortelio.R;
import tasks.BookingResult;
import app.roster.NavigationHelper;
import text.StringUtils;
import app.ui.ViewProvider;
import app.ui.binding.ChildDetailBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.util.FlagDefaults;
import app.ui.util.ViewUtils;
import views.ViewFinder;
import delegates.ViewModelDelegates;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.childdetail.ChildDetailSharedViewModel;
import au.com.dortelio.ui.childdetail.ChildDetailViewModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.canhub.cropper.CropImageOptions;

import java.util.Calendar;

public final class ChildDetailFragment extends Hilt_ChildDetailFragment<ChildDetailBinding> implements androidx.fragment.app.d_2.Owner {
    public static final int DEFAULT_PAGE;
    static {
        DEFAULT_PAGE = 0;
    }

    public UserModel user;
    /** The child's action menu, made on the first tap of the menu button. */
    public ChildDetailMenuDialog menuDialog;
    /**
     * Null until initData finds a non-empty child id. The delayed runnable posted from initData
     * then attaches it to the pager.
     */
    public ChildDetailPagerAdapter pagerAdapter;
    public BookingResult childHelper;
    /**
     * The same instance is handed to the pager adapter, which overwrites its time every time it
     * builds a page. After paging it holds the date of the last page built, not today.
     */
    public final Calendar calendar;
    /**
     * Resolves ChildDetailViewModel lazily on first getValue. Its store owner, creation extras and
     * factory all come from the one lazyHolder built in the constructor.
     */
    public final ViewModelLazy childDetailViewModel$delegate;
    /**
     * Resolves ChildDetailSharedViewModel lazily. Its three providers are built directly from this
     * fragment rather than from lazyHolder.
     */
    public final ViewModelLazy sharedViewModel$delegate;
    /**
     * Started with an array of permission names. The map of granted results goes to the
     * ResultObserver built with index 0.
     */
    public final ActivityResultLauncher<String[]> pickImageLauncher;
    /**
     * Started by openCropper. The crop result goes to the ResultObserver built with index 1.
     */
    public final ActivityResultLauncher<CropImageContractOptions> cropImageLauncher;

    /** The fragment for one child, with the flags its screen was opened with as its arguments. */
    /** The view model shared with the other child detail screens. */
    public final ChildDetailSharedViewModel getSharedViewModel() {
        // ViewModelLazy returns an untyped value, hence the cast. The first call creates or looks
        // up the view model, and later calls return that same instance.
        return (ChildDetailSharedViewModel) sharedViewModel$delegate.getValue();
    }

    /**
     * Each argument key written here is read back elsewhere under the same name, so renaming a key
     * needs a matching change at each read. A null childId is still stored, but the getString with
     * a "" default in initData turns it into an empty id.
     */
    public static ChildDetailFragment newInstance(String childId, boolean fromPush, boolean viewOnly, boolean fromLeftMenu) {
        ChildDetailFragment fragment = new ChildDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putString("bundle_child_detail", childId);
        arguments.putBoolean("bundle_child_from_push", fromPush);
        arguments.putBoolean("bundle_child_view_only", viewOnly);
        arguments.putBoolean("bundle_child_from_left_menu", fromLeftMenu);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * registerForActivityResult has to run before the fragment reaches the CREATED state. The two
     * launchers are registered here for that reason and not in a later lifecycle callback.
     */
    public ChildDetailFragment() {
        Calendar instance = Calendar.getInstance();
        this.calendar = instance;

        // This single lazy value feeds the store-owner, creation-extras and factory providers
        // below, so all three resolve against the same source.
        LazyHolder lazyHolder = JsonHelper.createLazy(new androidx.fragment.app.e1_2(6, this), 4);
        childDetailViewModel$delegate = ViewModelDelegates.createViewModelLazy(this,
                ReflectionFactory.kotlinClass(ChildDetailViewModel.class),
                new ViewModelStoreOwnerProvider(lazyHolder, 3), new ViewModelCreationFactory(lazyHolder, 3),
                new ViewModelFactoryProvider(this, lazyHolder, 3));

        sharedViewModel$delegate = ViewModelDelegates.createViewModelLazy(this,
                ReflectionFactory.kotlinClass(ChildDetailSharedViewModel.class),
                new androidx.fragment.app.e1_2(4, this), new CreationExtrasProducer(this, 0),
                new androidx.fragment.app.e1_2(5, this));

        // The permission request result is a map from each requested permission to whether it was
        // granted.
        RequestMultiplePermissions pickImageContract = new RequestMultiplePermissions();
        pickImageLauncher = registerForActivityResult(pickImageContract, new ResultObserver(this, 0));

        CropImageContract cropImageContract = new CropImageContract();
        cropImageLauncher = registerForActivityResult(cropImageContract, new ResultObserver(this, 1));
    }

    public static final ChildDetailBinding access$getBinding(ChildDetailFragment this$0) {
        ViewProvider binding = this$0.binding;
        return (ChildDetailBinding) binding;
    }

    /**
     * Builds the binding by hand. A missing required view ends in a NullPointerException that
     * names the missing view, not in a binding holding null fields.
     */
    @Override
    public final ViewProvider createBinding(LayoutInflater inflater, ViewGroup container) {
        // The screen title is set before inflation, so it is in place however the inflation turns
        // out.
        title = "Child Detail";
        // attachToRoot is false, so the container only supplies layout parameters. The base class
        // decides where the root view goes.
        View root = inflater.inflate(LayoutIds.fragment_child_details, container, false);

        // id is reassigned before each lookup, so when the nested checks stop at a missing view,
        // id still holds that view's id for the message at the end.
        int id = ViewIds.btn_edit;
        ImageView btnEdit = (ImageView) ViewFinder.findChildViewById(id, root);
        if (btnEdit != null) {
            id = ViewIds.detail_ll;
            // detail_ll and imv_dob must be present for the binding to be built, but neither view
            // is kept.
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, root) != null) {
                id = ViewIds.imv_dob;
                if ((ImageView) ViewFinder.findChildViewById(id, root) != null) {
                    id = ViewIds.imv_emergence;
                    ImageView imvEmergence = (ImageView) ViewFinder.findChildViewById(id, root);
                    if (imvEmergence != null) {
                        id = ViewIds.imv_left;
                        ImageView imvLeft = (ImageView) ViewFinder.findChildViewById(id, root);
                        if (imvLeft != null) {
                            id = ViewIds.imv_more;
                            ImageView imvMore = (ImageView) ViewFinder.findChildViewById(id, root);
                            if (imvMore != null) {
                                id = ViewIds.imv_no_post;
                                ImageView imvNoPost = (ImageView) ViewFinder.findChildViewById(id, root);
                                if (imvNoPost != null) {
                                    id = ViewIds.imv_profile;
                                    CircularImageView imvProfile = (CircularImageView) ViewFinder.findChildViewById(id, root);
                                    if (imvProfile != null) {
                                        id = ViewIds.imv_right;
                                        ImageView imvRight = (ImageView) ViewFinder.findChildViewById(id, root);
                                        if (imvRight != null) {
                                            id = ViewIds.imv_social;
                                            ImageView imvSocial = (ImageView) ViewFinder.findChildViewById(id, root);
                                            if (imvSocial != null) {
                                                id = ViewIds.imv_tag;
                                                ImageView imvTag = (ImageView) ViewFinder.findChildViewById(id, root);
                                                if (imvTag != null) {
                                                    id = ViewIds.layout_toolbar;
                                                    View layoutToolbar = ViewFinder.findChildViewById(id, root);
                                                    if (layoutToolbar != null) {
                                                        // The toolbar include must be present and is bound
                                                        // here, but the returned binding is not stored.
                                                        ToolbarBinding.bind(layoutToolbar);
                                                        id = ViewIds.tv_dob;
                                                        CustomClickTextView tvDob = (CustomClickTextView) ViewFinder.findChildViewById(id, root);
                                                        if (tvDob != null) {
                                                            id = ViewIds.tv_emergence;
                                                            CustomClickTextView tvEmergence = (CustomClickTextView) ViewFinder.findChildViewById(id, root);
                                                            if (tvEmergence != null) {
                                                                id = ViewIds.tv_tags;
                                                                CustomTextView tvTags = (CustomTextView) ViewFinder.findChildViewById(id, root);
                                                                if (tvTags != null) {
                                                                    id = ViewIds.viewpager;
                                                                    ViewPager2 viewpager = (ViewPager2) ViewFinder.findChildViewById(id, root);
                                                                    if (viewpager != null) {
                                                                        // These last six ids come from R instead of ViewIds,
                                                                        // and each is just as required as the earlier ones.
                                                                        id = R.id.imv_medical;
                                                                        ImageView imvMedical = (ImageView) ViewFinder.findChildViewById(id, root);
                                                                        if (imvMedical != null) {
                                                                            id = R.id.imv_allergy;
                                                                            ImageView imvAllergy = (ImageView) ViewFinder.findChildViewById(id, root);
                                                                            if (imvAllergy != null) {
                                                                                id = R.id.outcomes_label;
                                                                                CustomTextView outcomesLabel = (CustomTextView) ViewFinder.findChildViewById(id, root);
                                                                                if (outcomesLabel != null) {
                                                                                    id = R.id.tv_outcomes;
                                                                                    CustomTextView tvOutcomes = (CustomTextView) ViewFinder.findChildViewById(id, root);
                                                                                    if (tvOutcomes != null) {
                                                                                        id = R.id.parents_label;
                                                                                        CustomTextView parentsLabel = (CustomTextView) ViewFinder.findChildViewById(id, root);
                                                                                        if (parentsLabel != null) {
                                                                                            id = R.id.tv_parents;
                                                                                            CustomTextView tvParents = (CustomTextView) ViewFinder.findChildViewById(id, root);
                                                                                            if (tvParents != null) {
                                                                                                // The root is cast to LinearLayout, so the layout's
                                                                                                // top-level view has to be a LinearLayout or this
                                                                                                // throws ClassCastException.
                                                                                                return new ChildDetailBinding((LinearLayout) root, btnEdit, imvEmergence, imvLeft, imvMore, imvNoPost, imvProfile, imvRight, imvSocial, imvTag, tvDob, tvEmergence, tvTags, viewpager, imvMedical, imvAllergy, outcomesLabel, tvTags, parentsLabel, tvEmergence);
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
        // Worked case: if imv_more is missing, the chain stops with id equal to ViewIds.imv_more,
        // and the message ends with that view's resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Picks the back action in this order: a view-only screen finishes its activity, a tablet
     * layout defers to the base class, a screen opened from a push opens the main screen, and
     * anything else finishes the activity.
     */
    @Override
    public final void onLeftButtonClick() {
        // When the flag is absent it reads as false, so only an explicit true from newInstance
        // takes this branch.
        if (requireArguments().getBoolean("bundle_child_view_only", false)) {
            requireActivity().finish();
            return;
        }
        // Only the tablet variant of this layout contains the layout_tablet view
        View view = LayoutInflater.from(requireActivity()).inflate(LayoutIds.layout_tablet, null, false);
        // The layout is inflated with no parent only to probe which resource variant is active.
        // The inflated view is never attached or shown.
        View tabletView = ViewFinder.findChildViewById(ViewIds.layout_tablet, view);
        ConstraintLayout layout = (ConstraintLayout) view;
        if (tabletView != null) {
            super.onLeftButtonClick();
            return;
        }
        if (requireArguments().getBoolean("bundle_child_from_push", false)) {
            int flag = FlagDefaults.DEFAULT_FLAG;
            // Goes to the main screen instead of finishing, so a screen opened from a push
            // notification does not leave the user with nothing behind it.
            NavigationHelper.openMainWithDefaults(requireActivity(), false, 0, null, 30);
            return;
        }
        requireActivity().finish();
    }

    @Override
    public final void initData() {
        // The "" default covers both an absent key and one stored as null. Either case gives an
        // empty id, and the activity finishes below.
        String childId = requireArguments().getString("bundle_child_detail", "");
        if (childId != null && childId.length() != 0) {
            this.pagerAdapter = new ChildDetailPagerAdapter(this, this.calendar, childId);
            ViewPager2 viewpager = ((ChildDetailBinding) this.binding).viewpager;
            // The adapter is not attached directly. The runnable runs about 100 ms later on the
            // pager's message queue, and until then the pager has no pages.
            viewpager.postDelayed(new androidx.fragment.app.d_2(14, this), 100L);
            return;
        }
        requireActivity().finish();
    }

    /** The runnable initData posts (kind 14): the laid-out pager gets its day pages, opened on today (page 20). */
    @Override
    public final void run(int kind) {
        ((ChildDetailBinding) this.binding).viewpager.setAdapter(this.pagerAdapter);
        ((ChildDetailBinding) this.binding).viewpager.setCurrentItem(20, false);
    }

    /**
     * Subscribes to four streams, and each ChildDetailResultCallback index picks how its values
     * are handled. timer and state are tied to the fragment's lifecycle, while events and error
     * are tied to the view's lifecycle and stop when the view is destroyed.
     */
    @Override
    public final void initListeners() {
        ViewModelLazy sharedViewModel = sharedViewModel$delegate;
        com.bumptech.glide.d_2.d(((ChildDetailSharedViewModel) sharedViewModel.getValue()).timer).observe(this, new ChildDetailResultCallback(this, 0));
        ViewModelLazy childDetailViewModel = childDetailViewModel$delegate;
        com.bumptech.glide.d_2.d(((ChildDetailViewModel) childDetailViewModel.getValue()).state).observe(this, new ChildDetailResultCallback(this, 1));
        // Event values go through a LiveDataObserver that hands them to DispatchLambda with kind
        // 20 bound to this fragment.
        LiveData eventObserver = com.bumptech.glide.d_2.d(((ChildDetailSharedViewModel) sharedViewModel.getValue()).mutableEvents);

        // getViewLifecycleOwner throws if the view does not exist yet, so this method must run
        // after the view is created.
        LifecycleOwner owner = getViewLifecycleOwner();

        DispatchLambda lambda = new DispatchLambda(20, this);

        eventObserver.observe(owner, new LiveDataObserver(5, lambda));
        com.bumptech.glide.d_2.d(((ChildDetailViewModel) childDetailViewModel.getValue()).error).observe(getViewLifecycleOwner(), new ChildDetailResultCallback(this, 2));
    }

    /**
     * Calls super first, then overrides visibility and icons. Visibility 0 is VISIBLE and 4 is
     * INVISIBLE, so a hidden button still takes up its space.
     */
    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        // In a view-only screen, and in a non-tablet screen, the right button is hidden and the
        // left one shows a back arrow. Only tablet, non-view-only screens show the right button,
        // and only for staff.
        if (!requireArguments().getBoolean("bundle_child_view_only", false)) {
            View view = LayoutInflater.from(requireActivity()).inflate(LayoutIds.layout_tablet, null, false);
            View tabletView = ViewFinder.findChildViewById(ViewIds.layout_tablet, view);
            ConstraintLayout layout = (ConstraintLayout) view;
            if (tabletView != null) {
                // Preferences may not be loaded. A null store or a null stored value both count as
                // an empty user type, which hides the button.
                SharedPreferences prefs = ViewUtils.prefs;
                String userType = null;
                if (prefs != null) {
                    userType = prefs.getString("pref_user_type", "");
                }
                if (userType == null) {
                    userType = "";
                }
                // The right button is shown to staff, hidden for parents or an unknown user type
                if (userType.length() != 0 && !StringUtils.startsWith(userType, "parent", true)) {
                    ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(0);
                } else {
                    ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(4);
                }
            } else {
                ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(4);
                ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
            }
        } else {
            ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(4);
            ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        }
        ((CustomTextView) getToolbarBinding().titleText).setTextAlignment(4);
    }

    @Override
    public final void initUi() {
        // The loading indicator is shown before any listener or data is set up. Nothing in this
        // method hides it.
        showLoading();
        var imvMore = ((ChildDetailBinding) this.binding).imvMore;
        // Each ChildDetailClickListener index picks the action for its view: 0 for more, 1 for
        // edit, 2 for emergency, 3 for tags, 4 for the left arrow and 5 for the right arrow.
        imvMore.setOnClickListener(new ChildDetailClickListener(this, 0));
        var btnEdit = ((ChildDetailBinding) this.binding).btnEdit;
        btnEdit.setOnClickListener(new ChildDetailClickListener(this, 1));
        var tvEmergence = ((ChildDetailBinding) this.binding).tvEmergence;
        tvEmergence.setOnClickListener(new ChildDetailClickListener(this, 2));
        var tvTags = ((ChildDetailBinding) this.binding).tvTags;
        tvTags.setOnClickListener(new ChildDetailClickListener(this, 3));
        var imvLeft = ((ChildDetailBinding) this.binding).imvLeft;
        imvLeft.setOnClickListener(new ChildDetailClickListener(this, 4));
        var imvRight = ((ChildDetailBinding) this.binding).imvRight;
        imvRight.setOnClickListener(new ChildDetailClickListener(this, 5));
        var viewpager = ((ChildDetailBinding) this.binding).viewpager;
        // The page-change callback is registered on the pager before initData attaches the
        // adapter, so it also sees the first setCurrentItem.
        var onPageChangeCallback = new androidx.viewpager2.adapter.c_2(3, this);
        viewpager.registerOnPageChangeCallback(onPageChangeCallback);
        // Applies the same user-type rule as the toolbar. For example, "staff" shows the edit
        // button, while "Parent" or an empty type leaves it as the layout defines it, since the
        // prefix check ignores case.
        SharedPreferences prefs = ViewUtils.prefs;
        String userType = "";
        String string;
        if (prefs != null) {
            string = prefs.getString("pref_user_type", "");
        } else {
            string = null;
        }
        if (string != null) {
            userType = string;
        }
        if (userType.length() != 0 && !StringUtils.startsWith(userType, "parent", true)) {
            ((ChildDetailBinding) this.binding).btnEdit.setVisibility(0);
        }
    }

    /**
     * Launches the cropper with default options. The result arrives in the ResultObserver
     * registered with index 1.
     */
    public final void openCropper() {
        // Every argument at its default (R8 had inlined them with all-ones default masks).
        CropImageOptions cropImageOptions = new CropImageOptions();
        // With no source Uri, the cropper library asks the user to choose the image itself before
        // cropping.
        CropImageContractOptions cropRequest = new CropImageContractOptions(null, cropImageOptions);
        cropImageLauncher.launch(cropRequest);
    }

    @Override
    public final void onDestroy() {
        // Only delegates to the base class. The launchers need no manual release, because they are
        // tied to the fragment's lifecycle.
        super.onDestroy();
    }
}
