/*
 * Pairs a LinearLayout root with the PostView inside it; the constructor stores its comment
 * argument as postView, and getView returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.postview.PostView;

public final class PostBinding implements ViewProvider {

    public final LinearLayout root;

    public final PostView postView;

    public PostBinding(
        @NonNull LinearLayout root,
        @NonNull PostView comment
    ) {
        this.root = root;
        this.postView = comment;
    }

    @NonNull
    @Override
    public final View getView() {
        return root;
    }
}
