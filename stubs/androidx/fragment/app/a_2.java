package androidx.fragment.app;

/**
 * Stands for the fragment library's BackStackRecord (a FragmentTransaction) under its R8 name
 * (a_2): g(containerViewId, fragment, tag, op) is doAddOp, where op 1 adds and 2 replaces, and
 * e(allowStateLoss) commits.
 */
public final class a_2 {

    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public void g(int containerViewId, Fragment fragment, String tag, int op) {
        // Every op but 2 adds here, while the library's doAddOp queues whatever op it is given.
        if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    public int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
