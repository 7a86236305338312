/*
 * Wraps a single CustomTextView that is itself the root. getView's switch has only a default
 * branch, so it returns that text view for every viewType value.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import au.com.dortelio.ui.view.CustomTextView;

import app.ui.ViewProvider;

public final class TextBinding implements ViewProvider {
    @NonNull
    public final CustomTextView textView;

    public final int viewType;

    public TextBinding(@NonNull CustomTextView textView,
                       int viewType) {
        this.textView = textView;
        this.viewType = viewType;
    }

    @Override
    @NonNull
    public View getView() {
        switch (viewType) {
            default: {
                return textView;
            }
        }
    }
}
