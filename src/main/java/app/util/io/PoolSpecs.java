/*
 * Two shared PoolSpec constants, built with 2 and 3.
 */
package app.util.io;

import pool.PoolSpec;

public abstract class PoolSpecs {
    public static final PoolSpec SMALL = new PoolSpec(2);
    public static final PoolSpec LARGE = new PoolSpec(3);
}
