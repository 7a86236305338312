/*
 * Pairs a root LinearLayout with the single CustomTextView it holds; getView returns the root, so
 * the text and its container are attached together.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import au.com.dortelio.ui.view.CustomTextView;

import app.ui.ViewProvider;

public final class TextItemBinding implements ViewProvider
{
    public final LinearLayout rootLayout;
    public final CustomTextView textView;
    
    public TextItemBinding(final LinearLayout rootLayout, final CustomTextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
    
    @Override
    public final View getView() {
        return (View)this.rootLayout;
    }
}
