/*
 * RecyclerView adapter for a document's media items, each given as a URL string in originalList.
 * onCreateViewHolder inflates one row and wraps its play button, square thumbnail and play label
 * in a DocumentMediaViewHolder. onBindViewHolder draws a selection foreground on the row at
 * selectedPosition. A non-empty URL goes to NavigationHelper.setMediaView; a null or empty one
 * gets a placeholder image and hidden play controls.
 */
package app.documents.details;

import android.view.ViewGroup;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.SquareImageView;

import com.google.android.gms.internal.ads.tb1;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.base.BaseAdapter;
import app.ui.binding.MixedLayoutBinding;
import app.roster.NavigationHelper;

import java.util.List;

import compat.ColorHolder;
import androidx.core.content.ContextCompat;
import views.ViewFinder;
import inflation.InflaterHelper;

public final class DocumentMediaAdapter extends BaseAdapter {
    /**
     * Starts at 0, so the first row is drawn as selected until this value changes.
     */
    public int selectedPosition;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View inflate = InflaterHelper.from("parent", recyclerView).inflate(LayoutIds.item_document_detail_medias, recyclerView, false);
        // viewId always holds the id being looked up, so the exception names the first view that
        // is missing. For example, if the play button is found but the thumbnail is not, the
        // message names item_document_detail_media_imv_thumb.
        int viewId = ViewIds.item_document_detail_media_btn_play;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewId, inflate);
        if (imageView != null) {
            viewId = ViewIds.item_document_detail_media_imv_thumb;
            SquareImageView squareImageView = (SquareImageView) ViewFinder.findChildViewById(viewId, inflate);
            if (squareImageView != null) {
                viewId = ViewIds.item_document_detail_media_tv_play;
                CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findChildViewById(viewId, inflate);
                if (customClickTextView != null) {
                    return new DocumentMediaViewHolder(this,
                            new MixedLayoutBinding((FrameLayout) inflate, imageView, squareImageView, customClickTextView));
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        DocumentMediaViewHolder documentMediaViewHolder = (DocumentMediaViewHolder) viewHolder;
        tb1.g("payloads", list);
        // Payloads are ignored; every partial update does a full bind.
        onBindViewHolder(documentMediaViewHolder, i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Drawable drawable;
        DocumentMediaViewHolder documentMediaViewHolder = (DocumentMediaViewHolder) viewHolder;
        // With no list the URL is null, and the row falls through to the placeholder branch below.
        String str2 = originalList != null ? (String) originalList.get(i) : null;
        View itemView = documentMediaViewHolder.X;
        if (selectedPosition == i) {
            Context context = itemView.getContext();
            int i2 = Drawable2.bg_media_selected;
            Object lock = ColorHolder.LOCK;
            drawable = ContextCompat.getDrawable(context, i2);
        } else {
            drawable = null;
        }
        // Set even when null, so a recycled row that was selected earlier loses its highlight.
        itemView.setForeground(drawable);
        // Covers both null and "" URLs; only a non-empty URL shows the play controls and loads
        // media.
        if (str2 != null && str2.length() != 0) {
            documentMediaViewHolder.playButton.setVisibility(View.VISIBLE);
            documentMediaViewHolder.playLabel.setVisibility(View.VISIBLE);
            Context context2 = documentMediaViewHolder.X.getContext();
            tb1.f("getContext(...)", context2);
            NavigationHelper.setMediaView(context2, str2, 1, Drawable2.imv_placeholder_square,
                    documentMediaViewHolder.thumbnailView, documentMediaViewHolder.playButton, documentMediaViewHolder.playLabel);
            return;
        }
        // Recycled rows can still hold another item's thumbnail, so the placeholder is set
        // explicitly before the play controls are hidden.
        documentMediaViewHolder.thumbnailView.setImageResource(Drawable2.imv_placeholder_square);
        documentMediaViewHolder.playButton.setVisibility(View.GONE);
        documentMediaViewHolder.playLabel.setVisibility(View.GONE);
    }
}
