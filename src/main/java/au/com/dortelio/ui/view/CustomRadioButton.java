/*
 * Remembers the listener it is given, so that setChecked(checked, false) can detach it, change the
 * state and put it back.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * The app's radio button; it can be checked without telling its listener.
 */
public class CustomRadioButton extends AppCompatRadioButton {

    private OnCheckedChangeListener checkedListener;

    public CustomRadioButton(Context context) {
        super(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Stored here because CompoundButton has no getter for its checked-change listener.
        checkedListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * Sets the checked state; with notify false the listener is not called for this change.
     */
    public void setChecked(boolean checked, boolean notify) {
        if (notify) {
            setChecked(checked);
            return;
        }
        OnCheckedChangeListener listener = checkedListener;
        // Detaching first means this change fires no callback, and restoring afterwards keeps
        // later taps reported.
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }
}
