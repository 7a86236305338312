package a1;

/**
 * Stands for an R8 outline (b0_2.f) of the inlined trim(): the text from start to end, both
 * included.
 */
public final class b0_2 {

    private b0_2() {
    }

    public static String f(int end, int one, CharSequence text, int start) {
        return text.subSequence(start, end + one).toString();
    }
}
