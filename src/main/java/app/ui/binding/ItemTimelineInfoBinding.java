/*
 * Gives typed access to a timeline info row. inflate creates the layout without attaching it and
 * passes it to bind. bind looks up all seven children by id and only then calls the private
 * constructor. Every instance therefore comes through bind with every child present, even when a
 * row shows only its header or only its person part; showing or hiding those parts is left to the
 * caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.ui.ViewProvider;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Holds a timeline info row: a header, or a person with their avatar, name, type and outcome.
 */
public final class ItemTimelineInfoBinding implements ViewProvider {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CustomTextView itemTimelineInfoTvHeader;

    @NonNull
    public final LinearLayout itemTimelineInfoLl;

    @NonNull
    public final CircularImageView itemTimelineInfoImvAvatar;

    @NonNull
    public final CustomClickTextView itemTimelineInfoTvName;

    @NonNull
    public final CustomClickTextView itemTimelineInfoTvType;

    @NonNull
    public final CustomClickTextView itemTimelineInfoTvOutcome;

    @NonNull
    public final ImageView itemTimelineInfoImvCup;

    private ItemTimelineInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomTextView itemTimelineInfoTvHeader,
            @NonNull LinearLayout itemTimelineInfoLl,
            @NonNull CircularImageView itemTimelineInfoImvAvatar,
            @NonNull CustomClickTextView itemTimelineInfoTvName,
            @NonNull CustomClickTextView itemTimelineInfoTvType,
            @NonNull CustomClickTextView itemTimelineInfoTvOutcome,
            @NonNull ImageView itemTimelineInfoImvCup) {
        this.rootView = rootView;
        this.itemTimelineInfoTvHeader = itemTimelineInfoTvHeader;
        this.itemTimelineInfoLl = itemTimelineInfoLl;
        this.itemTimelineInfoImvAvatar = itemTimelineInfoImvAvatar;
        this.itemTimelineInfoTvName = itemTimelineInfoTvName;
        this.itemTimelineInfoTvType = itemTimelineInfoTvType;
        this.itemTimelineInfoTvOutcome = itemTimelineInfoTvOutcome;
        this.itemTimelineInfoImvCup = itemTimelineInfoImvCup;
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }

    /**
     * Returns the same view as getView, but typed as RelativeLayout, so callers that need that
     * type skip a cast.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimelineInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // The row is never attached here: parent only supplies layout parameters, and the caller
        // adds the row. With a null parent, the row's layout_ attributes are dropped.
        return bind(inflater.inflate(R.layout.item_timeline_info, parent, false));
    }

    /**
     * Looks up every view by its id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemTimelineInfoBinding bind(@NonNull View rootView) {
        // Lookups follow field order, and the first absent id throws, so later ids are not checked
        // in that call. All seven must be present, even if the row only shows its header.
        int id = R.id.item_timeline_info_tv_header;
        CustomTextView itemTimelineInfoTvHeader = rootView.findViewById(id);
        if (itemTimelineInfoTvHeader == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_timeline_info_ll;
        LinearLayout itemTimelineInfoLl = rootView.findViewById(id);
        if (itemTimelineInfoLl == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_timeline_info_imv_avatar;
        CircularImageView itemTimelineInfoImvAvatar = rootView.findViewById(id);
        if (itemTimelineInfoImvAvatar == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_timeline_info_tv_name;
        CustomClickTextView itemTimelineInfoTvName = rootView.findViewById(id);
        if (itemTimelineInfoTvName == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_timeline_info_tv_type;
        CustomClickTextView itemTimelineInfoTvType = rootView.findViewById(id);
        if (itemTimelineInfoTvType == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_timeline_info_tv_outcome;
        CustomClickTextView itemTimelineInfoTvOutcome = rootView.findViewById(id);
        if (itemTimelineInfoTvOutcome == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_timeline_info_imv_cup;
        // The cup image is required like the rest, so a layout without it cannot be bound by this
        // class.
        ImageView itemTimelineInfoImvCup = rootView.findViewById(id);
        if (itemTimelineInfoImvCup == null) {
            throw missing(rootView, id);
        }
        // The top view must be a RelativeLayout; otherwise the cast throws a ClassCastException
        // once all lookups have passed.
        return new ItemTimelineInfoBinding((RelativeLayout) rootView, itemTimelineInfoTvHeader, itemTimelineInfoLl, itemTimelineInfoImvAvatar, itemTimelineInfoTvName, itemTimelineInfoTvType, itemTimelineInfoTvOutcome, itemTimelineInfoImvCup);
    }

    private static NullPointerException missing(View rootView, int id) {
        // Builds a NullPointerException carrying the id's resource name, in the form
        // package:id/item_timeline_info_imv_cup, so the log shows which id failed. getResourceName
        // itself throws if the view's resources do not know the id.
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
