package app.model;

public final class OptionalParams {
    // Only the enabled flag given; the rest keep their defaults.
    public OptionalParams(boolean enabled) {
        this(enabled, false, null, null, null, 30);
    }

    public OptionalParams(boolean enabled, boolean hidden, Integer code, String label, Object extra, int mask) {
        // each set bit of mask replaces the matching argument with its default
        enabled = (mask & 1) != 0 ? false : enabled;
        if ((mask & 2) != 0) {
            hidden = false;
        }
        code = (mask & 4) != 0 ? null : code;
        label = (mask & 8) != 0 ? null : label;
        extra = (mask & 16) != 0 ? null : extra;

        this.isEnabled = enabled;
        this.isHidden = hidden;
        this.code = code;
        this.label = label;
        this.payload = extra;
    }


    public final boolean isEnabled;

    public final boolean isHidden;

    public final Integer code;

    public final String label;

    public final Object payload;
}
