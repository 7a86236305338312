/*
 * Pages through media, one page per URL in the array. Each page is inflated on request, and
 * NavigationHelper fills its image, play button and play label for its URL. Touches on the image
 * go through a GestureDetector to a MediaTapListener, which reports taps and the page position to
 * itemClick. The page's root view is both what the container receives and the key returned to the
 * pager.
 */
package app.mediaview.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import au.com.dortelio.ui.view.CustomClickTextView;

import talletra.EmptyClickListener;

import com.google.android.gms.internal.ads.tb1;

import pager.MediaPagerBase;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import app.roster.NavigationHelper;

import views.ViewFinder;

public final class MediaPagerAdapter extends MediaPagerBase {
    public final Context context;
    public final String[] urls;
    public final MediaItemClickListener itemClick;

    public MediaPagerAdapter(Context context, String[] urlArray, MediaItemClickListener callback) {
        super();
        tb1.g("urls", urlArray);
        tb1.g("itemClick", callback);
        this.context = context;
        this.urls = urlArray;
        this.itemClick = callback;
    }

    @Override
    public final int getCount() {
        // An empty array gives zero pages. Positions passed to instantiateItem and getPageTitle
        // must be below this count, or the array index throws.
        return urls.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        tb1.g("view", view);
        tb1.g("obj", obj);
        // Returns tb1.a's answer for the page view and the key; instantiateItem returns the root
        // view itself as the key.
        return tb1.a(view, obj);
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, Object obj) {

        tb1.g("container", viewGroup);
        tb1.g("view", obj);

        // The key is cast back to a View, which holds because instantiateItem either returns the
        // inflated root or throws.
        viewGroup.removeView((View)obj);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        tb1.g("container", viewGroup);
        Context context = this.context;
        // Inflated with no parent, so the page is attached only by the addView below.
        View v = LayoutInflater.from(context).inflate(LayoutIds.item_media_view, null, false);

        // holds the id of the child view being looked up, for the error message
        int viewId = ViewIds.item_media_btn_play;
        ImageView btnPlay = (ImageView) ViewFinder.findChildViewById(viewId, v);
        if (btnPlay != null) {
            viewId = ViewIds.item_media_imv;
            ImageView imv1 = (ImageView) ViewFinder.findChildViewById(viewId, v);
            if (imv1 != null) {
                viewId = ViewIds.item_media_tv_play;
                CustomClickTextView tv = (CustomClickTextView) ViewFinder.findChildViewById(viewId, v);
                if (tv != null) {
                    RelativeLayout rvRoot = (RelativeLayout)v;
                    viewGroup.addView(rvRoot);
                    NavigationHelper.setMediaView(this.context, urls[position], 2, Drawable2.imv_placeholder_rec, imv1, btnPlay, tv);

                    final GestureDetector gestureDetector = new GestureDetector(context, new MediaTapListener(this, imv1, position));
                    imv1.setOnClickListener(new EmptyClickListener(2));
                    imv1.setOnTouchListener(new GestureTouchListener(gestureDetector, 0));

                    tb1.f("getRoot(...)", rvRoot);
                    return rvRoot;
                }
            }
        }

        // Reached when any of the three lookups returns null. viewId still holds the id tried
        // last, so the message names the view that was missing.
        String resourceName = v.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.urls[position];
    }

}
