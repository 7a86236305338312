/*
 * Custom_Popup_Background is a mutable static holding a literal id.
 */
package resources;

/**
 * Style resource ids (the same numbers as app.resources2.ResourceIds).
 */
public abstract class Styles {
    public static int Custom_Popup_Background = 2132082974;
}
