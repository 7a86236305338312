/*
 * AppCompatTextView with pass-through constructors and a helper that changes only the text style.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view; layouts use it for every plain label.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the text style (a Typeface style such as Typeface.BOLD) on the current typeface. */
    public void setFont(int style) {
        // A positive style rebuilds the current typeface with that style. NORMAL, being 0, leaves
        // the typeface as it is and doesn't clear bold.
        setTypeface(getTypeface(), style);
    }
}
