/*
 * Three mutable static int fields holding consecutive values 2131296258 to 2131296260.
 */
package app.resources2;

public abstract class Font {
    public static int robotobold = 2131296258;
    public static int robotolight = 2131296259;
    public static int robotolightitalic = 2131296260;

    public Font() {
    }
}
