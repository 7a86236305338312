/*
 * Asks the owner for its generated component when the activity's context arrives: InjectListener
 * turns onContextAvailable into inject, and inject calls generatedComponent. kind is stored
 * alongside.
 */
package listener;

import components.GeneratedComponentOwner;

/**
 * A Hilt activity's injection hook: once the activity's context is available its generated
 * component is made (the activities have no members to inject).
 */
public class ContextAvailableListener implements InjectListener {
    public final GeneratedComponentOwner owner;
    public final int kind;

    public ContextAvailableListener(GeneratedComponentOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void inject() {
        owner.generatedComponent();
    }
}
