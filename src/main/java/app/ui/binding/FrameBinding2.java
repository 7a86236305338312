/*
 * Pairs a RelativeLayout root with an optional FrameLayout. getView returns the root, and because
 * no factory here guarantees frame, callers must null-check it before use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.ViewProvider;

public final class FrameBinding2 implements ViewProvider {
    @NonNull
    public final RelativeLayout root;

    @Nullable
    public final FrameLayout frame;

    public FrameBinding2(@NonNull RelativeLayout root,
                         @Nullable FrameLayout frame,
                         int viewType) {
        this.root = root;
        this.frame = frame;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
