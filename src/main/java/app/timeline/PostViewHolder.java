/*
 * Holds the views of one home-timeline row for HomeAdapter. The constructor copies only the views
 * of the binding type it receives, so fields for other row types stay null, which is why
 * HomeAdapter.h checks each field before using it.
 */
package app.timeline;

import android.widget.ImageView;

import androidx.recyclerview.widget.o_2;

import app.boarddetails.ClickListener;
import app.ui.ViewProvider;
import app.ui.binding.ImageRowBinding;
import app.ui.binding.ItemHomeNativeAdBinding;
import app.ui.binding.ItemHomeRpBinding;
import app.ui.binding.PostBinding;
import app.ui.binding.ShimmerBinding;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.postview.PostView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class PostViewHolder extends o_2 {

    public CircularImageView avatar;
    public CustomTextView nameText;
    public CustomTextView positionText;
    public CustomTextView uvText;
    public PostView postView;
    public ImageView adImage;

    public MediaView adMediaView;
    public CustomTextView adHeadlineText;
    public NativeAdView nativeAdView;

    public ShimmerFrameLayout shimmerLayout;

    /**
     * Row type that HomeAdapter.d returns for ordinary posts, the value j handles in its default
     * case.
     */
    public static final int viewType = 0;

    public PostViewHolder(HomeAdapter adapter, ViewProvider binding) {
        super(binding.getView());

        // Bindings are tested in a fixed order, and anything matching none of the first four is
        // cast to PostBinding, so an unexpected binding type ends in ClassCastException.
        if (binding instanceof ItemHomeRpBinding) {
            avatar = ((ItemHomeRpBinding) binding).avatarImage;
            nameText = ((ItemHomeRpBinding) binding).nameText;
            positionText = ((ItemHomeRpBinding) binding).positionTitleText;
            uvText = ((ItemHomeRpBinding) binding).uvText;
        } else if (binding instanceof ItemHomeNativeAdBinding) {
            adMediaView = ((ItemHomeNativeAdBinding) binding).mediaView;
            adHeadlineText = ((ItemHomeNativeAdBinding) binding).headlineText;
            nativeAdView = ((ItemHomeNativeAdBinding) binding).adView;
        } else if (binding instanceof ImageRowBinding) {
            adImage = ((ImageRowBinding) binding).imageView;

        } else if (binding instanceof ShimmerBinding)
            shimmerLayout = ((ShimmerBinding) binding).secondShimmer;
        else postView = ((PostBinding) binding).postView;
        // Only image-ad rows get a click listener, built with code 23, the adapter and this
        // holder.
        if (binding instanceof ImageRowBinding) {
            adImage.setOnClickListener(new ClickListener(23, adapter, this));
        }


    }
}
