/*
 * Full-screen, transparent dialog that pages through a list of staff. newInstance packs the list,
 * start position and source flag into arguments, and onCreateDialog supplies a StaffWindowDialog
 * so back presses follow that flag. onCreateView inflates the layout and builds a
 * MultiLayoutBinding2 holding the pager and back button. onViewCreated reads the arguments back
 * and sets up the pager and back button through that binding. onStart widens the window and clears
 * its background, and onDestroyView drops the binding.
 */
package app.staff;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import app.norrotia.ContentPagerAdapter;
import app.intent.IntentExtras;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.binding.MultiLayoutBinding2;
import views.ViewFinder;
import menu.ClickHandler;

import com.google.android.gms.internal.ads.tb1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class StaffWindowFragment extends DialogFragment {
    public MultiLayoutBinding2 binding;

    public static final int DEFAULT_FLAG = 0;

    /**
     * The pager of the given staff, opened at position. The list screen passes true and the single
     * staff path false; the back button then closes only the pager, or else the whole screen.
     */
    public static StaffWindowFragment newInstance(int position, List staffList, boolean fromList) {
        StaffWindowFragment fragment = new StaffWindowFragment();
        Bundle arguments = new Bundle();
        // The list is copied into an ArrayList because putSerializable needs a Serializable value,
        // whatever List type the caller passes.
        arguments.putSerializable("INTENT_STAFF_LIST", new ArrayList(staffList));
        arguments.putInt("INTENT_STAFF_POS", position);
        arguments.putBoolean("INTENT_FROM_STAFF_LIST", fromList);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Returning the custom dialog sends back presses through StaffWindowDialog rather than the
        // default dismiss.
        return new StaffWindowDialog(this, this.requireActivity(), this.getTheme());
    }

    @Override
    public final void show(final FragmentManager manager, final String tag) {
        tb1.g("manager", (Object)manager);
        // Pending transactions are flushed first; the dialog is only shown when it is not already
        // added, so repeated calls do not show it twice.
        if (!isAdded()) {
            final boolean executePendingTransactions = manager.executePendingTransactions();

            if (!isAdded())
            {
                super.show(manager, tag);
            }

        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        tb1.g("inflater", (Object)inflater);
        final View viewRoot = inflater.inflate(LayoutIds.fragment_staff_window, container, false);

        // viewId tracks the last lookup so the exception below names the first missing view.
        int viewId = ViewIds.btn_back;

        final ImageButton btnBack = (ImageButton) ViewFinder.findChildView(viewId, viewRoot);

        if(btnBack != null) {
            viewId = ViewIds.view_pager;
            final ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildView(viewId, viewRoot);

            if (viewPager != null) {
                // onViewCreated casts binding.extra to ViewPager2 and binding.content to
                // ImageButton, so those slots must end up holding the pager and back button passed
                // here.
                this.binding = new MultiLayoutBinding2((RelativeLayout) viewRoot,
                        btnBack, viewPager, 5);

                RelativeLayout root = this.binding.getRelativeRoot();

                tb1.f("getRoot(...)", root);

                return root;
            }
        }

        // Reached only when btn_back or view_pager is absent from the inflated layout.
        final String name = viewRoot.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared once the view is gone so the fragment does not keep the destroyed
        // views; it is rebuilt in onCreateView.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog  b1 = getDialog();
        if (b1 != null) {
            if (b1.getWindow() != null) {
                Window window = b1.getWindow();

                if (window != null) {
                    // -1 is MATCH_PARENT for both width and height, so the dialog fills the
                    // screen.
                    window.setLayout(-1, -1);
                }
                window = b1.getWindow();

                if (window != null)
                {
                    // ColorDrawable(0) is fully transparent, so only the layout's own background
                    // shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        tb1.g("view", (Object)view  );

        final Bundle arguments = requireArguments();

        ArrayList list = null;
        final int sdkInt = Build.VERSION.SDK_INT;
        // From API 33 the list is read through IntentExtras.getStaffList; on older versions the
        // raw Serializable is read and anything that is not an ArrayList becomes null.
        if(sdkInt >= 33) {
            list = (ArrayList) IntentExtras.getStaffList(arguments);
        }
        else {
            Serializable ob = arguments.getSerializable("INTENT_STAFF_LIST");
            list = (ArrayList) (!(ob instanceof ArrayList) ? null : ob);
        }

        // Without a stored position the pager opens at the first page.
        int pos = requireArguments().getInt("INTENT_STAFF_POS", 0);

        tb1.d(this.binding);
        ((ViewPager2) this.binding.extra).setAdapter(new ContentPagerAdapter(this, list));
        tb1.d(this.binding);
        ((ViewPager2) this.binding.extra).setCurrentItem(pos);
        tb1.d(this.binding);
        ((ViewPager2) this.binding.extra).setOffscreenPageLimit(3);
        tb1.d(this.binding);
        ((ImageButton) this.binding.content).setOnClickListener(new ClickHandler(18, (Object)this));
    }
}
