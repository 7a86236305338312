/*
 * Subclasses CustomTextView with constructors only, each passing straight through, so it draws and
 * handles touches exactly as its parent does.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Text view used as a button: it takes taps once a listener is set on it, so where its row listens,
 * a tap on the text reaches the row.
 */
public class CustomClickTextView extends CustomTextView {

    public CustomClickTextView(Context context) {
        // A null attribute set gives the view only its theme's defaults.
        this(context, null);
    }

    public CustomClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
