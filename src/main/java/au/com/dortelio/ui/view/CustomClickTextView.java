package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Text view used as a button: clickable and focusable from the start.
 */
public class CustomClickTextView extends CustomTextView {

    public CustomClickTextView(Context context) {
        this(context, null);
    }

    public CustomClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
    }

    public CustomClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setFocusable(true);
    }
}
