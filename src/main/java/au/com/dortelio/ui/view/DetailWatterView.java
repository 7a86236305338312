/*
 * Shows its number as plain decimal text with no unit; each call replaces the previous text.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shows a drink count of the daily report (water, milk or bottle volume).
 */
public class DetailWatterView extends CustomTextView {

    public DetailWatterView(Context context) {
        super(context);
    }

    public DetailWatterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumOfMeal(int numOfMeal) {
        setText(String.valueOf(numOfMeal));
    }
}
