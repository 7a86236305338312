/*
 * Holds one notification row's views: a root LinearLayout, an image, a clickable text view and an
 * inner layout. getView returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import au.com.dortelio.ui.view.CustomClickTextView;

import app.ui.ViewProvider;

public final class NotificationItemBinding implements ViewProvider {
    public final ImageView imageView;
    public final LinearLayout layout;
    public final LinearLayout root;
    public final CustomClickTextView textView;

    public NotificationItemBinding(LinearLayout root, ImageView imageView, CustomClickTextView textView, LinearLayout layout) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
        this.layout = layout;
    }

    @Override
    public final View getView() {
        return this.root;
    }

    /**
     * This overload differs from the first only in where the ImageView and the inner LinearLayout
     * go. The static argument types decide which constructor runs, and both assign all four
     * fields.
     */
    public NotificationItemBinding(LinearLayout root, LinearLayout layout, CustomClickTextView textView, ImageView imageView) {
        this.root = root;
        this.layout = layout;
        this.textView = textView;
        this.imageView = imageView;
    }
}
