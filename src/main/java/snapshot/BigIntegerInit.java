/*
 * Lazily computes one BigInteger from a Version by packing its three parts into consecutive 32-bit
 * fields.
 */
package snapshot;

import java.math.BigInteger;

import kotlin.jvm.functions.Function0;

import u7.Version;

/**
 * Makes a version's number for ordering: major, minor and patch in 32 bits each, so 1.2.3 sorts
 * below 1.10.0. kind tells the places apart.
 */
public final class BigIntegerInit implements Function0<BigInteger> {
    public final int kind;
    public final Version version;

    public BigIntegerInit(int kind, Version version) {
        this.kind = kind;
        this.version = version;
    }

    @Override
    public BigInteger invoke() {
        // Computes ((major << 32) | minor) << 32 | patch. For 1.2.3 that gives 2^64 + 2·2^32 + 3.
        // Each part must stay within 0 to 2^32−1 or it spills into its neighbour.
        return BigInteger.valueOf(version.major).shiftLeft(32)
                .or(BigInteger.valueOf(version.minor)).shiftLeft(32)
                .or(BigInteger.valueOf(version.patch));
    }
}
