/*
 * View holder for one media row. It keeps typed references to the thumbnail, play button and play
 * label taken from the row's binding, and attaches a ClickListener that receives both the adapter
 * and this holder.
 */
package app.documents.details;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.SquareImageView;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.MixedLayoutBinding;
import app.boarddetails.ClickListener;

public final class DocumentMediaViewHolder extends o_2 {
    /**
     * Constant 0 that this class never reads.
     */
    public static final int VIEW_TYPE = 0;

    public DocumentMediaViewHolder(DocumentMediaAdapter adapter, MixedLayoutBinding binding) {
        // The binding's secondary field is the row's root FrameLayout, which becomes the holder's
        // item view.
        super((FrameLayout) binding.secondary);
        // These casts depend on the adapter filling primary with the play button, tertiary with
        // the thumbnail and extra with the label.
        SquareImageView squareImageView = (SquareImageView) binding.tertiary;
        tb1.f("itemDocumentDetailMediaImvThumb", squareImageView);
        thumbnailView = squareImageView;
        ImageView imageView = (ImageView) binding.primary;
        tb1.f("itemDocumentDetailMediaBtnPlay", imageView);
        playButton = imageView;
        CustomClickTextView customClickTextView = (CustomClickTextView) binding.extra;
        tb1.f("itemDocumentDetailMediaTvPlay", customClickTextView);
        playLabel = customClickTextView;
        // The listener gets the adapter and this holder, so one tap can reach both the list and
        // the row.
        X.setOnClickListener(new ClickListener(15, adapter, this));
    }
    public final SquareImageView thumbnailView;
    public final ImageView playButton;
    public final CustomClickTextView playLabel;
}
