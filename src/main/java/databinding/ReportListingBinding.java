/*
 * Holds the report listing screen's drawer, content container and menu container as final fields
 * passed in by the caller. getView returns the DrawerLayout root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.ViewProvider;

/**
 * Binding of the report listing screen (activity_report_listing): the drawer around the screen's
 * container and its menu container.
 */
public final class ReportListingBinding implements ViewProvider {

    @NonNull
    public final DrawerLayout root;
    @NonNull
    public final FrameLayout activityContainer;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout menuContainer;

    /**
     * root and drawerLayout are both DrawerLayouts taken as separate parameters. Nothing here
     * requires them to be the same object.
     */
    public ReportListingBinding(@NonNull DrawerLayout root, @NonNull FrameLayout activityContainer,
            @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout menuContainer) {
        this.root = root;
        this.activityContainer = activityContainer;
        this.drawerLayout = drawerLayout;
        this.menuContainer = menuContainer;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
