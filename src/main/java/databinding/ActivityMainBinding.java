/*
 * Bundles the main screen's views for the activity that drives the drawer, fragment host and
 * bottom bar. The bottom bar arrives as its own BottomBarBinding rather than a view, so its
 * buttons are reached through bottomBar. getView returns rootView, the DrawerLayout at the top.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.ViewProvider;

/**
 * Binding of the main screen (activity_main): the drawer, the fragment container, the centre logo
 * button, the side menu, the bottom bar, the centre strip and the home menu popup.
 */
public final class ActivityMainBinding implements ViewProvider {

    @NonNull
    public final DrawerLayout rootView;
    @NonNull
    public final FrameLayout container;
    /**
     * A second DrawerLayout reference beside rootView; the constructor does not require the two to
     * be the same object.
     */
    @NonNull
    public final DrawerLayout draweLayout;
    @NonNull
    public final View logoView;
    @NonNull
    public final View menuView;
    @NonNull
    public final BottomBarBinding bottomBar;
    @NonNull
    public final LinearLayout centerLayout;
    @NonNull
    public final RelativeLayout popupLayout;

    public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout container,
            @NonNull DrawerLayout draweLayout, @NonNull View logoView, @NonNull View menuView,
            @NonNull BottomBarBinding bottomBar, @NonNull LinearLayout centerLayout, @NonNull RelativeLayout popupLayout) {
        this.rootView = rootView;
        this.container = container;
        this.draweLayout = draweLayout;
        this.logoView = logoView;
        this.menuView = menuView;
        this.bottomBar = bottomBar;
        this.centerLayout = centerLayout;
        this.popupLayout = popupLayout;
    }

    @Override
    public View getView() {
        return rootView;
    }
}
