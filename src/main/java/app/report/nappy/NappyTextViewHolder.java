/*
 * A plain row holder with three text view slots that start null. The constructor only hands the
 * row view to the superclass.
 */
package app.report.nappy;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomTextView;

public final class NappyTextViewHolder extends o_2
{
    public CustomTextView firstView;
    public CustomTextView secondView;
    public CustomTextView thirdView;

    public NappyTextViewHolder(View view) {
        super(view);
    }
}
