/*
 * Holds one static int layout resource id for an empty ad layout.
 */
package app.ads;

public abstract class EmptyLayoutIds {
    public static int admob_empty_layout = 2131558536;
}
