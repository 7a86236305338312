/*
 * Row holder for a staff list item: it takes the avatar, name and job title views from a four-slot
 * MultiViewBinding and sends clicks on the binding's tertiary LinearLayout to the adapter through
 * an ItemClickListener with code 26.
 */
package app.staff;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.o_2;

import app.adapter.MultiTypeAdapter;
import app.report.adapter.ItemClickListener;
import app.ui.binding.MultiViewBinding;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.tb1;

public final class StaffViewHolder extends o_2
{
    public final CircularImageView              imvAvatar;
    public final CustomClickTextView            tvName;
    public final CustomClickTextView            tvJobTitle;

    public static final int VIEW_TYPE_STAFF = 0;

    public StaffViewHolder(final MultiTypeAdapter adapter, final MultiViewBinding binding) {
        super(binding.getLinearLayout());
        // Slots map by cast, not by order: secondaryView must be a CircularImageView,
        // quaternaryView and primaryView CustomClickTextViews, and tertiaryView a LinearLayout, or
        // a ClassCastException follows.
        final CircularImageView itemStaffImv = (CircularImageView) binding.secondaryView;
        tb1.f("itemStaffImv", (Object)itemStaffImv);
        this.imvAvatar = itemStaffImv;
        final CustomClickTextView itemStaffTvName = (CustomClickTextView) binding.quaternaryView;
        tb1.f("itemStaffTvName", (Object)itemStaffTvName);
        this.tvName = itemStaffTvName;
        final CustomClickTextView tvJobTitle = (CustomClickTextView) binding.primaryView;
        tb1.f("itemStaffTvJobTitle", (Object)tvJobTitle);
        this.tvJobTitle = tvJobTitle;
        ((LinearLayout) binding.tertiaryView).setOnClickListener(new ItemClickListener(26, adapter, this));
    }
}
