/*
 * Handles taps on a library row for MultiTypeAdapter, with the action code picking the target: 0
 * for the whole row and any other value for the likes text. LibraryViewHolder installs one
 * listener of each kind. Both branches read the LibraryModel at the holder's d() value in
 * adapter.items and pass it to the adapter's itemListener when one is set. The likes branch first
 * adds or removes the current user's like and refreshes that row.
 */
package app.library.listing;

import android.view.View;

import app.adapter.MultiTypeAdapter;

import au.com.dortelio.domain.model.LibraryModel;

import collections.MutableListUtils;

import com.google.android.gms.internal.ads.tb1;

import listeners.ItemClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import session.UserSession;

import app.ui.util.ThemeDefaults;

public final class LibraryItemClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final LibraryViewHolder holder;

    /**
     * 0 means a row tap; any other value means a like toggle.
     */
    public final int action;

    public LibraryItemClickListener(MultiTypeAdapter multiTypeAdapter, LibraryViewHolder libraryViewHolder, int action) {
        super();
        this.action = action;
        this.adapter = multiTypeAdapter;
        this.holder = libraryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LibraryViewHolder libraryViewHolder = this.holder;
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        // A row no longer bound has no position to look its item up by, so the click is dropped.
        if (libraryViewHolder.d() < 0) {
            return;
        }
        switch (action) {
            case 0:
                tb1.g("this$0", multiTypeAdapter);
                tb1.g("this$1", libraryViewHolder);
                // The holder's adapter position indexes the items list.
                Object selectedItem = multiTypeAdapter.items.get(libraryViewHolder.d());
                tb1.f("get(...)", selectedItem);
                LibraryModel libraryModel = (LibraryModel) selectedItem;
                ItemClickListener itemClickListener = multiTypeAdapter.itemListener;
                // With no item listener set, a row tap has no effect.
                if (itemClickListener != null) {
                    tb1.d(view);
                    itemClickListener.onItemClick(libraryViewHolder.d(), view, (Object) libraryModel);
                    return;
                }
                return;
            default:
                tb1.g("this$0", multiTypeAdapter);
                tb1.g("this$1", libraryViewHolder);
                Object selectedItem0 = multiTypeAdapter.items.get(libraryViewHolder.d());
                tb1.f("get(...)", selectedItem0);
                LibraryModel libraryModel0 = (LibraryModel) selectedItem0;
                // Toggles the current user's like on the item
                if (MultiTypeAdapter.containsCurrentUserId(libraryModel0.likes)) {
                    // Entries are removed when LibraryLikedPredicate finds that their userId
                    // equals the session user id.
                    List items = libraryModel0.likes;
                    if (items != null) {
                        MutableListUtils.removeAll(items, LibraryLikedPredicate.INSTANCE);
                    }
                } else {
                    Collection likes = (Collection) libraryModel0.likes;
                    // A null or empty likes list is swapped for a new ArrayList, so a null list no
                    // longer blocks the add below.
                    if (likes == null || likes.isEmpty()) {
                        ArrayList arrayList0 = new ArrayList();
                        libraryModel0.likes = arrayList0;
                    }
                    LibraryModel newLike = new LibraryModel();
                    UserSession defaultStyle = ThemeDefaults.DEFAULT_STYLE;
                    String id = UserSession.getUserId();
                    // The like entry is a blank LibraryModel copied with the session user id.
                    LibraryModel autoSyncModel = LibraryModel.copy(newLike, null, null, null, null, null, null, id, 65279);
                    List items2 = libraryModel0.likes;
                    if (items2 != null) {
                        items2.add(autoSyncModel);
                    }
                }

                // The row is marked changed before the listener is told, and the listener receives
                // the already toggled model.
                multiTypeAdapter.notifyItemChanged(libraryViewHolder.d());
                ItemClickListener itemClickListener0 = multiTypeAdapter.itemListener;
                if (itemClickListener0 != null) {
                    tb1.d(view);
                    itemClickListener0.onItemClick(libraryViewHolder.d(), view, (Object) libraryModel0);
                }
                return;
        }
    }
}
