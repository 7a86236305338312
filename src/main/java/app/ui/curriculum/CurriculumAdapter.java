/*
 * RecyclerView adapter showing DiaryModel rows for a CurriculumActivity, which also receives item
 * clicks. onCreateViewHolder inflates item_curriculum and checks its required views, and
 * onBindViewHolder fills a row according to three fixed flags. Clicks go through
 * DiaryItemClickListener, which in selection mode flips a row's selected flag that
 * getSelectedItems later collects. Selection mode overrides the other flags: it shows the checkbox
 * and room and hides progress and the post link.
 */
package app.ui.curriculum;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.DiaryModel;
import au.com.dortelio.ui.curriculum.CurriculumActivity;
import au.com.dortelio.ui.view.CustomClickTextView;

import app.ui.base.BaseAdapter;

import app.ui.binding.ItemCurriculumBinding;

import com.google.android.gms.internal.ads.tb1;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import app.ui.util.ViewUtils;

import views.ViewFinder;

public final class CurriculumAdapter extends BaseAdapter
{
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * When true, rows show a checkbox and the room name, and progress and the post link stay
     * hidden.
     */
    public final boolean selectionMode;
    /**
     * Only takes effect outside selection mode.
     */
    public final boolean showProgress;
    /**
     * Hides the post link even outside selection mode.
     */
    public final boolean hidePost;
    /**
     * The #.## pattern prints up to two decimals and drops trailing zeros: 66.666 gives 66.67 and
     * 50.0 gives 50.
     */
    public final DecimalFormat percentFormat;
    
    public CurriculumAdapter(final CurriculumActivity context, final List list, final boolean showProgress, final boolean selectionMode, final boolean hidePost) {
        super();
        tb1.g("ctx", context);
        this.context = context;
        this.setItems(list);
        this.selectionMode = selectionMode;
        this.showProgress = showProgress;
        this.hidePost = hidePost;
        final LayoutInflater from = LayoutInflater.from(context);
        tb1.f("from(...)", from);
        this.inflater = from;
        // The activity becomes the click target, so CurriculumActivity must be assignable to the
        // itemListener type.
        this.itemListener = context;
        this.percentFormat = new DecimalFormat("#.##");
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final CurriculumViewHolder curriculumViewHolder = (CurriculumViewHolder)viewHolder;
        final Object value = this.items.get(n);
        tb1.f("get(...)", value);
        final DiaryModel diaryModel = (DiaryModel)value;
        final String title = diaryModel.title;
        final boolean selectionMode = this.selectionMode;
        String string;
        // In selection mode the text is the title, a newline, the room label string, ": " and
        // rooms, so the room line sits under the title.
        if (selectionMode) {
            final StringBuilder sb = new StringBuilder();
            sb.append(title);
            sb.append("\n");
            sb.append(this.context.getString(StringResources.room));
            sb.append(": ");
            sb.append(diaryModel.rooms);
            string = sb.toString();
        }
        else {
            string = title;
        }
        // Outside selection mode the row's staffIds go to showAvatars; in selection mode null is
        // passed instead.
        ViewUtils.showAvatars(this.context, this.inflater, curriculumViewHolder.curriculumTv, curriculumViewHolder.avatarLayout, string, selectionMode ? null : diaryModel.staffIds);
        final boolean showProgress = this.showProgress;
        final ProgressBar percentBar = curriculumViewHolder.percentBar;
        final CustomClickTextView percentTv = curriculumViewHolder.percentTv;
        if (showProgress && !selectionMode) {
            // 0 is View.VISIBLE and 8 is View.GONE, here and below.
            percentBar.setVisibility(0);
            percentTv.setVisibility(0);
            final float completion = diaryModel.completed;
            // The bar takes the truncated int and the text the formatted value: completed 66.666
            // sets the bar to 66 and the text to 66.67%.
            percentBar.setProgress((int)completion);
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(this.percentFormat.format(Float.valueOf(completion)));
            sb2.append('%');
            percentTv.setText(sb2.toString());
        }
        else {
            percentBar.setVisibility(8);
            percentTv.setVisibility(8);
        }
        final CheckBox checkBox = curriculumViewHolder.checkBox;
        if (selectionMode) {
            checkBox.setVisibility(0);
            // The box reflects selected, which DiaryItemClickListener flips before redrawing the
            // list.
            checkBox.setChecked(diaryModel.selected);
        }
        else {
            checkBox.setVisibility(8);
        }
        final CustomClickTextView postTv = curriculumViewHolder.postTv;
        int visibility;
        // The post link shows only when all three hold: not in selection mode,
        // ViewUtils.isParentUser is false, and hidePost is false.
        if (!selectionMode && !ViewUtils.isParentUser() && !this.hidePost) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        postTv.setVisibility(visibility);
    }
    
