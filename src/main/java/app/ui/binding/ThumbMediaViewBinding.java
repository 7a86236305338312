/*
 * Finds and holds the views of a four-slot thumbnail row. Each slot has a container, a thumbnail
 * image, a play image, a play label and an add image, and the suffixes none, 1, 2 and 3 name the
 * slots. The constructor is private, so the static bind is the only way to get one. bind looks up
 * all twenty views under a given root and stops at the first missing one with a
 * NullPointerException naming its id. It then casts the root to LinearLayout. getView returns that
 * root, and the fields keep the found views for the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewProvider;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.RectangleImageView;

/**
 * Holds the four thumbnail slots of a thumb media row, each with its image, play button, play label and add overlay.
 */
public final class ThumbMediaViewBinding implements ViewProvider {

    /**
     * The root handed to bind and returned by getView.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Slot 0 has no suffix; its five fields follow the same container, thumb, play, label, add
     * order as slots 1 to 3.
     */
    @NonNull
    public final ConstraintLayout itemThumbMediaViewCl;

    @NonNull
    public final RectangleImageView itemThumbMediaViewImvThumb;

    /**
     * The play image and the play label are separate views of different types, an ImageView and a
     * CustomClickTextView, looked up one after the other.
     */
    @NonNull
    public final ImageView itemThumbMediaViewBtnPlay;

    @NonNull
    public final CustomClickTextView itemThumbMediaViewTvPlay;

    @NonNull
    public final RectangleImageView itemThumbMediaViewBtnAdd;

    @NonNull
    public final ConstraintLayout itemThumbMediaViewCl1;

    @NonNull
    public final RectangleImageView itemThumbMediaViewImvThumb1;

    @NonNull
    public final ImageView itemThumbMediaViewBtnPlay1;

    @NonNull
    public final CustomClickTextView itemThumbMediaViewTvPlay1;

    @NonNull
    public final RectangleImageView itemThumbMediaViewBtnAdd1;

    @NonNull
    public final ConstraintLayout itemThumbMediaViewCl2;

    @NonNull
    public final RectangleImageView itemThumbMediaViewImvThumb2;

    @NonNull
    public final ImageView itemThumbMediaViewBtnPlay2;

    @NonNull
    public final CustomClickTextView itemThumbMediaViewTvPlay2;

    @NonNull
    public final RectangleImageView itemThumbMediaViewBtnAdd2;

    @NonNull
    public final ConstraintLayout itemThumbMediaViewCl3;

    @NonNull
    public final RectangleImageView itemThumbMediaViewImvThumb3;

    @NonNull
    public final ImageView itemThumbMediaViewBtnPlay3;

    @NonNull
    public final CustomClickTextView itemThumbMediaViewTvPlay3;

    @NonNull
    public final RectangleImageView itemThumbMediaViewBtnAdd3;

