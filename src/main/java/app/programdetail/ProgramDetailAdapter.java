/*
 * Turns a list of DailyProgramModel items into program detail rows. onCreateViewHolder inflates
 * one row layout for every view type, resolves its child views and wraps them in a
 * ProgramDetailViewHolder. onBindViewHolder then chooses, for each item, between a group header
 * row and a program row. Two flags fixed at construction steer binding: showCheckBoxes shows the
 * completion check boxes and flips the front view's selected state, and readOnly hides
 * evaluations. The activity passed in is both the source of label strings and the listener that
 * ItemClickListener reports clicks to.
 */
package app.programdetail;

import android.view.ViewGroup;
import android.content.SharedPreferences;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.norrotia.MultiViewAdapter;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import text.StringUtils;
import app.ui.base.BaseAdapter;
import app.ui.binding.IncidentItemBinding;
import app.ui.util.ViewUtils;
import views.ViewFinder;
import au.com.dortelio.domain.model.DailyProgramModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.programdetails.ProgramDetailActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import java.util.Arrays;
import java.util.List;

public final class ProgramDetailAdapter extends BaseAdapter {
    public final BaseActivity activity;
    public final boolean showCheckBoxes;
    public final boolean readOnly;
    /**
     * items is handed to setItems. The activity is stored twice: as the BaseActivity used for
     * strings and for the media adapter, and as itemListener, which ItemClickListener dereferences
     * on every click.
     */
    public ProgramDetailAdapter(boolean showCheckBoxes, boolean readOnly, List items, ProgramDetailActivity activity) {
        super();
        tb1.g("act", activity);
        this.activity = activity;
        this.showCheckBoxes = showCheckBoxes;
        this.readOnly = readOnly;
        setItems(items);
        this.itemListener = activity;
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProgramDetailViewHolder holder = (ProgramDetailViewHolder) viewHolder;
        Object obj = this.items.get(i);
        tb1.f("get(...)", obj);
        DailyProgramModel dailyProgramModel = (DailyProgramModel) obj;
        // A selected item is drawn as a group header: only headerText is shown, filled with
        // groupTitle, and the other row views are set to GONE (8). Holders are recycled, so each
        // branch sets the visibility of all six views it touches, and a row reused from the other
        // kind keeps no leftovers.
        if (dailyProgramModel.selected) {
            holder.frontView.setSelected(true);
            holder.categoryText.setVisibility(8);
            holder.headerText.setVisibility(0);
            holder.checkBox.setVisibility(8);
            holder.experienceText.setVisibility(8);
            holder.evaluationText.setVisibility(8);
            holder.imagesView.setVisibility(8);
            holder.headerText.setText(dailyProgramModel.groupTitle);
            return;
        }
        holder.headerText.setVisibility(8);
        holder.categoryText.setVisibility(0);
        holder.experienceText.setVisibility(0);
        holder.checkBox.setVisibility(this.showCheckBoxes ? 0 : 8);
        // The user type is read from the shared preferences held by ViewUtils. A null preferences
        // object and a missing key both end as the empty string, so userType is never null below.
        SharedPreferences sharedPreferences = ViewUtils.prefs;
        String userType = "";
        String storedType;
        if (sharedPreferences != null) {
            storedType = sharedPreferences.getString("pref_user_type", "");
        } else {
            storedType = null;
        }
        if (storedType != null) {
            userType = storedType;
        }
        // Evaluations are shown only when the user type is set and is not parent, the adapter is
        // not read-only, and the evaluation text is non-empty. For example, an empty stored type
        // gives isParentOrUnknown true and hides the text whatever the item holds.
        boolean isParentOrUnknown = userType.length() == 0 || StringUtils.equals(userType, "parent", true);
        String evaluation = dailyProgramModel.evaluationText;
        boolean showEvaluation = !isParentOrUnknown && !this.readOnly && evaluation.length() != 0;
        holder.evaluationText.setVisibility(showEvaluation ? 0 : 8);
        // Front view selection is the inverse of showCheckBoxes, so rows with check boxes are
        // drawn unselected.
        holder.frontView.setSelected(!this.showCheckBoxes);
        holder.categoryText.setText(dailyProgramModel.categoryName);
        holder.experienceText.setText(dailyProgramModel.learningExperience);
        // The box mirrors the item's completed flag on every bind, overwriting any state left over
        // from a recycled row.
        holder.checkBox.setChecked(dailyProgramModel.completed);
        CustomTextView evaluationView = holder.evaluationText;
        Object[] formatArgs = new Object[2];
        int evaluationLabel = StringResources.evaluation;
        BaseActivity baseActivity = this.activity;
        formatArgs[0] = baseActivity.getString(evaluationLabel);
        formatArgs[1] = evaluation;
        // The text is built as label, colon, space, evaluation: with a label string Evaluation and
        // evaluation text Good, this yields Evaluation: Good. It is set even when the view is
        // hidden.
        String format = String.format("%s: %s", Arrays.copyOf(formatArgs, 2));
        tb1.f("format(format, *args)", format);
        evaluationView.setText(format);
        // Mask 1 is Linkify.WEB_URLS, so only web addresses in the learning experience text become
        // links.
        Linkify.addLinks(holder.experienceText, 1);
        RecyclerView recyclerView = holder.imagesView;
        String mediaUrls = dailyProgramModel.evaluationMediaUrl;
        // An empty media string hides the nested image list and ends the bind without touching
        // that list's adapter.
        if (mediaUrls.length() == 0) {
            recyclerView.setVisibility(8);
            return;
        }
        // Otherwise the comma-separated string is split into a list, so a.jpg,b.jpg gives two
        // entries. A new MultiViewAdapter receives both the list and the raw string on every bind.
        List mediaList = StringUtils.split(mediaUrls, new String[]{","});
        recyclerView.setVisibility(0);
        recyclerView.setAdapter(new MultiViewAdapter(baseActivity, mediaList, mediaUrls));
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        tb1.g("parent", parent);
        // The view type i is not used: every row comes from the same layout, and header versus
        // program rows are chosen at bind time. attachToRoot is false because RecyclerView
        // attaches item views itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_program_detail_program, parent, false);
        // Each child is looked up in turn, and viewId is updated before each lookup. When a lookup
        // returns null, the exception below therefore names exactly the ID that was missing.
        int viewId = ViewIds.item_curriculum_btn_evaluation;
        CustomClickTextView evaluationButton = (CustomClickTextView) ViewFinder.findChildView(viewId, inflate);
        if (evaluationButton != null) {
            viewId = ViewIds.item_program_detail_cb;
            CheckBox checkBox = (CheckBox) ViewFinder.findChildView(viewId, inflate);
            if (checkBox != null) {
                viewId = ViewIds.item_program_detail_rev_images;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(viewId, inflate);
                if (recyclerView != null) {
                    viewId = ViewIds.item_program_detail_tv_category;
                    CustomTextView categoryView = (CustomTextView) ViewFinder.findChildView(viewId, inflate);
                    if (categoryView != null) {
                        viewId = ViewIds.item_program_detail_tv_evaluation;
                        CustomTextView evaluationView = (CustomTextView) ViewFinder.findChildView(viewId, inflate);
                        if (evaluationView != null) {
                            viewId = ViewIds.item_program_detail_tv_experience;
                            CustomTextView experienceView = (CustomTextView) ViewFinder.findChildView(viewId, inflate);
                            if (experienceView != null) {
                                viewId = ViewIds.item_program_detail_tv_header;
                                CustomTextView headerView = (CustomTextView) ViewFinder.findChildView(viewId, inflate);
                                if (headerView != null) {
                                    viewId = ViewIds.item_program_detail_view_back;
                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(viewId, inflate);
                                    if (linearLayout != null) {
                                        viewId = ViewIds.item_program_detail_view_click;
                                        View clickView = ViewFinder.findChildView(viewId, inflate);
                                        if (clickView != null) {
                                            viewId = ViewIds.item_program_detail_view_divider;
                                            View dividerView = ViewFinder.findChildView(viewId, inflate);
                                            if (dividerView != null) {
                                                viewId = ViewIds.item_program_detail_view_front;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(viewId, inflate);
                                                if (constraintLayout != null) {
                                                    // All eleven children were found. The root is cast
                                                    // to FrameLayout, and the views are bundled into the
                                                    // binding that the holder unpacks.
                                                    return new ProgramDetailViewHolder(this, new IncidentItemBinding((FrameLayout) inflate, evaluationButton, checkBox, recyclerView, categoryView, evaluationView, experienceView, headerView, linearLayout, clickView, dividerView, constraintLayout));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name of the last ID tried is appended to
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
