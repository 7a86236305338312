/*
 * Keeps one name text view for a row; the field stays null until it is assigned after
 * construction.
 */
package app.calvotor.details;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomTextView;

public final class TextViewHolder extends o_2 {
    public CustomTextView nameText;

    public TextViewHolder(View view) {
        super(view);
    }
}
