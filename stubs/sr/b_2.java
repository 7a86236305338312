package sr;

/** Stands for Timber's R8-renamed Forest (b_2): {@code a} is the tree that logs to every planted one. */
public final class b_2 {
    public static final a_2 a = new a_2();

    private b_2() {
    }
}
