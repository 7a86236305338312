/*
 * Holds the views of one staff reflection row, taken from the generic slots of a
 * MultiViewBinding2, and forwards clicks on the whole row through DispatchClickListener.
 */
package app.reflections2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.o_2;

import app.adapter.MultiTypeAdapter;
import app.boarddetails.DispatchClickListener;
import app.ui.binding.MultiViewBinding2;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.tb1;

public final class StaffReflectionViewHolder extends o_2 {
    public final CustomClickTextView dateView;
    public final CustomClickTextView titleView;
    public final View feedbackView;
    public final ImageView typeImage;
    public final CircularImageView profileImage;
    public final CustomClickTextView staffNameView;
    public final ImageView draftImage;

    public StaffReflectionViewHolder(final MultiTypeAdapter adapter, final MultiViewBinding2 binding) {
        super(binding.getConstraintRoot());
        // Slot names do not match roles, as the strings beside each assignment record. labelView
        // is the date, startView the title, endView the feedback marker, detailView the type
        // image, actionView the profile picture, extraView the staff name and iconView the draft
        // image.
        CustomClickTextView date = (CustomClickTextView) binding.labelView;
        tb1.f("itemStaffReflectionTvDate", date);
        dateView = date;
        CustomClickTextView title = (CustomClickTextView) binding.startView;
        tb1.f("itemStaffReflectionTvTitle", title);
        titleView = title;
        View feedback = binding.endView;
        tb1.f("itemStaffReflectionVFeedback", feedback);
        feedbackView = feedback;
        ImageView type = (ImageView) binding.detailView;
        tb1.f("itemStaffReflectionImvType", type);
        typeImage = type;
        CircularImageView profile = (CircularImageView) binding.actionView;
        tb1.f("itemStaffReflectionImvProfile", profile);
        profileImage = profile;
        CustomClickTextView staffName = (CustomClickTextView) binding.extraView;
        tb1.f("itemStaffReflectionTvStaffName", staffName);
        staffNameView = staffName;
        ImageView draft = (ImageView) binding.iconView;
        tb1.f("itemStaffReflectionImvDraft", draft);
        draftImage = draft;
        // The listener receives the adapter, this holder and the binding, so a tap anywhere on the
        // row is dispatched with all three.
        binding.getConstraintRoot().setOnClickListener(new DispatchClickListener(adapter, this, binding, 8));
    }
}
