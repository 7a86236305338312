package m3;

/** Stands for a lock object androidx.core keeps (h_2.a), read before ContextCompat.getColor. */
public final class h_2 {

    public static final Object a = new Object();

    private h_2() {
    }
}
