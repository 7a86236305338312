/*
 * Wraps a card row for a RecyclerView. The binding's root becomes the item view, and the binding's
 * checkBox view, cast to SquareImageView, is kept in the public evaluationImage field.
 */
package app.programdetail;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChoiceBinding;

import au.com.dortelio.ui.view.SquareImageView;

import com.google.android.gms.internal.ads.tb1;

public final class EvaluationViewHolder extends RecyclerView.ViewHolder {
    public final SquareImageView evaluationImage;
    public EvaluationViewHolder(ChoiceBinding choiceBinding) {
        super((CardView) choiceBinding.root);
        SquareImageView evaluationImvTemp = (SquareImageView) choiceBinding.checkBox;
        tb1.f("evaluationImvTemp", evaluationImvTemp);
        this.evaluationImage = evaluationImvTemp;
    }
}
