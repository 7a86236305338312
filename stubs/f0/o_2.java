package f0;

/** Stands for an R8 outline (o_2.F): appends a string and a character, and gives the text. */
public final class o_2 {

    private o_2() {
    }

    public static String F(StringBuilder builder, String text, char last) {
        builder.append(text);
        builder.append(last);
        return builder.toString();
    }
}
