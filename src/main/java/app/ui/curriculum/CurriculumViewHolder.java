/*
 * Takes the six views the adapter needs out of an ItemCurriculumBinding and attaches the row's two
 * click listeners, both working on the adapter and this holder.
 */
package app.ui.curriculum;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomClickTextView;

import app.ui.binding.ItemCurriculumBinding;

import com.google.android.gms.internal.ads.tb1;

/**
 * Row holder for a curriculum item.
 */
public final class CurriculumViewHolder extends o_2
{
    public final CheckBox checkBox;
    public final LinearLayout avatarLayout;
    public final CustomClickTextView postTv;
    public final CustomClickTextView curriculumTv;
    public final CustomClickTextView percentTv;
    public final ProgressBar percentBar;
    
    public CurriculumViewHolder(final CurriculumAdapter curriculumAdapter, final ItemCurriculumBinding binding) {
        super(binding.rootView);
        final CustomClickTextView carouselButton = binding.itemCurriculumTv;
        tb1.f("itemCurriculumTv", carouselButton);
        this.curriculumTv = carouselButton;
        final CheckBox libraryButton = binding.itemCurriculumCbCheck;
        tb1.f("itemCurriculumCbCheck", libraryButton);
        this.checkBox = libraryButton;
        final CustomClickTextView portfolioText = binding.itemCurriculumTvPercent;
        tb1.f("itemCurriculumTvPercent", portfolioText);
        this.percentTv = portfolioText;
        final ProgressBar videoButton = binding.itemCurriculumPercent;
        tb1.f("itemCurriculumPercent", videoButton);
        this.percentBar = videoButton;
        final LinearLayout leftContainer = binding.itemCurriculumLlAvatar;
        tb1.f("itemCurriculumLlAvatar", leftContainer);
        this.avatarLayout = leftContainer;
        final CustomClickTextView titleText = binding.itemCurriculumTvPost;
        tb1.f("itemCurriculumTvPost", titleText);
        this.postTv = titleText;
        // With caseId 0, a tap on the post text goes straight to the adapter's item listener,
        // without the selection-mode check.
        this.postTv.setOnClickListener(new DiaryItemClickListener(curriculumAdapter, this, 0));
        // caseId 1 takes the listener's default branch: a tap on the whole row toggles selection
        // in selection mode and otherwise goes to the item listener.
        binding.itemCurriculumLayout.setOnClickListener(new DiaryItemClickListener(curriculumAdapter, this, 1));
    }
}
