/*
 * Holds a report row's name text, avatar image and sleep switch, cast from a MultiViewBinding's
 * primary, secondary and quaternary views, and forwards taps on the row to the adapter.
 */
package app.report;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.o_2;

import app.adapter.MultiTypeAdapter;
import app.report.adapter.ItemClickListener;
import app.ui.binding.MultiViewBinding;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.tb1;

public final class ReportViewHolder extends o_2 {
    public static final int CLASS_INIT;
    public final CustomClickTextView nameView;
    public final CircularImageView avatarView;
    public final SwitchCompat sleepSwitch;

    static {
        CLASS_INIT = 0;
    }

    public ReportViewHolder(final MultiTypeAdapter multiTypeAdapter, MultiViewBinding multiViewBinding) {
        // The binding's root layout is both the holder's item view and, below, the tap target.
        super(multiViewBinding.getLinearLayout());
        // Each cast requires the binding's view to be that type or a subtype, or construction
        // fails with a ClassCastException. The tertiary view is not used.
        CustomClickTextView customClickTextView = (CustomClickTextView) multiViewBinding.primaryView;
        tb1.f("itemReportTvName", customClickTextView);
        this.nameView = customClickTextView;
        CircularImageView circularImageView = (CircularImageView) multiViewBinding.secondaryView;
        tb1.f("itemReportImvAvatar", circularImageView);
        this.avatarView = circularImageView;
        SwitchCompat switchCompat = (SwitchCompat) multiViewBinding.quaternaryView;
        tb1.f("itemReportSleepSw", switchCompat);
        this.sleepSwitch = switchCompat;
        // Registered once per holder, so rebinding the holder to other rows needs no new listener.
        multiViewBinding.getLinearLayout().setOnClickListener(new ItemClickListener(16, multiTypeAdapter, this));
    }
}
