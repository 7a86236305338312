/*
 * Binds an already inflated post card, including its poll section, to final fields. There is no
 * inflate method, so the caller passes a root whose tree holds all twenty-nine ids. bind looks
 * them up in a fixed order, throws at the first absent id with its resource name, and then wraps
 * the root, which must be a LinearLayout. Every view is required, so even a card with no poll or a
 * single media style still needs all three media views and the whole poll block. getView returns
 * that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import app.ui.ViewProvider;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomRadioButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.pagermediaview.PagerMediaView;
import au.com.dortelio.ui.view.thumbmediaview.CustomGridMediaView;
import au.com.dortelio.ui.view.thumbmediaview.ThumbMediaView;

/**
 * Holds the views of a post card: author, title, content, media, poll and its action row.
 */
public final class PollBinding implements ViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircularImageView viewPostImvAvatar;

    @NonNull
    public final CustomTextView viewPostTxtUsername;

    @NonNull
    public final CustomTextView viewPostTxtTime;

    /**
     * Seven CustomImageButton fields follow in a row, from announcer to options. Because they
     * share a type, their constructor order must match bind's exactly.
     */
    @NonNull
    public final CustomImageButton viewPostImvAnnouncer;

    @NonNull
    public final CustomImageButton viewPostImvDraft;

    @NonNull
    public final CustomImageButton viewPostImvPinned;

    @NonNull
    public final CustomImageButton viewPostImvPrivate;

    @NonNull
    public final CustomImageButton viewPostImvPortfolio;

    @NonNull
    public final CustomImageButton viewPostImvCustomProgram;

    @NonNull
    public final CustomImageButton viewPostImvOptions;

    @NonNull
    public final CustomTextView viewPostTvStaffOnly;

    @NonNull
    public final CustomTextView viewPostTvReq;

    @NonNull
    public final CustomTextView viewPostLbTitle;

    /**
     * viewPostLlPost is a separate LinearLayout from viewPostLlPoll, and bind requires both
     * whether or not the post carries a poll.
     */
    @NonNull
    public final LinearLayout viewPostLlPost;

    /**
     * Three media views of different types are all required at once: grid, pager and thumb.
     * Nothing here chooses among them.
     */
    @NonNull
    public final CustomGridMediaView viewPostLlMediaGrid;

    @NonNull
    public final PagerMediaView viewPostLlMediaPager;

    @NonNull
    public final ThumbMediaView viewPostLlMediaThumb;

    @NonNull
    public final LinearLayout viewPostLlPoll;

    /**
     * The radio group is bound by its own id, while viewPostPollRbOther is looked up separately;
     * bind does not check whether that button sits inside this group.
     */
    @NonNull
    public final RadioGroup viewPostRgPoll;

    @NonNull
    public final LinearLayout viewPostLlPollOther;

    @NonNull
    public final CustomRadioButton viewPostPollRbOther;

    /**
     * The Other text input is found by view_post_poll_edt_other, and nothing here links its text
     * to the Other radio button's checked state.
     */
    @NonNull
    public final CustomEditText viewPostPollEdtOther;

    @NonNull
    public final CustomClickTextView viewPostPollTvResult;

    @NonNull
    public final CustomClickTextView viewPostTvTag;

    /**
     * Typed as plain View, so bind accepts any view class under view_post_v_empty and checks only
     * its presence.
     */
    @NonNull
    public final View viewPostVEmpty;

    @NonNull
    public final CustomClickTextView viewPostTvLikes;

    @NonNull
    public final CustomClickTextView viewPostTvComment;

    /**
     * Typed CustomClickTextView, despite the Btn in its name.
     */
    @NonNull
    public final CustomClickTextView viewPostBtnViews;

    @NonNull
    public final CustomImageButton viewPostBtnInfo;

    /**
     * Thirty positional parameters with heavy type repetition: eight CustomImageButton, five
     * CustomTextView, five CustomClickTextView and four LinearLayout, the root included. A swapped
     * pair compiles silently, so keep this order in step with bind's final call.
     */
    private PollBinding(@NonNull LinearLayout rootView,
            @NonNull CircularImageView viewPostImvAvatar,
            @NonNull CustomTextView viewPostTxtUsername,
            @NonNull CustomTextView viewPostTxtTime,
            @NonNull CustomImageButton viewPostImvAnnouncer,
            @NonNull CustomImageButton viewPostImvDraft,
            @NonNull CustomImageButton viewPostImvPinned,
            @NonNull CustomImageButton viewPostImvPrivate,
            @NonNull CustomImageButton viewPostImvPortfolio,
            @NonNull CustomImageButton viewPostImvCustomProgram,
            @NonNull CustomImageButton viewPostImvOptions,
            @NonNull CustomTextView viewPostTvStaffOnly,
            @NonNull CustomTextView viewPostTvReq,
            @NonNull CustomTextView viewPostLbTitle,
            @NonNull LinearLayout viewPostLlPost,
            @NonNull CustomGridMediaView viewPostLlMediaGrid,
            @NonNull PagerMediaView viewPostLlMediaPager,
            @NonNull ThumbMediaView viewPostLlMediaThumb,
            @NonNull LinearLayout viewPostLlPoll,
            @NonNull RadioGroup viewPostRgPoll,
            @NonNull LinearLayout viewPostLlPollOther,
            @NonNull CustomRadioButton viewPostPollRbOther,
            @NonNull CustomEditText viewPostPollEdtOther,
            @NonNull CustomClickTextView viewPostPollTvResult,
            @NonNull CustomClickTextView viewPostTvTag,
            @NonNull View viewPostVEmpty,
            @NonNull CustomClickTextView viewPostTvLikes,
            @NonNull CustomClickTextView viewPostTvComment,
            @NonNull CustomClickTextView viewPostBtnViews,
            @NonNull CustomImageButton viewPostBtnInfo) {
        this.rootView = rootView;
        this.viewPostImvAvatar = viewPostImvAvatar;
        this.viewPostTxtUsername = viewPostTxtUsername;
        this.viewPostTxtTime = viewPostTxtTime;
        this.viewPostImvAnnouncer = viewPostImvAnnouncer;
        this.viewPostImvDraft = viewPostImvDraft;
        this.viewPostImvPinned = viewPostImvPinned;
        this.viewPostImvPrivate = viewPostImvPrivate;
        this.viewPostImvPortfolio = viewPostImvPortfolio;
        this.viewPostImvCustomProgram = viewPostImvCustomProgram;
        this.viewPostImvOptions = viewPostImvOptions;
        this.viewPostTvStaffOnly = viewPostTvStaffOnly;
        this.viewPostTvReq = viewPostTvReq;
        this.viewPostLbTitle = viewPostLbTitle;
        this.viewPostLlPost = viewPostLlPost;
        this.viewPostLlMediaGrid = viewPostLlMediaGrid;
        this.viewPostLlMediaPager = viewPostLlMediaPager;
        this.viewPostLlMediaThumb = viewPostLlMediaThumb;
        this.viewPostLlPoll = viewPostLlPoll;
        this.viewPostRgPoll = viewPostRgPoll;
        this.viewPostLlPollOther = viewPostLlPollOther;
        this.viewPostPollRbOther = viewPostPollRbOther;
        this.viewPostPollEdtOther = viewPostPollEdtOther;
        this.viewPostPollTvResult = viewPostPollTvResult;
        this.viewPostTvTag = viewPostTvTag;
        this.viewPostVEmpty = viewPostVEmpty;
        this.viewPostTvLikes = viewPostTvLikes;
        this.viewPostTvComment = viewPostTvComment;
        this.viewPostBtnViews = viewPostBtnViews;
        this.viewPostBtnInfo = viewPostBtnInfo;
    }

    /**
     * Returns the same root that bind received.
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
    public static PollBinding bind(@NonNull View rootView) {
        // Lookups run in field order. If both view_post_imv_draft and view_post_btn_info are
        // absent, the exception names only view_post_imv_draft, the fifth of twenty-nine lookups.
        int id = R.id.view_post_imv_avatar;
        CircularImageView viewPostImvAvatar = rootView.findViewById(id);
        if (viewPostImvAvatar == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_txt_username;
        CustomTextView viewPostTxtUsername = rootView.findViewById(id);
        if (viewPostTxtUsername == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_txt_time;
        CustomTextView viewPostTxtTime = rootView.findViewById(id);
        if (viewPostTxtTime == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_imv_announcer;
        CustomImageButton viewPostImvAnnouncer = rootView.findViewById(id);
        if (viewPostImvAnnouncer == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_imv_draft;
        CustomImageButton viewPostImvDraft = rootView.findViewById(id);
        if (viewPostImvDraft == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_imv_pinned;
        CustomImageButton viewPostImvPinned = rootView.findViewById(id);
        if (viewPostImvPinned == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_imv_private;
        CustomImageButton viewPostImvPrivate = rootView.findViewById(id);
        if (viewPostImvPrivate == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_imv_portfolio;
        CustomImageButton viewPostImvPortfolio = rootView.findViewById(id);
        if (viewPostImvPortfolio == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_imv_custom_program;
        CustomImageButton viewPostImvCustomProgram = rootView.findViewById(id);
        if (viewPostImvCustomProgram == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_imv_options;
        CustomImageButton viewPostImvOptions = rootView.findViewById(id);
        if (viewPostImvOptions == null) {
            throw missing(rootView, id);
        }
        // view_post_tv_staff_only and view_post_tv_req are required like every other view; bind
        // has no optional lookups.
        id = R.id.view_post_tv_staff_only;
        CustomTextView viewPostTvStaffOnly = rootView.findViewById(id);
        if (viewPostTvStaffOnly == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_tv_req;
        CustomTextView viewPostTvReq = rootView.findViewById(id);
        if (viewPostTvReq == null) {
            throw missing(rootView, id);
        }
        // view_post_lb_title is read into a CustomTextView, the same type as the username and time
        // texts, so a swap among them would not be caught by type.
        id = R.id.view_post_lb_title;
        CustomTextView viewPostLbTitle = rootView.findViewById(id);
        if (viewPostLbTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_ll_post;
        LinearLayout viewPostLlPost = rootView.findViewById(id);
        if (viewPostLlPost == null) {
            throw missing(rootView, id);
        }
        // The three media lookups come one after another, so a layout offering only one of them
        // stops at the first one absent.
        id = R.id.view_post_ll_media_grid;
        CustomGridMediaView viewPostLlMediaGrid = rootView.findViewById(id);
        if (viewPostLlMediaGrid == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_ll_media_pager;
        PagerMediaView viewPostLlMediaPager = rootView.findViewById(id);
        if (viewPostLlMediaPager == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_ll_media_thumb;
        ThumbMediaView viewPostLlMediaThumb = rootView.findViewById(id);
        if (viewPostLlMediaThumb == null) {
            throw missing(rootView, id);
        }
        // The poll block is looked up in full, six ids in all: container, radio group, the Other
        // row with its radio button and text input, and the result text.
        id = R.id.view_post_ll_poll;
        LinearLayout viewPostLlPoll = rootView.findViewById(id);
        if (viewPostLlPoll == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_rg_poll;
        // findViewById resolves view_post_rg_poll by searching from rootView itself through its
        // children, so a duplicate id elsewhere in the card binds whichever copy comes first.
        RadioGroup viewPostRgPoll = rootView.findViewById(id);
        if (viewPostRgPoll == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_ll_poll_other;
        LinearLayout viewPostLlPollOther = rootView.findViewById(id);
        if (viewPostLlPollOther == null) {
            throw missing(rootView, id);
        }
        // Found under rootView, not under viewPostRgPoll or viewPostLlPollOther, so bind accepts
        // this button wherever it sits in the card.
        id = R.id.view_post_poll_rb_other;
        CustomRadioButton viewPostPollRbOther = rootView.findViewById(id);
        if (viewPostPollRbOther == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_poll_edt_other;
        CustomEditText viewPostPollEdtOther = rootView.findViewById(id);
        if (viewPostPollEdtOther == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_poll_tv_result;
        CustomClickTextView viewPostPollTvResult = rootView.findViewById(id);
        if (viewPostPollTvResult == null) {
            throw missing(rootView, id);
        }
        // From here the action row is bound: tag, view_post_v_empty, likes, comment, views and
        // info.
        id = R.id.view_post_tv_tag;
        CustomClickTextView viewPostTvTag = rootView.findViewById(id);
        if (viewPostTvTag == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_v_empty;
        View viewPostVEmpty = rootView.findViewById(id);
        if (viewPostVEmpty == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_tv_likes;
        CustomClickTextView viewPostTvLikes = rootView.findViewById(id);
        if (viewPostTvLikes == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_tv_comment;
        CustomClickTextView viewPostTvComment = rootView.findViewById(id);
        if (viewPostTvComment == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_btn_views;
        // findViewById infers CustomClickTextView from the assignment, so a different view class
        // under this id throws ClassCastException here instead of being reported as missing.
        CustomClickTextView viewPostBtnViews = rootView.findViewById(id);
        if (viewPostBtnViews == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_post_btn_info;
        CustomImageButton viewPostBtnInfo = rootView.findViewById(id);
        if (viewPostBtnInfo == null) {
            throw missing(rootView, id);
        }
        // Runs only after all twenty-nine lookups succeed. A root that is not a LinearLayout
        // throws ClassCastException here instead of a missing-view error.
        return new PollBinding((LinearLayout) rootView, viewPostImvAvatar, viewPostTxtUsername, viewPostTxtTime, viewPostImvAnnouncer, viewPostImvDraft, viewPostImvPinned, viewPostImvPrivate, viewPostImvPortfolio, viewPostImvCustomProgram, viewPostImvOptions, viewPostTvStaffOnly, viewPostTvReq, viewPostLbTitle, viewPostLlPost, viewPostLlMediaGrid, viewPostLlMediaPager, viewPostLlMediaThumb, viewPostLlPoll, viewPostRgPoll, viewPostLlPollOther, viewPostPollRbOther, viewPostPollEdtOther, viewPostPollTvResult, viewPostTvTag, viewPostVEmpty, viewPostTvLikes, viewPostTvComment, viewPostBtnViews, viewPostBtnInfo);
    }

    /**
     * Returns the exception rather than throwing it, so each site reads throw missing(...) and the
     * compiler treats the branch as ended. The message ends with the id's resource name, such as
     * id/view_post_rg_poll.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
