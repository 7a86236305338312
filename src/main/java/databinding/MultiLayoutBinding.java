/*
 * Inflates the parent sign-in screen and wraps its root LinearLayout. inflate passes no parent, so
 * the caller must attach the view itself. The cast throws ClassCastException if the layout root is
 * any other type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.resources2.LayoutIds;
import app.ui.ViewProvider;

/**
 * Views of the activity_parent_sign_children_in layout: the toolbar over the sign-in navigation
 * host, whose graph the screen sets once the children load.
 */
public final class MultiLayoutBinding implements ViewProvider {
    public final LinearLayout root;

    public MultiLayoutBinding(LinearLayout root) {
        this.root = root;
    }

    public static MultiLayoutBinding inflate(LayoutInflater inflater) {
        return new MultiLayoutBinding((LinearLayout) inflater.inflate(LayoutIds.activity_parent_sign_children_in, null, false));
    }

    @Override
    public View getView() {
        return root;
    }
}
