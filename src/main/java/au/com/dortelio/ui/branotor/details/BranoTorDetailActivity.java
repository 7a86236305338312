/*
 * Shows one developmental summary. The activity inflates a fixed layout into a PostItemBinding,
 * reads a DevSummaryModel from the launching Intent, and writes the model's text, dates, outcome
 * icons and list rows into that binding. createBinding must have produced the binding before
 * onInitExtras runs, because onInitExtras reads every view through getBinding() and the toolbar
 * through getToolbarBinding(). The view model is held lazily from construction and is first
 * obtained in onInitExtras, which starts FetchJalleTecJob with the summary id. Optional sections
 * keep the layout's own visibility and are revealed only when their string or list is non-empty.
 */
package au.com.dortelio.ui.branotor.details;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.domain.model.GarnoToModel;
import au.com.dortelio.domain.model.DevSummaryModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.thumbmediaview.ThumbMediaView;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;

import app.resources2.Drawable2;
import app.resources2.ViewIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;

import intents.ParcelableExtras;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.ui.util.ViewUtils;

import databinding.ToolbarBinding;
import app.ui.binding.PostItemBinding;

import childdocument.ui.ActivityViewModelProvider;

import injection.ActivityExtrasProvider;

import app.ui.ViewProvider;

import reflect.ReflectionFactory;

import views.ViewFinder;

import text.StringUtils;

import app.jalletec.detail.FetchJalleTecJob;

/**
 * The activity is built on a generic base typed with PostItemBinding, yet every getBinding()
 * result is still cast to PostItemBinding at each use in onInitExtras. Three hooks are overridden:
 * createBinding builds the view binding, setupToolbarButtons adjusts the shared toolbar, and
 * onInitExtras reads the Intent and fills the views. onInitExtras touches views only through the
 * binding accessors, so it depends on the binding already existing when it is called.
 */
public final class BranoTorDetailActivity extends Hilt_BranoTorDetailActivity<PostItemBinding> {

    /**
     * Deferred holder for the JalleTecDetailViewModel. Constructing a ViewModelLazy creates no
     * view model. The instance is obtained from the store on the first getValue(), which happens
     * in onInitExtras, and later getValue() calls return that same cached instance. The field is
     * final, so it is assigned exactly once, in the constructor, and it cannot be replaced later.
     */
    public final ViewModelLazy viewModel;

