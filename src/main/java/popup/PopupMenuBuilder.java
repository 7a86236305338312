/*
 * menu is fetched once in the constructor, so it is the same Menu that inflateMenu and setItems
 * fill. Each inflate adds items to whatever the menu already holds rather than replacing them.
 */
package popup;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/**
 * A popup menu over a view, filled from a menu resource. The screens set whichever click listener
 * field they know and then call show(), which hands that listener to the menu.
 */
public class PopupMenuBuilder extends PopupMenu {
    public PopupMenu.OnMenuItemClickListener listener;
    public PopupMenu.OnMenuItemClickListener menuItemListener;
    public PopupMenu.OnMenuItemClickListener menuItemClickListener;
    public PopupMenu.OnMenuItemClickListener itemClickListener;
    public final Menu menu;

    public PopupMenuBuilder(Context context, View anchor) {
        // Passes gravity 0 (no gravity) and no popup style resource.
        this(context, anchor, 0, 0);
    }

    /** styleRes is the popup's style, applied as PopupMenu's popupStyleRes. */
    public PopupMenuBuilder(Context context, View anchor, int gravity, int styleRes) {
        super(context, anchor, gravity, 0, styleRes);
        this.menu = getMenu();
    }

    public final void inflateMenu(int menuRes) {
        inflate(menuRes);
    }

    public final void setItems(int menuRes) {
        inflate(menuRes);
    }

    @Override
    public void show() {
        // The fields are tried in declaration order and the first non-null one wins. If all four
        // are null, the menu gets no listener and item clicks go unreported. They are read on
        // every show, so a listener set later takes effect on the next show.
        PopupMenu.OnMenuItemClickListener clickListener = listener;
        if (clickListener == null) clickListener = menuItemListener;
        if (clickListener == null) clickListener = menuItemClickListener;
        if (clickListener == null) clickListener = itemClickListener;
        setOnMenuItemClickListener(clickListener);
        super.show();
    }
}
