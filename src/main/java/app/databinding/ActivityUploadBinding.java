/*
 * Inflates activity_upload once and resolves every view the upload screen uses, in the
 * constructor. Every lookup goes through find, so a layout missing any id fails right away, at
 * inflate time, instead of later when a field is first used. Fields are final and never change
 * after construction, and getView hands back the same root for the ViewProvider contract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Views of the upload screen (activity_upload), looked up once by id; a missing one fails with
 * the name of its id.
 */
public final class ActivityUploadBinding implements ViewProvider {
    /**
     * The inflated layout root; each view below is found beneath it.
     */
    public final View root;

    /**
     * Each field's declared type must match the class of the view in activity_upload, because find
     * casts to it without a check.
     */
    public final CheckBox uploadCbAnnouncement;
    public final CheckBox uploadCbCommentOff;
    public final CheckBox uploadCbPrivate;
    public final CustomEditText uploadEdtCalendar;
    public final CustomClickTextView uploadEdtDate;
    public final CustomClickTextView uploadEdtEnd;
    public final CustomEditText uploadEdtEvaluation;
    public final CustomClickTextView uploadEdtFollowUpDate;
    public final CustomEditText uploadEdtObservation;
    public final CustomEditText uploadEdtPostTitle;
    public final CustomClickTextView uploadEdtStart;
    public final CustomEditText uploadEdtText;
    public final CustomEditText uploadEdtTitle;
    public final CustomEditText uploadEdtWhereToNext;
    public final ImageView uploadImvCalendar;
    public final ImageView uploadImvDraft;
    public final LinearLayout uploadLlMedia;
    public final RelativeLayout uploadRl7Pillars;
    /**
     * The field name and the id differ: uploadRlGarnoTo is bound to upload_rl_child_goal, so
     * search by that id to find this view in the layout.
     */
    public final RelativeLayout uploadRlGarnoTo;
    public final RelativeLayout uploadRlHashTag;
    public final RelativeLayout uploadRlKbc;
    public final RelativeLayout uploadRlPortfolio;
    public final RelativeLayout uploadRlProgram;
    public final RelativeLayout uploadRlRelated;
    public final RelativeLayout uploadRlStaff;
    public final RelativeLayout uploadRlTag;
    public final RelativeLayout uploadRlTagging;
    public final ScrollView uploadSvObs;
    public final CustomTextView uploadTv7Pillars;
    /**
     * Bound to upload_tv_child_goal, not to an id spelled like the field.
     */
    public final CustomTextView uploadTvGarnoTo;
    public final CustomTextView uploadTvHashTag;
    public final CustomTextView uploadTvKbc;
    public final CustomTextView uploadTvPic;
    public final CustomTextView uploadTvPortfolio;
    public final CustomTextView uploadTvProgram;
    public final CustomTextView uploadTvRelated;
    public final CustomTextView uploadTvStaff;
    public final CustomTextView uploadTvTag;
    public final CustomTextView uploadTvTagging;

    /**
     * Resolves every view at once, so one missing id aborts construction and no partly bound
     * instance exists.
     */
    private ActivityUploadBinding(View root) {
        this.root = root;
        // The order of the lookups does not matter, since each one searches the whole tree under
        // root on its own.
        uploadCbAnnouncement = find(root, ViewIds.upload_cb_announcement);
        uploadCbCommentOff = find(root, ViewIds.upload_cb_comment_off);
        uploadCbPrivate = find(root, ViewIds.upload_cb_private);
        uploadEdtCalendar = find(root, ViewIds.upload_edt_calendar);
        uploadEdtDate = find(root, ViewIds.upload_edt_date);
        uploadEdtEnd = find(root, ViewIds.upload_edt_end);
        uploadEdtEvaluation = find(root, ViewIds.upload_edt_evaluation);
        uploadEdtFollowUpDate = find(root, ViewIds.upload_edt_follow_up_date);
        uploadEdtObservation = find(root, ViewIds.upload_edt_observation);
        uploadEdtPostTitle = find(root, ViewIds.upload_edt_post_title);
        uploadEdtStart = find(root, ViewIds.upload_edt_start);
        uploadEdtText = find(root, ViewIds.upload_edt_text);
        uploadEdtTitle = find(root, ViewIds.upload_edt_title);
        uploadEdtWhereToNext = find(root, ViewIds.upload_edt_where_to_next);
        uploadImvCalendar = find(root, ViewIds.upload_imv_calendar);
        uploadImvDraft = find(root, ViewIds.upload_imv_draft);
        uploadLlMedia = find(root, ViewIds.upload_ll_media);
        // The field writes the number as a digit, matching the id's upload_rl_7_pillars form.
        uploadRl7Pillars = find(root, ViewIds.upload_rl_7_pillars);
        uploadRlGarnoTo = find(root, ViewIds.upload_rl_child_goal);
        uploadRlHashTag = find(root, ViewIds.upload_rl_hash_tag);
        uploadRlKbc = find(root, ViewIds.upload_rl_kbc);
        uploadRlPortfolio = find(root, ViewIds.upload_rl_portfolio);
        uploadRlProgram = find(root, ViewIds.upload_rl_program);
        uploadRlRelated = find(root, ViewIds.upload_rl_related);
        uploadRlStaff = find(root, ViewIds.upload_rl_staff);
        uploadRlTag = find(root, ViewIds.upload_rl_tag);
        uploadRlTagging = find(root, ViewIds.upload_rl_tagging);
        uploadSvObs = find(root, ViewIds.upload_sv_obs);
        uploadTv7Pillars = find(root, ViewIds.upload_tv_7_pillars);
        uploadTvGarnoTo = find(root, ViewIds.upload_tv_child_goal);
        uploadTvHashTag = find(root, ViewIds.upload_tv_hash_tag);
        uploadTvKbc = find(root, ViewIds.upload_tv_kbc);
        uploadTvPic = find(root, ViewIds.upload_tv_pic);
        uploadTvPortfolio = find(root, ViewIds.upload_tv_portfolio);
        uploadTvProgram = find(root, ViewIds.upload_tv_program);
        uploadTvRelated = find(root, ViewIds.upload_tv_related);
        uploadTvStaff = find(root, ViewIds.upload_tv_staff);
        uploadTvTag = find(root, ViewIds.upload_tv_tag);
        uploadTvTagging = find(root, ViewIds.upload_tv_tagging);
    }

    /**
     * Inflates with no parent and attach set to false. The root's own layout_ attributes therefore
     * have no parent to apply to until the caller adds root to one.
     */
    public static ActivityUploadBinding inflate(LayoutInflater inflater) {
        return new ActivityUploadBinding(inflater.inflate(LayoutIds.activity_upload, null, false));
    }

    /**
     * The cast is unchecked: T erases to View, so a view of the wrong class fails with
     * ClassCastException at its assignment in the constructor, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        // findViewById searches root and all its descendants. Null means no view in the inflated
        // layout carries this id.
        if (view == null) {
            // getResourceName gives the package:type/entry form, so the message names the missing
            // id, for example upload_edt_date.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    /**
     * Returns the same root as the public field, for callers that only know ViewProvider.
     */
    @Override
    public View getView() {
        return root;
    }
}
