/*
 * Feeds a RecyclerView in one of three modes, fixed by which constructor runs. The modes are
 * report rows for a child (a name-and-avatar header row or a detail row with staff, amount, time
 * and note), learning-outcome rows that show either a group header or an item with a progress
 * badge, and media tiles followed by one add tile. The viewType field steers getItemCount,
 * getItemViewType, onCreateViewHolder and onBindViewHolder through matching switches, and any
 * value other than 0 or 1 falls to the media branch of each. The spacing field is shared by all
 * modes but means something different in each: row padding, a title-format switch, or the add
 * tile's width.
 */
package app.lanreza;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.l_2;
import androidx.recyclerview.widget.RecyclerView;

import app.lanlenix.add.ItemLanleNixViewHolder;
import app.dormevia.OutcomeViewHolder;
import app.resources2.ColorIds;
import app.resources2.Dimen;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import app.ui.base.BaseAdapter;
import app.ui.binding.MultiViewBinding;
import app.ui.binding.NappyHeaderBinding;
import app.ui.binding.RecyclerItemBinding;
import compat.ColorHolder;
import compat.ColorResolver;
import listeners.ItemClickListener;
import app.ui.util.ViewUtils;
import views.ViewFinder;
import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.OutComeModel;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.bottlesdetail.LanreZaActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ScalingImageView;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Item clicks go to itemListener, which the report and media constructors set to their activity;
 * the outcome constructor leaves it as BaseAdapter has it.
 */
public final class DetailsAdapter extends BaseAdapter implements l_2.Owner {
    // 0: bottle details, 1: learning outcomes, 2: media items
    public final int viewType;
    /**
     * Used while binding to load images, strings and colours; the media branch casts it back to
     * BaseActivity.
     */
    public final Context ctx;
    /**
     * Pixels in the report and media modes; in the outcome mode it is only compared with 6 to
     * choose the title format.
     */
    public final int spacing;

    /**
     * Report mode: the activity is both the click listener and the source of the padding
     * dimension, which is read once here in whole pixels.
     */
    public DetailsAdapter(LanreZaActivity lanreZaActivity, List list) {
        super();
        this.viewType = 0;
        this.ctx = lanreZaActivity;
        this.setItems(list);
        this.itemListener = lanreZaActivity;
        this.spacing = lanreZaActivity.getResources().getDimensionPixelOffset(Dimen.child_detail_spacing);
    }

    /**
     * Outcome mode: spacing is kept as given, and passing 6 makes titles show the tag instead of
     * the ID and text; no click listener is set.
     */
    public DetailsAdapter(int spacing, Context context, List list) {
        super();
        this.viewType = 1;
        this.ctx = context;
        this.spacing = spacing;
        this.setItems(list);
    }

    /**
     * Media mode: the activity must implement ItemClickListener, or the cast throws
     * ClassCastException. Spacing becomes the add tile's width as a fraction of the display width.
     */
    public DetailsAdapter(BaseActivity baseActivity) {
        super();
        this.viewType = 2;
        this.ctx = baseActivity;
        this.itemListener = (ItemClickListener)baseActivity;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        baseActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The layout is inflated without a parent only to test whether it holds a view with the
        // layout_tablet ID; it is never attached or shown.
        View view = LayoutInflater.from(baseActivity).inflate(LayoutIds.layout_tablet, null, false);
        View tabletView = ViewFinder.findChildViewById(ViewIds.layout_tablet, view);
        ConstraintLayout root = (ConstraintLayout) view;
        // Items take a smaller share of the screen width on the tablet layout
        double d = tabletView != null ? 0.3 : 0.4;
        // Example: a display 1080 px wide gives 324 px when that view is present and 432 px when
        // it is not; the cast drops any fraction.
        this.spacing = (int)(displayMetrics.widthPixels * d);
    }

    /** The media list's add tile (kind 5) asks its screen for more media, as a click on no item. */
    @Override
    public void onClick(int kind, View view) {
        // The position passed is items.size(), one past the last item, with no model attached.
        this.itemListener.onItemClick(this.items.size(), view, null);
    }

