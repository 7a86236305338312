/*
 * Opens the media preview screen when an item in a QIP media list is tapped. All URLs in the list
 * are joined into one comma-separated extra, and the tapped position is sent with them.
 */
package app.qip;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.preview.PreviewActivity;
import au.com.dortelio.ui.qip.QIPActivity;

import com.google.android.gms.internal.ads.tb1;

import listeners.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public final class MediaPreviewClickListener implements ItemClickListener {
    public final QIPActivity activity;
    public final List<MediaModel> mediaList;

    /**
     * The list is stored as given, so its order is the order of the URLs in the extra.
     */
    public MediaPreviewClickListener(ArrayList arrayList, QIPActivity activity) {
        this.mediaList = arrayList;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int i, View view, Object obj) {
        tb1.g("view", view);
        StringBuilder builder = new StringBuilder();
        String str = "";
        // str is empty before the first item and "," after it, so no comma comes first: items
        // "a.jpg" and "b.jpg" give "a.jpg,b.jpg", and an empty list gives "".
        for (MediaModel mediaModel : this.mediaList) {
            builder.append(str);
            builder.append(mediaModel.mediaUrl);
            str = ",";
        }
        String urls = builder.toString();
        Context context = this.activity;
        tb1.g("ctx", context);
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("intent_preview_media", urls);
        // The local flag is false. Position i is sent unchanged, so it only matches the right URL
        // if mediaList has the same order as the list the click came from.
        intent.putExtra("intent_preview_is_local", false);
        intent.putExtra("intent_preview_media_post", i);
        context.startActivity(intent);
    }
}
