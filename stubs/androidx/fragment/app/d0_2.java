package androidx.fragment.app;

/**
 * Stands for R8's merge of small two-field classes under one name (d0_2): the app's repositories
 * with two collaborators ({@code new d0_2(a, b)}), media3's renderer event dispatcher (a Handler and
 * its listener), LocalBroadcastManager's broadcast record ({@code new d0_2(1, intent, receivers)})
 * and a disk-cache key generator ({@code new d0_2(29)}). Every reader casts {@code Y} and {@code Z}
 * to what it put there.
 */
public class d0_2 {
    public final int kind;
    public Object Y;
    public Object Z;

    public d0_2(Object y, Object z) {
        this(0, y, z);
    }

    public d0_2(int kind, Object y, Object z) {
        this.kind = kind;
        this.Y = y;
        this.Z = z;
    }

    public d0_2(int kind) {
        this.kind = kind;
    }
}
