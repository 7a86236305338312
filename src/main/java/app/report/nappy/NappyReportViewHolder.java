/*
 * Binds one nappy report row. The constructor takes seven views out of RecyclerItemBinding under
 * row-specific names and wires click handling. The name and nappy text views each get their own
 * NappyClickListener, sharing this holder and the adapter and told apart only by id 0 and 1. The
 * avatar, the two images, the header and the detail layout get no listener here.
 */
package app.report.nappy;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import app.adapter.MultiTypeAdapter;
import app.ui.binding.RecyclerItemBinding;

public final class NappyReportViewHolder extends o_2
{
    public final CircularImageView avatarView;
    public final ImageView creamView;
    public final LinearLayout detailLayout;
    public final CustomTextView headerView;
    public final CustomClickTextView nameView;
    public final CustomClickTextView nappyView;
    public final ImageView typeView;

    public NappyReportViewHolder(final MultiTypeAdapter multiTypeAdapter, final RecyclerItemBinding recyclerItemBinding) {
        super(recyclerItemBinding.asLinearLayout());
        // The binding field names do not match the row roles. For example, the header comes from
        // rootView and the avatar from sixthView, so a layout change must keep this mapping in
        // step.
        final CustomClickTextView itemReportTvName = (CustomClickTextView)recyclerItemBinding.firstView;
        tb1.f("itemReportTvName", itemReportTvName);
        this.nameView = itemReportTvName;
        final CircularImageView itemReportImvAvatar = (CircularImageView)recyclerItemBinding.sixthView;
        tb1.f("itemReportImvAvatar", itemReportImvAvatar);
        this.avatarView = itemReportImvAvatar;
        final CustomClickTextView itemReportTvNappy = (CustomClickTextView)recyclerItemBinding.secondView;
        tb1.f("itemReportTvNappy", itemReportTvNappy);
        this.nappyView = itemReportTvNappy;
        // Each cast throws ClassCastException if the layout has a different view type at that
        // slot.
        final CustomTextView itemNappyTvHeader = (CustomTextView)recyclerItemBinding.rootView;
        tb1.f("itemNappyTvHeader", itemNappyTvHeader);
        this.headerView = itemNappyTvHeader;
        final LinearLayout itemReportCvDetail = (LinearLayout)recyclerItemBinding.fourthView;
        tb1.f("itemReportCvDetail", itemReportCvDetail);
        this.detailLayout = itemReportCvDetail;
        final ImageView itemReportImvCream = (ImageView)recyclerItemBinding.seventhView;
        tb1.f("itemReportImvCream", itemReportImvCream);
        this.creamView = itemReportImvCream;
        final ImageView itemReportImvType = (ImageView)recyclerItemBinding.thirdView;
        tb1.f("itemReportImvType", itemReportImvType);
        this.typeView = itemReportImvType;
        // Listeners are attached only after every field is set, because each listener holds this
        // holder and reads it on click.
        this.nameView.setOnClickListener(new NappyClickListener(multiTypeAdapter, this, 0));
        this.nappyView.setOnClickListener(new NappyClickListener(multiTypeAdapter, this, 1));
    }
}
