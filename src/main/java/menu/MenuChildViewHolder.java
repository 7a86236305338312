/*
 * Holds every view of a menu child row, taken from a MenuItemBinding and its nested curriculum
 * binding, so that MenuAdapter can change them on each bind without repeated lookups. The
 * constructor copies each view out of the binding into a final field once. The holder keeps the
 * adapter twice: as its owning MenuAdapter, and typed as a ChildPositionMapper.
 */
package menu;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.mapper.ChildPositionMapper;
import app.ui.binding.MenuItemBinding;
import app.ui.binding.ToolbarBinding;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import expandable.ChildViewHolder;

public final class MenuChildViewHolder extends ChildViewHolder {

    public static final int TYPE_CHILD = 0;

    public final View viewOverlap;
    public final ConstraintLayout layoutCurriculum;
    public final LinearLayout llRoyalty;
    public final LinearLayout llCurriculumAvatar;
    public final HorizontalScrollView hsCurriculumAvatar;
    public final ImageView imvSevere;
    public final CircularImageView imvAvatar;
    public final ImageView imvAllergies;
    public final ImageView imvMedication;
    public final CustomTextView tvAge;
    public final CustomClickTextView tvName;
    public final CustomClickTextView tvCurriculum;

    public final AppCompatImageView imvDone;

    public final CustomClickTextView tvLoyalty;

    public final ImageView imvNew;

    public final MenuAdapter adapter;

    public final ChildPositionMapper positionMapper;

    public final ConstraintLayout llInfo;

    public MenuChildViewHolder(MenuAdapter adapter, MenuItemBinding binding) {
        // The binding root becomes itemView, which is where MenuAdapter attaches the row click
        // listener.
        super(binding.rootLayout);

        this.adapter = adapter;
        // Same object as adapter, stored under the ChildPositionMapper type, so the adapter's type
        // must be assignable to that interface.
        this.positionMapper = adapter;

        tb1.f("getRoot(...)", binding.rootLayout);

        ConstraintLayout constraintLayout = (ConstraintLayout) binding.infoLayout;
        tb1.f("itemMenuLlInfo", constraintLayout);
        this.llInfo = constraintLayout;

        View overlapView = binding.overlapView;
        tb1.f("itemMenuViewOverlap", overlapView);
        this.viewOverlap = overlapView;

        // The curriculum block is a nested binding typed as ToolbarBinding, and its generic fields
        // are read as specific views. leftContainer is the avatar container, rightButton the
        // avatar scroll view, rightContainer the curriculum text and rootLayout the done tick.
        // Each cast fails if the binding holds a different view type.
        ToolbarBinding curriculumBinding = (ToolbarBinding) binding.curriculumBinding;

        ConstraintLayout contentLayout = curriculumBinding.getConstraintRoot();
        tb1.f("getRoot(...)", contentLayout);
        this.layoutCurriculum = contentLayout;

        LinearLayout royaltyLayout = binding.royaltyLayout;
        tb1.f("itemMenuLlRoyalty", royaltyLayout);
        this.llRoyalty = royaltyLayout;

        LinearLayout linearLayout2 = (LinearLayout) curriculumBinding.leftContainer;
        tb1.f("itemCurriculumLlAvatar", linearLayout2);
        this.llCurriculumAvatar = linearLayout2;

        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) curriculumBinding.rightButton;
        tb1.f("itemCurriculumHsAvatar", horizontalScrollView);
        this.hsCurriculumAvatar = horizontalScrollView;

        ImageView imageView2 = (ImageView) binding.severeImage;
        tb1.f("itemMenuImvSevere", imageView2);
        this.imvSevere = imageView2;

        CircularImageView circularImageView = (CircularImageView) binding.avatarImage;
        tb1.f("itemMenuImvAvatar", circularImageView);
        this.imvAvatar = circularImageView;

        ImageView imageView3 = (ImageView) binding.allergiesImage;
        tb1.f("itemMenuImvAllergies", imageView3);
        this.imvAllergies = imageView3;

        ImageView imageView4 = (ImageView) binding.medicationImage;
        tb1.f("itemMenuImvMedication", imageView4);
        this.imvMedication = imageView4;

        CustomTextView customTextView1 = binding.ageText;
        tb1.f("itemMenuTvAge", customTextView1);
        this.tvAge = customTextView1;

        CustomClickTextView customClickTextView1 = binding.nameText;
        tb1.f("itemMenuTvName", customClickTextView1);
        this.tvName = customClickTextView1;

        CustomClickTextView customClickTextView2 = (CustomClickTextView) curriculumBinding.rightContainer;
        tb1.f("itemCurriculumTv", customClickTextView2);
        this.tvCurriculum = customClickTextView2;

        AppCompatImageView appCompatImageView = (AppCompatImageView) curriculumBinding.rootLayout;
        tb1.f("itemCurriculumImvDone", appCompatImageView);
        this.imvDone = appCompatImageView;

        CustomClickTextView customClickTextView3 = binding.loyaltyText;
        tb1.f("itemMenuTvLoyalty", customClickTextView3);
        this.tvLoyalty = customClickTextView3;

        ImageView imageView5 = (ImageView) binding.newImage;
        tb1.f("itemMenuImvNew", imageView5);
        this.imvNew = imageView5;
    }
}
