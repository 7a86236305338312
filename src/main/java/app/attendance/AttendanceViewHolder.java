/*
 * Holds the views of one attendance row, taken from an ActionPanelBinding, and sends taps on six
 * of them back to the adapter's item listener. The constructor copies each binding view into a
 * named field and attaches one shared listener, built from this holder and the adapter. That
 * listener covers the report layout and the not-attending, note, change room, new entry and revert
 * views. The holder is that listener's Owner, and its onClick passes the current position, the
 * tapped view and that position's item on to the listener.
 */
package app.attendance;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActionPanelBinding;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

public final class AttendanceViewHolder extends RecyclerView.ViewHolder implements androidx.appcompat.widget.c_2.Owner {
    public final CircularImageView avatar;
    /**
     * Shown only for reports flagged isNorroTia.
     */
    public final CustomClickTextView norroTiaTag;
    public final CustomTextView actionsText;
    public final CustomClickTextView changeRoomButton;
    /**
     * Marked selected for non-attending rows when the staff type is admin.
     */
    public final RelativeLayout frontLayout;
    /**
     * Coloured strip for the report status, shown only while attending.
     */
    public final View indicator;
    public final CustomTextView noteText;
    public final CustomClickTextView newEntryButton;
    public final CustomClickTextView nameText;
    /**
     * Filled from the binding's not-attending button.
     */
    public final CustomClickTextView quasaDexButton;
    public final CustomTextView pendingText;
    public final CustomClickTextView revertChangesButton;
    public final ConstraintLayout reportLayout;

    public AttendanceViewHolder(final AttendanceAdapter attendanceAdapter, final ActionPanelBinding actionPanelBinding) {
        // The binding's root becomes the item view, so it must be a FrameLayout.
        super((FrameLayout)actionPanelBinding.frameLayout);
        // Binding fields have generic names, so the label passed next to each one gives the layout
        // view it stands for. For example, sixthButton is the name view.
        final CustomClickTextView nameView = actionPanelBinding.sixthButton;
        tb1.f("itemAttendanceTvName", nameView);
        this.nameText = nameView;
        final CustomClickTextView norroTiaView = actionPanelBinding.fifthButton;
        tb1.f("itemAttendanceTvNorroTiaTag", norroTiaView);
        this.norroTiaTag = norroTiaView;
        final CircularImageView avatarView = (CircularImageView)actionPanelBinding.firstView;
        tb1.f("itemAttendanceImvAvatar", avatarView);
        this.avatar = avatarView;
        final CustomTextView noteView = actionPanelBinding.firstText;
        tb1.f("childAttendanceTvNote", noteView);
        this.noteText = noteView;
        final CustomClickTextView newEntryView = actionPanelBinding.secondButton;
        tb1.f("itemAttendanceBtnNewEntry", newEntryView);
        this.newEntryButton = newEntryView;
        final CustomClickTextView quasaDexView = actionPanelBinding.thirdButton;
        tb1.f("itemAttendanceBtnNotAtt", quasaDexView);
        this.quasaDexButton = quasaDexView;
        final CustomClickTextView changeRoomView = actionPanelBinding.firstButton;
        tb1.f("itemAttendanceBtnChangeRoom", changeRoomView);
        this.changeRoomButton = changeRoomView;
        final CustomClickTextView revertChangesView = actionPanelBinding.fourthButton;
        tb1.f("itemAttendanceBtnRevertChanges", revertChangesView);
        this.revertChangesButton = revertChangesView;
        final ConstraintLayout reportView = (ConstraintLayout)actionPanelBinding.secondView;
        tb1.f("itemAttendanceReportLl", reportView);
        this.reportLayout = reportView;
        final RelativeLayout frontView = (RelativeLayout)actionPanelBinding.fifthView;
        tb1.f("itemReportViewFront", frontView);
        this.frontLayout = frontView;
        final View indicatorView = actionPanelBinding.thirdView;
        tb1.f("itemAttendanceVIndicator", indicatorView);
        this.indicator = indicatorView;
        final CustomTextView actionsView = actionPanelBinding.thirdText;
        tb1.f("itemAttendanceTvActions", actionsView);
        this.actionsText = actionsView;
        final CustomTextView pendingView = actionPanelBinding.secondText;
        tb1.f("childAttendanceTvPending", pendingView);
        this.pendingText = pendingView;
        // One listener instance serves all six views. The tapped view is passed through so the
        // item listener can tell them apart.
        final androidx.appcompat.widget.c_2 listener = new androidx.appcompat.widget.c_2(this, attendanceAdapter);
        this.reportLayout.setOnClickListener(listener);
        this.quasaDexButton.setOnClickListener(listener);
        this.noteText.setOnClickListener(listener);
        this.changeRoomButton.setOnClickListener(listener);
        this.newEntryButton.setOnClickListener(listener);
        this.revertChangesButton.setOnClickListener(listener);
    }

    /** A tap on the row or one of its buttons goes to the screen with the row's report. */
    @Override
    public void onClick(androidx.appcompat.widget.c_2 listener, View view) {
        AttendanceAdapter adapter = (AttendanceAdapter) listener.adapter;
        // The position is read at tap time rather than stored at bind time, so it stays correct
        // after items move. NO_POSITION during a pending layout change makes the tap be ignored.
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.itemListener.onItemClick(position, view, adapter.items.get(position));
    }
}
