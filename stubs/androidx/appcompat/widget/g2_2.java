package androidx.appcompat.widget;

/** Stands for PopupMenu.OnMenuItemClickListener under its R8 name (g2_2). */
public interface g2_2 extends PopupMenu.OnMenuItemClickListener {
}
