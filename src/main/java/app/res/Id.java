/*
 * Declares a single mutable static int, none, holding 2131296256.
 */
package app.res;

public abstract class Id {
    public static int none = 2131296256;

}
