package app.library.download;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.internal.ads.tb1;

import pager.MediaPagerBase;

/**
 * Pager adapter with one PreviewFragment per URL. Pages that leave the pager are detached, not
 * removed, and reattached by tag when they return. With behavior 1 only the primary page is
 * RESUMED and the others are capped at STARTED. Since PreviewFragment starts playback in onResume
 * and releases in onPause, only the visible page plays.
 */
public final class ImagePagerAdapter extends MediaPagerBase {
    public final FragmentManager fragmentManager;
    public final int behavior;
    public BackStackRecord currentTransaction;
    public Fragment currentPrimaryItem;
    public boolean isCommitting;
    public final String[] urls;

    public ImagePagerAdapter(FragmentManager fragmentManager, String[] urls) {
        super();
        this.currentTransaction = null;
        this.currentPrimaryItem = null;
        tb1.g("mUrls", urls);
        this.fragmentManager = fragmentManager;
        this.behavior = 1;
        this.urls = urls;
    }

    /**
     * Op 6 detaches the fragment. It stays in the FragmentManager under its tag so instantiateItem
     * can reattach it. The op waits in currentTransaction until finishUpdate.
     */
    @Override
    public final void destroyItem(ViewGroup container, Object object) {
        Fragment fragment = (Fragment) object;
        if (this.currentTransaction == null) {
            FragmentManager fm = this.fragmentManager;
            fm.getClass();
            this.currentTransaction = new BackStackRecord(fm);
        }
        BackStackRecord transaction = this.currentTransaction;
        transaction.getClass();
        FragmentManager fragmentManager = fragment.mFragmentManager;
        if (fragmentManager != null && fragmentManager != transaction.mManager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        }
        transaction.addOp(new FragmentTransaction.Op(6, fragment));
        if (fragment.equals(this.currentPrimaryItem)) {
            this.currentPrimaryItem = null;
        }
    }

    /**
     * Commits all ops batched since the last update in one synchronous action, never on the back
     * stack. isCommitting blocks a nested commit from a callback. The transaction is dropped
     * either way, so the next update starts a new one.
     */
    @Override
    public final void finishUpdate() {
        BackStackRecord backStackRecord = this.currentTransaction;
        if (backStackRecord != null) {
            if (!this.isCommitting) {
                try {
                    this.isCommitting = true;
                    if (backStackRecord.mAddToBackStack) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    backStackRecord.mAllowAddToBackStack = false;
                    backStackRecord.mManager.execSingleAction(backStackRecord, true);
                } finally {
                    this.isCommitting = false;
                }
            }
            backStackRecord = null;
            this.currentTransaction = backStackRecord;
        }
    }

    /**
     * The page count follows urls. An index outside it throws in instantiateItem.
     */
    @Override
    public final int getCount() {
        return this.urls.length;
    }

    @Override
    public final CharSequence getPageTitle(int n) {
        return null;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int n) {
        Fragment fragment;
        if (this.currentTransaction == null) {
            FragmentManager fragmentManager = this.fragmentManager;
            fragmentManager.getClass();
            this.currentTransaction = new BackStackRecord(fragmentManager);
        }
        // The tag is "android:switcher:<container id>:<position>", e.g. "android:switcher:42:3"
        // for position 3 in container 42. Because the id is the position, changing the order of
        // urls would reattach a fragment that still holds its old URL.
        long itemId = n;
        fragment = this.fragmentManager.findFragmentByTag("android:switcher:" + container.getId() + ":" + itemId);
        if (fragment != null) {
            BackStackRecord backStackRecord = this.currentTransaction;
            backStackRecord.getClass();
            backStackRecord.addOp(new FragmentTransaction.Op(7, fragment));
        } else {
            int n2 = PreviewFragment.DEFAULT_INDEX;
            String url = this.urls[n];
            tb1.g("url", url);
            fragment = new PreviewFragment();
            Bundle args = new Bundle();
            args.putString("bundle_url", url);
            fragment.setArguments(args);
            this.currentTransaction.doAddOp(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + itemId, 1);
        }
        // A page that is not primary gets its menu hidden and is capped at STARTED, so it never
        // resumes until setPrimaryItem picks it.
        if (fragment != this.currentPrimaryItem) {
            if (fragment.mMenuVisible) {
                fragment.mMenuVisible = false;
            }
            if (this.behavior == 1) {
                this.currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                fragment.setUserVisibleHint(false);
            }
        }
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).mView == view;
    }

    @Override
    public final void onStartUpdateNoOp() {
    }

    @Override
    public final void onFinishUpdateNoOp() {
    }

    /**
     * Caps the previous primary at STARTED and raises the new one to RESUMED. Both changes ride on
     * the pending transaction, which finishUpdate commits.
     */
    @Override
    public final void setPrimaryItem(Object object) {
        Fragment fragment = (Fragment) object;
        Fragment current = this.currentPrimaryItem;
        if (fragment != current) {
            FragmentManager fragmentManager = this.fragmentManager;
            int behavior = this.behavior;
            if (current != null) {
                if (current.mMenuVisible) {
                    current.mMenuVisible = false;
                }
                if (behavior == 1) {
                    if (this.currentTransaction == null) {
                        fragmentManager.getClass();
                        this.currentTransaction = new BackStackRecord(fragmentManager);
                    }
                    this.currentTransaction.setMaxLifecycle(this.currentPrimaryItem, Lifecycle.State.STARTED);
                } else {
                    current.setUserVisibleHint(false);
                }
            }
            if (!fragment.mMenuVisible) {
                fragment.mMenuVisible = true;
            }
            if (behavior == 1) {
                if (this.currentTransaction == null) {
                    fragmentManager.getClass();
                    this.currentTransaction = new BackStackRecord(fragmentManager);
                }
                this.currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            this.currentPrimaryItem = fragment;
        }
    }

    /**
     * The container needs an id because the fragment tags embed it.
     */
    @Override
    public final void startUpdate(ViewGroup container) {
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
