/*
 * Keeps the staff profile views in final fields and returns the root NestedScrollView as its
 * ViewProvider view. Twelve views are passed by position and stored as is, with no lookup or
 * check. Neighbours of one type, such as the two ChipGroups, the three LinearLayouts and the four
 * CustomClickTextViews, compile in any order, so the constructor's order is the only thing tying
 * each view to its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Holds the staff profile detail screen: avatar, name, description, phone and view action, and the
 * positions, qualification and medicals sections with their chips.
 */
public final class StaffProfileDetailBinding implements ViewProvider {

    @NonNull
    public final NestedScrollView root;

    /**
     * Medicals comes before positions in both the fields and the parameters, while qualification
     * has a single Chip rather than a ChipGroup.
     */
    @NonNull
    public final ChipGroup chipGroupMedicals;

    @NonNull
    public final ChipGroup chipGroupPositions;

    @NonNull
    public final Chip chipQualification;

    @NonNull
    public final ImageView imvAvatar;

    @NonNull
    public final LinearLayout llMedicals;

    @NonNull
    public final LinearLayout llPositions;

    @NonNull
    public final LinearLayout llQualification;

    /**
     * The four text views are taken in the order tvDes, tvName, tvPhoneNo, tvView.
     */
    @NonNull
    public final CustomClickTextView tvDes;

    @NonNull
    public final CustomClickTextView tvName;

    @NonNull
    public final CustomClickTextView tvPhoneNo;

    @NonNull
    public final CustomClickTextView tvView;

    public StaffProfileDetailBinding(@NonNull NestedScrollView root,
            @NonNull ChipGroup chipGroupMedicals,
            @NonNull ChipGroup chipGroupPositions,
            @NonNull Chip chipQualification,
            @NonNull ImageView imvAvatar,
            @NonNull LinearLayout llMedicals,
            @NonNull LinearLayout llPositions,
            @NonNull LinearLayout llQualification,
            @NonNull CustomClickTextView tvDes,
            @NonNull CustomClickTextView tvName,
            @NonNull CustomClickTextView tvPhoneNo,
            @NonNull CustomClickTextView tvView) {
        this.root = root;
        this.chipGroupMedicals = chipGroupMedicals;
        this.chipGroupPositions = chipGroupPositions;
        this.chipQualification = chipQualification;
        this.imvAvatar = imvAvatar;
        this.llMedicals = llMedicals;
        this.llPositions = llPositions;
        this.llQualification = llQualification;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.tvPhoneNo = tvPhoneNo;
        this.tvView = tvView;
    }

    /**
     * Returns the NestedScrollView itself.
     */
    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
