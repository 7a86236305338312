package app.resources2;

/**
 * The integer resource ids under the name some screens use; the fields are Integer's own.
 */
public abstract class IntegerIds extends Integer {
}
