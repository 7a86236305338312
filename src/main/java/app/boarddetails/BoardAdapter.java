/*
 * Binds board items into a RecyclerView. The constructor installs the given list as the adapter's
 * items and refreshes the list. onCreateViewHolder inflates the board row and gathers its four
 * required child views into a binding for a BoardItemHolder. onBindViewHolder fills that holder
 * from the BoardModel at its position: description text, a nested staff list with its own adapter,
 * the first media URL loaded through Glide, and a coloured relevance strip. The selection ids used
 * to hide a row are inherited from the base adapter and are read on every bind.
 */
package app.boarddetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import com.bumptech.glide.signature.ObjectKey;
import listeners.ItemClickListener;
import app.recycler.BaseRecyclerAdapter;
import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.cynenex.ResourceKey;
import text.StringUtils;
import app.ui.binding.MultiLayoutBinding;
import app.ui.util.ViewUtils;
import views.ViewFinder;
import inflation.InflaterHelper;

import au.com.dortelio.domain.model.BoardModel;
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.ScalingImageView;

import com.google.android.gms.internal.ads.tb1;

import java.util.List;

public final class BoardAdapter extends BaseRecyclerAdapter {

    public final boolean enabled;
    public final Context context;
    public final List boardList;
    public final ItemClickListener itemClickListener;

    public BoardAdapter(BoardDetailsActivity context, ItemClickListener itemClickListener, List boardList) {
        super();
        tb1.g("context", context);
        tb1.g("boardList", boardList);
        // Both selection ids start at -1, the starting value for nothing selected, before any item
        // id is compared against them.
        this.selectedId = -1L;
        this.previousSelectedId = -1L;
        this.setupAdapter();
        this.enabled = true;
        this.context = (Context)context;
        this.boardList = boardList;
        this.itemClickListener = itemClickListener;
        // items is the same list object as boardList rather than a copy, so a change made through
        // either reference is seen by onBindViewHolder after another notify call.
        this.items = boardList;
        this.notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflaterFor = InflaterHelper.from("parent", parent);

        // attachToRoot is false because RecyclerView adds each row to the parent itself.
        View inflate = inflaterFor.inflate(LayoutIds.item_board_item, parent, false);

        // Each lookup updates the id so the error below names the missing view.
        int missingId = ViewIds.item_board_item_imv;
        ScalingImageView imageView = (ScalingImageView) ViewFinder.findChildViewById(missingId, inflate);
        if (imageView != null) {
            missingId = ViewIds.item_board_item_recycler_view_staff;
            RecyclerView staffView = (RecyclerView) ViewFinder.findChildViewById(missingId, inflate);
            if (staffView != null) {
                // The inflated root is cast to ConstraintLayout, so the row layout's root must be
                // one; it is passed twice to the binding.
                ConstraintLayout root = (ConstraintLayout) inflate;
                missingId = ViewIds.item_board_item_tv_des;
                CustomClickTextView descriptionView = (CustomClickTextView) ViewFinder.findChildViewById(missingId, inflate);
                if (descriptionView != null) {
                    missingId = ViewIds.item_board_item_v_relevance;
                    View relevanceView = ViewFinder.findChildViewById(missingId, inflate);
                    if (relevanceView != null) {
                        MultiLayoutBinding binding = new MultiLayoutBinding(root, imageView, staffView, root, descriptionView, relevanceView, 4);
                        return new BoardItemHolder(this, binding);
                    }
                }
            }
        }
        // missingId still holds the id of the lookup that returned null. For example, if only the
        // description view is absent, it is item_board_item_tv_des and the message ends with that
        // resource's name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        BoardItemHolder boardItemHolder = (BoardItemHolder)vh;
        // The item id is stored on the holder as well as compared with selectedId below.
        long itemId = boardItemHolder.itemId = this.getItemId(position);


        // 4 and 0 are View.INVISIBLE and View.VISIBLE. The selected row keeps its space but is not
        // drawn. Every other row is set visible again, which matters because a recycled holder may
        // have been hidden before.
        boardItemHolder.itemView.setVisibility(this.selectedId == itemId ? 4 : 0);
        boardItemHolder.selectedPosition = this.selectedPosition;
        List items = this.items;
        tb1.d(items);
        BoardModel boardList = (BoardModel) items.get(position);
        String boardDescription = boardList.description;
        boardItemHolder.descriptionView.setText(boardDescription);


        List staffList = boardList.staff;
        Context context = this.context;
        // An empty staff list hides the nested RecyclerView with GONE so it takes no space.
        // Otherwise a new adapter over that staff list is created and set on every bind.
        if (staffList.isEmpty()) {
            boardItemHolder.staffList.setVisibility(View.GONE);
        } else {
            boardItemHolder.staffList.setVisibility(View.VISIBLE);
            MultiTypeAdapter staffAdapter = new MultiTypeAdapter(0, context, staffList);
            RecyclerView staffView = boardItemHolder.staffList;
            staffView.setAdapter(staffAdapter);
        }

        // An empty mediaUrl hides the image. Otherwise only the first comma-separated entry is
        // loaded, so "a.jpg,b.jpg" shows a.jpg.
        String userList = boardList.mediaUrl;
        int isImage = userList.length();
        ScalingImageView imageView = boardItemHolder.imageView;
        if (isImage == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            String imageUrl = (String)StringUtils.split(userList, new String[]{","}).get(0);
            tb1.g("ctx", context);
            int placeHolder = Drawable2.ic_image_holder;
            imageUrl = ViewUtils.buildImageUrl(2, imageUrl);
            ResourceKey key = new ResourceKey();
            // The placeholder is set only for a positive resource id.
            if (placeHolder > 0) {
                key.placeholder(placeHolder);
            }
            // The signature ties Glide's cached image to this exact URL string, so a different URL
            // is never served from another URL's cache entry.
            key.signature(new ObjectKey(imageUrl));
            ViewUtils.loadGlideImage(context, imageView, imageUrl, key, null);
        }

        String relevance = boardList.relevance;
        // Matching is case-sensitive, with two spellings for each colour: "warning" and
        // "Important" give board_high, "success" and "Neutral" give board_low, "info" and
        // "Moderate" give board_medium. Any other value, such as "important", falls to very_high.
        switch (relevance) {
            case "warning":
                boardItemHolder.relevanceView.setBackgroundResource(ColorIds.board_high);
                break;
            case "Important":
                boardItemHolder.relevanceView.setBackgroundResource(ColorIds.board_high);
                break;
            case "success":
                boardItemHolder.relevanceView.setBackgroundResource(ColorIds.board_low);
                break;
            case "Neutral":
                boardItemHolder.relevanceView.setBackgroundResource(ColorIds.board_low);
                break;
            case "info":
                boardItemHolder.relevanceView.setBackgroundResource(ColorIds.board_medium);
                break;
            case "Moderate":
                boardItemHolder.relevanceView.setBackgroundResource(ColorIds.board_medium);
                break;
            default:
                boardItemHolder.relevanceView.setBackgroundResource(ColorIds.very_high);
        }
    }
}
