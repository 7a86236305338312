/*
 * Binds an expandable list whose parents are room or group headers and whose children are users,
 * forms or diary entries. The ExpandableAdapter base holds the parent list. This adapter creates
 * MenuHeaderViewHolder and MenuChildViewHolder rows and fills them in onBindParentViewHolder and
 * onBindChildViewHolder, choosing a layout by each model's runtime type. Each bind sets the
 * visibility of the optional views explicitly, because a recycled holder keeps whatever the
 * previous item left. Staff avatars go into horizontal scroll views sized by setAvatarWidth.
 */
package menu;

import text.StringUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.boarddetails.DispatchClickListener;
import app.resources2.ColorIds;
import app.resources2.Dimen;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.binding.ItemChecklistBinding;
import app.ui.binding.MenuItemBinding;
import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.DiaryModel;
import au.com.dortelio.domain.model.FormBuilderModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import expandable.ChildViewHolder;
import expandable.ExpandableAdapter;
import expandable.ParentViewHolder;

import listeners.ItemClickListener;

import expandable.ExpandableItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import compat.ColorHolder;
import compat.ColorResolver;

import views.ViewFinder;

import session.UserSession;

import tint.ImageTintHelper;

public final class MenuAdapter extends ExpandableAdapter {

    /**
     * Starts empty. When it has entries, onBindParentViewHolder reads the header model from it by
     * position instead of using the bound parent, so its order must line up with the parent
     * positions.
     */
    public ArrayList filteredItems;
    public final ItemClickListener listener;
    /**
     * The activity passed in; it supplies resources, strings and colours, and is the context for
     * image loading.
     */
    public final Context context;
    /**
     * Inflater built from the activity and passed to ViewUtils.showAvatars when avatar views are
     * created.
     */
    public final LayoutInflater inflater;

    public MenuAdapter(BaseActivity baseActivity, ItemClickListener listener, List items) {
        // The items become the parent list of the expandable base class.
        super(items);
        tb1.g("items", items);
        tb1.g("listener", listener);
        this.context = baseActivity;
        this.listener = listener;
        this.filteredItems = new ArrayList();
        this.inflater = LayoutInflater.from(baseActivity);
    }

    /** The parent rows (rooms or groups), which the collapse arrow toggles one by one. */
    public final List getGroups() {
        return parentItemList;
    }

    public final void toggleGroup(Object group) {
        // Finds the group's index by equals in the parent list; a group that is not in the list
        // gives -1, which is passed on to toggleParent unchanged.
        toggleParent(parentItemList.indexOf(group));
    }

    public final void resetGroups() {
        resetParents();
    }

    /** Shows a newly loaded or filtered menu. */
    public final void updateItems(List items) {
        setParents(items);
    }

    public final void refreshItems() {
        // Forces a full rebind of every row, for example after model fields such as selected
        // change in place.
        notifyDataSetChanged();
    }

    /**
     * Fixes the scroll view width to a whole number of avatars and, depending on the probed
     * layout, adds touch handling. With an avatar dimension of 40px and maxStaffDisplay 3, the
     * width becomes 120px. A value of 0 or less leaves the width unchanged, which is how room
     * headers call it.
     */
    public final void setAvatarWidth(HorizontalScrollView staffScrollView, int maxStaffDisplay) {
        Context context = this.context;
        int avatarWidth = (int) context
            .getResources()
            .getDimension(Dimen.item_curriculum_avatar_all);

        if (maxStaffDisplay > 0) {
            staffScrollView.getLayoutParams().width =
                avatarWidth * maxStaffDisplay;
        }
        tb1.g("ctx", context);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflates layout_tablet with no parent only to test whether it contains a view with the
        // layout_tablet id; the inflated view is not attached anywhere.
        View view = layoutInflater.inflate(LayoutIds.layout_tablet, null, false);

        View tabletView = ViewFinder.findChildViewById(ViewIds.layout_tablet, view);

        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // The touch listener is only attached when the inflated layout lacks the layout_tablet view.
        if (tabletView == null) {
            // Type 0 makes MenuTouchListener ask the navigation view not to intercept touches
            // while a finger is down on the avatar strip.
            staffScrollView.setOnTouchListener(new MenuTouchListener(0));
        }
    }

