/*
 * Answers taps on media items of a market item detail screen by opening PreviewActivity with the
 * current item's media.
 */
package app.adapter2;

import android.content.Intent;
import android.view.View;

import app.mediaview.gesture.MediaItemClickListener;

import au.com.dortelio.domain.model.MarketModel;
import au.com.dortelio.ui.lanlenix.details.MarketItemDetailActivity;
import au.com.dortelio.ui.preview.PreviewActivity;

import com.google.android.gms.internal.ads.tb1;

public final class MediaLoadCallback implements MediaItemClickListener {
    public final MarketItemDetailActivity activity;

    public MediaLoadCallback(MarketItemDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view) {
        tb1.g("view", view);
    }

    @Override
    public final void onItemClick(int position, View view, Object media) {
        tb1.g("view", view);
        MarketItemDetailActivity activity = this.activity;
        // The item is read from the activity on every tap, so the preview uses whatever item the
        // activity holds at that moment.
        MarketModel item = activity.getItem();
        tb1.g("ctx", activity);
        // The extras carry the item's mediaUrl, a false local flag and the tapped position; the
        // media object passed to this method is not sent.
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putExtra("intent_preview_media", item.mediaUrl);
        intent.putExtra("intent_preview_is_local", false);
        intent.putExtra("intent_preview_media_post", position);
        activity.startActivity(intent);
    }
}