    /**
     * Private, so instances come only from bind; it stores the twenty-one references in the order
     * given, slot by slot.
     */
    private ThumbMediaViewBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout itemThumbMediaViewCl,
            @NonNull RectangleImageView itemThumbMediaViewImvThumb,
            @NonNull ImageView itemThumbMediaViewBtnPlay,
            @NonNull CustomClickTextView itemThumbMediaViewTvPlay,
            @NonNull RectangleImageView itemThumbMediaViewBtnAdd,
            @NonNull ConstraintLayout itemThumbMediaViewCl1,
            @NonNull RectangleImageView itemThumbMediaViewImvThumb1,
            @NonNull ImageView itemThumbMediaViewBtnPlay1,
            @NonNull CustomClickTextView itemThumbMediaViewTvPlay1,
            @NonNull RectangleImageView itemThumbMediaViewBtnAdd1,
            @NonNull ConstraintLayout itemThumbMediaViewCl2,
            @NonNull RectangleImageView itemThumbMediaViewImvThumb2,
            @NonNull ImageView itemThumbMediaViewBtnPlay2,
            @NonNull CustomClickTextView itemThumbMediaViewTvPlay2,
            @NonNull RectangleImageView itemThumbMediaViewBtnAdd2,
            @NonNull ConstraintLayout itemThumbMediaViewCl3,
            @NonNull RectangleImageView itemThumbMediaViewImvThumb3,
            @NonNull ImageView itemThumbMediaViewBtnPlay3,
            @NonNull CustomClickTextView itemThumbMediaViewTvPlay3,
            @NonNull RectangleImageView itemThumbMediaViewBtnAdd3) {
        this.rootView = rootView;
        this.itemThumbMediaViewCl = itemThumbMediaViewCl;
        this.itemThumbMediaViewImvThumb = itemThumbMediaViewImvThumb;
        this.itemThumbMediaViewBtnPlay = itemThumbMediaViewBtnPlay;
        this.itemThumbMediaViewTvPlay = itemThumbMediaViewTvPlay;
        this.itemThumbMediaViewBtnAdd = itemThumbMediaViewBtnAdd;
        this.itemThumbMediaViewCl1 = itemThumbMediaViewCl1;
        this.itemThumbMediaViewImvThumb1 = itemThumbMediaViewImvThumb1;
        this.itemThumbMediaViewBtnPlay1 = itemThumbMediaViewBtnPlay1;
        this.itemThumbMediaViewTvPlay1 = itemThumbMediaViewTvPlay1;
        this.itemThumbMediaViewBtnAdd1 = itemThumbMediaViewBtnAdd1;
        this.itemThumbMediaViewCl2 = itemThumbMediaViewCl2;
        this.itemThumbMediaViewImvThumb2 = itemThumbMediaViewImvThumb2;
        this.itemThumbMediaViewBtnPlay2 = itemThumbMediaViewBtnPlay2;
        this.itemThumbMediaViewTvPlay2 = itemThumbMediaViewTvPlay2;
        this.itemThumbMediaViewBtnAdd2 = itemThumbMediaViewBtnAdd2;
        this.itemThumbMediaViewCl3 = itemThumbMediaViewCl3;
        this.itemThumbMediaViewImvThumb3 = itemThumbMediaViewImvThumb3;
        this.itemThumbMediaViewBtnPlay3 = itemThumbMediaViewBtnPlay3;
        this.itemThumbMediaViewTvPlay3 = itemThumbMediaViewTvPlay3;
        this.itemThumbMediaViewBtnAdd3 = itemThumbMediaViewBtnAdd3;
    }

    /**
     * Returns the same LinearLayout that bind was given.
     */
    @Override
    @NonNull
    public View getView() {
        return rootView;
    }

    /**
     * Looks up every view by its id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ThumbMediaViewBinding bind(@NonNull View rootView) {
        // One int is reused for every lookup. When a check fails, id still holds the id of the
        // view just searched, so missing reports that one and not an earlier one.
        int id = R.id.item_thumb_media_view_cl;
        // findViewById searches rootView and all its descendants and returns null when no view has
        // the id. Its result is cast to the declared type, so a view of another class under this
        // id throws ClassCastException here instead of reaching the null check.
        ConstraintLayout itemThumbMediaViewCl = rootView.findViewById(id);
        if (itemThumbMediaViewCl == null) {
            // The lookups run in field order, so with several views absent the error names only
            // the first (here the slot 0 container); fixing one may reveal the next.
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_imv_thumb;
        RectangleImageView itemThumbMediaViewImvThumb = rootView.findViewById(id);
        if (itemThumbMediaViewImvThumb == null) {
            throw missing(rootView, id);
        }
        // Declared as ImageView, so any ImageView subclass under this id passes the cast.
        id = R.id.item_thumb_media_view_btn_play;
        ImageView itemThumbMediaViewBtnPlay = rootView.findViewById(id);
        if (itemThumbMediaViewBtnPlay == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_tv_play;
        CustomClickTextView itemThumbMediaViewTvPlay = rootView.findViewById(id);
        if (itemThumbMediaViewTvPlay == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_btn_add;
        RectangleImageView itemThumbMediaViewBtnAdd = rootView.findViewById(id);
        if (itemThumbMediaViewBtnAdd == null) {
            throw missing(rootView, id);
        }
        // Slot 1 repeats the five lookups with ids ending in 1. Slots found earlier are not kept
        // if a later view is missing, because the exception leaves bind before any binding is
        // made.
        id = R.id.item_thumb_media_view_cl_1;
        ConstraintLayout itemThumbMediaViewCl1 = rootView.findViewById(id);
        if (itemThumbMediaViewCl1 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_imv_thumb_1;
        RectangleImageView itemThumbMediaViewImvThumb1 = rootView.findViewById(id);
        if (itemThumbMediaViewImvThumb1 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_btn_play_1;
        ImageView itemThumbMediaViewBtnPlay1 = rootView.findViewById(id);
        if (itemThumbMediaViewBtnPlay1 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_tv_play_1;
        CustomClickTextView itemThumbMediaViewTvPlay1 = rootView.findViewById(id);
        if (itemThumbMediaViewTvPlay1 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_btn_add_1;
        RectangleImageView itemThumbMediaViewBtnAdd1 = rootView.findViewById(id);
        if (itemThumbMediaViewBtnAdd1 == null) {
            throw missing(rootView, id);
        }
        // Slot 2 follows the same pattern with ids ending in 2.
        id = R.id.item_thumb_media_view_cl_2;
        ConstraintLayout itemThumbMediaViewCl2 = rootView.findViewById(id);
        if (itemThumbMediaViewCl2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_imv_thumb_2;
        RectangleImageView itemThumbMediaViewImvThumb2 = rootView.findViewById(id);
        if (itemThumbMediaViewImvThumb2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_btn_play_2;
        ImageView itemThumbMediaViewBtnPlay2 = rootView.findViewById(id);
        if (itemThumbMediaViewBtnPlay2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_tv_play_2;
        CustomClickTextView itemThumbMediaViewTvPlay2 = rootView.findViewById(id);
        if (itemThumbMediaViewTvPlay2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_btn_add_2;
        RectangleImageView itemThumbMediaViewBtnAdd2 = rootView.findViewById(id);
        if (itemThumbMediaViewBtnAdd2 == null) {
            throw missing(rootView, id);
        }
        // Slot 3 is the last; once its add view is found, all twenty views exist.
        id = R.id.item_thumb_media_view_cl_3;
        ConstraintLayout itemThumbMediaViewCl3 = rootView.findViewById(id);
        if (itemThumbMediaViewCl3 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_imv_thumb_3;
        RectangleImageView itemThumbMediaViewImvThumb3 = rootView.findViewById(id);
        if (itemThumbMediaViewImvThumb3 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_btn_play_3;
        ImageView itemThumbMediaViewBtnPlay3 = rootView.findViewById(id);
        if (itemThumbMediaViewBtnPlay3 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_tv_play_3;
        CustomClickTextView itemThumbMediaViewTvPlay3 = rootView.findViewById(id);
        if (itemThumbMediaViewTvPlay3 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_btn_add_3;
        RectangleImageView itemThumbMediaViewBtnAdd3 = rootView.findViewById(id);
        if (itemThumbMediaViewBtnAdd3 == null) {
            throw missing(rootView, id);
        }
        // The root's type is not checked until this cast, so a root of another type that has all
        // twenty children fails only now, with ClassCastException. The argument order must match
        // the constructor's, which is easy to break because many neighbours share a type.
        return new ThumbMediaViewBinding((LinearLayout) rootView, itemThumbMediaViewCl, itemThumbMediaViewImvThumb, itemThumbMediaViewBtnPlay, itemThumbMediaViewTvPlay, itemThumbMediaViewBtnAdd, itemThumbMediaViewCl1, itemThumbMediaViewImvThumb1, itemThumbMediaViewBtnPlay1, itemThumbMediaViewTvPlay1, itemThumbMediaViewBtnAdd1, itemThumbMediaViewCl2, itemThumbMediaViewImvThumb2, itemThumbMediaViewBtnPlay2, itemThumbMediaViewTvPlay2, itemThumbMediaViewBtnAdd2, itemThumbMediaViewCl3, itemThumbMediaViewImvThumb3, itemThumbMediaViewBtnPlay3, itemThumbMediaViewTvPlay3, itemThumbMediaViewBtnAdd3);
    }

    /**
     * Builds the exception rather than throwing it, so bind can write throw missing(...) and
     * Java's flow analysis knows each failing branch ends there. getResourceName turns the int
     * into its full package:type/entry name; if no resource has that id, it throws
     * Resources.NotFoundException instead.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
