/*
 * Holds the views of one time-sheet row. The constructor unpacks a ToolbarBinding built by
 * TimeSheetAdapter.onCreateViewHolder, casting each binding field to the concrete view it carries.
 * It also attaches one click listener to the select-child button for this holder.
 */
package app.quarira;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.report.adapter.IndexedClickListener;
import app.ui.binding.ToolbarBinding;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

public final class TimeSheetViewHolder extends RecyclerView.ViewHolder {
    public static final int STABILITY;
    public final CircularImageView avatarView;
    public final CustomTextView noteView;
    public final CustomClickTextView nameView;
    public final CustomClickTextView rosterForView;
    public final CustomClickTextView rosterHoursView;
    public final CustomClickTextView inOutView;
    public final CustomClickTextView totalHoursView;
    public final CustomClickTextView notesView;
    /**
     * Shown only on editable admin rows. TimeSheetCheckListener also passes it to itemListener
     * along with the check-in/out result.
     */
    public final ImageView selectChildView;

    static {
        STABILITY = 0;
    }

    public TimeSheetViewHolder(TimeSheetAdapter timeSheetAdapter, ToolbarBinding toolbarBinding) {
        // The binding's root view becomes the row's itemView.
        super(toolbarBinding.getView());
        // The binding's field names differ from the row views they hold (rightButton holds the
        // note, portfolioText the name, and so on), so this mapping is fixed here. A field holding
        // another view type fails with ClassCastException.
        CustomTextView customTextView = (CustomTextView) toolbarBinding.rightButton;
        tb1.f("itemTimeSheetTvNote", customTextView);
        this.noteView = customTextView;
        CustomClickTextView customClickTextView = (CustomClickTextView) toolbarBinding.portfolioText;
        tb1.f("itemTimeSheetTvName", customClickTextView);
        this.nameView = customClickTextView;
        CustomClickTextView customClickTextView2 = (CustomClickTextView) toolbarBinding.leftContainer;
        tb1.f("itemTimeSheetTvRosterFor", customClickTextView2);
        this.rosterForView = customClickTextView2;
        CustomClickTextView customClickTextView3 = (CustomClickTextView) toolbarBinding.videoButton;
        tb1.f("itemTimeSheetTvRosterHours", customClickTextView3);
        this.rosterHoursView = customClickTextView3;
        CustomClickTextView customClickTextView4 = (CustomClickTextView) toolbarBinding.rightContainer;
        tb1.f("itemTimeSheetTvInOut", customClickTextView4);
        this.inOutView = customClickTextView4;
        CustomClickTextView customClickTextView5 = (CustomClickTextView) toolbarBinding.rootLayout;
        tb1.f("itemTimeSheetTvTotalHours", customClickTextView5);
        this.totalHoursView = customClickTextView5;
        CustomClickTextView customClickTextView6 = (CustomClickTextView) toolbarBinding.titleText;
        tb1.f("itemTimeSheetTvNotes", customClickTextView6);
        this.notesView = customClickTextView6;
        CircularImageView circularImageView = (CircularImageView) toolbarBinding.leftButton;
        tb1.f("itemTimeSheetImvAvatar", circularImageView);
        this.avatarView = circularImageView;
        ImageView imageView = (ImageView) toolbarBinding.libraryButton;
        tb1.f("itemTimeSheetImvSelectChild", imageView);
        this.selectChildView = imageView;
        // Set once per holder rather than per bind, so the same listener serves every row this
        // holder is recycled into.
        this.selectChildView.setOnClickListener(new IndexedClickListener(27, timeSheetAdapter, this));
    }
}
