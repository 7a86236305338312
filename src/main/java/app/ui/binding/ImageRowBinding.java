/*
 * Holds a linear layout row and the image view it contains. getView returns the linear layout, so
 * callers attach the row as a whole.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.ViewProvider;

public final class ImageRowBinding implements ViewProvider {

    public final LinearLayout root;
    public final ImageView imageView;

    public ImageRowBinding(LinearLayout LinearLayout, ImageView imageView2) {
        this.root = LinearLayout;
        this.imageView = imageView2;
    }

    @Override
    public View getView() {
        return root;
    }


}
