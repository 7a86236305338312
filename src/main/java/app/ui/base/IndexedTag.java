/*
 * Scroll listener that asks a screen for its next page when its list reaches the bottom on a
 * downward scroll; index picks the type that tag is cast to and the call made on it.
 */
package app.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesActivity;
import au.com.dortelio.ui.childrencollage.ChildCollageActivity;
import au.com.dortelio.ui.lanlenix.list.MarketListingActivity;
import au.com.dortelio.ui.library.listing.LibraryActivity;
import au.com.dortelio.ui.messageboard.list.MessageListActivity;
import au.com.dortelio.ui.relatedposts.RelatedPostsActivity;

/**
 * Pairs an int index with an arbitrary tag object. The screens attach it to their lists as the
 * scroll listener, so it is a RecyclerView.OnScrollListener.
 */
public final class IndexedTag extends RecyclerView.OnScrollListener {
    public final int index;
    public final Object tag;

    public IndexedTag(final int index, final Object o) {
        this.index = index;
        this.tag = o;
    }

    /** A list scrolled down to its end loads its next page after the items it holds. */
    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        // A dy of zero or less, as on an upward scroll, is ignored, and canScrollVertically(1)
        // stays true until the list can move no further down, so dy 15 in mid-list also returns
        // here.
        if (dy <= 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        // tag must match index or the cast throws ClassCastException; index 5 and any value not
        // listed fall to default and are cast to RelatedPostsActivity.
        switch (this.index) {
            case 0:
                ((BaseBindingFragment<?>) this.tag).onBackVisibilityChanged(true);
                return;
            case 1: {
                final MarketListingActivity activity = (MarketListingActivity) this.tag;
                activity.setLoaded(true);
                // The number of items already held is the offset for the next page.
                activity.getViewModel().applyFilter(activity.getItems().size(), activity.getSortFilter());
                return;
            }
            case 2: {
                final ChildrenAttendancesActivity activity = (ChildrenAttendancesActivity) this.tag;
                activity.loadAttendances(activity.reports.size());
                return;
            }
            case 3:
                ((ChildCollageActivity) this.tag).loadCollages(true);
                return;
            case 4:
                ((LibraryActivity) this.tag).loadLibrary(true);
                return;
            case 6: {
                final MessageListActivity activity = (MessageListActivity) this.tag;
                activity.loadMessages(activity.displayedMessages.size(), true);
                return;
            }
            default:
                ((RelatedPostsActivity) this.tag).fetchPosts(true);
        }
    }
}
