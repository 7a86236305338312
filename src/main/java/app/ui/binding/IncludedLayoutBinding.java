package app.ui.binding;

import android.view.View;

import app.ui.ViewProvider;

/**
 * The binding of a layout included in a toolbar-style row; the row keeps it in its portfolioText
 * slot and reads no view of it but its root.
 */
public final class IncludedLayoutBinding implements ViewProvider {
    public final View root;

    public IncludedLayoutBinding(View root) {
        this.root = root;
    }

    @Override
    public View getView() {
        return root;
    }
}
