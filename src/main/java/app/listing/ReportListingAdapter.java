/*
 * RecyclerView adapter for the report menu. It holds the ListingMenuItem list, creates a
 * ReportListingViewHolder for each inflated item_report_listing row, and fills the row from the
 * item's resources on bind. The fragment passed in becomes the item listener that view holders
 * call when a row is clicked. onCreateViewHolder resolves every required child view before
 * building the binding. onBindViewHolder sets each optional image and the unread badge to visible
 * or gone on every call, because holders are reused for other positions.
 */
package app.listing;

import android.view.ViewGroup;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.base.BaseAdapter;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.RecyclerItemBinding;

import java.util.List;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import views.ViewFinder;

public final class ReportListingAdapter extends BaseAdapter {

    /**
     * The activity given at construction, used both to inflate rows and to resolve the label
     * string.
     */
    public final Context context;

    public ReportListingAdapter(final BaseActivity baseActivity, final ReportListingFragment reportListingFragment, final List items) {
        super();
        tb1.g("itemClick", (Object)reportListingFragment);
        context = baseActivity;
        setItems(items);
        itemListener = reportListingFragment;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ReportListingViewHolder reportListingViewHolder = (ReportListingViewHolder)viewHolder;
        // items is the list passed to setItems in the constructor, and position must lie within
        // it.
        final Object value = items.get(position);
        tb1.f("get(...)", value);
        final ListingMenuItem listingMenuItem = (ListingMenuItem) value;
        // nameRes must be a string resource id, or getString throws.
        final String string = context.getString(listingMenuItem.nameRes);
        reportListingViewHolder.listingLabel.setText((CharSequence)string);
        reportListingViewHolder.listingImage1.setImageResource(listingMenuItem.iconRes);
        // A zero textRes means there is no second image. It is set to GONE so a recycled row does
        // not keep a previous item's image.
        if (listingMenuItem.textRes != 0) {
            ((View) reportListingViewHolder.listingImage2).setVisibility(View.VISIBLE);
            reportListingViewHolder.listingImage2.setImageResource(listingMenuItem.textRes);
        }
        else {
            ((View) reportListingViewHolder.listingImage2).setVisibility(View.GONE);
        }
        // For example, an unreadMessage of 3 shows "3". A value of 0 or less hides the badge.
        if (listingMenuItem.unreadMessage > 0) {
            ((View)reportListingViewHolder.unreadView).setVisibility(View.VISIBLE);
            reportListingViewHolder.unreadView.setText((CharSequence)String.valueOf(listingMenuItem.unreadMessage));
        }
        else {
            ((View)reportListingViewHolder.unreadView).setVisibility(View.GONE);
        }
        // descriptionRes drives the third image the same way textRes drives the second. The early
        // return skips the GONE call below.
        if (listingMenuItem.descriptionRes != 0) {
            ((View)reportListingViewHolder.listingImage3).setVisibility(View.VISIBLE);
            reportListingViewHolder.listingImage3.setImageResource(listingMenuItem.descriptionRes);
            return;
        }
        ((View)reportListingViewHolder.listingImage3).setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int viewType) {
        tb1.g("parent", (Object)recyclerView);
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout parameters are resolved against it.
        final View inflate = LayoutInflater.from(context).inflate(LayoutIds.item_report_listing, recyclerView, false);
        // id of the view currently looked up, reported when it is missing
        int id = ViewIds.item_listing_imv_1;
        // Lookups are nested so that id always holds the first view found missing, which the
        // exception at the end reports.
        final ImageView imageView = (ImageView) ViewFinder.findChildView(id, inflate);
        if (imageView != null) {
            id = ViewIds.item_listing_imv_2;
            final ImageView imageView2 = (ImageView) ViewFinder.findChildView(id, inflate);
            if (imageView2 != null) {
                id = ViewIds.item_listing_imv_3;
                final ImageView imageView3 = (ImageView) ViewFinder.findChildView(id, inflate);
                if (imageView3 != null) {
                    id = ViewIds.item_listing_imv_right;
                    final ImageView imageView4 = (ImageView) ViewFinder.findChildView(id, inflate);
                    if (imageView4 != null) {
                        id = ViewIds.item_listing_lb;
                        final CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findChildView(id, inflate);
                        if (customClickTextView != null) {
                            // The inflated root is cast straight to ConstraintLayout and passed to
                            // the binding twice.
                            final ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
                            id = ViewIds.item_listing_unread;
                            final CustomTextView customTextView = (CustomTextView) ViewFinder.findChildView(id, inflate);
                            if (customTextView != null) {
                                return new ReportListingViewHolder(this, new RecyclerItemBinding(constraintLayout,
                                    imageView, imageView2, imageView3, imageView4, customClickTextView, constraintLayout, customTextView));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