    @Override
    public final void onBindChildViewHolder(ChildViewHolder viewHolder, int position, Object item) {
        MenuChildViewHolder holder = (MenuChildViewHolder) viewHolder;
        BaseModel baseModel = (BaseModel) item;
        // A new click listener is set on every bind, so it carries the current model rather than
        // the one the holder was last bound to.
        holder.itemView.setOnClickListener(new DispatchClickListener(holder.adapter, baseModel, holder, 4));

        // Hides the loyalty row, the curriculum block and the done tick (8 is View.GONE) up front,
        // since a recycled holder may still show them from another item type. Each branch below
        // shows only what it needs.
        holder.llRoyalty.setVisibility(8);
        holder.layoutCurriculum.setVisibility(8);
        holder.imvDone.setVisibility(8);

        if (baseModel instanceof UserModel) {
            UserModel model = (UserModel) baseModel;

            String name = model.displayName;
            Context context = this.context;
            TextView textView = holder.tvName;
            textView.setText(name);
            holder.imvNew.setVisibility(8);
            holder.tvAge.setVisibility(0);
            holder.llInfo.setVisibility(0);
            holder.imvAvatar.setVisibility(0);

            // 8, 0 and 4 are View.GONE, VISIBLE and INVISIBLE. Allergy and medication icons are
            // removed when absent, while the overlap view is made invisible for a present user, so
            // it still takes up its space.
            holder.imvAllergies.setVisibility(!model.hasAllergies ? 8 : 0);
            holder.viewOverlap.setVisibility(model.isPresent ? 4 : 0);
            holder.imvMedication.setVisibility(!model.hasMedication ? 8 : 0);
            // The severe icon shows for any non-empty severeAllergies string, including one made
            // only of spaces.
            holder.imvSevere.setVisibility(model.severeAllergies.length() != 0 ? 0 : 8);
            holder.tvAge.setText(ViewFinder.format(model.birthDate));
            ViewUtils.loadImage(context, holder.imvAvatar, model.avatar, "children", false);

            // Paint flag 16 is STRIKE_THRU_TEXT_FLAG and -17 is its bitwise complement. Active
            // users, or every user when isParentUser holds, get a plain name; other users get the
            // name struck through. The flag is cleared explicitly because the holder may be
            // reused.
            if (model.isActive || ViewUtils.isParentUser()) {
                textView.setPaintFlags(textView.getPaintFlags() & -17);
            } else {
                textView.setPaintFlags(textView.getPaintFlags() | 16);
            }
        } else {
            // Forms and diary entries share one tail: each branch picks a title, a container and a
            // staff list, and showAvatars at the end renders them. Forms pass a null list.
            boolean isForm = baseModel instanceof FormBuilderModel;
            Context context = this.context;
            CustomClickTextView curriculumTv = holder.tvCurriculum;
            LayoutInflater layoutInflater = this.inflater;
            List list = null;
            String title;
            LinearLayout linearLayout;
            if (isForm) {
                holder.tvAge.setVisibility(8);
                holder.viewOverlap.setVisibility(8);
                holder.imvAvatar.setVisibility(8);
                holder.llInfo.setVisibility(8);
                holder.layoutCurriculum.setVisibility(0);
                holder.imvNew.setVisibility(8);
                tb1.f("inflater", layoutInflater);
                linearLayout = holder.llCurriculumAvatar;
                title = ((FormBuilderModel) baseModel).formName;
            } else if (baseModel instanceof DiaryModel) {

                holder.tvAge.setVisibility(8);
                holder.viewOverlap.setVisibility(8);
                holder.imvAvatar.setVisibility(8);

                DiaryModel diaryModel = (DiaryModel) baseModel;
                // A diary entry that has a document and is marked loyalty shows only the loyalty
                // row and returns early, skipping avatar rendering. llInfo is set INVISIBLE, so it
                // still occupies its space.
                if (diaryModel.hasDocument && diaryModel.isLoyalty) {
                    holder.imvNew.setVisibility(8);
                    String displayTitle = diaryModel.getDisplayTitle(context);
                    holder.tvLoyalty.setText(displayTitle);
                    holder.llInfo.setVisibility(4);
                    holder.llRoyalty.setVisibility(0);
                    return;
                } else {
                    holder.llInfo.setVisibility(8);
                    holder.layoutCurriculum.setVisibility(0);

                    List staffIds = diaryModel.staffIds;
                    // More than three staff limits the strip to three avatar widths, so five staff
                    // show three at a time and scroll. With three or fewer, or a null list,
                    // setAvatarWidth is not called.
                    if (staffIds != null && staffIds.size() > 3) {
                        setAvatarWidth(holder.hsCurriculumAvatar, 3);
                    }
                    // The new badge follows the selected flag on the model.
                    holder.imvNew.setVisibility(baseModel.selected ? 0 : 8);
                    ImageView imvDone = holder.imvDone;
                    boolean isExcursion = diaryModel.isExcursion;

                    // Non-excursion entries never show the tick. For excursions, a null or empty
                    // parentPermission list also leaves it hidden.
                    if (isExcursion) {
                        boolean done = false;
                        List parents = diaryModel.parentPermission;
                        if (parents != null && !parents.isEmpty()) {

                            UserSession session = ThemeDefaults.DEFAULT_STYLE;
                            String currentUserId = UserSession.getCurrentUserId();

                            // Done when one of the entries belongs to the current user.
                            Iterator it = parents.iterator();
                            // Stops at the first matching entry; if the iterator runs out, done
                            // stays false.
                            do {
                                if (!it.hasNext()) {
                                    break;
                                }
                                if (tb1.a(((DiaryModel) it.next()).parentId, currentUserId)) {
                                    done = true;
                                    break;
                                }
                            } while (true);
                        }
                        imvDone.setVisibility(done ? 0 : 8);
                    } else {
                        imvDone.setVisibility(8);
                    }

                    tb1.f("inflater", layoutInflater);
                    linearLayout = holder.llCurriculumAvatar;

                    title = diaryModel.getDisplayTitle(context);
                    list = diaryModel.staffIds;
                }
            } else {
                // Any other model type returns here with only the initial hides applied.
                return;
            }
            // showAvatars receives the title for the clickable text and the staff id list for the
            // avatar container; for forms the list is null.
            ViewUtils.showAvatars(context, layoutInflater, curriculumTv, linearLayout, title, list);
        }
    }

