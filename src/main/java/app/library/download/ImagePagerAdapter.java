package app.library.download;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.gms.internal.ads.tb1;

/**
 * Pager adapter with one PreviewFragment per URL. Pages that leave the pager are detached, not
 * removed, and reattached by tag when they return. With behavior 1 only the primary page is
 * RESUMED and the others are capped at STARTED. Since PreviewFragment starts playback in onResume
 * and releases in onPause, only the visible page plays.
 */
public final class ImagePagerAdapter extends FragmentPagerAdapter {
    public final FragmentManager fragmentManager;
    public final int behavior;
    public final String[] urls;

    public ImagePagerAdapter(FragmentManager fragmentManager, String[] urls) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        tb1.g("mUrls", urls);
        this.fragmentManager = fragmentManager;
        this.behavior = 1;
        this.urls = urls;
    }

    /**
     * The page count follows urls. An index outside it throws in getItem.
     */
    @Override
    public final int getCount() {
        return this.urls.length;
    }

    @Override
    public final CharSequence getPageTitle(int n) {
        return null;
    }

    /**
     * Called by FragmentPagerAdapter only when no fragment is kept under the page's tag
     * ("android:switcher:<container id>:<position>"). Because the id is the position, changing the
     * order of urls would reattach a fragment that still holds its old URL.
     */
    @Override
    public final Fragment getItem(int n) {
        Fragment fragment;
        String url = this.urls[n];
        tb1.g("url", url);
        fragment = new PreviewFragment();
        Bundle args = new Bundle();
        args.putString("bundle_url", url);
        fragment.setArguments(args);
        return fragment;
    }
}
