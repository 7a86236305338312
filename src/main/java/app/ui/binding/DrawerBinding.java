/*
 * Holds a drawer layout and an image view supplied by the caller. getView hands back the drawer
 * layout itself as the root, not the image.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.ViewProvider;

public final class DrawerBinding implements ViewProvider {

    final public DrawerLayout root;
    final public ImageView imageView;

    public DrawerBinding(DrawerLayout DrawerLayout, ImageView imageView2) {
        this.root = DrawerLayout;
        this.imageView = imageView2;
    }

    @Override
    public View getView() {
        return root;

    }


}
