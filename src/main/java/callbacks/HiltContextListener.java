package callbacks;

import components.GeneratedComponentOwner;

import listener.InjectListener;

/**
 * A Hilt activity's injection hook: once the activity's context is available its generated
 * component is made (the activities have no members to inject).
 */
public final class HiltContextListener implements InjectListener {
    public final GeneratedComponentOwner owner;
    public final int kind;

    public HiltContextListener(GeneratedComponentOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void inject() {
        owner.generatedComponent();
    }
}
