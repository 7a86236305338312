/*
 * Row holder for one staff diary entry. It takes its views from a ToolbarBinding whose fields are
 * cast to the diary row's real view types, with the year, month and date parts coming from a
 * nested FourTextItemBinding. It also sets up the assigned-staff list and wires clicks back to the
 * adapter. A click on the row and a click on the view-post text both create a
 * DiaryItemClickListener with the same adapter and holder, and they are told apart by the last
 * argument: 0 for the row, 1 for view post.
 */
package app.diary.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import com.google.android.gms.internal.ads.tb1;

import app.gallery.MediaDiaryAdapter;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.binding.FourTextItemBinding;
import app.ui.binding.ToolbarBinding;

import views.ViewFinder;

public final class StaffDiaryItemViewHolder extends RecyclerView.ViewHolder
{
    public final CustomTextView yearTextView;

    public final CustomTextView monthTextView;

    public final CustomTextView dateTextView;

    public final CustomTextView titleTextView;

    public final CustomTextView timeTextView;

    public final CustomTextView descriptionTextView;

    public final ImageView checkImageView;

    public final View dividerView;

    public final RecyclerView staffRecyclerView;

    public final CustomClickTextView viewPostTextView;

    public StaffDiaryItemViewHolder(final MediaDiaryAdapter mediaDiaryAdapter, final ToolbarBinding toolbarBinding) {
        super(toolbarBinding.getView());
        final View itemView = this.itemView;
        // The binding's field names do not match the views they hold here. Each field is cast to
        // the type the diary row layout uses, and a mismatched layout fails at once with a
        // ClassCastException.
        final FourTextItemBinding item = (FourTextItemBinding)toolbarBinding.portfolioText;
        final CustomTextView itemsStaffDiaryTvYear = item.year;
        tb1.f("itemsStaffDiaryTvYear", itemsStaffDiaryTvYear);
        this.yearTextView = itemsStaffDiaryTvYear;
        final CustomTextView itemsStaffDiaryTvMonth = item.month;
        tb1.f("itemsStaffDiaryTvMonth", itemsStaffDiaryTvMonth);
        this.monthTextView = itemsStaffDiaryTvMonth;
        final CustomTextView itemsStaffDiaryTvDate = item.date;
        tb1.f("itemsStaffDiaryTvDate", itemsStaffDiaryTvDate);
        this.dateTextView = itemsStaffDiaryTvDate;
        final CustomTextView itemStaffDiaryTvTitle = (CustomTextView)toolbarBinding.rootLayout;
        tb1.f("itemStaffDiaryTvTitle", itemStaffDiaryTvTitle);
        this.titleTextView = itemStaffDiaryTvTitle;
        final CustomTextView itemStaffDiaryTvTime = (CustomTextView)toolbarBinding.videoButton;
        tb1.f("itemStaffDiaryTvTime", itemStaffDiaryTvTime);
        this.timeTextView = itemStaffDiaryTvTime;
        final CustomTextView itemStaffDiaryTvDes = (CustomTextView)toolbarBinding.rightButton;
        tb1.f("itemStaffDiaryTvDes", itemStaffDiaryTvDes);
        this.descriptionTextView = itemStaffDiaryTvDes;
        final ImageView itemStaffDiaryImvCheck = (ImageView)toolbarBinding.leftButton;
        tb1.f("itemStaffDiaryImvCheck", itemStaffDiaryImvCheck);
        this.checkImageView = itemStaffDiaryImvCheck;
        final View itemStaffDiaryView = toolbarBinding.titleText;
        tb1.f("itemStaffDiaryView", itemStaffDiaryView);
        this.dividerView = itemStaffDiaryView;
        final RecyclerView itemStaffDiaryRvStaff = (RecyclerView)toolbarBinding.libraryButton;
        tb1.f("itemStaffDiaryRvStaff", itemStaffDiaryRvStaff);
        (this.staffRecyclerView = itemStaffDiaryRvStaff).setHasFixedSize(true);
        final CustomClickTextView instance2 = (CustomClickTextView) toolbarBinding.rightContainer;
        tb1.f("itemStaffDiaryTvViewPost", instance2);
        this.viewPostTextView = instance2;
        final RecyclerView recyclerView = this.staffRecyclerView;
        final Context ctx = mediaDiaryAdapter.context;
        tb1.g("ctx", ctx);
        // A spare copy of layout_tablet is inflated only to probe which resource variant the
        // current configuration selects. It is never attached to the screen.
        final ConstraintLayout root = (ConstraintLayout) LayoutInflater.from(ctx).inflate(LayoutIds.layout_tablet, null, false);
        // The tablet variant of layout_tablet contains a view with the same id
        final View tabletView = ViewFinder.findView(ViewIds.layout_tablet, (View)root);
        // The second argument is true only when the probe finds the view, so it follows the tablet
        // layout variant. On other configurations it is false.
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(0, tabletView != null));
        // The row click and the view-post click share the adapter and this holder, and the last
        // argument tells DiaryItemClickListener which of the two was tapped.
        itemView.setOnClickListener((View.OnClickListener)new DiaryItemClickListener(mediaDiaryAdapter, this, 0));
        this.viewPostTextView.setOnClickListener((View.OnClickListener)new DiaryItemClickListener(mediaDiaryAdapter, this, 1));
    }
}
