/*
 * Holds one calendar day cell's IconTextBinding, with the binding's root view as the holder's item
 * view.
 */
package app.calendar2;

import androidx.recyclerview.widget.o_2;

import app.ui.binding.IconTextBinding;

public final class CalendarDayViewHolder extends o_2 {
    public final IconTextBinding binding;

    public CalendarDayViewHolder(IconTextBinding iconTextBinding) {
        super(iconTextBinding.root);
        this.binding = iconTextBinding;
    }
}
