/*
 * Keeps every view of a timeline child row for TimelineAdapter.onBindChildViewHolder. That method
 * switches between the person layout (avatar, name and type inside infoLayout) and the outcome
 * layout (outcome text and cup image), and always hides the header text. Each field is read from
 * ItemTimelineInfoBinding once, in the constructor, and is final.
 */
package app.timeline;

import android.widget.ImageView;
import android.widget.LinearLayout;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import expandable.ChildViewHolder;
import app.ui.binding.ItemTimelineInfoBinding;

import com.google.android.gms.internal.ads.tb1;

public final class TimelineInfoHolder extends ChildViewHolder {
    public final CircularImageView avatar;
    public final CustomClickTextView name;
    public final CustomClickTextView type;
    /**
     * Toggled as one unit: visible for the likes and viewed-by groups, gone for all others.
     */
    public final LinearLayout infoLayout;
    /**
     * Present because headers and children share one layout; child rows always hide it.
     */
    public final CustomTextView header;
    public final CustomClickTextView outcome;
    /**
     * Shown only when the event content matches one of the five cup strings.
     */
    public final ImageView cup;

    public TimelineInfoHolder(ItemTimelineInfoBinding binding) {
        super(binding.getRoot());
        CircularImageView avatarView = (CircularImageView) binding.itemTimelineInfoImvAvatar;
        tb1.f("itemTimelineInfoImvAvatar", avatarView);
        this.avatar = avatarView;
        CustomClickTextView nameView = (CustomClickTextView) binding.itemTimelineInfoTvName;
        tb1.f("itemTimelineInfoTvName", nameView);
        this.name = nameView;
        CustomClickTextView typeView = (CustomClickTextView) binding.itemTimelineInfoTvType;
        tb1.f("itemTimelineInfoTvType", typeView);
        this.type = typeView;
        LinearLayout linearLayout = (LinearLayout) binding.itemTimelineInfoLl;
        tb1.f("itemTimelineInfoLl", linearLayout);
        this.infoLayout = linearLayout;
        CustomTextView headerView = (CustomTextView) binding.itemTimelineInfoTvHeader;
        tb1.f("itemTimelineInfoTvHeader", headerView);
        this.header = headerView;
        CustomClickTextView outcomeView = (CustomClickTextView) binding.itemTimelineInfoTvOutcome;
        tb1.f("itemTimelineInfoTvOutcome", outcomeView);
        this.outcome = outcomeView;
        ImageView imageView = (ImageView) binding.itemTimelineInfoImvCup;
        tb1.f("itemTimelineInfoImvCup", imageView);
        this.cup = imageView;
    }
}
