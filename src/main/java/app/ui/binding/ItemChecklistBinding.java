/*
 * Lets one class hold the views of several different layouts. Each constructor stamps a fixed
 * layoutType and fills seven view slots, whose concrete widget classes differ per type. bind and
 * inflate look up required children by id in a fixed order and stop at the first one that comes
 * back null, naming it in a NullPointerException. getView, getLinearRoot and getConstraintRoot
 * switch on layoutType to pick and cast the root. A caller must therefore know which constructor
 * built the binding before using the typed getters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import views.ViewFinder;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ScalingImageView;

/**
 * The constructors differ only in the declared types and order of their arguments, so Java
 * overload resolution fixes layoutType at compile time. For example, a NestedScrollView first
 * argument selects type 9, and a RelativeLayout first argument selects type 2.
 */
public final class ItemChecklistBinding implements ViewProvider {

    // Tells which layout this binding was built for; decides how the root view is cast
    public final int layoutType;
    /**
     * Most slots are declared as plain View because each constructor stores a different widget
     * class in them. Code reading a slot must cast it according to layoutType.
     */
    public final View containerView;
    public final View iconView;
    public final View rootView;
    public final View secondaryView;
    public final View timeView;
    public final CustomTextView titleView;
    public final View typeView;

    /**
     * Type 1, used by inflate, where the same LinearLayout arrives as both rootView and
     * containerView. getView returns rootView cast to LinearLayout.
     */
    public ItemChecklistBinding(LinearLayout rootView, ImageView iconView, ImageView secondaryView, LinearLayout containerView,
            CustomTextView titleView, CustomClickTextView timeView, CustomClickTextView typeView) {
        this.layoutType = 1;
        this.rootView = rootView;
        this.iconView = iconView;
        this.secondaryView = secondaryView;
        this.containerView = containerView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.typeView = typeView;
    }

