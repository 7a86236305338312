/*
 * Fills an expandable timeline whose groups are BaseModel headers and whose children are
 * HomePopupModel events. Header rows and child rows inflate the same layout, so each bind hides
 * the parts that don't apply. A header shows only its text with an expand or collapse arrow. A
 * child shows either a person (avatar, name and type) under the likes or viewed-by groups, or an
 * outcome text with a matching cup icon under any other group. A child's group is found by mapping
 * its flat position through toParentIndex into parentItemList.
 */
package app.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import expandable.ChildViewHolder;
import expandable.ExpandableAdapter;
import expandable.ParentViewHolder;

import expandable.ExpandableItem;

import app.resources2.Drawable2;
import app.resources2.StringResources;
import app.roster.HomePopupModel;

import app.ui.binding.ItemTimelineInfoBinding;
import app.ui.util.ViewUtils;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;

public final class TimelineAdapter extends ExpandableAdapter {
    /**
     * Used to read the localized strings that group titles and event contents are compared
     * against, and to load avatars.
     */
    public final Context context;

    public TimelineAdapter(Context context, ArrayList dataList) {
        super(dataList);
        tb1.g("mCtx", context);
        this.context = context;
    }

    // Bind parent item to RecyclerView
    @Override
    public final void onBindParentViewHolder(ParentViewHolder parentHolder, int index, ExpandableItem parentItem) {
        TimelineHeaderHolder headerHolder = (TimelineHeaderHolder) parentHolder;
        BaseModel headerItem = (BaseModel) parentItem;

        // Hide and show objects
        headerHolder.contentLayout.setVisibility(8);
        // A header reuses the info layout, so its content area is hidden and only headerText is
        // shown; 8 and 0 are View.GONE and View.VISIBLE.
        CustomTextView headerText = headerHolder.headerText;
        headerText.setVisibility(0);

        // Set texts
        headerText.setText(headerItem.groupTitle);

        // Rotation arrow
        boolean expanded = headerHolder.expanded;
        // The arrow follows the holder's expanded flag at bind time, ic_expand_less when open and
        // ic_expand_more when closed; TimelineHeaderHolder.updateCollapseIcon applies the same
        // rule.
        headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, expanded ? Drawable2.ic_expand_less : Drawable2.ic_expand_more, 0);
    }


    @Override
    public final ParentViewHolder onCreateParentViewHolder(RecyclerView parentViewGroup) {
        tb1.g("parentViewGroup", parentViewGroup);
        ItemTimelineInfoBinding binding = ItemTimelineInfoBinding.inflate(LayoutInflater.from(parentViewGroup.getContext()), parentViewGroup);
        RelativeLayout root = binding.getRoot();
        tb1.f("getRoot(...)", root);
        TimelineHeaderHolder headerHolder = new TimelineHeaderHolder(root);

        // The header holder keeps only the content area and the header text; both are assigned
        // here after construction, so they are null until this method returns.
        LinearLayout linearlayout = (LinearLayout) binding.itemTimelineInfoLl;
        tb1.f("itemTimelineInfoLl", linearlayout);
        headerHolder.contentLayout = linearlayout;

        CustomTextView customTextView = (CustomTextView) binding.itemTimelineInfoTvHeader;
        tb1.f("itemTimelineInfoTvHeader", customTextView);
        headerHolder.headerText = customTextView;
        return headerHolder;
    }


    @Override
    public final ChildViewHolder onCreateChildViewHolder(RecyclerView childViewGroup) {
        tb1.g("childViewGroup", childViewGroup);

        ItemTimelineInfoBinding binding = ItemTimelineInfoBinding.inflate(LayoutInflater.from(childViewGroup.getContext()), childViewGroup);
        // Children inflate the same layout as headers, but TimelineInfoHolder keeps every view of
        // it.
        return new TimelineInfoHolder(binding);
    }


    // Bind child item to RecyclerView
    @Override
    public final void onBindChildViewHolder(ChildViewHolder holder, int position, Object obj) {
        TimelineInfoHolder infoHolder = (TimelineInfoHolder) holder;
        // position counts parent and child rows alike, so the group model is looked up by the
        // child's parent index; its groupTitle picks between the person layout and the cup layout.
        BaseModel groupModel = (BaseModel) this.parentItemList.get(toParentIndex(position));
        HomePopupModel event = (HomePopupModel) obj;

        // Hide and show objects
        CustomTextView header = infoHolder.header;
        // Every inflated row contains the header text, so child rows always hide it.
        header.setVisibility(8);
        CustomClickTextView outcomeTV = infoHolder.outcome;
        ImageView cupImageView = infoHolder.cup;
        LinearLayout layout = infoHolder.infoLayout;

        String title = groupModel.groupTitle;

        // Any title other than the likes or viewed-by string falls through to the outcome branch.
        if (tb1.a(title, context.getString(StringResources.title_likes)) || tb1.a(groupModel.groupTitle, context.getString(StringResources.viewed_by))) {
            cupImageView.setVisibility(8);
            outcomeTV.setVisibility(8);
            layout.setVisibility(0);

            // Load Avatar
            CircularImageView avatarImv = infoHolder.avatar;
            // Each view this branch shows is made visible explicitly, because a holder may be
            // recycled from the outcome kind of child.
            avatarImv.setVisibility(0);
            CustomClickTextView typeTV = infoHolder.type;
            typeTV.setVisibility(0);

            // Set texts
            infoHolder.name.setText(event.getName());
            typeTV.setText(event.getType());
            // The event type doubles as the image type passed to loadImage.
            ViewUtils.loadImage(context, avatarImv, event.getImageUrl(), event.getType(), false);
        } else {
            // For example, content equal to the cup_safety string shows ic_cup_safety. Content
            // matching none of the five cup strings hides the image but still shows the text.
            String cupName = event.getContent();
            if (tb1.a(cupName, context.getString(StringResources.cup_mastery))) {
                cupImageView.setVisibility(0);
                cupImageView.setImageResource(Drawable2.ic_cup_mastery);
            } else if (tb1.a(cupName, context.getString(StringResources.cup_connection))) {
                cupImageView.setVisibility(0);
                cupImageView.setImageResource(Drawable2.ic_cup_connection);
            } else if (tb1.a(cupName, context.getString(StringResources.cup_safety))) {
                cupImageView.setVisibility(0);
                cupImageView.setImageResource(Drawable2.ic_cup_safety);
            } else if (tb1.a(cupName, context.getString(StringResources.cup_fun))) {
                cupImageView.setVisibility(0);
                cupImageView.setImageResource(Drawable2.ic_cup_fun);
            } else if (tb1.a(cupName, context.getString(StringResources.cup_freedom))) {
                cupImageView.setVisibility(0);
                cupImageView.setImageResource(Drawable2.ic_cup_freedom);
            } else {
                cupImageView.setVisibility(8);
            }

            // Set texts
            outcomeTV.setText(cupName);
            layout.setVisibility(8);
            outcomeTV.setVisibility(0);
        }
    }

}
