/*
 * Bundles an ApiCall with a feature code and a result tracker. The call is held as its
 * ResultCallbacks base type.
 */
package app.connection;

import nh.ResultTracker;

public final class QueuedCall {
	public final ResultCallbacks api;
	public final int featureCode;
	public final ResultTracker tracker;

	public QueuedCall(ApiCall call, int featureCode, ResultTracker tracker) {
		this.api = call;
		this.featureCode = featureCode;
		this.tracker = tracker;
	}
}
