/*
 * Adds no behaviour to ActivityProducer. The constructor passes owner and kind straight through,
 * so every result comes from the base class.
 */
package callbacks;

import producers.ActivityProducer;

/**
 * The view model delegate's store and factory producers under the name the market item screen
 * gives them: an odd kind gives the owner's view model store, an even kind its default factory.
 */
public final class ActivityCallback extends ActivityProducer {

    public ActivityCallback(Object owner, int kind) {
        super(owner, kind);
    }
}
