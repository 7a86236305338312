/*
 * Holds the views of one program detail row for ProgramDetailAdapter to bind, taking each from the
 * binding in the constructor, and installs the row's two click listeners. Both listeners share the
 * adapter and this holder and differ only in the kind that ItemClickListener switches on.
 */
package app.programdetail;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IncidentItemBinding;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

public final class ProgramDetailViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final CustomTextView headerText;
    public final CustomTextView categoryText;
    public final CustomTextView experienceText;
    public final ConstraintLayout frontView;
    public final CustomTextView evaluationText;
    public final RecyclerView imagesView;
    public ProgramDetailViewHolder(ProgramDetailAdapter adapter, IncidentItemBinding binding) {
        super(binding.getRoot());
        CheckBox checkBox = (CheckBox) binding.checkBox;
        tb1.f("itemProgramDetailCb", checkBox);
        this.checkBox = checkBox;
        CustomTextView header = (CustomTextView) binding.headerText;
        tb1.f("itemProgramDetailTvHeader", header);
        this.headerText = header;
        CustomTextView category = (CustomTextView) binding.categoryText;
        tb1.f("itemProgramDetailTvCategory", category);
        this.categoryText = category;
        CustomTextView experience = (CustomTextView) binding.experienceText;
        tb1.f("itemProgramDetailTvExperience", experience);
        this.experienceText = experience;
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.frontView;
        tb1.f("itemProgramDetailViewFront", constraintLayout);
        this.frontView = constraintLayout;
        CustomTextView evaluation = (CustomTextView) binding.evaluationText;
        tb1.f("itemProgramDetailTvEvaluation", evaluation);
        this.evaluationText = evaluation;
        RecyclerView revImages = (RecyclerView) binding.imagesView;
        tb1.f("itemProgramDetailRevImages", revImages);
        this.imagesView = revImages;
        View btnEvaluation = (CustomClickTextView) binding.evaluationButton;
        tb1.f("itemCurriculumBtnEvaluation", btnEvaluation);
        // Kind 0 on the evaluation button reports the row's current item and the button view to
        // the adapter's itemListener, with no further checks.
        btnEvaluation.setOnClickListener(new ItemClickListener(adapter, this, 0));
        // Kind 1 on the click overlay toggles the check box and reports the item with the check
        // box as the view. It does so only when the adapter shows check boxes and the item is not
        // a selected header row.
        ItemClickListener checkToggleListener = new ItemClickListener(adapter, this, 1);
        binding.clickView.setOnClickListener(checkToggleListener);
    }
}
