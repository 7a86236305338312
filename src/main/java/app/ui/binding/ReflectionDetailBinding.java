/*
 * Stores a reflection detail screen's views in final fields and returns the root ConstraintLayout
 * as its ViewProvider view. The constructor takes fifteen views and sets seventeen fields.
 * sectionList is the reflectionDetailRecyclerView instance and memberList is the
 * reflectionDetailRvMember instance, so an adapter or layout manager set through either name is
 * the one the other name sees. Matching is by position, and eleven of the arguments are
 * CustomTextViews, so a swapped pair compiles and quietly shows text in the wrong place.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;

/**
 * Holds a staff reflection's detail: title, type, date, reflection, notes, feedback, media, the
 * tagged members (also memberList), the sections list (also sectionList) and the draft mark.
 */
public final class ReflectionDetailBinding implements ViewProvider {

    @NonNull
    public final ConstraintLayout root;

    /**
     * reflectionDetailLbFeedback through reflectionDetailLbNotes are separate views from the Tv
     * fields on the same topic. The constructor takes all four first, in the order feedback,
     * media, member, notes.
     */
    @NonNull
    public final CustomTextView reflectionDetailLbFeedback;

    @NonNull
    public final CustomTextView reflectionDetailLbMedia;

    @NonNull
    public final CustomTextView reflectionDetailLbMember;

    @NonNull
    public final CustomTextView reflectionDetailLbNotes;

    @NonNull
    public final MediaView reflectionDetailMvMedia;

    /**
     * Paired with sectionList below; both names hold one RecyclerView.
     */
    @NonNull
    public final RecyclerView reflectionDetailRecyclerView;

    /**
     * Also reachable as memberList. Only their place tells the two RecyclerView arguments apart,
     * and this one comes second.
     */
    @NonNull
    public final RecyclerView reflectionDetailRvMember;

    /**
     * The six Tv arguments follow in the order date, feedback, notes, reflection, title, type; all
     * are CustomTextViews, so their order is the only guard.
     */
    @NonNull
    public final CustomTextView reflectionDetailTvDate;

    @NonNull
    public final CustomTextView reflectionDetailTvFeedback;

    @NonNull
    public final CustomTextView reflectionDetailTvNotes;

    @NonNull
    public final CustomTextView reflectionDetailTvReflection;

    @NonNull
    public final CustomTextView reflectionDetailTvTitle;

    @NonNull
    public final CustomTextView reflectionDetailTvType;

    @NonNull
    public final ImageView reflectionDetailsImvDraft;

    @NonNull
    public final RecyclerView sectionList;

    @NonNull
    public final RecyclerView memberList;

    public ReflectionDetailBinding(@NonNull ConstraintLayout root,
            @NonNull CustomTextView reflectionDetailLbFeedback,
            @NonNull CustomTextView reflectionDetailLbMedia,
            @NonNull CustomTextView reflectionDetailLbMember,
            @NonNull CustomTextView reflectionDetailLbNotes,
            @NonNull MediaView reflectionDetailMvMedia,
            @NonNull RecyclerView reflectionDetailRecyclerView,
            @NonNull RecyclerView reflectionDetailRvMember,
            @NonNull CustomTextView reflectionDetailTvDate,
            @NonNull CustomTextView reflectionDetailTvFeedback,
            @NonNull CustomTextView reflectionDetailTvNotes,
            @NonNull CustomTextView reflectionDetailTvReflection,
            @NonNull CustomTextView reflectionDetailTvTitle,
            @NonNull CustomTextView reflectionDetailTvType,
            @NonNull ImageView reflectionDetailsImvDraft) {
        this.root = root;
        this.reflectionDetailLbFeedback = reflectionDetailLbFeedback;
        this.reflectionDetailLbMedia = reflectionDetailLbMedia;
        this.reflectionDetailLbMember = reflectionDetailLbMember;
        this.reflectionDetailLbNotes = reflectionDetailLbNotes;
        this.reflectionDetailMvMedia = reflectionDetailMvMedia;
        this.reflectionDetailRecyclerView = reflectionDetailRecyclerView;
        this.reflectionDetailRvMember = reflectionDetailRvMember;
        this.reflectionDetailTvDate = reflectionDetailTvDate;
        this.reflectionDetailTvFeedback = reflectionDetailTvFeedback;
        this.reflectionDetailTvNotes = reflectionDetailTvNotes;
        this.reflectionDetailTvReflection = reflectionDetailTvReflection;
        this.reflectionDetailTvTitle = reflectionDetailTvTitle;
        this.reflectionDetailTvType = reflectionDetailTvType;
        this.reflectionDetailsImvDraft = reflectionDetailsImvDraft;
        // The aliases are set from the parameters after the real fields, so the caller supplies no
        // extra view for them.
        this.sectionList = reflectionDetailRecyclerView;
        this.memberList = reflectionDetailRvMember;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
