/*
 * Each method switches on type, and target is cast to the screen class that type stands for. A
 * type paired with the wrong screen therefore throws ClassCastException on the first event. A type
 * with no case in a method ignores that event.
 */
package documents;

import au.com.dortelio.ui.library.listing.LibraryActivity;
import au.com.dortelio.ui.messageboard.list.MessageListActivity;
import au.com.dortelio.ui.parenttagchild.ParentTagChildrenActivity;
import au.com.dortelio.ui.privitix.PriviTixActivity;

/**
 * Callback a SearchView hands its search and clear events to; type selects the screen that target
 * is (0 documents, 1 home, 2 outcomes, 3 library, 4 menu, 5 message board, 6 tag children, 7 tag
 * people).
 */
public final class SearchCallback {
    public final int type;

    public final Object target;

    public SearchCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * The search text was cleared: the library and the message board load their unfiltered list
     * again; the other screens keep what they show.
     */
    public final void onClear() {
        switch (type) {
            case 3:
                ((LibraryActivity) target).loadLibrary(false);
                break;
            case 5:
                ((MessageListActivity) target).loadMessages(0, false);
                break;
            default:
                break;
        }
    }

    /**
     * The search text changed: the tag children and tag people lists narrow to the names that hold
     * it (their Done only hides the keyboard); the other screens search on Done.
     */
    public final void onTextChanged(CharSequence text) {
        switch (type) {
            case 6:
                ((ParentTagChildrenActivity) target).adapter.getFilter().filter(text);
                break;
            case 7:
                ((PriviTixActivity) target).adapter.getFilter().filter(text);
                break;
            default:
                break;
        }
    }
}
