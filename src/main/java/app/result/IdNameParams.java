package app.result;

public final class IdNameParams extends OptionalParams {
    public IdNameParams(Integer num, String str) {
        // Mask 4 keeps the id and name and clears only the value.
        super(num, str, null, 4);
    }

    // Only the message id, a string resource.
    public IdNameParams(Integer num) {
        this(num, null);
    }

    // Bits of i replace the matching arguments with null
    public IdNameParams(Integer num, String str, int i) {
        // With i = 3 both arguments become null, the same as the no-argument case.
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : str);
    }
}
