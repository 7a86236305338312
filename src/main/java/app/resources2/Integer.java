/*
 * Four mutable static int fields; inside this package, the simple name Integer means this class,
 * not java.lang.Integer.
 */
package app.resources2;

public abstract class Integer {
    public static int daily_edt_max = 2131427335;
    public static int injury_hor_spacing_end = 2131427342;
    public static int injury_hor_spacing_start = 2131427343;
    public static int related_post_max_char = 2131427400;

    public Integer() {
    }
}
