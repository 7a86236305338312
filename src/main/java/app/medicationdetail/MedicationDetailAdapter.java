/*
 * The constructor passes its fragment manager, lifecycle, items and kind straight to the roster
 * pager. The class makes that base class's lookup of a created page fragment public, so the screen
 * can reach a page.
 */
package app.medicationdetail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.List;

/**
 * The medication detail screen's pager: one MedicationDetailFragment page per medication (kind 0).
 */
public class MedicationDetailAdapter extends MedicationRosterPagerAdapter {
    public MedicationDetailAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List items, int kind) {
        super(fragmentManager, lifecycle, items, kind);
    }

    /** The page's fragment, or null while that page has not been created. */
    public final Fragment getFragmentAt(int position) {
        return getFragment(position);
    }
}
