package com.google.android.gms.internal.measurement;

/**
 * Stands for a Play services measurement flag group's holder (R8 name b7_2): {@code Y.a()} gives
 * the group's values, d7_2. The measurement service does not run here, so the flags keep their
 * defaults.
 */
public final class b7_2 {
    public static final Supplier Y = new Supplier(new d7_2());

    private b7_2() {
    }

    /** A memoized supplier of a flag group's values (Guava's Suppliers.ofInstance); a() = get(). */
    public static final class Supplier {
        private final Object value;

        public Supplier(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }
}
