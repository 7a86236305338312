/*
 * Base holder for an optional id, name and value; the constructor's mask nulls any slot whose bit
 * is set before storing it.
 */
package app.result;

public abstract class OptionalParams {

    public final Integer optionalId;
    public final String optionalName;
    public final Object optionalValue;

    // Default parameters flattened
    public OptionalParams(Integer optionalId, String optionalName, Object optionalValue, int i) {
        // Bit 1 clears the id, bit 2 the name and bit 4 the value; for example, mask 3 keeps only
        // the value, as ObjectParams uses it, and mask 7 clears all three.
        optionalId = (i & 1) != 0 ? null : optionalId;
        optionalName = (i & 2) != 0 ? null : optionalName;
        optionalValue = (i & 4) != 0 ? null : optionalValue;
        this.optionalId = optionalId;
        this.optionalName = optionalName;
        this.optionalValue = optionalValue;
    }

    // The callers read the three values under these names as well.
    public Integer getId() { return optionalId; }
    /**
     * getId through getCachedId all return optionalId, and the name and value groups below do the
     * same for their own fields.
     */
    public Integer getCode() { return optionalId; }
    public Integer getMessageId() { return optionalId; }
    public Integer getCachedId() { return optionalId; }
    public String getName() { return optionalName; }
    public String getMessage() { return optionalName; }
    public String getError() { return optionalName; }
    public String getCachedName() { return optionalName; }
    public Object getData() { return optionalValue; }
    public Object getValue() { return optionalValue; }
    public Object getAny() { return optionalValue; }

}
