/*
 * It adds nothing to MedicationDetailAdapter: the constructor passes every argument through, so
 * pages and fragment lookup behave exactly as they do there.
 */
package app.medicationdetail;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.List;

/**
 * The medication detail pager as the medication results build it.
 */
public final class MedicationPagerAdapter extends MedicationDetailAdapter {
    public MedicationPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List items, int kind) {
        super(fragmentManager, lifecycle, items, kind);
    }
}
