package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import views.ViewFinder;

/**
 * Binding of a child's row in the report details (item_nappy_header): the child's avatar and name.
 */
public final class NappyChildBinding implements ViewProvider {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CircularImageView itemNappyDetailImvAvatar;
    @NonNull
    public final CustomClickTextView itemNappyDetailTvName;

    public NappyChildBinding(@NonNull LinearLayout root,
            @NonNull CircularImageView itemNappyDetailImvAvatar,
            @NonNull CustomClickTextView itemNappyDetailTvName) {
        this.root = root;
        this.itemNappyDetailImvAvatar = itemNappyDetailImvAvatar;
        this.itemNappyDetailTvName = itemNappyDetailTvName;
    }

    /** Inflates the row without attaching it; a missing view throws naming its id. */
    @NonNull
    public static NappyChildBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(LayoutIds.item_nappy_header, parent, false);
        int id = ViewIds.item_nappy_detail_imv_avatar;
        CircularImageView avatar = (CircularImageView) ViewFinder.findView(id, root);
        if (avatar != null) {
            id = ViewIds.item_nappy_detail_tv_name;
            CustomClickTextView name = (CustomClickTextView) ViewFinder.findView(id, root);
            if (name != null) {
                return new NappyChildBinding((LinearLayout) root, avatar, name);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
