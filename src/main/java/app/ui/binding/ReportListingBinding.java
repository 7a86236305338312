/*
 * Stores the report listing views in final fields and returns the root RelativeLayout as its
 * ViewProvider view. Nine views come in and thirteen fields are set. profileImage, recyclerView,
 * headerText and statusText are second names for reportListingImvProfile,
 * reportListingRecyclerView, reportListingTvRoom and reportListingTvStaff. Each pair is the same
 * instance, so state set through one name is what the other returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Binding of the staff's report listing (fragment_report_listing): the responsible person frame,
 * the log-out button, the more and profile images, the list, and the room (headerText), staff
 * status (statusText) and worked time texts.
 */
public final class ReportListingBinding implements ViewProvider {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final FrameLayout flResponsivePerson;
    @NonNull
    public final CustomClickTextView reportListBtnLogOut;
    @NonNull
    public final ImageView reportListingImvMore;
    @NonNull
    public final CircularImageView reportListingImvProfile;
    /**
     * Set from reportListingImvProfile; no separate view exists.
     */
    @NonNull
    public final CircularImageView profileImage;
    @NonNull
    public final RecyclerView reportListingRecyclerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView reportListingTvRoom;
    /**
     * The same object as reportListingTvRoom, so room text and header text can never differ.
     */
    @NonNull
    public final CustomTextView headerText;
    @NonNull
    public final CustomTextView reportListingTvStaff;
    /**
     * The same object as reportListingTvStaff.
     */
    @NonNull
    public final CustomTextView statusText;
    @NonNull
    public final CustomTextView reportListingTvWorkedTime;

    public ReportListingBinding(@NonNull RelativeLayout root, @NonNull FrameLayout flResponsivePerson,
            @NonNull CustomClickTextView reportListBtnLogOut, @NonNull ImageView reportListingImvMore,
            @NonNull CircularImageView reportListingImvProfile,
            @NonNull RecyclerView reportListingRecyclerView, @NonNull CustomTextView reportListingTvRoom,
            @NonNull CustomTextView reportListingTvStaff,
            @NonNull CustomTextView reportListingTvWorkedTime) {
        this.root = root;
        this.flResponsivePerson = flResponsivePerson;
        this.reportListBtnLogOut = reportListBtnLogOut;
        this.reportListingImvMore = reportListingImvMore;
        this.reportListingImvProfile = reportListingImvProfile;
        // Each alias is assigned right after its source field, from the same parameter.
        this.profileImage = reportListingImvProfile;
        this.reportListingRecyclerView = reportListingRecyclerView;
        this.recyclerView = reportListingRecyclerView;
        this.reportListingTvRoom = reportListingTvRoom;
        this.headerText = reportListingTvRoom;
        this.reportListingTvStaff = reportListingTvStaff;
        this.statusText = reportListingTvStaff;
        this.reportListingTvWorkedTime = reportListingTvWorkedTime;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
