/*
 * Feeds the home timeline list with five kinds of rows: a header row at the top during daytime,
 * native ads, image ads, a shimmer placeholder and ordinary posts. d picks a row type from the
 * position and the PostModel at it, and j inflates the matching layout and wraps it in a
 * PostViewHolder. h then fills that holder's views from the same model. submitPosts prepares the
 * list before handing it on, inserting a placeholder model in daytime so position 0 has an item
 * behind the header row.
 */
package app.timeline;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.x_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.roster.NavigationHelper;
import app.ui.binding.ImageRowBinding;
import app.ui.binding.ItemHomeNativeAdBinding;
import app.ui.binding.ItemHomeRpBinding;
import app.ui.binding.PostBinding;
import app.ui.binding.ShimmerBinding;
import app.ui.ViewProvider;
import app.ui.util.PrefDefaults;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.PostModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.postview.PostView;

import views.ViewFinder;

import collections.ListUtils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.gp_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.ads.zk_2;

import app.ui.diff.ItemDiffCallback;

import java.util.ArrayList;
import java.util.List;

import postview.tasks.PostActionListener;

public final class HomeAdapter extends x_2 {
    public final BaseActivity activity;
    public final PostActionListener listener;
    /**
     * Built once from the activity so every row inflation reuses the same inflater.
     */
    public final LayoutInflater inflater;

    public HomeAdapter(BaseActivity activity, PostActionListener listener) {
        super(new ItemDiffCallback(1));
        this.activity = activity;
        this.listener = listener;
        final LayoutInflater from = LayoutInflater.from(activity);
        this.inflater = from;
    }