    /**
     * Type 0: rootView is a LinearLayout, and getView returns it. containerView here is a
     * RelativeLayout.
     */
    public ItemChecklistBinding(LinearLayout rootView, CustomClickTextView timeView, CustomEditText secondaryView, ImageView iconView,
            CustomTextView titleView, RelativeLayout containerView, CustomClickTextView typeView) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.timeView = timeView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.containerView = containerView;
        this.typeView = typeView;
    }

    public ItemChecklistBinding(LinearLayout rootView, CustomTextView titleView, LinearLayout typeView, CustomEditText secondaryView,
            CircularImageView containerView, ImageView iconView, CustomClickTextView timeView) {
        this.layoutType = 8;
        this.rootView = rootView;
        this.titleView = titleView;
        this.typeView = typeView;
        this.secondaryView = secondaryView;
        this.containerView = containerView;
        this.iconView = iconView;
        this.timeView = timeView;
    }

    /**
     * Type 10: iconView and typeView are edit texts here. getView returns rootView as a
     * LinearLayout.
     */
    public ItemChecklistBinding(LinearLayout rootView, CustomTextView titleView, CustomTextView timeView, CustomEditText secondaryView,
            CustomEditText typeView, CustomEditText iconView, View containerView) {
        this.layoutType = 10;
        this.rootView = rootView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.secondaryView = secondaryView;
        this.typeView = typeView;
        this.iconView = iconView;
        this.containerView = containerView;
    }

    /**
     * Type 2: getView returns containerView, the RelativeLayout, rather than the LinearLayout in
     * rootView.
     */
    public ItemChecklistBinding(RelativeLayout containerView, CheckBox secondaryView, CircularImageView iconView, LinearLayout rootView,
            CustomTextView titleView, CustomClickTextView timeView, CustomClickTextView typeView) {
        this.layoutType = 2;
        this.containerView = containerView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.rootView = rootView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.typeView = typeView;
    }

    public ItemChecklistBinding(ConstraintLayout rootView, CardView typeView, ScalingImageView secondaryView, CustomTextView titleView,
            CustomClickTextView timeView, CustomTextView iconView, CustomTextView containerView) {
        this.layoutType = 4;
        this.rootView = rootView;
        this.typeView = typeView;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.iconView = iconView;
        this.containerView = containerView;
    }

    public ItemChecklistBinding(ConstraintLayout rootView, CircularImageView secondaryView, CustomImageButton iconView,
            ConstraintLayout containerView, CustomClickTextView timeView, CustomClickTextView typeView, CustomTextView titleView) {
        this.layoutType = 7;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.containerView = containerView;
        this.timeView = timeView;
        this.typeView = typeView;
        this.titleView = titleView;
    }

    public ItemChecklistBinding(ConstraintLayout rootView, CustomClickTextView timeView, CustomClickTextView typeView,
            CustomClickTextView secondaryView, CustomClickTextView iconView, CustomClickTextView titleView,
            CustomClickTextView containerView) {
        this.layoutType = 3;
        this.rootView = rootView;
        this.timeView = timeView;
        this.typeView = typeView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.containerView = containerView;
    }

    /**
     * Type 6: the ConstraintLayout goes into timeView, and rootView holds a LinearLayout.
     * getConstraintRoot therefore returns timeView for this type, and getView returns it too.
     */
    public ItemChecklistBinding(ConstraintLayout timeView, CustomImageButton typeView, LinearLayout rootView,
            HorizontalScrollView secondaryView, CustomTextView titleView, CustomTextView iconView, CustomTextView containerView) {
        this.layoutType = 6;
        this.timeView = timeView;
        this.typeView = typeView;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.containerView = containerView;
    }

    /**
     * Type 9, the only type whose getView returns rootView without a cast. bind uses this
     * overload.
     */
    public ItemChecklistBinding(NestedScrollView rootView, CustomTextView titleView, CustomTextView timeView, CustomTextView typeView,
            CustomTextView secondaryView, CustomTextView iconView, CustomTextView containerView) {
        this.layoutType = 9;
        this.rootView = rootView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.typeView = typeView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.containerView = containerView;
    }

    /**
     * Binds an already built scroll view. It requires six text children and stores them in the
     * constructor's argument order: titleView, timeView, typeView, secondaryView, iconView,
     * containerView.
     */
    public static ItemChecklistBinding bind(NestedScrollView View) {
        // id is advanced just before each lookup, so if any step fails it still holds the id that
        // was not found. It is used for the error message below.
        int id = ViewIds.tv_expiry;

        CustomTextView tvExpiry = (CustomTextView) ViewFinder.findView(id, View);
        if (tvExpiry != null) {
            id = ViewIds.tv_expiry_value;

            CustomTextView tvExpiryValue = (CustomTextView) ViewFinder.findView(id, View);
            if (tvExpiryValue != null) {
                id = ViewIds.tv_incident_date;

                CustomTextView tvIncidentDate = (CustomTextView) ViewFinder.findView(id, View);
                if (tvIncidentDate != null) {
                    id = ViewIds.tv_incident_loc;

                    CustomTextView tvIncidentLoc = (CustomTextView) ViewFinder.findView(id, View);
                    if (tvIncidentLoc != null) {
                        id = ViewIds.tv_location;

                        CustomTextView tvLocation = (CustomTextView) ViewFinder.findView(id, View);
                        if (tvLocation != null) {
                            id = ViewIds.tv_name;

                            CustomTextView tvName = (CustomTextView) ViewFinder.findView(id, View);
                            if (tvName != null) {
                                return new ItemChecklistBinding(View, tvExpiry, tvExpiryValue, tvIncidentDate, tvIncidentLoc, tvLocation, tvName);
                            }
                        }
                    }
                }
            }
        }

        // Converts the failing id into its resource name so the message names the view.
        // Resources.getResourceName throws its own NotFoundException if the id is unknown.
        String missingId = View.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    public static ItemChecklistBinding inflate(LayoutInflater inflater, RecyclerView parentView){
        // Because attachToRoot is false, parentView only supplies layout parameters. The caller
        // must still add the returned view to a parent.
        View view = inflater.inflate(LayoutIds.item_checklist_type, parentView, false);


        int id = ViewIds.item_checklist_imv_check;

        ImageView itemChecklistImvCheck = (ImageView) ViewFinder.findView(id, view);
        if (itemChecklistImvCheck != null) {
            id = ViewIds.item_checklist_imv_warming;

            ImageView itemChecklistImvWarming = (ImageView) ViewFinder.findView(id, view);
            if (itemChecklistImvWarming != null) {
                // The inflated root is cast only after the first two lookups succeed. The layout's
                // root must be a LinearLayout, or this throws ClassCastException.
                LinearLayout LinearLayout = (LinearLayout) view;

                id = ViewIds.item_checklist_tv_due;

                CustomTextView itemChecklistTvDue = (CustomTextView) ViewFinder.findView(id, view);
                if (itemChecklistTvDue != null) {
                    id = ViewIds.item_checklist_tv_time;

                    CustomClickTextView itemChecklistTvTime = (CustomClickTextView) ViewFinder.findView(id, view);
                    if (itemChecklistTvTime != null) {
                        id = ViewIds.item_checklist_tv_type;

                        CustomClickTextView itemChecklistTvType = (CustomClickTextView) ViewFinder.findView(id, view);
                        if (itemChecklistTvType != null) {
                            // The root is passed twice, as rootView and containerView, which
                            // matches the type 1 overload.
                            return new ItemChecklistBinding(LinearLayout
                                    , itemChecklistImvCheck
                                    , itemChecklistImvWarming
                                    , LinearLayout
                                    , itemChecklistTvDue
                                    , itemChecklistTvTime
                                    , itemChecklistTvType
                            );
                        }
                    }
                }
            }
        }


        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }



    @Override
    public View getView() {

        // Types 0, 1, 8 and 10 use getLinearRoot, and types 3, 4, 6 and 7 use getConstraintRoot.
        // Any value not listed also falls to getConstraintRoot.
        switch (layoutType) {
            case 0: return getLinearRoot();
            case 1: return getLinearRoot();
            // Both inner branches cast containerView, which for type 2 is the RelativeLayout given
            // to that constructor.
            case 2: {
                RelativeLayout layout;
                switch (layoutType) {
                    case 2: layout = (RelativeLayout) containerView; break;
                    default: layout = (RelativeLayout) containerView; break;
                }
                return layout;
            }
            case 3: return getConstraintRoot();
            case 4: return getConstraintRoot();
            case 5: {
                RelativeLayout layout;
                switch (layoutType) {
                    case 2: layout = (RelativeLayout) containerView; break;
                    default: layout = (RelativeLayout) containerView; break;
                }
                return layout;
            }
            case 6: return getConstraintRoot();
            case 7: return getConstraintRoot();
            case 8: return getLinearRoot();
            case 9: return rootView;
            case 10: return getLinearRoot();
            default:
                return getConstraintRoot();
        }


    }

    /**
     * Casts rootView to LinearLayout for every type, so it only succeeds where rootView is one:
     * types 0, 1, 2, 6, 8 and 10. For types 3, 4, 7 and 9 it throws ClassCastException.
     */
    public LinearLayout getLinearRoot() {

        switch (layoutType) {
            case 0: return (LinearLayout) rootView;
            case 1: return (LinearLayout) rootView;
            case 8: return (LinearLayout) rootView;
            default: return (LinearLayout) rootView;
        }


    }

    /**
     * Succeeds for types 3, 4 and 7 through rootView, and for type 6 through timeView. For types
     * whose rootView is a LinearLayout or NestedScrollView, the cast throws.
     */
    public ConstraintLayout getConstraintRoot() {

        switch (layoutType) {
            case 3: return (ConstraintLayout) rootView;
            case 4: return (ConstraintLayout) rootView;
            case 6: return (ConstraintLayout) timeView;
            case 7: return (ConstraintLayout) rootView;
            default: return (ConstraintLayout) rootView;
        }


    }


}
