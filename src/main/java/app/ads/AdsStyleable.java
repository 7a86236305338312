/*
 * Holds an array of three attribute ids plus the index of each attribute within that array.
 */
package app.ads;

public abstract class AdsStyleable {
    public static int[] AdsAttrs = {2130968618, 2130968619, 2130968620};
    public static int AdsAttrs_adSize = 0;
    public static int AdsAttrs_adSizes = 1;
    /**
     * The indexes 0 to 2 address AdsAttrs, so AdsAttrs[AdsAttrs_adUnitId] is its third entry.
     */
    public static int AdsAttrs_adUnitId = 2;
}
