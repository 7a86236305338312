/*
 * Feeds a ViewPager2 with one fragment per list entry and picks the fragment type by kind. Kind 0
 * builds MedicationDetailFragment pages from MedicationModel entries under BUNDLE_MEDICATION. Any
 * other kind builds RosterFragment pages from RosterModel entries under BUNDLE_ROSTER. The
 * fragment manager is kept so that getFragment can find pages that already exist by the tag "f"
 * plus the position.
 */
package app.medicationdetail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.roster.RosterFragment;

import au.com.dortelio.domain.model.MedicationModel;
import au.com.dortelio.domain.model.RosterModel;

import com.google.android.gms.internal.ads.tb1;

import java.util.Collection;
import java.util.List;

public class MedicationRosterPagerAdapter extends FragmentStateAdapter {
    /**
     * 0 selects medication pages and every other value selects roster pages; only kind 1 skips the
     * tb1 check on the items list in the constructor.
     */
    public final int kind;
    public final FragmentManager fragmentManager;
    public final List items;

    public MedicationRosterPagerAdapter(FragmentManager fragmentManager,
                                        Lifecycle lifecycle,
                                        List items,
                                        int kind) {
        super(fragmentManager, lifecycle);
        this.kind = kind;
        if (kind != 1) { tb1.g("medication", items);}

        this.fragmentManager = fragmentManager;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        switch(kind) {
            default:
                Collection collection = (Collection)items;
                // A null roster list counts as empty and gives 0 pages, while the medication
                // branch calls size directly and needs a non-null list.
                return collection != null && !collection.isEmpty()?items.size():0;
            case 0:
                return items.size();

        }
    }

    @Override
    public final Fragment createFragment(int i) {
        Fragment fragment;

        switch (kind) {
            default:
                // A null list still yields a RosterFragment, with a null BUNDLE_ROSTER argument,
                // instead of an exception.
                RosterModel rosterModel = items != null ? (RosterModel)items.get(i) : null;
                fragment = new RosterFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("BUNDLE_ROSTER", rosterModel);
                fragment.setArguments(bundle);
                break;
            case 0:
                MedicationModel medicationModel = (MedicationModel)items.get(i);
                fragment = new MedicationDetailFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("BUNDLE_MEDICATION", medicationModel);
                fragment.setArguments(bundle2);
        }
        return fragment;

    }

    public final Fragment getFragment(int postion) {
        switch(kind) {
            default:
                // Both branches use the same lookup, which returns null for a page that has not
                // been created or has since been removed.
                return fragmentManager.findFragmentByTag("f" + postion);
            case 0:
                return fragmentManager.findFragmentByTag("f" + postion);
        }
    }
}
