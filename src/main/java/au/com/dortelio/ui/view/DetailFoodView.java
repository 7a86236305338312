/*
 * Shows a portion icon at the start of the text and the note as the text.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import au.com.dortelio.R;

/**
 * Shows how much of a meal a child ate: an icon for the portion and the carer's note beside it.
 */
public class DetailFoodView extends CustomTextView {

    /** Portion icons by the portion number the daily report stores, from not applicable to all. */
    private static final int[] PORTION_ICONS = {
            R.drawable.ic_food_na, R.drawable.ic_food_refused, R.drawable.ic_food_25,
            R.drawable.ic_food_50, R.drawable.ic_food_75, R.drawable.ic_food_full
    };

    public DetailFoodView(Context context) {
        super(context);
    }

    public DetailFoodView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumOfMeal(int numOfMeal, String note) {
        // Out-of-range numbers are clamped to the nearest end. Example: 7 shows index 5 and -1
        // shows index 0.
        int index = Math.max(0, Math.min(numOfMeal, PORTION_ICONS.length - 1));
        setCompoundDrawablesRelativeWithIntrinsicBounds(PORTION_ICONS[index], 0, 0, 0);
        // A null note clears any earlier text instead of leaving it on show.
        setText(note == null ? "" : note);
    }
}
