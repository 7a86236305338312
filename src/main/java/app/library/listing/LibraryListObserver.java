/*
 * Feeds results to LibraryActivity, with type choosing the role. Type 0 stores the received list
 * as the activity's filterOptions. Any other type handles a batch of library items. A batch that
 * arrives while filterApplied is set is appended to loadedItems and clears the flag; otherwise it
 * replaces loadedItems. When loadedItems is non-empty, the recycler view is shown and the adapter
 * is updated. When it is null or empty, the empty view is shown instead.
 */
package app.library.listing;

import android.view.View;

import au.com.dortelio.ui.library.listing.LibraryActivity;

import app.ui.base.ErrorStateObserver;

import binding.LibraryBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LibraryListObserver extends ErrorStateObserver {
    public final LibraryActivity activity;

    public final int type;

    public LibraryListObserver(LibraryActivity libraryActivity, int type) {
        super(libraryActivity);
        this.type = type;
        this.activity = libraryActivity;
    }

    @Override
    public final void onUnknownError(Object object) {
        switch (type) {
            case 0:
                handleList((List) object);
                return;
            default:
                handleList((List) object);
        }
    }

    public final void handleList(List list) {
        int type = this.type;
        LibraryActivity libraryActivity = this.activity;
        switch (type) {
            case 0:
                super.onUnknownError(list);
                libraryActivity.filterOptions = list;
                return;
            default:
                super.onUnknownError(list);
                // Clearing the flag here means only the first batch after it is set gets appended;
                // later batches replace the list.
                if (libraryActivity.filterApplied) {
                    libraryActivity.filterApplied = false;
                    Collection collection = list;
                    if (collection != null && !collection.isEmpty()) {
                        List items = libraryActivity.loadedItems;
                        if (items != null) {
                            items.addAll(collection);
                        }
                    }
                } else {
                    // A null list here leaves loadedItems null, and the null check below then
                    // shows the empty view.
                    libraryActivity.loadedItems = (ArrayList) list;
                }
                if (
                    (libraryActivity.loadedItems instanceof Collection<?>) == true
                    && ((libraryActivity.loadedItems == null ||
                    ((java.util.Collection<?>) libraryActivity.loadedItems).isEmpty() )) != true
                ) {
                    ((LibraryBinding) libraryActivity.getBinding()).recyclerView.setVisibility(View.VISIBLE);
                    ((LibraryBinding) libraryActivity.getBinding()).emptyView.setVisibility(View.GONE);
                    libraryActivity.adapter.updateItems(libraryActivity.loadedItems);
                } else {
                    ((LibraryBinding) libraryActivity.getBinding()).recyclerView.setVisibility(View.GONE);
                    ((LibraryBinding) libraryActivity.getBinding()).emptyView.setVisibility(View.VISIBLE);
                }
        }
    }
}
