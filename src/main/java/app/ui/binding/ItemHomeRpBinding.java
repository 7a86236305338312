/*
 * Holds the views of a responsible person row on the home screen, already found by the caller, so
 * an adapter can set the avatar, name, title and note through final fields. getView returns the
 * LinearLayout root; nothing here looks up, checks or changes a view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Holds a home row for a responsible person: avatar, name, position title and their UV note.
 */
public final class ItemHomeRpBinding implements ViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircularImageView avatarImage;

    @NonNull
    public final CustomTextView nameText;

    @NonNull
    public final CustomTextView positionTitleText;

    @NonNull
    public final CustomTextView uvText;

    /**
     * The name, title and UV text share one type, so this parameter order is the only thing that
     * keeps them from being swapped.
     */
    public ItemHomeRpBinding(@NonNull LinearLayout rootView,
            @NonNull CircularImageView avatarImage,
            @NonNull CustomTextView nameText,
            @NonNull CustomTextView positionTitleText,
            @NonNull CustomTextView uvText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.positionTitleText = positionTitleText;
        this.uvText = uvText;
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }
}
