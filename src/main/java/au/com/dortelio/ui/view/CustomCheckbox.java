/*
 * An AppCompatCheckBox subclass that adds only its two constructors; limitDaySelection in
 * WelteRexActivity takes this type.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The app's check box.
 */
public class CustomCheckbox extends AppCompatCheckBox {

    public CustomCheckbox(Context context) {
        super(context);
    }

    public CustomCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
