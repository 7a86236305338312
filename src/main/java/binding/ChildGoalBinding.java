/*
 * Holds the root, two arrow images and a ViewPager2 as passed in; getView gives the root.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.ViewProvider;

/**
 * Views of the activity_child_goal layout.
 */
public final class ChildGoalBinding implements ViewProvider {
    public final RelativeLayout root;

    public final ImageView leftArrow;

    public final ImageView rightArrow;

    public final ViewPager2 viewPager;

    /**
     * The two ImageView parameters are leftArrow then rightArrow; swapped arguments compile
     * without notice.
     */
    public ChildGoalBinding(RelativeLayout root, ImageView leftArrow, ImageView rightArrow, ViewPager2 viewPager) {
        this.root = root;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.viewPager = viewPager;
    }

    @Override
    public View getView() {
        // Returns the root relative layout.
        return root;
    }
}
