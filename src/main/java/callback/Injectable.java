package callback;

import listener.InjectListener;

/**
 * An activity's injection hook, run once the activity's context is available.
 */
public interface Injectable extends InjectListener {
}