    /**
     * The rows ticked in selection mode, in list order.
     */
    public final ArrayList getSelectedItems() {
        // A new list on each call, empty when nothing is ticked; every item is cast to DiaryModel.
        final ArrayList selected = new ArrayList();
        for (final Object item : this.items) {
            if (((DiaryModel) item).selected) {
                selected.add(item);
            }
        }
        return selected;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int n) {
        tb1.g("parent", recyclerView);
        final View inflate = this.inflater.inflate(LayoutIds.item_curriculum, recyclerView, false);
        // Holds the id of the view being looked up, for the error message
        int r_id = ViewIds.item_curriculum_cb_check;
        // Each required view is looked up in turn, with r_id moved on before each lookup, so the
        // first missing one leaves its id in r_id and control falls through to the exception
        // below.
        final CheckBox checkBox = (CheckBox)ViewFinder.findChildViewById(r_id, inflate);
        if (checkBox != null) {
            r_id = ViewIds.item_curriculum_hs_avatar;
            final HorizontalScrollView horizontalScrollView = (HorizontalScrollView)ViewFinder.findChildViewById(r_id, inflate);
            if (horizontalScrollView != null) {
                // The root is cast to ConstraintLayout and passed twice: as the binding's root and
                // as the row layout that the holder makes clickable.
                final ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
                r_id = ViewIds.item_curriculum_ll_avatar;
                final LinearLayout linearLayout = (LinearLayout)ViewFinder.findChildViewById(r_id, inflate);
                if (linearLayout != null) {
                    r_id = ViewIds.item_curriculum_percent;
                    final ProgressBar progressBar = (ProgressBar)ViewFinder.findChildViewById(r_id, inflate);
                    if (progressBar != null) {
                        // Optional view, may be absent
                        final RelativeLayout relativeLayout = (RelativeLayout)ViewFinder.findChildViewById(ViewIds.item_curriculum_rl, inflate);
                        r_id = ViewIds.item_curriculum_tv;
                        final CustomClickTextView customClickTextView = (CustomClickTextView)ViewFinder.findChildViewById(r_id, inflate);
                        if (customClickTextView != null) {
                            r_id = ViewIds.item_curriculum_tv_percent;
                            final CustomClickTextView customClickTextView2 = (CustomClickTextView)ViewFinder.findChildViewById(r_id, inflate);
                            if (customClickTextView2 != null) {
                                r_id = ViewIds.item_curriculum_tv_post;
                                final CustomClickTextView customClickTextView3 = (CustomClickTextView)ViewFinder.findChildViewById(r_id, inflate);
                                if (customClickTextView3 != null) {
                                    return new CurriculumViewHolder(this, new ItemCurriculumBinding(constraintLayout, checkBox, horizontalScrollView, constraintLayout, linearLayout, progressBar, relativeLayout, customClickTextView, customClickTextView2, customClickTextView3));
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the missing view's resource, such as the item_curriculum_tv_post entry
        // when only the post view is absent.
        final String resourceName = inflate.getResources().getResourceName(r_id);
        final StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(resourceName);
        throw new NullPointerException(sb.toString());
    }
}
