/*
 * Holds the views of one list row built from a RecyclerItemBinding, pulling each view out of a
 * generic binding slot into a named field, with each value passed to tb1.f along with its name.
 * The constructor also makes the time view visible, gives the nested media list a
 * LinearLayoutManagerWrapper, and sends clicks on the whole row to an ItemClickListener built with
 * the adapter and this holder.
 */
package app.evbeto;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.MultiItemAdapter;
import app.report.adapter.ItemClickListener;
import app.ui.binding.FourTextItemBinding;
import app.ui.binding.RecyclerItemBinding;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import com.google.android.gms.internal.ads.tb1;

public final class WelreVanViewHolder extends RecyclerView.ViewHolder
{
    /**
     * Set to zero in the static initializer and not read elsewhere in this class.
     */
    public static final int VIEW_TYPE;
    public final CustomTextView titleView;
    public final CustomTextView staffView;
    public final CustomTextView descriptionView;
    public final CustomTextView yearView;
    public final CustomTextView monthView;
    public final CustomTextView dateView;
    public final CustomTextView timeView;
    public final RecyclerView mediaList;
    public final ImageView checkView;
    
    static {
        VIEW_TYPE = 0;
    }
    
    public WelreVanViewHolder(final MultiItemAdapter adapter, final RecyclerItemBinding recyclerItemBinding) {
        // The holder's item view is the binding's ConstraintLayout root; the row click listener
        // below is attached to this same root.
        super(recyclerItemBinding.asConstraintLayout());
        // Binding slots are generic, so each cast fixes which slot holds which widget; a slot
        // holding another widget type throws ClassCastException while the holder is built.
        final CustomTextView itemWelreVanTvTitle = (CustomTextView)recyclerItemBinding.fifthView;
        tb1.f("itemWelreVanTvTitle", (Object)itemWelreVanTvTitle);
        this.titleView = itemWelreVanTvTitle;
        final CustomTextView itemWelreVanTvStaff = (CustomTextView)recyclerItemBinding.seventhView;
        tb1.f("itemWelreVanTvStaff", (Object)itemWelreVanTvStaff);
        this.staffView = itemWelreVanTvStaff;
        final CustomTextView itemWelreVanTvDes = (CustomTextView)recyclerItemBinding.sixthView;
        tb1.f("itemWelreVanTvDes", (Object)itemWelreVanTvDes);
        this.descriptionView = itemWelreVanTvDes;
        // The year, month, date and time views belong to the nested date and time binding, not to
        // the row binding itself.
        final CustomTextView itemsStaffDiaryTvYear = ((FourTextItemBinding)recyclerItemBinding.thirdView).year;
        tb1.f("itemsStaffDiaryTvYear", (Object)itemsStaffDiaryTvYear);
        this.yearView = itemsStaffDiaryTvYear;
        final CustomTextView itemsStaffDiaryTvMonth = ((FourTextItemBinding)recyclerItemBinding.thirdView).month;
        tb1.f("itemsStaffDiaryTvMonth", (Object)itemsStaffDiaryTvMonth);
        this.monthView = itemsStaffDiaryTvMonth;
        final CustomTextView itemsStaffDiaryTvDate = ((FourTextItemBinding)recyclerItemBinding.thirdView).date;
        tb1.f("itemsStaffDiaryTvDate", (Object)itemsStaffDiaryTvDate);
        this.dateView = itemsStaffDiaryTvDate;
        final CustomTextView itemsStaffDiaryTvTime = ((FourTextItemBinding)recyclerItemBinding.thirdView).time;
        tb1.f("itemsStaffDiaryTvTime", (Object)itemsStaffDiaryTvTime);
        this.timeView = itemsStaffDiaryTvTime;
        // The media list comes from the fourth slot and the check icon from the second; both are
        // cast to platform widget types, not CustomTextView.
        final RecyclerView itemWelreVanRvMedia = (RecyclerView)recyclerItemBinding.fourthView;
        tb1.f("itemWelreVanRvMedia", (Object)itemWelreVanRvMedia);
        this.mediaList = itemWelreVanRvMedia;
        final ImageView itemsWelreVanImvCheck = (ImageView)recyclerItemBinding.secondView;
        tb1.f("itemsWelreVanImvCheck", (Object)itemsWelreVanImvCheck);
        this.checkView = itemsWelreVanImvCheck;
        // Visibility 0 is View.VISIBLE, so the time view starts out shown when the holder is
        // created.
        this.timeView.setVisibility(0);
        // The adapter context is cast to BaseActivity; a context of another type throws
        // ClassCastException here.
        tb1.g("ctx", (Object)(BaseActivity)adapter.context);
        final LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(0, false);
        // Fixed size lets the media list skip measuring itself again when its adapter contents
        // change.
        this.mediaList.setHasFixedSize(true);
        this.mediaList.setLayoutManager(layoutManager);
        // Clicks anywhere on the row go to one ItemClickListener built with the adapter and this
        // holder.
        recyclerItemBinding.asConstraintLayout().setOnClickListener(new ItemClickListener(23, adapter, this));
    }
}