    /**
     * Required views are looked up one at a time and id always holds the last one tried, so the
     * exception names the first view that is missing; for example, a header layout without its
     * name view fails with the resource name of item_home_rp_tv_name.
     */
    @Override
    public o_2 j(RecyclerView parent, int viewType) {
        var inflater = this.inflater;
        ViewProvider binding;
        switch (viewType) {
            case 1: {
                View rootView = inflater.inflate(LayoutIds.item_home_rp, parent, false);
                int id = ViewIds.item_home_rp_imv_avatar;
                CircularImageView avatarImageView = (CircularImageView) ViewFinder.findChildView(id, rootView);
                if (avatarImageView != null) {
                    id = ViewIds.item_home_rp_tv_name;
                    CustomTextView nameTextView = (CustomTextView) ViewFinder.findChildView(id, rootView);
                    if (nameTextView != null) {
                        id = ViewIds.item_home_rp_tv_position_title;
                        CustomTextView positionTitleTextView = (CustomTextView) ViewFinder.findChildView(id, rootView);
                        if (positionTitleTextView != null) {
                            id = ViewIds.item_home_rp_tv_uv;
                            CustomTextView uvTextView = (CustomTextView) ViewFinder.findChildView(id, rootView);
                            if (uvTextView != null) {
                                // The root is cast to LinearLayout, so the header layout needs a
                                // LinearLayout at its root.
                                binding = new ItemHomeRpBinding((LinearLayout) rootView, avatarImageView, nameTextView, positionTitleTextView, uvTextView);
                                break;
                            }
                        }
                    }
                }

                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
            case 2: {
                View rootView = inflater.inflate(LayoutIds.item_home_native_ads, parent, false);
                int id = ViewIds.item_home_imv_native_ads;
                MediaView mediaView = (MediaView) ViewFinder.findChildView(id, rootView);

                if (mediaView != null) {
                    id = ViewIds.item_home_tv_native_ads;
                    CustomTextView headlineTextView = (CustomTextView) ViewFinder.findChildView(id, rootView);
                    if (headlineTextView != null) {
                        // The inflated root is passed both as the binding root and as the ad view,
                        // so the native ad view is the layout's root itself.
                        binding = new ItemHomeNativeAdBinding((NativeAdView) rootView, mediaView,
                                headlineTextView, (NativeAdView) rootView);
                        break;
                    }
                }

                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
            case 3: {
                View rootView = inflater.inflate(LayoutIds.item_home_in_app_ads, parent, false);
                int id = ViewIds.item_home_imv_ads;
                var r = (ImageView) ViewFinder.findChildView(id, rootView);
                if (r != null) {
                    binding = new ImageRowBinding((LinearLayout) rootView, r);
                } else {


                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                }
                break;
            }
            case 4: {
                // The shimmer layout needs no child lookups; its root fills both fields of the
                // binding.
                var root = inflater.inflate(LayoutIds.item_home_shimmer_layout, parent, false);
                if (root == null) {
                    throw new NullPointerException("rootView");
                } else {
                    var secondShimmerLayout = (ShimmerFrameLayout) root;
                    binding = new ShimmerBinding(secondShimmerLayout, secondShimmerLayout);
                }
                break;
            }

            default: {
                View rootView = inflater.inflate(LayoutIds.item_home, parent, false);

                int id = ViewIds.item_home_post_view;
                PostView postView = (PostView) ViewFinder.findChildView(id, rootView);

                if (postView != null) {
                    binding = new PostBinding((LinearLayout) rootView, postView);
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                }
                break;
            }
        }

        // Each binding type fills a different set of holder fields, leaving the rest null.
        return new PostViewHolder(this, binding);
    }

    /**
     * Branches on d for this position; every field access is null-checked because PostViewHolder
     * only sets the fields that belong to its own binding type.
     */
    @Override
    public void h(o_2 holder, int position) {
        PostViewHolder viewHolder = (PostViewHolder) holder;
        PostModel post = (PostModel) q().get(position);

        switch (d(position)) {
            case 1:
                // An empty user name hides both text lines; otherwise the name is shown and the
                // title line appears only when the title is non-empty. Example: name "Ann" with an
                // empty title shows the name and hides the position line.
                if (post.userName.length() == 0) {
                    if (viewHolder.nameText != null) {
                        viewHolder.nameText.setVisibility(View.GONE);
                    }
                    if (viewHolder.positionText != null) {
                        viewHolder.positionText.setVisibility(View.GONE);
                    }
                } else {
                    if (viewHolder.nameText != null) {
                        viewHolder.nameText.setVisibility(View.VISIBLE);
                    }
                    if (viewHolder.nameText != null) {
                        viewHolder.nameText.setText(post.userName);
                    }

                    String title = post.title;
                    if (title.length() != 0) {
                        if (viewHolder.positionText != null) {
                            viewHolder.positionText.setVisibility(View.VISIBLE);
                        }
                        if (viewHolder.positionText != null) {
                            viewHolder.positionText.setText(title);
                        }
                    } else {
                        if (viewHolder.positionText != null) {
                            viewHolder.positionText.setVisibility(View.GONE);
                        }
                    }
                }
                // uvText and the avatar are filled whichever way the name branch went.
                if (viewHolder.uvText != null) {
                    viewHolder.uvText.setText(post.uploadedUrl);
                }
                if (viewHolder.avatar != null) {
                    ViewUtils.loadImage(activity, viewHolder.avatar, post.userId, "staff", true);
                }
                break;
            case 2:
                final TextView adHeadline = viewHolder.adHeadlineText;
                if (adHeadline != null) {
                    // Stays null when there is no ad callback or the headline call throws
                    // RemoteException (which gp_2.e receives), so setText then clears any headline
                    // left over from a recycled row.
                    String headline = null;
                    var ad = post.callback;
                    if (ad != null) {
                        var adImpl = ((zk_2) ad);
                        try {
                            headline = adImpl.a.q();
                        } catch (RemoteException e) {
                            gp_2.e("", e);
                        }
                    }
                    adHeadline.setText(headline);
                }
                if (viewHolder.nativeAdView != null) {
                    viewHolder.nativeAdView.setHeadlineView(adHeadline);
                }

                // The media view and ad are attached only when the model carries an ad, while the
                // headline view above is registered either way.
                var nativeAd = post.callback;
                MediaView mediaViewAd = viewHolder.adMediaView;
                if (nativeAd != null) {
                    if (viewHolder.nativeAdView != null) {
                        viewHolder.nativeAdView.setMediaView(mediaViewAd);
                    }
                    if (viewHolder.nativeAdView != null) {
                        viewHolder.nativeAdView.setNativeAd(nativeAd);
                    }
                }
                // Every ImageView directly under the media view gets adjustViewBounds so the image
                // keeps its aspect ratio when sized.
                if (mediaViewAd != null) {
                    for (int i = 0, childCount = mediaViewAd.getChildCount(); i < childCount; i++) {
                        final View childAt = mediaViewAd.getChildAt(i);
                        if (childAt instanceof ImageView) {
                            ((ImageView) childAt).setAdjustViewBounds(true);
                        }
                    }
                }

                break;
            case 3:
                // When PrefDefaults.isAdsOff() is true the row stays in the list but its image is
                // hidden; otherwise the image is made visible again, which matters when a hidden
                // row is recycled.
                if (PrefDefaults.isAdsOff()) {
                    if (viewHolder.adImage != null) {
                        viewHolder.adImage.setVisibility(View.GONE);
                    }
                } else {
                    if (viewHolder.adImage != null) {
                        viewHolder.adImage.setVisibility(View.VISIBLE);
                    }
                    ViewUtils.loadGlideImage(activity, viewHolder.adImage, post.mediaUrl, null, null);
                }
                break;
            case 4:
                // The shimmer is hidden as soon as its row is bound.
                if (viewHolder.shimmerLayout != null) {
                    viewHolder.shimmerLayout.setVisibility(View.GONE);
                }
                break;
            default:
                if (viewHolder.postView != null) {
                    viewHolder.postView.setMedia(post, position, false, this.listener);
                }
                break;
        }
    }

    /**
     * Example: in daytime position 0 is type 1 whatever model sits there; at other positions, or
     * at night, an "Advertisement" model with an empty mediaUrl is type 2, one with a mediaUrl is
     * type 3, and anything else is PostViewHolder.viewType, which is 0.
     */
    @Override
    public int d(int position) {
        boolean isDaytime = NavigationHelper.isDayTime();
        if (isDaytime && position == 0) return 1;
        else {
            var post = (PostModel) q().get(position);
            if (tb1.a(post.mediaType, "Advertisement")) {
                if (post.mediaUrl.length() == 0) {
                    return 2;
                } else {

                    return 3;
                }
            } else return PostViewHolder.viewType;
        }
    }

    /**
     * In daytime a null list becomes a new empty one, and a placeholder PostModel with isSelected
     * true goes in at index 0 unless the first item already has isSelected set, so resubmitting
     * the same list adds no second placeholder. The insertion changes the caller's own list.
     * Example: [A, B] becomes [placeholder, A, B]; d shows the placeholder as the header row and A
     * at position 1. At night the list is passed on unchanged.
     */
    public void submitPosts(List<PostModel> posts) {
        if (NavigationHelper.isDayTime()) {
            if (posts == null) {
                posts = new ArrayList<>();
            }
            if (posts.isEmpty() || !posts.get(0).isSelected) {
                var isSelected = true;
                PostModel rpModel = new PostModel();
                rpModel.isSelected = isSelected;
                ((ArrayList<PostModel>) posts).add(0, rpModel);
            }

        }
        // The list goes through ListUtils.toList before reaching u; null passes through as null,
        // which only happens at night.
        u(posts != null ? ListUtils.toList(posts) : null);
    }
}
