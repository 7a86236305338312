/*
 * Plain holder with one mutable field referencing a CustomClickTextView name view.
 */
package app.dailyinfo;

import au.com.dortelio.ui.view.CustomClickTextView;

public final class ItemHolder {
    public CustomClickTextView nameView;
}
