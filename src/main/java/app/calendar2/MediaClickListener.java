/*
 * On an item tap, it picks the media string according to kind and starts the preview activity with
 * it. The media is marked as not local, and the tapped position is passed along.
 */
package app.calendar2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.mediaview.gesture.MediaItemClickListener;

import au.com.dortelio.domain.model.BoardModel;
import au.com.dortelio.ui.preview.PreviewActivity;

/**
 * Opens a post's or board card's media in the preview screen at the tapped item. Kinds 0 and 1
 * hold the comma-separated media urls, kind 2 the board card whose media it is.
 */
public final class MediaClickListener implements MediaItemClickListener {
    public final Activity activity;
    public final Object media;
    public final int kind;

    public MediaClickListener(Activity activity, Object media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(int position, View view, Object item) {
        // Kind 2 reads the card's mediaUrl, or an empty string when the card is null. Every other
        // kind casts media to String, which may be null.
        String mediaUrl = kind == 2 ? (media != null ? ((BoardModel) media).mediaUrl : "") : (String) media;
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putExtra("intent_preview_media", mediaUrl);
        // The local flag is always false here, whatever the kind.
        intent.putExtra("intent_preview_is_local", false);
        intent.putExtra("intent_preview_media_post", position);
        activity.startActivity(intent);
    }

    /**
     * A click that carries only a view does nothing; only taps that carry a position open the
     * preview.
     */
    @Override
    public final void onItemClick(View view) {
    }
}
