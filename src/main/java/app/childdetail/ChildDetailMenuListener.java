/*
 * Holds the fragment for the child detail menu dialog's listener.
 */
package app.childdetail;

public final class ChildDetailMenuListener {
    public final ChildDetailFragment fragment;

    public ChildDetailMenuListener(ChildDetailFragment fragment) {
        this.fragment = fragment;
    }
}
