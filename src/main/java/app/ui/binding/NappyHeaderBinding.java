/*
 * Binds a small header made of an avatar and a name inside a LinearLayout, for two layouts that
 * share that shape. inflateHeader builds it from the nappy header layout with a RecyclerView as
 * parent, and inflateDailyChild builds it from the daily detail child layout with no parent. Each
 * factory looks up the avatar and then the name, and throws a NullPointerException naming the
 * first missing view. getView returns the root in either case.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import views.ViewFinder;

public final class NappyHeaderBinding implements ViewProvider {
    public final LinearLayout rootLayout;
    public final CircularImageView avatarImage;
    public final CustomClickTextView nameText;

    public NappyHeaderBinding(final LinearLayout rootLayout, final CircularImageView avatarImage, final CustomClickTextView nameText, final int variant) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    public static NappyHeaderBinding inflateHeader(final LayoutInflater inflater, final RecyclerView parent) {
        final View contentView;
        final CircularImageView circularImageView;
        final int layoutId = LayoutIds.item_nappy_header;
        int viewId;
        // Inflated with the RecyclerView as parent for its layout params but without attaching, so
        // the caller adds the view.
        final View inflatedView = inflater.inflate(layoutId, parent, false);
        contentView = inflatedView;
        viewId = ViewIds.item_nappy_detail_imv_avatar;
        // viewId is updated before each lookup, so the exception below names the first view not
        // found, for example item_nappy_detail_tv_name when only the avatar exists.
        circularImageView = (CircularImageView)ViewFinder.findView(viewId, inflatedView);
        if (circularImageView != null) {
            viewId = ViewIds.item_nappy_detail_tv_name;
            final CustomClickTextView customClickTextView = (CustomClickTextView)ViewFinder.findView(viewId, inflatedView);
            if (customClickTextView != null) {
                // The root is cast to LinearLayout; any other root type throws a
                // ClassCastException.
                return new NappyHeaderBinding((LinearLayout)inflatedView, circularImageView, customClickTextView, 0);
            }
        }
        final String resourceName = contentView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static NappyHeaderBinding inflateDailyChild(final LayoutInflater inflater) {
        final View contentView;
        final CircularImageView circularImageView;
        final int layoutId = LayoutIds.item_view_daily_detail_child;
        int viewId;
        // Unlike inflateHeader, no parent is given, so the layout parameters declared on the XML
        // root are not applied.
        final View inflatedView = inflater.inflate(layoutId, null, false);
        contentView = inflatedView;
        viewId = ViewIds.item_view_daily_imv_avatar;
        circularImageView = (CircularImageView)ViewFinder.findView(viewId, inflatedView);
        if (circularImageView != null) {
            viewId = ViewIds.item_view_daily_tv_name;
            final CustomClickTextView customClickTextView = (CustomClickTextView)ViewFinder.findView(viewId, inflatedView);
            if (customClickTextView != null) {
                return new NappyHeaderBinding((LinearLayout)inflatedView, circularImageView, customClickTextView, 1);
            }
        }
        // Reports a missing view the same way as inflateHeader, but with the daily child ids.
        final String resourceName = contentView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getView() {
        return (View)this.rootLayout;
    }
}
