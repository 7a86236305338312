/*
 * Both ids are plain mutable statics holding literals, not values from the generated R class.
 */
package resources;

/**
 * Drawable resource ids of the toolbar buttons (the same numbers as app.resources2.Drawable2).
 */
public abstract class DrawableResources {
    public static int ic_action_back = 2131231024;
    public static int ic_action_add = 2131231023;
}
