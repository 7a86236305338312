/*
 * A literal id that stays valid only while it matches the built resource table.
 */
package resources;

/**
 * Menu resource ids (the same numbers as app.resources2.MenuIds).
 */
public abstract class Menus {
    public static int checklist_type_filter = 2131689472;
}
