/*
 * A mutable set of fields that DialogBuilder.create reads when it is called. Only context is
 * fixed, cancelable starts true, and the rest start null or false.
 */
package compat;

import android.content.Context;
import android.content.DialogInterface;

/**
 * What a DialogBuilder's dialog will show: its title, a multi-choice list with its ticks and
 * listener, and whether it can be cancelled.
 */
public final class DialogParams {
    public final Context context;

    public CharSequence title;

    public CharSequence[] items;

    public boolean[] checkedItems;

    public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;

    /**
     * Must be true for items to be shown at all.
     */
    public boolean isMultiChoice;

    public boolean cancelable = true;

    public DialogParams(Context context) {
        this.context = context;
    }
}
