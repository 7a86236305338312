/*
 * Holds the views of a menu item row for a MultiTypeAdapter. It is built from the same
 * MenuItemBinding as MenuChildViewHolder but leaves out the curriculum text and avatar views,
 * loyalty text, done tick and new badge. Besides caching views, the constructor wires clicks on
 * the curriculum block to a DispatchClickListener.
 */
package menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o_2;

import app.adapter.MultiTypeAdapter;
import app.boarddetails.DispatchClickListener;
import app.ui.binding.MenuItemBinding;
import app.ui.binding.ToolbarBinding;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

public final class MenuItemViewHolder extends o_2 {

    public static final int TYPE_CHILD = 0;

    public final CustomClickTextView tvName;

    public final CircularImageView imvAvatar;

    public final ImageView imvAllergies;
    public final ImageView imvSevere;
    public final ImageView imvMedication;

    public final View viewOverlap;
    public final CustomTextView tvAge;

    public final ConstraintLayout layoutCurriculum;

    public final ConstraintLayout llInfo;

    public final LinearLayout llRoyalty;

    public MenuItemViewHolder(MultiTypeAdapter adapter, MenuItemBinding binding) {
        // The binding root becomes the holder's item view.
        super(binding.rootLayout);

        CustomClickTextView customClickTextView = binding.nameText;
        tb1.f("itemMenuTvName", customClickTextView);
        this.tvName = customClickTextView;

        CircularImageView circularImageView = (CircularImageView) binding.avatarImage;
        tb1.f("itemMenuImvAvatar", circularImageView);
        this.imvAvatar = circularImageView;

        ImageView imageView1 = (ImageView) binding.allergiesImage;
        tb1.f("itemMenuImvAllergies", imageView1);
        this.imvAllergies = imageView1;

        ImageView imageView2 = (ImageView) binding.severeImage;
        tb1.f("itemMenuImvSevere", imageView2);
        this.imvSevere = imageView2;

        ImageView imageView3 = (ImageView) binding.medicationImage;
        tb1.f("itemMenuImvMedication", imageView3);
        this.imvMedication = imageView3;

        View view = binding.overlapView;
        tb1.f("itemMenuViewOverlap", view);
        this.viewOverlap = view;

        CustomTextView customTextView1 = binding.ageText;
        tb1.f("itemMenuTvAge", customTextView1);
        this.tvAge = customTextView1;

        // The curriculum block's root comes from the nested binding, which is typed as
        // ToolbarBinding.
        ConstraintLayout contentLayout = ((ToolbarBinding) binding.curriculumBinding)
            .getConstraintRoot();

        tb1.f("getRoot(...)", contentLayout);
        this.layoutCurriculum = contentLayout;

        ConstraintLayout constraintLayout3 = (ConstraintLayout) binding.infoLayout;
        tb1.f("itemMenuLlInfo", constraintLayout3);
        this.llInfo = constraintLayout3;

        LinearLayout linearLayout = binding.royaltyLayout;
        tb1.f("itemMenuLlRoyalty", linearLayout);
        this.llRoyalty = linearLayout;

        // Only the curriculum block gets a listener here, not the whole row. The listener receives
        // this holder, the adapter, the binding and 3, where MenuAdapter passes 4 for its child
        // rows.
        this.layoutCurriculum
            .setOnClickListener(new DispatchClickListener(this, adapter, binding, 3));
    }
}
