/*
 * Holds the views of one upcoming-days row. It takes them from a generic binding whose field names
 * differ from the roles assigned here, and it inflates a separate signature panel for the row. The
 * panel must contain a submit button, an agreement checkbox and a signature view; if any is
 * absent, the constructor throws with that view's resource name. Two UpcomingItemClickListener
 * instances connect taps back to the adapter: kind 0 on the severeImage view and kind 1 on the
 * front layout.
 */
package app.attendance.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.binding.MenuItemBinding;
import app.ui.binding.MixedLayoutBinding;

import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.SignatureView;

import com.google.android.gms.internal.ads.tb1;

import views.ViewFinder;

public final class UpcomingDaysViewHolder extends o_2 {

    /**
     * Wraps the separately inflated signature panel, not the row itself.
     */
    public final MixedLayoutBinding binding;
    public final CustomClickTextView roomView;
    public final CustomClickTextView dateView;
    public final CustomClickTextView noteView;
    public final CustomClickTextView sessionView;
    public final View attendanceView;
    public final LinearLayout signatureLayout;
    public final CustomClickTextView signatureView;
    public final CustomClickTextView inView;
    public final CustomClickTextView outView;
    public final ConstraintLayout frontView;

    public UpcomingDaysViewHolder(UpcomingDaysAdapter adapter, MenuItemBinding itemUpcomingDaysBinding) {
        // The row's root view, which the RecyclerView recycles, is the binding's container
        // FrameLayout.
        super(((FrameLayout) itemUpcomingDaysBinding.containerLayout));
        // Each field is read from a binding member with an unrelated name and cast to its actual
        // view type; the string passed beside it names the role, such as the note text.
        CustomClickTextView it = (CustomClickTextView) itemUpcomingDaysBinding.infoLayout;
        tb1.f("itemUpcomingDaysTvNote", it);
        this.noteView = it;
        CustomClickTextView it2 = (CustomClickTextView) itemUpcomingDaysBinding.allergiesImage;
        tb1.f("itemUpcomingDaysTvRoom", it2);
        this.roomView = it2;
        CustomClickTextView it3 = itemUpcomingDaysBinding.nameText;
        tb1.f("itemUpcomingDaysTvDate", it3);
        this.dateView = it3;
        CustomClickTextView it4 = (CustomClickTextView) itemUpcomingDaysBinding.detailImage;
        tb1.f("itemUpcomingDaysTvSession", it4);
        this.sessionView = it4;
        View view = itemUpcomingDaysBinding.overlapView;
        tb1.f("itemUpcomingDaysVAttendance", view);
        this.attendanceView = view;
        LinearLayout linearLayout = itemUpcomingDaysBinding.royaltyLayout;
        tb1.f("itemUpcomingDaysLlSignature", linearLayout);
        this.signatureLayout = linearLayout;
        CustomClickTextView it5 = (CustomClickTextView) itemUpcomingDaysBinding.medicationImage;
        tb1.f("itemUpcomingDaysTvSignature", it5);
        this.signatureView = it5;
        CustomClickTextView it6 = (CustomClickTextView) itemUpcomingDaysBinding.curriculumBinding;
        tb1.f("temUpcomingDaysTvIn", it6);
        this.inView = it6;
        CustomClickTextView it7 = (CustomClickTextView) itemUpcomingDaysBinding.ageText;
        tb1.f("temUpcomingDaysTvOut", it7);
        this.outView = it7;
        ConstraintLayout constraintLayout = itemUpcomingDaysBinding.rootLayout;
        tb1.f("itemUpcomingViewFront", constraintLayout);
        this.frontView = constraintLayout;
        // Inflated with no parent and not attached, so the panel is not part of the row's
        // hierarchy here.
        View inflate = LayoutInflater.from(adapter.activity).inflate(LayoutIds.layout_upcoming_signature, null, false);
        // id is set before each lookup so that, if one fails, the exception names the view that
        // was not found.
        int id = ViewIds.item_upcoming_days_btn_submit;
        CustomClickTextView button = (CustomClickTextView) ViewFinder.findChildViewById(id, inflate);
        if (button != null) {
            id = ViewIds.item_upcoming_days_cb_agreement;
            CustomCheckbox customCheckbox = (CustomCheckbox) ViewFinder.findChildViewById(id, inflate);
            if (customCheckbox != null) {
                id = ViewIds.item_upcoming_days_sv;
                SignatureView signatureView = (SignatureView) ViewFinder.findChildViewById(id, inflate);
                if (signatureView != null) {
                    // Listeners are set only after all three panel views are found, so a failed
                    // lookup leaves the row without click handling.
                    this.binding = new MixedLayoutBinding(((LinearLayout) inflate), button, customCheckbox, signatureView, 23);
                    // The signature view shows the signature string as its hint while it is empty.
                    signatureView.setHint(StringResources.signature);
                    // Kind 0 forwards the tap to the adapter's item listener; kind 1 on the front
                    // layout toggles the row's selection.
                    itemUpcomingDaysBinding.severeImage.setOnClickListener(new UpcomingItemClickListener(this, adapter, 0));
                    constraintLayout.setOnClickListener(new UpcomingItemClickListener(this, adapter, 1));
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null; id still holds that view's
        // identifier.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
