/*
 * Holds the views of one outcome row, which has a header part and a content part, each with its
 * own checkbox. The constructor maps the binding's numbered slots to fields. It gives the content
 * layout a mode 0 OutcomeClickListener, which toggles one outcome, and the header layout a mode 1
 * listener, which toggles the whole group sharing its primary value.
 */
package app.dormevia;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.lanreza.DetailsAdapter;
import app.ui.binding.RecyclerItemBinding;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

public final class OutcomeViewHolder extends RecyclerView.ViewHolder {
    public final CustomClickTextView tvTitle;
    public final CustomTextView tvHeader;
    public final CustomTextView tvAchieved;
    public final RelativeLayout rlHeader;
    public final LinearLayout llContent;
    public final CheckBox cbItem;
    public final CheckBox cbHeader;

    public OutcomeViewHolder(DetailsAdapter adapter, RecyclerItemBinding binding) {
        // The binding's slots map as follows: first is the title, second the achieved text, third
        // the header text, fourth the header checkbox, fifth the content layout, sixth the header
        // layout and seventh the item checkbox. Each slot is cast, so a layout with different
        // widgets fails here with a ClassCastException.
        super(binding.asRelativeLayout());
        CustomClickTextView titleView = (CustomClickTextView) binding.firstView;
        tb1.f("itemOutcomeTv", titleView);
        this.tvTitle = titleView;
        CustomTextView headerView = (CustomTextView) binding.thirdView;
        tb1.f("itemOutcomeTvHeader", headerView);
        this.tvHeader = headerView;
        RelativeLayout headerLayout = (RelativeLayout) binding.sixthView;
        tb1.f("itemOutcomeRlHeader", headerLayout);
        this.rlHeader = headerLayout;
        LinearLayout contentLayout = (LinearLayout) binding.fifthView;
        tb1.f("itemOutcomeLl", contentLayout);
        this.llContent = contentLayout;
        CheckBox checkBox = (CheckBox) binding.seventhView;
        tb1.f("itemOutcomeCb", checkBox);
        this.cbItem = checkBox;
        checkBox = (CheckBox) binding.fourthView;
        tb1.f("itemOutcomeCbHeader", checkBox);
        this.cbHeader = checkBox;
        CustomTextView achievedView = (CustomTextView) binding.secondView;
        tb1.f("itemOutcomeTvAchieved", achievedView);
        this.tvAchieved = achievedView;
        // The listeners look up the holder's position only when clicked, so they stay correct
        // after the holder is rebound to another item.
        llContent.setOnClickListener(new OutcomeClickListener(this, adapter, 0));
        rlHeader.setOnClickListener(new OutcomeClickListener(this, adapter, 1));
    }

}