    @Override
    public final void onBindParentViewHolder(ParentViewHolder parentViewHolder, int position, ExpandableItem parentItem) {
        MenuHeaderViewHolder itemMenuHeaderBinding = (MenuHeaderViewHolder) parentViewHolder;
        BaseModel baseModel = (BaseModel) parentItem;
        // When filteredItems is non-empty, position must be a valid index into it, and the bound
        // parent item is ignored.
        if (this.filteredItems.size() > 0) {
            baseModel = (BaseModel) this.filteredItems.get(position);
        }
        tb1.d(baseModel);
        CustomTextView customTextView = itemMenuHeaderBinding.tvHeader;
        CustomTextView customTextView2 = itemMenuHeaderBinding.tvRatioChild;
        ImageView appCompatImageView = itemMenuHeaderBinding.btnCollapse;
        HorizontalScrollView horizontalScrollView = itemMenuHeaderBinding.hsStaff;

        boolean isRoom = baseModel instanceof RoomModel;
        Context context = this.context;
        // Room headers show the staff strip and ratio badge, with white header text and arrow.
        // Other groups hide both and tint the arrow with the primary colour.
        if (isRoom) {
            horizontalScrollView.setVisibility(0);
            customTextView2.setVisibility(0);
            RoomModel roomModel = (RoomModel) baseModel;
            customTextView.setText(roomModel.roomName);
            Object colorHolder = ColorHolder.instance;
            int white = ColorResolver.getColor(context, ColorIds.white);
            customTextView.setTextColor(white);
            // The staff-required label is the reqd string, then ": ", then the room's sortOrder; a
            // sortOrder of 2 gives the reqd text followed by ": 2".
            String staffRequired = StringUtils.newBuilder(
                context.getString(StringResources.reqd)).append(": ").append(roomModel.sortOrder).toString();
            itemMenuHeaderBinding.tvStaffReq.setText(staffRequired);
            ImageTintHelper.setImageTintList(
                appCompatImageView,
                ColorStateList.valueOf(
                    ColorResolver.getColor(context, ColorIds.white)));

            List staffs = roomModel.staffs;
            boolean isEmpty = staffs.isEmpty();
            int colourCode = roomModel.colourCode;
            // With no staff, the old avatar views are removed and the badge shows colourCode as
            // text. Otherwise the staff user ids are collected and showAvatars fills hlStaff,
            // again with colourCode as the badge text.
            if (isEmpty) {
                itemMenuHeaderBinding.hlStaff.removeAllViews();
                customTextView2.setText(String.valueOf(colourCode));
            } else {
                ArrayList staffNames = new ArrayList();
                Iterator it = staffs.iterator();
                while (it.hasNext()) {
                    staffNames.add(((UserModel) it.next()).userId);
                }
                // Passing 0 leaves the strip width alone, so only the touch handling is set up.
                setAvatarWidth(horizontalScrollView, 0);

                Context adapterContext = this.context;
                LayoutInflater inflater = this.inflater;
                tb1.f("inflater", inflater);
                ViewUtils.showAvatars(
                    adapterContext,
                    inflater,
                    customTextView2,
                    itemMenuHeaderBinding.hlStaff,
                    String.valueOf(colourCode),
                    staffNames);
            }
            // The badge and the row background turn red only for a room that is not archived and
            // has a non-zero colourCode. An archived room, or a colourCode of 0, stays green.
            int ratioColor = ColorIds.ratio_green;
            if (!roomModel.isArchived && colourCode != 0) {
                ratioColor = ColorIds.ratio_red;
                customTextView2.setBackgroundResource(Drawable2.menu_ratio_bg_red);
            } else {
                customTextView2.setBackgroundResource(Drawable2.menu_ratio_bg_green);
            }
            itemMenuHeaderBinding.itemView.setBackgroundColor(ColorResolver.getColor(context, ratioColor));
        } else {
            horizontalScrollView.setVisibility(8);
            customTextView2.setVisibility(8);
            tb1.g("context", context);
            String groupTitle = baseModel.groupTitle;
            // An empty groupTitle falls back to the string resource whose id is numericId, so
            // numericId must be a valid string resource id in that case.
            if (groupTitle.length() == 0) {
                groupTitle = context.getString(baseModel.numericId);
                tb1.f("getString(...)", groupTitle);
            }
            customTextView.setText(groupTitle);
            Object colorHolder = ColorHolder.instance;
            ImageTintHelper.setImageTintList(
                appCompatImageView,
                ColorStateList.valueOf(
                    ColorResolver.getColor(context, ColorIds.colorPrimary)));
        }
        // The arrow is set from the holder's expanded state on every bind, so a recycled header
        // shows the arrow that matches its new position.
        appCompatImageView.setImageResource(
            itemMenuHeaderBinding.expanded ? Drawable2.ic_arrow_down : Drawable2.ic_menu_arrow_right);
    }

