package app.ui.curriculum;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomClickTextView;

import databinding.ToolbarBinding;

import com.google.android.gms.internal.ads.tb1;

/**
 * Row holder for a curriculum item; the binding's field names do not match the row views, so each
 * is mapped to its real role below.
 */
public final class CurriculumViewHolder extends RecyclerView.ViewHolder
{
    public final CheckBox checkBox;
    public final LinearLayout avatarLayout;
    public final CustomClickTextView postTv;
    public final CustomClickTextView curriculumTv;
    public final CustomClickTextView percentTv;
    public final ProgressBar percentBar;
    
    public CurriculumViewHolder(final CurriculumAdapter curriculumAdapter, final ToolbarBinding toolbarBinding) {
        super(toolbarBinding.getContentLayout());
        final CustomClickTextView carouselButton = (CustomClickTextView)toolbarBinding.rightContainer;
        tb1.f("itemCurriculumTv", carouselButton);
        this.curriculumTv = carouselButton;
        final CheckBox libraryButton = (CheckBox)toolbarBinding.libraryButton;
        tb1.f("itemCurriculumCbCheck", libraryButton);
        this.checkBox = libraryButton;
        final CustomClickTextView portfolioText = (CustomClickTextView)toolbarBinding.portfolioText;
        tb1.f("itemCurriculumTvPercent", portfolioText);
        this.percentTv = portfolioText;
        final ProgressBar videoButton = (ProgressBar)toolbarBinding.videoButton;
        tb1.f("itemCurriculumPercent", videoButton);
        this.percentBar = videoButton;
        final LinearLayout leftContainer = (LinearLayout)toolbarBinding.leftContainer;
        tb1.f("itemCurriculumLlAvatar", leftContainer);
        this.avatarLayout = leftContainer;
        final CustomClickTextView titleText = (CustomClickTextView)toolbarBinding.titleText;
        tb1.f("itemCurriculumTvPost", titleText);
        this.postTv = titleText;
        // The post text uses case 0, which always forwards the click; the whole row uses case 1,
        // which selects in selection mode.
        this.postTv.setOnClickListener(new DiaryItemClickListener(curriculumAdapter, this, 0));
        ((ConstraintLayout)toolbarBinding.leftButton).setOnClickListener(new DiaryItemClickListener(curriculumAdapter, this, 1));
    }
}