    /**
     * Only wires up the lazy view model. No view, Intent or resource is touched here, because an
     * activity has none of them ready while its object is still being constructed; all such work
     * waits for the overridden hooks.
     */
    public BranoTorDetailActivity() {
        // This provider, built with 18, goes to ViewModelLazy in the factory position, the third
        // argument. The one built with 19 sits in the store position, the second argument.
        // Swapping them would still compile but would hand ViewModelLazy the wrong producer for
        // each role.
        ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 18);
        // ViewModelLazy takes a Kotlin class reference, so the Java class is converted first. Its
        // arguments are, in order, the view model class, the ViewModelStore producer, the factory
        // producer and the CreationExtras producer. None of the producers is invoked here;
        // ViewModelLazy calls them only on the first getValue().
        this.viewModel = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(JalleTecDetailViewModel.class), new ActivityViewModelProvider(this, 19), factoryProducer, new ActivityExtrasProvider(this, 24));
    }

    /**
     * Sets one drawable at the end of the text, the third of the left, top, right and bottom
     * slots, and clears the other three, since a resource id of 0 means no drawable. A true flag
     * picks ic_dev_summary_check and false picks ic_action_check, so an unchecked outcome still
     * shows an icon rather than blank space. The method is static and uses no activity state, so
     * it works on any CustomTextView it is given.
     */
    public static void setCheckDrawable(CustomTextView view, boolean hasCheck) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, hasCheck ? Drawable2.ic_dev_summary_check : Drawable2.ic_action_check, 0);
    }

    @Override
    public final void setupToolbarButtons() {
        // The base setup runs first, and then the left icon is replaced with the back arrow and
        // the right button is hidden, so these two settings are the last ones this method applies.
        // The right button gets 4, which is View.INVISIBLE: the button is hidden but still takes
        // its space in the toolbar, unlike View.GONE (8).
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(4);
    }

    /**
     * Inflates activity_dev_summary_details and collects every required child view before building
     * the binding. Before each lookup its id is stored in id. When a view is missing, the nested
     * checks all fall through to the end with id still holding that lookup's id, and the method
     * throws naming that resource. A found view of the wrong class fails its cast with
     * ClassCastException instead. Either every view is found and a complete binding is returned,
     * or the method throws.
     */
    @Override
    public final PostItemBinding createBinding() {
        // Inflated with no parent and attachToRoot false, so the root comes back detached and any
        // layout_* attributes on it are not applied here. Nothing in this method adds the root to
        // a window; it only travels inside the returned binding.
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_dev_summary_details, null, false);
        // The same pattern repeats for every view below: assign id, look the view up under
        // inflate, and nest all remaining work inside a non-null check. The order decides only
        // which missing view is reported. A layout missing several of these views reports
        // whichever comes first in this sequence.
        int id = ViewIds.dev_summary_imv_profile;
        // A null result means the view was not found and ends the chain. A found view must really
        // be a CircularImageView, or this cast throws before any later view is looked up.
        CircularImageView circularImageView = (CircularImageView) ViewFinder.findChildViewById(id, inflate);
        if (circularImageView != null) {
            id = ViewIds.dev_summary_lb_children_goals;
            CustomTextView customTextView = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
            if (customTextView != null) {
                id = ViewIds.dev_summary_lb_dev_milestones;
                CustomTextView customTextView2 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                if (customTextView2 != null) {
                    id = ViewIds.dev_summary_lb_education;
                    CustomTextView customTextView3 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                    if (customTextView3 != null) {
                        id = ViewIds.dev_summary_lb_educator;
                        CustomTextView customTextView4 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                        if (customTextView4 != null) {
                            id = ViewIds.dev_summary_lb_experiences;
                            CustomTextView customTextView5 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                            if (customTextView5 != null) {
                                id = ViewIds.dev_summary_lb_friends;
                                CustomTextView customTextView6 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                if (customTextView6 != null) {
                                    id = ViewIds.dev_summary_lb_goals;
                                    CustomTextView customTextView7 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                    if (customTextView7 != null) {
                                        id = ViewIds.dev_summary_lb_lo1_notes;
                                        CustomTextView customTextView8 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                        if (customTextView8 != null) {
                                            id = ViewIds.dev_summary_lb_lo2_notes;
                                            CustomTextView customTextView9 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                            if (customTextView9 != null) {
                                                id = ViewIds.dev_summary_lb_lo3_notes;
                                                CustomTextView customTextView10 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                if (customTextView10 != null) {
                                                    id = ViewIds.dev_summary_lb_lo4_notes;
                                                    CustomTextView customTextView11 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                    if (customTextView11 != null) {
                                                        id = ViewIds.dev_summary_lb_lo5_notes;
                                                        CustomTextView customTextView12 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                        if (customTextView12 != null) {
                                                            id = ViewIds.dev_summary_lb_media;
                                                            CustomTextView customTextView13 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                            if (customTextView13 != null) {
                                                                id = ViewIds.dev_summary_ll_children_goals;
                                                                // The next two lookups are cast to LinearLayout, so
                                                                // the layout must declare them as LinearLayout or a
                                                                // subclass. onInitExtras calls addView on the
                                                                // binding's LinearLayout containers to append one
                                                                // row per list item.
                                                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                                                if (linearLayout != null) {
                                                                    id = ViewIds.dev_summary_ll_dev_milestones;
                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                                                    if (linearLayout2 != null) {
                                                                        id = ViewIds.dev_summary_media_view;
                                                                        // Must be the ThumbMediaView class in the layout.
                                                                        // onInitExtras calls setMedia on the binding's media
                                                                        // view, a method a plain View does not have.
                                                                        ThumbMediaView thumbMediaView = (ThumbMediaView) ViewFinder.findChildViewById(id, inflate);
                                                                        if (thumbMediaView != null) {
                                                                            id = ViewIds.dev_summary_tv_child;
                                                                            CustomTextView customTextView14 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                            if (customTextView14 != null) {
                                                                                id = ViewIds.dev_summary_tv_date;
                                                                                CustomTextView customTextView15 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                if (customTextView15 != null) {
                                                                                    id = ViewIds.dev_summary_tv_dob;
                                                                                    CustomTextView customTextView16 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                    if (customTextView16 != null) {
                                                                                        id = ViewIds.dev_summary_tv_education;
                                                                                        CustomTextView customTextView17 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                        if (customTextView17 != null) {
                                                                                            id = ViewIds.dev_summary_tv_educator;
                                                                                            CustomTextView customTextView18 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                            if (customTextView18 != null) {
                                                                                                id = ViewIds.dev_summary_tv_experiences;
                                                                                                CustomTextView customTextView19 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                if (customTextView19 != null) {
                                                                                                    id = ViewIds.dev_summary_tv_friends;
                                                                                                    CustomTextView customTextView20 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                    if (customTextView20 != null) {
                                                                                                        id = ViewIds.dev_summary_tv_goals;
                                                                                                        CustomTextView customTextView21 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                        if (customTextView21 != null) {
                                                                                                            // From here the lookups cover the learning outcome
                                                                                                            // boxes: four in group 1, four in group 2, two in
                                                                                                            // group 3, four in group 4 and five in group 5, each
                                                                                                            // group followed by its notes view. Every box is
                                                                                                            // required even when the model's flag for it is
                                                                                                            // false, because onInitExtras sets an icon on all
                                                                                                            // nineteen.
                                                                                                            id = ViewIds.dev_summary_tv_lo1_1;
                                                                                                            CustomTextView customTextView22 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                            if (customTextView22 != null) {
                                                                                                                id = ViewIds.dev_summary_tv_lo1_2;
                                                                                                                CustomTextView customTextView23 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                if (customTextView23 != null) {
                                                                                                                    id = ViewIds.dev_summary_tv_lo1_3;
                                                                                                                    CustomTextView customTextView24 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                    if (customTextView24 != null) {
                                                                                                                        id = ViewIds.dev_summary_tv_lo1_4;
                                                                                                                        CustomTextView customTextView25 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                        if (customTextView25 != null) {
                                                                                                                            id = ViewIds.dev_summary_tv_lo1_notes;
                                                                                                                            CustomTextView customTextView26 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                            if (customTextView26 != null) {
                                                                                                                                id = ViewIds.dev_summary_tv_lo2_1;
                                                                                                                                CustomTextView customTextView27 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                if (customTextView27 != null) {
                                                                                                                                    id = ViewIds.dev_summary_tv_lo2_2;
                                                                                                                                    CustomTextView customTextView28 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                    if (customTextView28 != null) {
                                                                                                                                        id = ViewIds.dev_summary_tv_lo2_3;
                                                                                                                                        CustomTextView customTextView29 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                        if (customTextView29 != null) {
                                                                                                                                            id = ViewIds.dev_summary_tv_lo2_4;
                                                                                                                                            CustomTextView customTextView30 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                            if (customTextView30 != null) {
                                                                                                                                                id = ViewIds.dev_summary_tv_lo2_notes;
                                                                                                                                                CustomTextView customTextView31 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                if (customTextView31 != null) {
                                                                                                                                                    id = ViewIds.dev_summary_tv_lo3_1;
                                                                                                                                                    CustomTextView customTextView32 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                    if (customTextView32 != null) {
                                                                                                                                                        id = ViewIds.dev_summary_tv_lo3_2;
                                                                                                                                                        CustomTextView customTextView33 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                        if (customTextView33 != null) {
                                                                                                                                                            id = ViewIds.dev_summary_tv_lo3_notes;
                                                                                                                                                            CustomTextView customTextView34 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                            if (customTextView34 != null) {
                                                                                                                                                                id = ViewIds.dev_summary_tv_lo4_1;
                                                                                                                                                                CustomTextView customTextView35 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                if (customTextView35 != null) {
                                                                                                                                                                    id = ViewIds.dev_summary_tv_lo4_2;
                                                                                                                                                                    CustomTextView customTextView36 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                    if (customTextView36 != null) {
                                                                                                                                                                        id = ViewIds.dev_summary_tv_lo4_3;
                                                                                                                                                                        CustomTextView customTextView37 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                        if (customTextView37 != null) {
                                                                                                                                                                            id = ViewIds.dev_summary_tv_lo4_4;
                                                                                                                                                                            CustomTextView customTextView38 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                            if (customTextView38 != null) {
                                                                                                                                                                                id = ViewIds.dev_summary_tv_lo4_notes;
                                                                                                                                                                                CustomTextView customTextView39 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                if (customTextView39 != null) {
                                                                                                                                                                                    id = ViewIds.dev_summary_tv_lo5_1;
                                                                                                                                                                                    CustomTextView customTextView40 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                    if (customTextView40 != null) {
                                                                                                                                                                                        id = ViewIds.dev_summary_tv_lo5_2;
                                                                                                                                                                                        CustomTextView customTextView41 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                        if (customTextView41 != null) {
                                                                                                                                                                                            id = ViewIds.dev_summary_tv_lo5_3;
                                                                                                                                                                                            CustomTextView customTextView42 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                            if (customTextView42 != null) {
                                                                                                                                                                                                id = ViewIds.dev_summary_tv_lo5_4;
                                                                                                                                                                                                CustomTextView customTextView43 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                                if (customTextView43 != null) {
                                                                                                                                                                                                    id = ViewIds.dev_summary_tv_lo5_5;
                                                                                                                                                                                                    CustomTextView customTextView44 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                                    if (customTextView44 != null) {
                                                                                                                                                                                                        id = ViewIds.dev_summary_tv_lo5_notes;
                                                                                                                                                                                                        CustomTextView customTextView45 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                                        if (customTextView45 != null) {
                                                                                                                                                                                                            id = ViewIds.dev_summary_tv_name;
                                                                                                                                                                                                            CustomTextView customTextView46 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                                            if (customTextView46 != null) {
                                                                                                                                                                                                                id = ViewIds.dev_summary_tv_room;
                                                                                                                                                                                                                CustomTextView customTextView47 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                                                if (customTextView47 != null) {
                                                                                                                                                                                                                    id = ViewIds.dev_summary_tv_staff;
                                                                                                                                                                                                                    CustomTextView customTextView48 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                                                    if (customTextView48 != null) {
                                                                                                                                                                                                                        id = ViewIds.dev_summary_v_dev_milestones;
                                                                                                                                                                                                                        // Looked up as a plain View with no cast, since the
                                                                                                                                                                                                                        // code uses it only as a View whose visibility
                                                                                                                                                                                                                        // changes.
                                                                                                                                                                                                                        View devMilestonesDivider = ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                                                        if (devMilestonesDivider != null) {
                                                                                                                                                                                                                            id = ViewIds.fragment_banner_ads;
                                                                                                                                                                                                                            // The banner fragment container must exist in the
                                                                                                                                                                                                                            // layout. If it is absent, the method throws naming
                                                                                                                                                                                                                            // fragment_banner_ads, just as it does for any other
                                                                                                                                                                                                                            // required view.
                                                                                                                                                                                                                            if (((FragmentContainerView) ViewFinder.findChildViewById(id, inflate)) != null) {
                                                                                                                                                                                                                                id = ViewIds.layout_toolbar;
                                                                                                                                                                                                                                // layout_toolbar is the last required lookup. Once
                                                                                                                                                                                                                                // it is found, every earlier check has passed and
                                                                                                                                                                                                                                // the binding can be built.
                                                                                                                                                                                                                                View toolbar = ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                                                                if (toolbar != null) {
                                                                                                                                                                                                                                    ToolbarBinding.bind(toolbar);
                                                                                                                                                                                                                                    // The root is cast to ConstraintLayout, so the
                                                                                                                                                                                                                                    // layout's root element must be one. Arguments must
                                                                                                                                                                                                                                    // follow the PostItemBinding constructor's parameter
                                                                                                                                                                                                                                    // order. Nearly all of them are CustomTextView, so
                                                                                                                                                                                                                                    // swapping two still compiles but would send text to
                                                                                                                                                                                                                                    // the wrong view at runtime. Adding a required view
                                                                                                                                                                                                                                    // means a new lookup above, one more nesting level
                                                                                                                                                                                                                                    // and a new argument in the matching position here.
                                                                                                                                                                                                                                    return new PostItemBinding((ConstraintLayout) inflate, circularImageView, customTextView, customTextView2, customTextView3, customTextView4, customTextView5, customTextView6, customTextView7, customTextView8, customTextView9, customTextView10, customTextView11, customTextView12, customTextView13, linearLayout, linearLayout2, thumbMediaView, customTextView14, customTextView15, customTextView16, customTextView17, customTextView18, customTextView19, customTextView20, customTextView21, customTextView22, customTextView23, customTextView24, customTextView25, customTextView26, customTextView27, customTextView28, customTextView29, customTextView30, customTextView31, customTextView32, customTextView33, customTextView34, customTextView35, customTextView36, customTextView37, customTextView38, customTextView39, customTextView40, customTextView41, customTextView42, customTextView43, customTextView44, customTextView45, customTextView46, customTextView47, customTextView48, devMilestonesDivider);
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
        // Reached only when some lookup returned null. id then holds that failed lookup's id,
        // because each id is assigned just before its lookup. getResourceName returns the
        // package-qualified name in the form package:type/entry, so a missing dev_summary_tv_room
        // yields a name ending in id/dev_summary_tv_room.
        String resourceName = inflate.getResources().getResourceName(id);
        // The exception is unchecked and thrown from inside the binding factory, so the failure
        // surfaces when the binding is first created rather than later when a missing view would
        // be used.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the DevSummaryModel from the Intent and writes it into the views built by
     * createBinding. The order is fixed: start the fetch, load the avatar, set the title and
     * header lines, reveal optional text sections, set every outcome icon, then append milestone
     * and goal rows. A failure partway leaves the earlier views filled and the later ones at
     * layout defaults. savedInstanceState is not read; every value comes from the Intent extra.
     */
    @Override
    public final void onInitExtras(Bundle savedInstanceState) {
        try {
            // The extra must be stored under the key intent_program_detail and hold a
            // DevSummaryModel parcelable. Any other key leaves nothing to read here.
            Object extra = ParcelableExtras.getParcelableExtra(getIntent(), "intent_program_detail", DevSummaryModel.class);
            // The cast happens before the null check. Casting null is legal in Java, so a missing
            // extra does not throw here.
            DevSummaryModel devSummaryModel = (DevSummaryModel) extra;
            // With no extra the method returns before the view model is obtained or any fetch
            // starts, and every view keeps the defaults from the layout.
            if (extra == null) {
                return;
            }
            // This first getValue() obtains the view model through the store, factory and extras
            // producers set up in the constructor. Later calls return the same instance.
            JalleTecDetailViewModel jalleTecDetailViewModel = (JalleTecDetailViewModel) this.viewModel.getValue();
            String str = devSummaryModel.id;

            tb1.g("sumId", str);
            // Launches FetchJalleTecJob with the summary id on a scope obtained from the
            // view model. The launch does not block, and its result is not awaited here.
            tb1.t(e_2.G(jalleTecDetailViewModel), null, 0, new FetchJalleTecJob(jalleTecDetailViewModel, str, null), 3);
            CircularImageView circularImageView = ((PostItemBinding) getBinding()).avatarImage;
            tb1.f("devSummaryImvProfile", circularImageView);
            // The avatar is looked up by childId together with "children", not by the summary id.
            ViewUtils.loadImage(this, circularImageView, devSummaryModel.childId, "children", false);
            String str2 = devSummaryModel.summaryDate;
            // summaryDate must have at least four characters, or substring throws
            // StringIndexOutOfBoundsException before the title is set. With the yyyy-MM-dd form
            // parsed below, these four characters are the year.
            String substring = str2.substring(0, 4);
            tb1.f("this as java.lang.String\u2026ing(startIndex, endIndex)", substring);
            // The toolbar title is the period, one space and those four characters. For example, a
            // period of "Term 2" gives "Term 2 " followed by the year digits.
            String period = devSummaryModel.period;
            ((CustomTextView) getToolbarBinding().titleText).setText(period + " " + substring);
            PostItemBinding postItemBinding = (PostItemBinding) getBinding();
            // The main heading joins the developmental_summary string and the period with " - ".
            // With a period of "Term 2" it reads as that resource text followed by " - Term 2".
            String format = StringUtils.format(new Object[]{getString(StringResources.developmental_summary), period}, 2, "%s - %s", "format(format, *args)");
            postItemBinding.fortySixthText.setText(format);
            // Parsed with the device's default locale. SimpleDateFormat is lenient by default, and
            // parse(String) reads only from the start, so trailing text after the day, such as a
            // time part, is ignored. Text that does not begin with a parseable date throws
            // ParseException. That checked exception is why the body is wrapped and rethrown; when
            // it happens, the toolbar title and main heading are already set.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(str2);
            PostItemBinding postItemBinding2 = (PostItemBinding) getBinding();
            // android.text.format.DateFormat with "MMM dd, yyyy" gives the abbreviated month name,
            // a two-digit day and the four-digit year. A parsed month 03 and day 09 show as the
            // short March name, then " 09, " and the year. The month name follows the device
            // locale.
            String format2 = StringUtils.format(new Object[]{getString(StringResources.report_date), DateFormat.format("MMM dd, yyyy", date).toString()}, 2, "%s: %s", "format(format, *args)");
            postItemBinding2.fifteenthText.setText(format2);
            PostItemBinding postItemBinding3 = (PostItemBinding) getBinding();
            // The report date, completed-by and date-of-birth lines share the "%s: %s" pattern: a
            // localised label string, a colon and a space, then the model's value unchanged.
            String format3 = StringUtils.format(new Object[]{getString(StringResources.completed_by), devSummaryModel.staff}, 2, "%s: %s", "format(format, *args)");
            postItemBinding3.fortyEighthText.setText(format3);
            ((PostItemBinding) getBinding()).fourteenthText.setText(devSummaryModel.childName);
            PostItemBinding postItemBinding4 = (PostItemBinding) getBinding();
            // age is placed straight into the dob_age line. No age is computed here from any date,
            // so the model must already carry the text to display.
            String format4 = StringUtils.format(new Object[]{getString(StringResources.dob_age), devSummaryModel.age}, 2, "%s: %s", "format(format, *args)");
            postItemBinding4.sixteenthText.setText(format4);
            PostItemBinding postItemBinding5 = (PostItemBinding) getBinding();
            // Produces the same "label: value" text as the lines above but calls String.format
            // directly, which uses the default locale. Arrays.copyOf with length 2 returns a
            // two-element copy of the same array, so the arguments are unchanged.
            String format5 = String.format("%s: %s", Arrays.copyOf(new Object[]{getString(StringResources.room), devSummaryModel.room}, 2));
            tb1.f("format(format, *args)", format5);
            postItemBinding5.fortySeventhText.setText(format5);
            String str5 = devSummaryModel.experiences;
            // Each optional text section below keeps one rule. A string of length above zero makes
            // its heading and text visible (0 is View.VISIBLE) and sets the text. An empty string
            // leaves both views at the layout's visibility. A null field would throw
            // NullPointerException on length().
            if (str5.length() > 0) {
                ((PostItemBinding) getBinding()).nineteenthText.setVisibility(0);
                ((PostItemBinding) getBinding()).fifthText.setVisibility(0);
                ((PostItemBinding) getBinding()).nineteenthText.setText(str5);
            }
            String str6 = devSummaryModel.friends;
            // Shown only when non-empty. twentiethText holds the text and sixthText is the
            // heading, mirroring experiences above, where nineteenthText holds the text and
            // fifthText heads it.
            if (str6.length() > 0) {
                ((PostItemBinding) getBinding()).twentiethText.setVisibility(0);
                ((PostItemBinding) getBinding()).sixthText.setVisibility(0);
                ((PostItemBinding) getBinding()).twentiethText.setText(str6);
            }
            // Here eighteenthText holds the text and fourthText is the heading. The pair is ordered differently
            // from the sections above, so keep the pairing if you rename anything.
            String str7 = devSummaryModel.educatorsNotes;
            if (str7.length() > 0) {
                ((PostItemBinding) getBinding()).fourthText.setVisibility(0);
                ((PostItemBinding) getBinding()).eighteenthText.setVisibility(0);
                ((PostItemBinding) getBinding()).eighteenthText.setText(str7);
            }
            // Shown only when non-empty. seventeenthText holds the text and thirdText is the heading.
            String str8 = devSummaryModel.leadersNotes;
            if (str8.length() > 0) {
                ((PostItemBinding) getBinding()).thirdText.setVisibility(0);
                ((PostItemBinding) getBinding()).seventeenthText.setVisibility(0);
                ((PostItemBinding) getBinding()).seventeenthText.setText(str8);
            }
            // Shown only when non-empty. twentyFirstText holds the text and seventhText is the heading.
            String str9 = devSummaryModel.goals;
            if (str9.length() > 0) {
                ((PostItemBinding) getBinding()).seventhText.setVisibility(0);
                ((PostItemBinding) getBinding()).twentyFirstText.setVisibility(0);
                ((PostItemBinding) getBinding()).twentyFirstText.setText(str9);
            }
            String str10 = devSummaryModel.mediaUrl;
            // The media section needs a non-empty mediaUrl. thirteenthText is its heading. The
            // ThumbMediaView is made visible before setMedia receives this activity and the URL,
            // so an empty URL never reaches setMedia.
            if (str10.length() > 0) {
                ((PostItemBinding) getBinding()).thirteenthText.setVisibility(0);
                ((PostItemBinding) getBinding()).thumbMediaView.setVisibility(0);
                ((PostItemBinding) getBinding()).thumbMediaView.setMedia(this, str10, true);
            }
            // Every learning outcome box gets an icon whether it is checked or not; only the
            // drawable differs. The string passed alongside each binding field names the layout
            // view it stands for. For example, twentySecondText is devSummaryTvLo11.
            CustomTextView customTextView = ((PostItemBinding) getBinding()).twentySecondText;
            tb1.f("devSummaryTvLo11", customTextView);
            // For example, lo11 true puts ic_dev_summary_check at the right of twentySecondText,
            // and lo11 false puts ic_action_check in the same slot. Each call below repeats this
            // with its own flag.
            setCheckDrawable(customTextView, devSummaryModel.lo11);
            CustomTextView customTextView2 = ((PostItemBinding) getBinding()).twentyThirdText;
            tb1.f("devSummaryTvLo12", customTextView2);
            setCheckDrawable(customTextView2, devSummaryModel.lo12);
            CustomTextView customTextView3 = ((PostItemBinding) getBinding()).twentyFourthText;
            tb1.f("devSummaryTvLo13", customTextView3);
            setCheckDrawable(customTextView3, devSummaryModel.lo13);
            CustomTextView customTextView4 = ((PostItemBinding) getBinding()).twentyFifthText;
            tb1.f("devSummaryTvLo14", customTextView4);
            setCheckDrawable(customTextView4, devSummaryModel.lo14);
            // The group 1 note is set on twentySixthText, with eighthText as its heading. Both stay at the
            // layout's default visibility when the note is empty.
            String str11 = devSummaryModel.note1;
            if (str11.length() > 0) {
                ((PostItemBinding) getBinding()).twentySixthText.setVisibility(0);
                ((PostItemBinding) getBinding()).eighthText.setVisibility(0);
                ((PostItemBinding) getBinding()).twentySixthText.setText(str11);
            }
            // Group 2 has four outcomes, 21 to 24, on twentySeventhText through thirtiethText.
            CustomTextView customTextView5 = ((PostItemBinding) getBinding()).twentySeventhText;
            tb1.f("devSummaryTvLo21", customTextView5);
            setCheckDrawable(customTextView5, devSummaryModel.lo21);
            CustomTextView customTextView6 = ((PostItemBinding) getBinding()).twentyEighthText;
            tb1.f("devSummaryTvLo22", customTextView6);
            setCheckDrawable(customTextView6, devSummaryModel.lo22);
            CustomTextView customTextView7 = ((PostItemBinding) getBinding()).twentyNinthText;
            tb1.f("devSummaryTvLo23", customTextView7);
            setCheckDrawable(customTextView7, devSummaryModel.lo23);
            CustomTextView customTextView8 = ((PostItemBinding) getBinding()).thirtiethText;
            tb1.f("devSummaryTvLo24", customTextView8);
            setCheckDrawable(customTextView8, devSummaryModel.lo24);
            // The group 2 note goes to thirtyFirstText, with ninthText as its heading. It is shown only when
            // non-empty.
            String str12 = devSummaryModel.note2;
            if (str12.length() > 0) {
                ((PostItemBinding) getBinding()).thirtyFirstText.setVisibility(0);
                ((PostItemBinding) getBinding()).ninthText.setVisibility(0);
                ((PostItemBinding) getBinding()).thirtyFirstText.setText(str12);
            }
            // Group 3 has only two outcomes, 31 and 32, on thirtySecondText and thirtyThirdText,
            // matching the two lo3 boxes that createBinding requires.
            CustomTextView customTextView9 = ((PostItemBinding) getBinding()).thirtySecondText;
            tb1.f("devSummaryTvLo31", customTextView9);
            setCheckDrawable(customTextView9, devSummaryModel.lo31);
            CustomTextView customTextView10 = ((PostItemBinding) getBinding()).thirtyThirdText;
            tb1.f("devSummaryTvLo32", customTextView10);
            setCheckDrawable(customTextView10, devSummaryModel.lo32);
            // The group 3 note goes to thirtyFourthText, with tenthText as its heading.
            String str13 = devSummaryModel.note3;
            if (str13.length() > 0) {
                ((PostItemBinding) getBinding()).thirtyFourthText.setVisibility(0);
                ((PostItemBinding) getBinding()).tenthText.setVisibility(0);
                ((PostItemBinding) getBinding()).thirtyFourthText.setText(str13);
            }
            // Group 4 has four outcomes, 41 to 44, on thirtyFifthText through thirtyEighthText.
            CustomTextView customTextView11 = ((PostItemBinding) getBinding()).thirtyFifthText;
            tb1.f("devSummaryTvLo41", customTextView11);
            setCheckDrawable(customTextView11, devSummaryModel.lo41);
            CustomTextView customTextView12 = ((PostItemBinding) getBinding()).thirtySixthText;
            tb1.f("devSummaryTvLo42", customTextView12);
            setCheckDrawable(customTextView12, devSummaryModel.lo42);
            CustomTextView customTextView13 = ((PostItemBinding) getBinding()).thirtySeventhText;
            tb1.f("devSummaryTvLo43", customTextView13);
            setCheckDrawable(customTextView13, devSummaryModel.lo43);
            CustomTextView customTextView14 = ((PostItemBinding) getBinding()).thirtyEighthText;
            tb1.f("devSummaryTvLo44", customTextView14);
            setCheckDrawable(customTextView14, devSummaryModel.lo44);
            // The group 4 note goes to thirtyNinthText, with eleventhText as its heading.
            String str14 = devSummaryModel.note4;
            if (str14.length() > 0) {
                ((PostItemBinding) getBinding()).thirtyNinthText.setVisibility(0);
                ((PostItemBinding) getBinding()).eleventhText.setVisibility(0);
                ((PostItemBinding) getBinding()).thirtyNinthText.setText(str14);
            }
            // Group 5 has five outcomes, 51 to 55, on fortiethText through fortyFourthText. It is the only group
            // with a fifth box.
            CustomTextView customTextView15 = ((PostItemBinding) getBinding()).fortiethText;
            tb1.f("devSummaryTvLo51", customTextView15);
            setCheckDrawable(customTextView15, devSummaryModel.lo51);
            CustomTextView customTextView16 = ((PostItemBinding) getBinding()).fortyFirstText;
            tb1.f("devSummaryTvLo52", customTextView16);
            setCheckDrawable(customTextView16, devSummaryModel.lo52);
            CustomTextView customTextView17 = ((PostItemBinding) getBinding()).fortySecondText;
            tb1.f("devSummaryTvLo53", customTextView17);
            setCheckDrawable(customTextView17, devSummaryModel.lo53);
            CustomTextView customTextView18 = ((PostItemBinding) getBinding()).fortyThirdText;
            tb1.f("devSummaryTvLo54", customTextView18);
            setCheckDrawable(customTextView18, devSummaryModel.lo54);
            CustomTextView customTextView19 = ((PostItemBinding) getBinding()).fortyFourthText;
            tb1.f("devSummaryTvLo55", customTextView19);
            setCheckDrawable(customTextView19, devSummaryModel.lo55);
            // The group 5 note goes to fortyFifthText, with twelfthText as its heading.
            String str15 = devSummaryModel.note5;
            if (str15.length() > 0) {
                ((PostItemBinding) getBinding()).fortyFifthText.setVisibility(0);
                ((PostItemBinding) getBinding()).twelfthText.setVisibility(0);
                ((PostItemBinding) getBinding()).fortyFifthText.setText(str15);
            }
            // Milestones are a list of strings. A non-empty list reveals the divider, the
            // container and its label before any rows are added. An empty list leaves all three at
            // layout defaults and moves on to the child goals. A null list would throw when
            // isEmpty() is called.
            List list = devSummaryModel.devMilestones;
            if (!((Collection) list).isEmpty()) {
                ((PostItemBinding) getBinding()).divider.setVisibility(0);
                ((PostItemBinding) getBinding()).secondLinearLayout.setVisibility(0);
                ((PostItemBinding) getBinding()).secondText.setVisibility(0);
                // Rows are appended after whatever the container already holds, so running this
                // method twice on the same binding would show every milestone twice. Rows appear
                // in list order.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Each row is a fresh view inflated with no parent, so the row layout's root
                    // layout_* attributes are not applied, and addView gives it the LinearLayout's
                    // default layout params. The row root must be a CustomTextView, or the cast
                    // below throws ClassCastException.
                    View inflate = getLayoutInflater().inflate(LayoutIds.item_dev_summary_milestone, null, false);
                    if (inflate == null) {
                        throw new NullPointerException("rootView");
                    }
                    CustomTextView customTextView20 = (CustomTextView) inflate;
                    // Each element is cast to String. Any other element type throws
                    // ClassCastException here, after any earlier rows have already been added to
                    // the container.
                    customTextView20.setText((String) it.next());
                    ((PostItemBinding) getBinding()).secondLinearLayout.addView(customTextView20);
                }
            }
            List list2 = devSummaryModel.childGoals;
            // Child goals are the last section, so returning on an empty list skips only this
            // block, and firstText and firstLinearLayout keep their layout defaults. Unlike the
            // milestones, no divider is revealed for goals.
            if (((Collection) list2).isEmpty()) {
                return;
            }
            ((PostItemBinding) getBinding()).firstText.setVisibility(0);
            ((PostItemBinding) getBinding()).firstLinearLayout.setVisibility(0);
            // Goal rows reuse the milestone row layout, item_dev_summary_milestone, and are
            // appended in list order after any existing children of firstLinearLayout.
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                View inflate2 = getLayoutInflater().inflate(LayoutIds.item_dev_summary_milestone, null, false);
                if (inflate2 == null) {
                    throw new NullPointerException("rootView");
                }
                CustomTextView customTextView21 = (CustomTextView) inflate2;
                // Only the goal title is shown. Each element must be a GarnoToModel.
                customTextView21.setText(((GarnoToModel) it2.next()).title);
                ((PostItemBinding) getBinding()).firstLinearLayout.addView(customTextView21);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw never runs; it only lets the compiler
            // see that the catch block ends the method. Every Throwable, including
            // RuntimeException and Error, is rethrown as the same object, so callers see the
            // original type and stack trace.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the date parse failure) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it cannot fail, and the original
        // throwable is what gets thrown. At the call site T is inferred as RuntimeException, so no
        // throws clause is needed. The RuntimeException return type exists only so that callers
        // can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
