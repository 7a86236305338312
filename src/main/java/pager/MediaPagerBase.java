/*
 * Turns PagerAdapter's page callbacks into shorter ones. The three overrides are final and drop
 * the container and position, so a pager implements only the object forms. destroyItem is
 * abstract, so every pager must say how a page leaves the container, while finishUpdate and
 * setPrimaryItem default to doing nothing. A pager that needs the current page's index has to work
 * it out from the object.
 */
package pager;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter base of the media pagers: the pager's item, update and primary item callbacks are
 * handed on in the shorter forms the pagers implement.
 */
public abstract class MediaPagerBase extends PagerAdapter {
    /** Removes the page object from the container. */
    public abstract void destroyItem(ViewGroup container, Object object);

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem(container, object);
    }

    /** The pager finished a round of page changes. */
    public void finishUpdate() {
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        finishUpdate();
    }

    /** The page object now shown as the current page. */
    public void setPrimaryItem(Object object) {
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        setPrimaryItem(object);
    }

    /** Called when a round of page changes starts; does nothing unless a pager needs it. */
    public void onStartUpdateNoOp() {
    }

    /** Called when a round of page changes ends; does nothing unless a pager needs it. */
    public void onFinishUpdateNoOp() {
    }
}