    @Override
    public int getItemCount() {
        switch (this.viewType) {
            case 2: {
                // Media mode counts one extra slot for the add tile, based on originalList: null
                // or empty gives 1, and three entries give 4.
                List list = this.originalList;
                int n2 = 1;
                if (list != null && !list.isEmpty()) {
                    n2 = 1 + this.originalList.size();
                }
                return n2;
            }
            default: {
                // Report and outcome modes show exactly the items list, with no extra slot.
                return this.items.size();
            }
        }
    }

    @Override
    public int getItemViewType(int n2) {
        // Only report mode has two row kinds: a selected ReportModel is a header row (1) and any
        // other is a detail row (0). onCreateViewHolder picks the layout from this value.
        switch (this.viewType) {
            case 0: {
                Object obj = this.items.get(n2);
                return ((ReportModel)obj).isSelected ? 1 : 0;
            }
            default: {
                return 0;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewUtils viewUtils = ViewUtils.INSTANCE;
        Context context = this.ctx;
        switch (this.viewType) {
            case 0: {
                LanreZaViewHolder holder = (LanreZaViewHolder) viewHolder;
                ReportModel model = (ReportModel) this.items.get(position);
                // Header rows fill only the name and avatar; detail rows fill only the staff,
                // amount, time and note views.
                if (model.isSelected) {
                    TextView nameText = holder.nameText;
                    nameText.setText(model.child);
                    ImageView avatarImage = holder.avatarImage;
                    ViewUtils.loadImage(context, avatarImage, model.childId, "children", false);
                } else {
                    TextView staffText = holder.staffText;
                    staffText.setText(model.staff);
                    TextView actionText = holder.actionText;
                    // Locale.US keeps the digits in ASCII; an amount of 120 shows as "120 mls".
                    actionText.setText(String.format(Locale.US, "%d mls", model.amount));
                    TextView timeText = holder.timeText;
                    Date date = model.bottleTimeDate;
                    // A missing time clears the text; otherwise the 12-hour pattern gives text
                    // such as "02:05 PM".
                    timeText.setText(date != null ? ViewFinder.formatDate(date, "hh:mm a") : null);
                    // note must be non-null, since its length is read directly. An empty note
                    // hides the note view (8 is GONE) instead of leaving a blank line.
                    int length = model.note.length();
                    TextView noteText = holder.noteText;
                    if (length == 0) {
                        noteText.setVisibility(8);
                    } else {
                        noteText.setText(model.note);
                        noteText.setVisibility(0);
                    }
                    // With no note, the three texts get spacing below as well as above; with a
                    // note they keep only the top padding.
                    int bottomPadding;
                    if (model.note.length() == 0) {
                        bottomPadding = this.spacing;
                    } else {
                        bottomPadding = 0;
                    }
                    timeText.setPadding(0, this.spacing, 0, bottomPadding);
                    actionText.setPadding(0, this.spacing, 0, bottomPadding);
                    staffText.setPadding(0, this.spacing, 0, bottomPadding);
                }
                return;
            }
            case 1: {
                OutcomeViewHolder holder = (OutcomeViewHolder) viewHolder;
                OutComeModel model = (OutComeModel) this.items.get(position);
                // An expanded model is drawn as a group header with its own checkbox, and any
                // other model as an item row. Both parts live in one layout, and only one of them
                // is visible at a time.
                boolean expanded = model.isExpanded;
                View rlHeader = holder.rlHeader;
                View llContent = holder.llContent;
                if (expanded) {
                    llContent.setVisibility(8);
                    rlHeader.setVisibility(0);
                    holder.tvHeader.setText(model.primary);
                    boolean selected = model.isSelected;
                    holder.cbHeader.setChecked(selected);
                } else {
                    rlHeader.setVisibility(8);
                    llContent.setVisibility(0);
                    TextView textView = holder.tvTitle;
                    String title;
                    // With spacing 6 the title is "#" plus the tag. Otherwise it is the ID and
                    // outcome text joined by a space and trimmed, so an empty ID leaves no leading
                    // space.
                    if (this.spacing != 6) {
                        title = String.format("%s %s", model.outcomeId, model.outcome).trim();
                    } else {
                        title = String.format("#%s", model.tag);
                    }
                    textView.setText(title);
                    boolean selected = model.isSelected;
                    holder.cbItem.setChecked(selected);
                    CustomTextView achievedText = holder.tvAchieved;
                    achievedText.setVisibility(0);
                    // achieved picks the badge. 0 hides it, 1 shows the working-towards text on
                    // orange, and 2 shows the achieved text on green. Any other value shows the
                    // achieved text with a count on green, so 3 gives the achieved string followed
                    // by " 3x".
                    int achieved = model.achieved;
                    if (achieved != 0) {
                        int color;
                        if (achieved != 1) {
                            if (achieved != 2) {
                                achievedText.setText(String.format(Locale.US, "%s %dx",
                                        context.getString(StringResources.achieved), model.achieved));
                                color = ColorIds.green;
                                Object lock = ColorHolder.lock;
                            } else {
                                achievedText.setText(StringResources.achieved);
                                color = ColorIds.green;
                                Object lock = ColorHolder.lock;
                            }
                        } else {
                            achievedText.setText(StringResources.working_towards);
                            color = ColorIds.orange;
                            Object lock = ColorHolder.lock;
                        }
                        // The colour ID is resolved against the context before it is applied as
                        // the badge background.
                        achievedText.setBackgroundColor(ColorResolver.getColor(context, color));
                    } else {
                        achievedText.setVisibility(8);
                    }
                }
                return;
            }
            default: {
                ItemLanleNixViewHolder holder = (ItemLanleNixViewHolder) viewHolder;
                List list = this.originalList;
                ImageView deleteButton = holder.deleteButton;
                View itemImage = holder.itemImage;
                ImageView addButton = holder.addButton;
                View itemView = holder.itemView;
                // A slot shows media only when originalList has entries and the position is not
                // items.size(). The slot at items.size(), or the single slot when originalList is
                // null or empty, becomes the add tile.
                if (list != null && !list.isEmpty() && position != this.items.size()) {
                    ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                    // Media tiles wrap their content (-2 is WRAP_CONTENT).
                    layoutParams.width = -2;
                    itemView.setLayoutParams(layoutParams);
                    addButton.setVisibility(8);
                    itemImage.setVisibility(0);
                    deleteButton.setVisibility(0);
                    BaseActivity baseActivity = (BaseActivity) context;
                    ScalingImageView scalingImageView = holder.itemImage;
                    Object media = this.items.get(position);
                    viewUtils.loadMediaImage(baseActivity, scalingImageView, (MediaModel) media, true, false);
                } else {
                    deleteButton.setVisibility(8);
                    itemImage.setVisibility(8);
                    addButton.setVisibility(0);
                    ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                    // The add tile fills the row (-1 is MATCH_PARENT) when it is the only slot;
                    // otherwise it takes the width computed in the constructor, such as 432 px.
                    layoutParams.width = this.getItemCount() == 1 ? -1 : this.spacing;
                    itemView.setLayoutParams(layoutParams);
                }
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int itemType) {
        switch (this.viewType) {
            case 0: {
                LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
                ViewProvider binding;
                // The labelled block lets the detail-layout path break out once its binding is
                // set, while the header path (itemType 1) skips straight to the header inflate.
                build: {
                    if (itemType != 1) {
                        View view = layoutInflater.inflate(LayoutIds.item_bottles_detail, recyclerView, false);
                        // Each required child is looked up in turn, and missingId holds the ID
                        // being checked, so the exception names the first one that is absent.
                        int missingId = ViewIds.child_detail_tv_bottle_note;
                        CustomTextView noteView = (CustomTextView) ViewFinder.findChildViewById(missingId, view);
                        if (noteView != null) {
                            missingId = ViewIds.item_bottle_detail_btn_delete;
                            CustomClickTextView deleteView = (CustomClickTextView) ViewFinder.findChildViewById(missingId, view);
                            if (deleteView != null) {
                                missingId = ViewIds.item_nappy_view_back;
                                LinearLayout backLayout = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
                                if (backLayout != null) {
                                    missingId = ViewIds.item_nappy_view_front;
                                    LinearLayout frontLayout = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
                                    if (frontLayout != null) {
                                        binding = new MultiViewBinding((FrameLayout) view, noteView, deleteView, backLayout, frontLayout);
                                        break build;
                                    }
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(view.getResources().getResourceName(missingId)));
                    }
                    // The parent handed in by RecyclerView is cast back to RecyclerView for the
                    // header binding.
                    binding = NappyHeaderBinding.inflateHeader(layoutInflater, (RecyclerView) recyclerView);
                }
                return new LanreZaViewHolder(this, binding);
            }
            case 1: {
                // Outcome rows need seven child views; the same first-missing check applies, and a
                // missing view throws NullPointerException naming its resource.
                View view = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_learning_outcome, recyclerView, false);
                int missingId = ViewIds.item_outcome_cb;
                CheckBox itemBox = (CheckBox) ViewFinder.findChildViewById(missingId, view);
                if (itemBox != null) {
                    missingId = ViewIds.item_outcome_cb_header;
                    CheckBox headerBox = (CheckBox) ViewFinder.findChildViewById(missingId, view);
                    if (headerBox != null) {
                        missingId = ViewIds.item_outcome_ll;
                        LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
                        if (contentLayout != null) {
                            missingId = ViewIds.item_outcome_rl_header;
                            RelativeLayout headerLayout = (RelativeLayout) ViewFinder.findChildViewById(missingId, view);
                            if (headerLayout != null) {
                                missingId = ViewIds.item_outcome_tv;
                                CustomClickTextView titleView = (CustomClickTextView) ViewFinder.findChildViewById(missingId, view);
                                if (titleView != null) {
                                    missingId = ViewIds.item_outcome_tv_achieved;
                                    CustomTextView achievedView = (CustomTextView) ViewFinder.findChildViewById(missingId, view);
                                    if (achievedView != null) {
                                        missingId = ViewIds.item_outcome_tv_header;
                                        CustomTextView headerView = (CustomTextView) ViewFinder.findChildViewById(missingId, view);
                                        if (headerView != null) {
                                            RecyclerItemBinding binding = new RecyclerItemBinding((RelativeLayout) view, itemBox,
                                                    headerBox, contentLayout, headerLayout, titleView, achievedView, headerView);
                                            return new OutcomeViewHolder(this, binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                // Media tiles need the add button, delete button, image and inner layout. One
                // holder type serves both media and add tiles, and binding chooses which parts
                // show.
                View view = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_add_sell_item_media, recyclerView, false);
                int missingId = ViewIds.item_buy_swap_sell_btn_add;
                ImageView addButton = (ImageView) ViewFinder.findChildViewById(missingId, view);
                if (addButton != null) {
                    missingId = ViewIds.item_buy_swap_sell_btn_delete;
                    ImageView deleteButton = (ImageView) ViewFinder.findChildViewById(missingId, view);
                    if (deleteButton != null) {
                        missingId = ViewIds.item_buy_swap_sell_imv;
                        ScalingImageView itemImage = (ScalingImageView) ViewFinder.findChildViewById(missingId, view);
                        if (itemImage != null) {
                            missingId = ViewIds.item_buy_swap_sell_view;
                            ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(missingId, view);
                            if (layout != null) {
                                MultiViewBinding binding = new MultiViewBinding((CardView) view, addButton, deleteButton, itemImage, layout, 7);
                                return new ItemLanleNixViewHolder(this, binding);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(missingId)));
            }
        }
    }
}
