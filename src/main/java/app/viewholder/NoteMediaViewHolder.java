/*
 * Row holder for a note media item. It takes the thumbnail and play-button views from the
 * binding's extra and content fields. It sends thumbnail clicks to an ItemClickListener built with
 * the value 8, the adapter and this holder.
 */
package app.viewholder;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.RectangleImageView;

import app.ui.binding.MultiLayoutBinding2;

import app.norrotia.MultiViewAdapter;

import com.google.android.gms.internal.ads.tb1;

import app.report.adapter.ItemClickListener;

public final class NoteMediaViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final RectangleImageView thumbView;
    public final ImageView playButton;

    public NoteMediaViewHolder(MultiViewAdapter multiViewAdapter, MultiLayoutBinding2 multiLayoutBinding2) {
        super(multiLayoutBinding2.getRelativeRoot());
        // These casts are unchecked: a binding whose extra or content field holds another view
        // type throws ClassCastException here.
        RectangleImageView thumb = (RectangleImageView) multiLayoutBinding2.extra;
        tb1.f("itemNoteMediaImvThumb", thumb);
        this.thumbView = thumb;
        ImageView play = (ImageView) multiLayoutBinding2.content;
        tb1.f("itemNoteMediaBtnPlay", play);
        this.playButton = play;

        // Only the thumbnail gets a listener in this constructor; the play button is left without
        // one.
        this.thumbView.setOnClickListener(
                new ItemClickListener(
                8,
                multiViewAdapter,
                this
        ));
    }
}
