/*
 * Drives a RecyclerView in one of three modes fixed by adapterType at construction. Mode 0 shows
 * boards with a nested staff list. Mode 1 shows market listings with price, comment count and
 * first image. Any other value shows comments with avatar, media and likes. The constructor stores
 * the activity, which must also implement ItemClickListener, and the current user id from
 * UserSession; binding uses that id to decide which rows show edit controls or count as the user's
 * own. onCreateViewHolder and onBindViewHolder switch on the same adapterType, so each holder is
 * cast back to the class that mode created.
 */
package app.adapter;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.domain.model.BoardModel;
import au.com.dortelio.domain.model.CommentModel;
import au.com.dortelio.domain.model.MarketModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;
import au.com.dortelio.ui.view.ScalingImageView;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.internal.ads.tb1;

import app.brirator.BriraTorViewHolder;
import app.cache.UrlKey;
import inflation.InflaterProvider;
import app.postdetail.CommentViewHolder;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import session.UserSession;
import app.text.NumberUtilKt;
import text.StringUtils;
import app.ui.base.BaseAdapter;
import app.ui.binding.DailyInfoBinding2;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.MultiViewBinding;
import listeners.ItemClickListener;
import session.SessionHolder;
import app.ui.util.ViewUtils;
import views.ViewFinder;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class BoardAdapter extends BaseAdapter {
    /**
     * Selects layout, holder class and model type for every row. It is read by onCreateViewHolder,
     * onBindViewHolder and setItems2, and is final, so one adapter never mixes modes.
     */
    public final int adapterType;
    public final BaseActivity activity;
    /**
     * User id captured once at construction and compared against creators, listing owners and
     * comment authors on every bind. The likes loop alone reads UserSession.getUserId() afresh for
     * each liker.
     */
    public final String userId;

    /**
     * All three branches store the activity, set the items, cast the activity to ItemClickListener
     * and read the user id, only in a different order. An activity that does not implement
     * ItemClickListener fails here with ClassCastException. Only the default branch also passes
     * the list to tb1.g.
     */
    public BoardAdapter(final BaseActivity activity, final List list, final int adapterType) {
        this.adapterType = adapterType;
        switch (adapterType) {
            default: {
                tb1.g("act", activity);
                tb1.g("boards", list);
                this.activity = activity;
                // Read kept for its class initialisation side effect.
                final UserSession session = SessionHolder.session;
                this.userId = UserSession.getUserId();
                this.setItems(list);
                this.itemListener = (ItemClickListener)activity;
                break;
            }
            case 2: {
                tb1.g("act", activity);
                this.activity = activity;
                this.setItems(list);
                final UserSession session = SessionHolder.session;
                this.userId = UserSession.getUserId();
                this.itemListener = (ItemClickListener)activity;
                break;
            }
            case 1: {
                tb1.g("act", activity);
                this.activity = activity;
                this.setItems(list);
                this.itemListener = (ItemClickListener)activity;
                final UserSession session = SessionHolder.session;
                this.userId = UserSession.getUserId();
                break;
            }
        }
    }

    /**
     * Replaces the items and redraws the whole list.
     */
    public final void updateItems(final List list) {
        // Unlike setItems2 in mode 1, this does not depend on the old item count, so it also suits
        // lists that shrink or reorder.
        this.setItems(list);
        this.notifyDataSetChanged();
    }

    /**
     * Each branch reads the item at position n from items and casts it to its mode's model. A list
     * holding another model type fails with ClassCastException at that cast.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder o_2, final int n) {
        switch (this.adapterType) {
            case 0: {
                final BoardViewHolder boardViewHolder = (BoardViewHolder)o_2;
                final Object value = this.items.get(n);
                tb1.f("get(...)", value);
                final BoardModel boardModel = (BoardModel)value;
                int visibility;
                // The edit button is VISIBLE (0) only when tb1.a holds for the board's creatorId
                // and the captured user id; otherwise it is GONE (8) and takes no space.
                if (tb1.a(boardModel.creatorId, this.userId)) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
                boardViewHolder.editButton.setVisibility(visibility);
                final Date date = boardModel.dateAdded;
                String formattedDate;
                if (date != null) {
                    formattedDate = ViewFinder.formatDate(date, "dd MMM");
                }
                else {
                    formattedDate = null;
                }
                // A null dateAdded leaves the date part null, and that null is still passed to
                // StringUtils.builderOf. The text is the date in "dd MMM" form, then " - ", then
                // the creator name.
                final String createdBy = StringUtils.builderOf(formattedDate, " - ").append(boardModel.creator).toString();
                boardViewHolder.nameView.setText(boardModel.name);
                boardViewHolder.createdByView.setText(createdBy);
                final List staff = boardModel.staff;
                final RecyclerView staffRecycler = boardViewHolder.staffRecycler;
                // An empty staff list hides the nested list. Otherwise a new MultiTypeAdapter in
                // mode 0 is attached on every bind, so a recycled row shows the current board's
                // staff and not the previous one's.
                if (staff.isEmpty()) {
                    staffRecycler.setVisibility(8);
                }
                else {
                    staffRecycler.setVisibility(0);
                    staffRecycler.setAdapter(new MultiTypeAdapter(0, this.activity, staff));
                }
                return;
            }
            case 1: {
                final BriraTorViewHolder briraTorViewHolder = (BriraTorViewHolder)o_2;
                final Object value = this.items.get(n);
                tb1.f("get(...)", value);
                final MarketModel marketModel = (MarketModel)value;
                // Price, title and image are set VISIBLE on every bind, so a recycled row always
                // shows all three.
                final CustomTextView priceView = briraTorViewHolder.priceText;
                priceView.setVisibility(0);
                final CustomTextView titleView = briraTorViewHolder.titleText;
                titleView.setVisibility(0);
                final ScalingImageView imageView = briraTorViewHolder.imageView;
                imageView.setVisibility(0);
                final ImageView editButton = briraTorViewHolder.editButton;
                // The edit button shows only when tb1.a holds for the captured user id and the
                // listing's userId.
                if (tb1.a(this.userId, marketModel.userId)) {
                    editButton.setVisibility(0);
                }
                else {
                    editButton.setVisibility(8);
                }
                titleView.setText(marketModel.title);
                final String price = marketModel.price;
                String priceText;
                // A price that toNumberOrNull accepts is formatted with "$%s", so "25" becomes
                // "$25". A price for which it returns null is shown unchanged.
                if (NumberUtilKt.toNumberOrNull(price) != null) {
                    priceText = StringUtils.format(new Object[] { price }, 1, "$%s", "format(format, *args)");
                }
                else {
                    priceText = price;
                }
                final List messageComments = marketModel.messageComments;
                String commentCount;
                // Shows the number of message comments: three entries give "3", and an empty list
                // gives "0".
                if (!messageComments.isEmpty()) {
                    commentCount = String.valueOf(messageComments.size());
                }
                else {
                    commentCount = "0";
                }
                briraTorViewHolder.commentText.setText(commentCount);
                priceView.setText(priceText);
                // Only the first comma-separated media entry is used, so "a.jpg,b.jpg" gives
                // "a.jpg". ViewUtils.buildImageUrl then turns it into the URL that Glide loads.
                final String[] array = { "," };
                final String s = (String)StringUtils.split(marketModel.mediaUrl, array).get(0);
                final int ic_type_image = Drawable2.ic_type_image;
                final BaseActivity activity = this.activity;
                tb1.g("ctx", activity);
                final String buildImageUrl = ViewUtils.buildImageUrl(0, s);
                final RequestOptions options = new RequestOptions();
                // The placeholder is set only for a positive drawable id. The UrlKey signature
                // makes Glide's cache key depend on the built URL, so a new URL is not served from
                // an image cached for another one.
                if (ic_type_image > 0) {
                    options.placeholder(ic_type_image);
                }
                options.signature(new UrlKey(buildImageUrl));
                ViewUtils.loadGlideImage(activity, imageView, buildImageUrl, options, null);
                return;
            }
            default: {
                // Comment rows fill username, relative time, avatar, highlight, text, media and
                // like state. The time is null when the comment has no dateAdded.
                final CommentViewHolder commentViewHolder = (CommentViewHolder)o_2;
                final Object value = this.items.get(n);
                tb1.f("get(...)", value);
                final CommentModel commentModel = (CommentModel)value;
                commentViewHolder.usernameView.setText(commentModel.username);
                final Date date = commentModel.dateAdded;
                String time;
                if (date != null) {
                    time = ViewFinder.timeAgo(date, this.activity);
                }
                else {
                    time = null;
                }
                commentViewHolder.timeView.setText(time);
                // ViewUtils.prefs may be null, and then the logo setting counts as "-". Its length
                // of 1 still takes the logo branch below; only a stored empty string gives length
                // 0.
                final SharedPreferences prefs = ViewUtils.prefs;
                String logo;
                if (prefs != null) {
                    logo = prefs.getString("PREF_CONFIG_FEATURE_LOGO", "-");
                }
                else {
                    logo = null;
                }
                final int logoLength = (logo == null ? "-" : logo).length();
                final String authorId = commentModel.userId;
                final CircularImageView avatarView = commentViewHolder.avatarView;
                // The label lets the author-avatar load skip the logo load. With a logo set, a
                // comment whose non-empty userId fails tb1.a against UserSession.getAccountId()
                // loads that author's avatar. A comment with an empty userId, or one for which
                // tb1.a holds, shows the configured logo instead. With no logo, the author's
                // avatar is always loaded.
                avatar: {
                    if (logoLength > 0) {
                        if (authorId.length() != 0) {
                            final UserSession session = SessionHolder.session;
                            if (!tb1.a(authorId, UserSession.getAccountId())) {
                                ViewUtils.loadImage(this.activity, avatarView, authorId, commentModel.userType, false);
                                break avatar;
                            }
                        }
                        // The logo is read from preferences again and passed through
                        // ViewUtils.toProcessedUrl, falling back to "-" when prefs are null.
                        final SharedPreferences logoPrefs = ViewUtils.prefs;
                        String processedUrl;
                        if (logoPrefs != null) {
                            processedUrl = logoPrefs.getString("PREF_CONFIG_FEATURE_LOGO", "-");
                        }
                        else {
                            processedUrl = null;
                        }
                        ViewUtils.loadGlideImage(this.activity, avatarView, ViewUtils.toProcessedUrl(processedUrl != null ? processedUrl : "-"), null, null);
                    }
                    else {
                        ViewUtils.loadImage(this.activity, avatarView, authorId, commentModel.userType, false);
                    }
                }
                // A missing prefs object and a null stored value both give an empty user type.
                final SharedPreferences typePrefs = ViewUtils.prefs;
                String prefString = null;
                if (typePrefs != null) {
                    prefString = typePrefs.getString("pref_user_type", "");
                }
                String string = "";
                if (prefString != null) {
                    string = prefString;
                }
                // Only an empty user type, or one that StringUtils.matches against "parent",
                // changes the front layout. It is selected when tb1.a does not hold for the author
                // and the captured user id. For other user types the selected state is left as the
                // row already had it.
                if (string.length() == 0 || StringUtils.matches(string, "parent", true)) {
                    commentViewHolder.frontLayout.setSelected(!tb1.a(authorId, this.userId));
                }
                final String content = commentModel.commentText;
                final CustomClickTextView postTextView = commentViewHolder.postTextView;
                // Empty text or media is hidden with GONE. Non-empty values are shown and set, so
                // a recycled row does not keep the previous comment's content visible.
                if (content.length() == 0) {
                    postTextView.setVisibility(8);
                }
                else {
                    postTextView.setVisibility(0);
                    postTextView.setText(content);
                }
                final String mediaUrl = commentModel.mediaUrl;
                final MediaView mediaView = commentViewHolder.mediaView;
                if (mediaUrl.length() == 0) {
                    mediaView.setVisibility(8);
                }
                else {
                    mediaView.setVisibility(0);
                    mediaView.setMedia(this.activity, mediaUrl);
                }
                final List likes = commentModel.likedBy;
                final CustomImageButton likeButton = commentViewHolder.likeButton;
                final TextView likeTextView = commentViewHolder.likeTextView;
                int icon;
                // liked becomes true at the first liker whose id satisfies tb1.a with the current
                // user id, and the loop stops there. With no likers the row shows ic_action_like.
                // If others liked it but not the user, it shows ic_action_like_border. If the user
                // is among the likers, it shows ic_action_liked; for example, four likers
                // including the user show "4" with that icon.
                if (!likes.isEmpty()) {
                    final Iterator iterator = likes.iterator();
                    boolean liked = false;
                    while (iterator.hasNext()) {
                        final String likerId = ((UserModel)iterator.next()).id;
                        final UserSession session = SessionHolder.session;
                        if (tb1.a(likerId, UserSession.getUserId())) {
                            liked = true;
                            break;
                        }
                    }
                    likeTextView.setText(String.valueOf(likes.size()));
                    if (liked) {
                        icon = Drawable2.ic_action_liked;
                    }
                    else {
                        icon = Drawable2.ic_action_like_border;
                    }
                }
                else {
                    likeTextView.setText("0");
                    icon = Drawable2.ic_action_like;
                }
                likeButton.setImageResource(icon);
                return;
            }
        }
    }

    /**
     * Each mode inflates its layout with attachToRoot false, because RecyclerView adds the item
     * view itself, then looks up every required child in a fixed order. id always holds the id
     * currently being looked up. When a child is missing, the nested ifs fall through to the
     * throw, and its message names that child's resource; a layout without the staff list, for
     * example, reports item_board_rv_staff.
     */
    @Override
    public final o_2 onCreateViewHolder(final ViewGroup recyclerView, final int n) {
        switch (this.adapterType) {
            case 0: {
                // Mode 0 gets its inflater from InflaterProvider for the parent, mode 1 from the
                // activity, and the default mode from the parent's context.
                final View inflate = InflaterProvider.inflaterFor("parent", recyclerView).inflate(LayoutIds.item_board, recyclerView, false);
                int id = ViewIds.item_board_imv_edit;
                final CustomImageButton customImageButton = (CustomImageButton)ViewFinder.findById(id, inflate);
                if (customImageButton != null) {
                    id = ViewIds.item_board_rv_staff;
                    final RecyclerView recyclerView2 = (RecyclerView)ViewFinder.findById(id, inflate);
                    if (recyclerView2 != null) {
                        id = ViewIds.item_board_tv_created_by;
                        final CustomClickTextView customClickTextView = (CustomClickTextView)ViewFinder.findById(id, inflate);
                        if (customClickTextView != null) {
                            id = ViewIds.item_board_tv_name;
                            final CustomClickTextView customClickTextView2 = (CustomClickTextView)ViewFinder.findById(id, inflate);
                            if (customClickTextView2 != null) {
                                // The inflated root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                final ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
                                final MultiViewBinding multiViewBinding = new MultiViewBinding((ViewGroup)constraintLayout, (ImageView)customImageButton, (View)recyclerView2, customClickTextView, (View)customClickTextView2, 8);
                                return new BoardViewHolder(this, multiViewBinding);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            }
            case 1: {
                tb1.g("parent", recyclerView);
                final View inflate2 = LayoutInflater.from(this.activity).inflate(LayoutIds.item_buy_swap_sell, recyclerView, false);
                int id = ViewIds.item_buy_swap_sell_btn_edit;
                final ImageView imageView = (ImageView)ViewFinder.findById(id, inflate2);
                if (imageView != null) {
                    id = ViewIds.item_buy_swap_sell_imv;
                    final ScalingImageView scalingImageView = (ScalingImageView)ViewFinder.findById(id, inflate2);
                    if (scalingImageView != null) {
                        id = ViewIds.item_buy_swap_sell_tv_comment;
                        final CustomTextView customTextView = (CustomTextView)ViewFinder.findById(id, inflate2);
                        if (customTextView != null) {
                            id = ViewIds.item_buy_swap_sell_tv_price;
                            final CustomTextView customTextView2 = (CustomTextView)ViewFinder.findById(id, inflate2);
                            if (customTextView2 != null) {
                                id = ViewIds.item_buy_swap_sell_tv_title;
                                final CustomTextView customTextView3 = (CustomTextView)ViewFinder.findById(id, inflate2);
                                if (customTextView3 != null) {
                                    // Mode 1 needs a CardView root for this cast to succeed.
                                    final CardView cardView = (CardView)inflate2;
                                    final MultiLayoutBinding multiLayoutBinding = new MultiLayoutBinding(cardView, imageView, scalingImageView, customTextView, customTextView2, customTextView3, 5);
                                    return new BriraTorViewHolder(this, multiLayoutBinding);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(id)));
            }
            default: {
                tb1.g("parent", recyclerView);
                final View inflate3 = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_post_details, recyclerView, false);
                int id = ViewIds.item_comment_view_back;
                final LinearLayout linearLayout = (LinearLayout)ViewFinder.findById(id, inflate3);
                if (linearLayout != null) {
                    id = ViewIds.item_comment_view_front;
                    final ConstraintLayout constraintLayout = (ConstraintLayout)ViewFinder.findById(id, inflate3);
                    if (constraintLayout != null) {
                        id = ViewIds.item_home_btn_delete;
                        final CustomClickTextView customClickTextView3 = (CustomClickTextView)ViewFinder.findById(id, inflate3);
                        if (customClickTextView3 != null) {
                            id = ViewIds.post_cmt_imv_avatar;
                            final CircularImageView circularImageView = (CircularImageView)ViewFinder.findById(id, inflate3);
                            if (circularImageView != null) {
                                id = ViewIds.post_cmt_imv_like;
                                final CustomImageButton customImageButton2 = (CustomImageButton)ViewFinder.findById(id, inflate3);
                                if (customImageButton2 != null) {
                                    id = ViewIds.post_cmt_media_view;
                                    final MediaView mediaView = (MediaView)ViewFinder.findById(id, inflate3);
                                    if (mediaView != null) {
                                        id = ViewIds.post_cmt_tv_like;
                                        final CustomClickTextView customClickTextView4 = (CustomClickTextView)ViewFinder.findById(id, inflate3);
                                        if (customClickTextView4 != null) {
                                            id = ViewIds.post_cmt_txt_post;
                                            final CustomClickTextView customClickTextView5 = (CustomClickTextView)ViewFinder.findById(id, inflate3);
                                            if (customClickTextView5 != null) {
                                                id = ViewIds.post_cmt_txt_time;
                                                final CustomClickTextView customClickTextView6 = (CustomClickTextView)ViewFinder.findById(id, inflate3);
                                                if (customClickTextView6 != null) {
                                                    id = ViewIds.post_cmt_txt_username;
                                                    final CustomClickTextView customClickTextView7 = (CustomClickTextView)ViewFinder.findById(id, inflate3);
                                                    if (customClickTextView7 != null) {
                                                        // Comment rows need a FrameLayout root for this cast
                                                        // to succeed.
                                                        final FrameLayout frameLayout = (FrameLayout)inflate3;
                                                        final DailyInfoBinding2 dailyInfoBinding2 = new DailyInfoBinding2(frameLayout, linearLayout, constraintLayout, customClickTextView3, circularImageView, customImageButton2, mediaView, customClickTextView4, customClickTextView5, customClickTextView6, customClickTextView7);
                                                        return new CommentViewHolder(this, dailyInfoBinding2);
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
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(id)));
            }
        }
    }

    /**
     * In mode 1 the new list is treated as the rows already shown followed by appended rows, and
     * only the appended range is announced. Other modes replace everything and redraw all rows.
     */
    public final void setItems2(final List list) {
        switch (this.adapterType) {
            case 1: {
                tb1.g("items", list);
                final Collection originalList = this.originalList;
                // start must be read before setItems replaces items. It is the old row count when
                // originalList is non-null and non-empty, and 0 otherwise.
                final int start = originalList != null && !originalList.isEmpty() ? this.items.size() : 0;
                this.setItems(list);
                // With 20 rows shown and a new list of 30, 10 rows are inserted at position 20.
                // With an empty originalList, all 30 are inserted at 0.
                final int size = list.size() - start;
                this.notifyItemRangeInserted(start, size);
                return;
            }
            default: {
                this.setItems(list);
                this.notifyDataSetChanged();
                return;
            }
        }
    }
}
