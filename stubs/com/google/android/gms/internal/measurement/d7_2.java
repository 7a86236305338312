package com.google.android.gms.internal.measurement;

/**
 * Stands for a Play services measurement flag group's values (R8 name d7_2): the flags the code
 * reads, each {@code b()} giving its value. The measurement service does not run here, so each
 * keeps a plain default.
 */
public final class d7_2 {
    public static final Flag B = new Flag(0L);
    public static final Flag K = new Flag("");
    public static final Flag m = new Flag(0L);
    public static final Flag n = new Flag(0L);
    public static final Flag q = new Flag(0L);
    public static final Flag s = new Flag(0L);
    public static final Flag v = new Flag(0L);

    /** One measurement flag at its default value; b() reads it. */
    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object b() {
            return value;
        }
    }
}
