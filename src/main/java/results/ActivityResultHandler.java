/*
 * Receives the media picked in a picker and hands them to the item form activity: it swaps in the
 * new list, refreshes the adapter with it, and scrolls the list to the end.
 */
package results;

import app.intent.PickedMediaCallback;

import au.com.dortelio.ui.lanlenix.add.AddSellItemActivity;

import java.util.ArrayList;

/**
 * The swap shop item form's media picker result: the picked media become the item's images, shown
 * in the media list scrolled to the last one.
 */
public final class ActivityResultHandler extends PickedMediaCallback {
    /**
     * kind is stored, but onMediaPicked never reads it.
     */
    public final int kind;
    public final AddSellItemActivity activity;

    public ActivityResultHandler(int kind, AddSellItemActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onMediaPicked(ArrayList medias) {
        // The activity's list reference is replaced by the picked list, so earlier picks are not
        // kept alongside the new ones.
        activity.medias = medias;
        activity.adapter.setItems(medias);
        activity.adapter.notifyDataSetChanged();
        activity.scrollToBottom();
    }
}
