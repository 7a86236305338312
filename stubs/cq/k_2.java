package cq;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Stands for Kotlin's StringsKt under its R8 name (k_2); each member hands on to the real function
 * with the defaults R8 folded in.
 */
public final class k_2 {

    private k_2() {
    }

    /** equals(self, other, ignoreCase). */
    public static boolean a0(String self, String other, boolean ignoreCase) {
        return StringsKt.equals(self, other, ignoreCase);
    }

    /** split(self, *delimiters). */
    public static List<String> u0(CharSequence self, String[] delimiters) {
        return StringsKt.split(self, delimiters, false, 0);
    }

    /** endsWith(self, suffix). */
    public static boolean Z(String self, String suffix) {
        return StringsKt.endsWith(self, suffix, false);
    }

    /** replace(self, oldValue, newValue). */
    public static String q0(String self, String oldValue, String newValue) {
        return StringsKt.replace(self, oldValue, newValue, false);
    }

    /** contains(self, other, ignoreCase). */
    public static boolean W(CharSequence self, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(self, other, ignoreCase);
    }

    /** lastIndexOf(self, string) in its $default form (mask 6: from the end, case-sensitive). */
    public static int j0(CharSequence self, String string, int mask) {
        // The mask is not read: any value searches from the last index, case-sensitively, as mask
        // 6 would.
        return StringsKt.lastIndexOf(self, string, StringsKt.getLastIndex(self), false);
    }
}
