/*
 * Holds the views of one avatar row: a LinearLayout root and an optional circular image, tagged
 * with an int variant. inflateAvatar is the checked path: it inflates the layout, looks up the
 * image and throws if it is absent, so a binding built there always carries a non-null avatar.
 * Direct construction may pass null for avatar. getView returns the root whatever the variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import views.ViewFinder;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CircularImageView;

@SuppressWarnings({"unused", "SameReturnValue"})
public final class AvatarItemBinding implements ViewProvider {
    @NonNull
    public final LinearLayout root;
    @Nullable
    public final CircularImageView avatar;
    public final int viewType;

    public AvatarItemBinding(@NonNull LinearLayout root,
                             @Nullable CircularImageView avatar,
                             int viewType) {

        this.root = root;
        this.avatar = avatar;
        this.viewType = viewType;
    }

    @NonNull
    public static AvatarItemBinding inflateAvatar(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached tree, so the layout_* attributes
        // on the layout's top element are not applied until a parent later adds it.
        View root = inflater.inflate(LayoutIds.item_program_detail_avatar,
                null, false);
        CircularImageView avatar =
                (CircularImageView) ViewFinder.find(ViewIds.item_program_detail_imv_avatar, root);
        // Fails at once with the resource name in the message, rather than returning a binding
        // whose avatar is null.
        if (avatar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.item_program_detail_imv_avatar));
        }
        // The root is cast to LinearLayout, so a layout whose top element has another type throws
        // ClassCastException here; 3 is stored as viewType.
        return new AvatarItemBinding((LinearLayout) root, avatar, 3);
    }

    @Override
    @NonNull
    public View getView() {
        // Both branches return root, so viewType never changes the result.
        switch (viewType) {
            case 3: {
                return root;
            }
            default: {
                return root;
            }
        }
    }
}
