/*
 * A subclass that adds nothing to ExtrasProducer; owner and kind go straight to its constructor.
 */
package adapter;

import extras.ExtrasProducer;

/**
 * The daily info and dietary screens' view model creation extras producer, under the name they
 * give it: the activity's default creation extras, whatever the kind.
 */
public final class CheckedItemAdapter extends ExtrasProducer {
    public CheckedItemAdapter(Object owner, int kind) {
        super(owner, kind);
    }
}
