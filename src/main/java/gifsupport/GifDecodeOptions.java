/*
 * Two public settings with defaults: sample size 1 and not opaque.
 */
package gifsupport;

/**
 * How a GIF is decoded: the sample size (1 keeps every pixel) and whether it is opaque.
 */
public final class GifDecodeOptions {
    public char sampleSize = 1;
    public boolean isOpaque;
}
