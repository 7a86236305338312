/*
 * screen_bg is a mutable static that holds a literal id.
 */
package resources;

/**
 * Colour resource ids the list screens use (the same numbers as app.resources2.ColorIds).
 */
public abstract class ColorResources {
    public static int screen_bg = 0x7F06034F;
}
