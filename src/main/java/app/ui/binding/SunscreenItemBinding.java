/*
 * Binds a sunscreen item row: a FrameLayout root, a delete control and a nested
 * ChildDetailBinding2 for the child detail section. inflateSunscreen inflates the layout and binds
 * the child detail view. It then checks the back view, the front view and the delete button, and
 * builds the binding with the constructor that takes ChildDetailBinding2 second, which records
 * layoutType 2. Three constructors differ only in argument order or an extra int, and they set
 * layoutType to 0, 1 or 2. getView returns itemLayout whatever the type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomClickTextView;
import views.ViewFinder;

public final class SunscreenItemBinding implements ViewProvider {
    public final int layoutType;
    public final FrameLayout itemLayout;
    public final CustomClickTextView deleteButton;
    public final ChildDetailBinding2 detailBinding;

    public SunscreenItemBinding(final FrameLayout itemLayout, final CustomClickTextView deleteButton, final ChildDetailBinding2 detailBinding) {
        this.layoutType = 0;
        this.itemLayout = itemLayout;
        this.deleteButton = deleteButton;
        this.detailBinding = detailBinding;
    }

    public static SunscreenItemBinding inflateSunscreen(final LayoutInflater inflater, final ViewGroup parent) {
        final View contentView;
        final LinearLayout backImage;
        final LinearLayout frontImage;
        final CustomClickTextView deleteButton;
        final View itemLayout = inflater.inflate(LayoutIds.item_sunscreen_detail_applied, parent, false);
        contentView = itemLayout;
        // id is updated before each lookup, so the final throw names the first missing view, for
        // example item_sunscreen_btn_delete when only that button is absent.
        int id = ViewIds.item_child_detail_action;
        final View viewById = ViewFinder.findView(id, itemLayout);
        if (viewById != null) {
            // The nested binding is created from the found view before the remaining lookups run;
            // a later missing view still ends in the throw below.
            final ChildDetailBinding2 bind = ChildDetailBinding2.bind(viewById);
            id = ViewIds.item_nappy_view_back;
            backImage = (LinearLayout)ViewFinder.findView(id, itemLayout);
            if (backImage != null) {
                id = ViewIds.item_nappy_view_front;
                frontImage = (LinearLayout)ViewFinder.findView(id, itemLayout);
                if (frontImage != null) {
                    id = ViewIds.item_sunscreen_btn_delete;
                    deleteButton = (CustomClickTextView)ViewFinder.findView(id, itemLayout);
                    if (deleteButton != null) {
                        // The root is cast to FrameLayout; another root type throws a
                        // ClassCastException.
                        return new SunscreenItemBinding((FrameLayout)itemLayout, bind, deleteButton);
                    }
                }
            }
        }
        final String resourceName = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getView() {
        final int layoutType = this.layoutType;
        return (View)this.itemLayout;
    }

    /**
     * The int argument only selects this overload; layoutType becomes 1 whatever its value.
     */
    public SunscreenItemBinding(final FrameLayout itemLayout, final CustomClickTextView deleteButton, final ChildDetailBinding2 detailBinding, final int variant) {
        this.layoutType = 1;
        this.itemLayout = itemLayout;
        this.deleteButton = deleteButton;
        this.detailBinding = detailBinding;
    }

    /**
     * Takes the same arguments as the first constructor with the last two swapped, which is what
     * makes the two overloads distinct. inflateSunscreen uses this one.
     */
    public SunscreenItemBinding(final FrameLayout itemLayout, final ChildDetailBinding2 detailBinding, final CustomClickTextView deleteButton) {
        this.layoutType = 2;
        this.itemLayout = itemLayout;
        this.detailBinding = detailBinding;
        this.deleteButton = deleteButton;
    }
}