    @Override
    public final ChildViewHolder onCreateChildViewHolder(RecyclerView recyclerView) {
        tb1.g("childViewGroup", recyclerView);
        // Child rows are inflated from the RecyclerView's context through MenuItemBinding and are
        // given this adapter for click dispatch.
        return new MenuChildViewHolder(
            this, MenuItemBinding.inflateMenu(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }

    @Override
    public final ParentViewHolder onCreateParentViewHolder(RecyclerView recyclerView) {
        tb1.g("parentViewGroup", recyclerView);
        LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
        // Inflated with the RecyclerView as layout parent but not attached, so its layout params
        // suit the list.
        View view = layoutInflater.inflate(LayoutIds.item_menu_header, recyclerView, false);

        // Each required view is looked up in turn, and viewId is updated before every lookup. If
        // one is missing, the exception below names exactly that id.
        int viewId = ViewIds.item_menu_btn_collapse;
        CustomImageButton btnCollapse = (CustomImageButton) ViewFinder.findChildViewById(viewId, view);
        if (btnCollapse != null) {
            viewId = ViewIds.item_menu_header_ratio_hl_staff;
            LinearLayout hlStaff = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
            if (hlStaff != null) {
                viewId = ViewIds.item_menu_header_ratio_hs_staff;
                HorizontalScrollView hsStaff = (HorizontalScrollView) ViewFinder.findChildViewById(viewId, view);
                if (hsStaff != null) {
                    viewId = ViewIds.item_menu_tv_header;
                    CustomTextView tvHeader = (CustomTextView) ViewFinder.findChildViewById(viewId, view);
                    if (tvHeader != null) {
                        viewId = ViewIds.item_menu_tv_ratio_child;
                        CustomTextView tvRatioChild = (CustomTextView) ViewFinder.findChildViewById(viewId, view);
                        if (tvRatioChild != null) {
                            viewId = ViewIds.item_menu_tv_staff_req;
                            CustomTextView tvStaffReq = (CustomTextView) ViewFinder.findChildViewById(viewId, view);
                            if (tvStaffReq != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                return new MenuHeaderViewHolder(
                                    new ItemChecklistBinding(root,
                                        btnCollapse,
                                        hlStaff,
                                        hsStaff,
                                        tvHeader,
                                        tvRatioChild,
                                        tvStaffReq));
                            }
                        }
                    }
                }
            }
        }
        // Reaching this point means one lookup returned null; the message names the resource of
        // the last id tried.
        Resources resources = view.getResources();
        String message = "Missing required view with ID: ".concat(resources.getResourceName(viewId));

        NullPointerException nullPointerException =
            new NullPointerException(message);

        throw nullPointerException;
    }
}
