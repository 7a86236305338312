/*
 * Stateless listener whose transform returns its input unchanged and whose onFailure logs the
 * exception text through AssetPackManager.LOG; the three static instances behave identically.
 */
package app.ads2;

import execution.ExecutionListener;
import logging.Asset;
import support.util.FailureListener;

public final class AssetPackSync
implements IntTransform,
ExecutionListener,
FailureListener {
    public static final AssetPackSync DEFAULT_SYNC = new AssetPackSync();
    public static final AssetPackSync SECONDARY_SYNC = new AssetPackSync();
    public static final AssetPackSync TERTIARY_SYNC = new AssetPackSync();

    @Override
    public int transform(int n) {
        return n;
    }

    @Override
    public void onFailure(Exception exception) {
        Asset log = AssetPackManager.LOG;
        String message = String.format("Could not sync active asset packs. %s", exception);
        // The exception is already formatted into the message, so no further arguments are passed.
        Object[] args = new Object[0];
        AssetPackManager.LOG.log(message, args);
    }
}
