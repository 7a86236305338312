/*
 * Keeps the views of one curriculum row behind final fields, so an adapter can fill the row
 * without repeated lookups. The views are found by the caller and passed in. getView returns the
 * ConstraintLayout root; nothing here reads or changes view state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;

/**
 * The views of one curriculum row: the selection check box, the staff avatars, the progress bar
 * and percentage, the curriculum title and the post button. The row root is also the layout the
 * whole-row click is set on.
 */
public final class ItemCurriculumBinding implements ViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox itemCurriculumCbCheck;

    @NonNull
    public final HorizontalScrollView itemCurriculumHsAvatar;

    /**
     * This second ConstraintLayout field comes from its own argument, apart from rootView. The two
     * are the same view only if the caller passes one view twice.
     */
    @NonNull
    public final ConstraintLayout itemCurriculumLayout;

    @NonNull
    public final LinearLayout itemCurriculumLlAvatar;

    @NonNull
    public final ProgressBar itemCurriculumPercent;

    /**
     * This is the only nullable field, because the row may lack this view. Callers must check it
     * for null before use, unlike every other field here.
     */
    @Nullable
    public final RelativeLayout itemCurriculumRl;

    @NonNull
    public final CustomClickTextView itemCurriculumTv;

    @NonNull
    public final CustomClickTextView itemCurriculumTvPercent;

    @NonNull
    public final CustomClickTextView itemCurriculumTvPost;

    /**
     * Arguments follow the field order. The three CustomClickTextView parameters share a type, so
     * swapping the title, percent and post views compiles without error.
     */
    public ItemCurriculumBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox itemCurriculumCbCheck,
            @NonNull HorizontalScrollView itemCurriculumHsAvatar,
            @NonNull ConstraintLayout itemCurriculumLayout,
            @NonNull LinearLayout itemCurriculumLlAvatar,
            @NonNull ProgressBar itemCurriculumPercent,
            @Nullable RelativeLayout itemCurriculumRl,
            @NonNull CustomClickTextView itemCurriculumTv,
            @NonNull CustomClickTextView itemCurriculumTvPercent,
            @NonNull CustomClickTextView itemCurriculumTvPost) {
        this.rootView = rootView;
        this.itemCurriculumCbCheck = itemCurriculumCbCheck;
        this.itemCurriculumHsAvatar = itemCurriculumHsAvatar;
        this.itemCurriculumLayout = itemCurriculumLayout;
        this.itemCurriculumLlAvatar = itemCurriculumLlAvatar;
        this.itemCurriculumPercent = itemCurriculumPercent;
        this.itemCurriculumRl = itemCurriculumRl;
        this.itemCurriculumTv = itemCurriculumTv;
        this.itemCurriculumTvPercent = itemCurriculumTvPercent;
        this.itemCurriculumTvPost = itemCurriculumTvPost;
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }
}
