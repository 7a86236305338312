package app.resources2;

/**
 * The string-array resource ids under the name some screens use; the fields are AttrIds' own.
 */
public abstract class ArrayIds extends AttrIds {
}
